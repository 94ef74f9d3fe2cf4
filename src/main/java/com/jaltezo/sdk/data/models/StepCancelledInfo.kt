package com.jaltezo.sdk.data.models

/** Handed to the host app in a dynamic journey when the user cancels a step. */
data class StepCancelledInfo(val stepId: String, val cancelReason: String? = null)
