package com.jaltezo.sdk.journey.common.gallery

import androidx.fragment.app.Fragment
import com.jaltezo.sdk.data.models.StepDocument

/**
 * Picks a document from the device for a step: set up on a fragment with the accepted file types,
 * it hands the picked document (or the reason it failed) to its callback.
 */
interface JalteZoSDKGalleryHelper {
    fun fileTypes(mimeType: Array<String>): JalteZoSDKGalleryHelper
    fun init(context: Fragment): JalteZoSDKGalleryHelper
    fun pickFile(): JalteZoSDKGalleryHelper
    fun withCallback(callback: (Boolean, StepDocument?, String?) -> Unit): JalteZoSDKGalleryHelper
}
