package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName
import com.jaltezo.sdk.JalteZoInternal

/** The backend's answer to starting or resuming a journey. */
data class StartJourneyResponse(
    @SerializedName("journey_id") val journeyId: String? = null,
    @SerializedName("steps") val steps: ArrayList<Step.ProcessingStep>? = null,
    @SerializedName("blocked_transaction") val blockedTransaction: BlockedTransaction? = null,
    @SerializedName("message") val message: String? = null
) {
    /** Keeps the journey's id, steps and blocked transaction as the SDK's state. */
    internal fun applyTo(state: JalteZoInternal) {
        journeyId?.let { state.journeyInfo.journeyId = it }
        steps?.let { state.journeySteps = it }
        state.blockedTransaction = blockedTransaction
    }
}
