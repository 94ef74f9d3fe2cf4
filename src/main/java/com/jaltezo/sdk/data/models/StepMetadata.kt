package com.jaltezo.sdk.data.models

import android.graphics.RectF
import com.google.gson.Gson

/**
 * What the SDK records about a step's capture and sends along with its images.
 */
data class StepMetadata(
    var sdkSessionId: String? = null,
    var capturedMM: Long? = null,
    var currentMM: Long? = null,
    var captureType: String? = null,
    var mediaSource: String? = null,
    var captureMethod: String? = null,
    var boundingBox: RectF? = null,
    var imageResolution: String? = null,
    var nfcVendor: String? = null,
    var nfcSDKVersionNumber: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var cameraDevices: ArrayList<DeviceCameraInfo>? = null,
) {
    /** The metadata as the JSON text that the process-step request carries. */
    fun toMapString(): String = Gson().toJson(this)
}
