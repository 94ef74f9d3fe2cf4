package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/** A billable event of a journey (an NFC read) recorded on the backend. */
data class BillingTransactionRequest(
    @SerializedName("source") val source: String,
    @SerializedName("journey_id") val journeyId: String,
    @SerializedName("reference_no") val referenceNo: String?,
    @SerializedName("step_id") val stepId: String,
    @SerializedName("request_id") val requestId: String,
    @SerializedName("section") val section: String,
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("billing_criteria_met") val billingCriteriaMet: String
)
