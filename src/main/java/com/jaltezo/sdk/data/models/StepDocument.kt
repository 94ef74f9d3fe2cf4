package com.jaltezo.sdk.data.models

import android.graphics.Bitmap
import android.net.Uri

/** A document picked or captured for a step: its image, type, bytes and where it came from. */
data class StepDocument(
    var bitmap: Bitmap?,
    val mimeType: String,
    val byteArray: ByteArray?,
    val uri: Uri? = null
)
