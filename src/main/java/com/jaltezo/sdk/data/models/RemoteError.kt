package com.jaltezo.sdk.data.models

/** A backend error met by the journey screen; [showAlert] asks for a dialog before it is handled. */
data class RemoteError(
    val exception: Exception,
    val showAlert: Boolean = true
)
