package com.jaltezo.sdk.journey

/** The outcome of a journey request: it succeeded with a value, or failed with an exception. */
sealed class ApiResponseModel<out T> {
    data class Success<out T>(val value: T) : ApiResponseModel<T>()
    data class Failure(val exception: Exception) : ApiResponseModel<Nothing>()
}
