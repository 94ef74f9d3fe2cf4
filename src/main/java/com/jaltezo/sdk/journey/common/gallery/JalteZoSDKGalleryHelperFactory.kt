package com.jaltezo.sdk.journey.common.gallery

/** Makes the gallery that the upload screens use: the device's document picker. */
object JalteZoSDKGalleryHelperFactory {
    fun create(): JalteZoSDKGalleryHelper = JalteZoSDKGallery()
}
