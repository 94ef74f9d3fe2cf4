package com.jaltezo.sdk.data.models

import android.graphics.Bitmap

/** Handed to the host app in a dynamic journey when a step's images are captured. */
data class StepCapturedInfo(
    val stepId: String,
    val originalImage: Bitmap?,
    val croppedImage: Bitmap?,
    val originalImageBack: Bitmap?,
    val croppedImageBack: Bitmap?
)
