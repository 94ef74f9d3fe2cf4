package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/** Where a step stands on the backend. */
enum class StepStatus {
    @SerializedName("not_submitted") NOT_SUBMITTED,
    @SerializedName("in_progress") IN_PROGRESS,
    @SerializedName("incomplete") INCOMPLETE,
    @SerializedName("submitted") SUBMITTED
}
