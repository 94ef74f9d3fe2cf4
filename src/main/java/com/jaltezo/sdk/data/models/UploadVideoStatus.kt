package com.jaltezo.sdk.data.models

/** The upload of a step's session recording. */
sealed class UploadVideoStatus {
    object Started : UploadVideoStatus()
    data class InProgress(val progress: Int) : UploadVideoStatus()
    object Finished : UploadVideoStatus()
    object Failed : UploadVideoStatus()
}
