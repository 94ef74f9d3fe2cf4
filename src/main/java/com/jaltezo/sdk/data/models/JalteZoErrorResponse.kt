package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/** An error as the backend sends it, and how the SDK is to handle it. */
data class JalteZoErrorResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error_handling_approach") val errorHandlingApproach: ErrorHandlingApproach? = null
) {
    /** Whether the SDK handles an error itself or hands it to the host app. */
    enum class ErrorHandlingApproach {
        @SerializedName("internal_handling") INTERNAL_HANDLING,
        @SerializedName("forward_to_host_app") FORWARD_TO_HOST_APP
    }
}
