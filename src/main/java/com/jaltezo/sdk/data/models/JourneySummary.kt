package com.jaltezo.sdk.data.models

/** A journey's summary as the host app receives it. */
data class JourneySummary(
    val journeyId: String?,
    val isCompleted: Boolean,
    val stepSummaries: List<JourneySummaryInternal.StepSummary>
)
