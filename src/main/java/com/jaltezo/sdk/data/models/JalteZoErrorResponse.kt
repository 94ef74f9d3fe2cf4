package com.jaltezo.sdk.data.models

/** An error as the backend sends it (Gson reads it by these property names), and how the SDK is to handle it. */
data class JalteZoErrorResponse(
    val errorCode: String? = null,
    val message: String? = null,
    val rid: String? = null,
    val errorHandling: ErrorHandling? = null
) {
    /** The part of the error that says who handles it. */
    data class ErrorHandling(val handlingApproach: ErrorHandlingApproach? = null)

    /** Whether the SDK handles an error itself or hands it to the host app. */
    enum class ErrorHandlingApproach {
        INTERNAL_HANDLING,
        FORWARD_TO_HOST_APP
    }
}
