package com.jaltezo.sdk.data.models

/** Handed to the host app in a dynamic journey when a step is skipped. */
data class StepSkippedInfo(val stepId: String)
