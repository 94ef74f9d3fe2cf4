package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/** Where a step's recording is uploaded, and the record that it belongs to. */
data class UploadDataUrlResponse(
    @SerializedName("upload_url") val uploadUrl: String? = null,
    @SerializedName("record_id") val recordId: String? = null
)
