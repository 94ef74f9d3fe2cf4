package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/** What the backend recognized on a document: its type, issuing country and side count. */
data class DocumentRecognition(
    @SerializedName("document_type") val documentType: String? = null,
    @SerializedName("issuing_country") val issuingCountry: String? = null,
    @SerializedName("sides_count") val sidesCount: Int? = null
)
