package com.jaltezo.sdk.data.models

/**
 * A step that has to be captured again, with the reason ([localizedMessage]: the string resource that
 * says it, else [message]); a forced retry can't be declined.
 */
data class StepRetry(
    val stepId: String?,
    val message: String?,
    val isForced: Boolean,
    val localizedMessage: Int? = null
)
