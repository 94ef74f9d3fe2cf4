package com.jaltezo.sdk.data.models

/** Handed to the host app when a journey ends. */
data class JourneyCompletedInfo(
    val journeyId: String,
    val isSucceeded: Boolean
)
