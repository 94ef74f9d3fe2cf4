package com.zalmeza.android.fpjs_pro

/**
 * Why an identification failed: the request's id where one was given, and a description.
 */
sealed class Error(
    val requestId: String,
    val description: String?,
)

/** The identification did not finish within the timeout. */
class ClientTimeout(requestId: String = "", description: String? = "client timeout") : Error(requestId, description)

/** The identification request could not reach the service. */
class NetworkError(requestId: String = "", description: String? = "network error") : Error(requestId, description)

/** Any other failure. */
class UnknownError(requestId: String = "", message: String? = "unknown error") : Error(requestId, message)
