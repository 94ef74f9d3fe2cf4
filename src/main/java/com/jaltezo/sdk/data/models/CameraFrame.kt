package com.jaltezo.sdk.data.models

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * A frame from the camera: NV21 bytes of the given size and the rotation that makes it upright.
 * [bitmap] is the frame decoded to an image.
 */
class CameraFrame(
    val data: ByteBuffer,
    val width: Int,
    val height: Int,
    val rotation: Int
) {
    val bitmap: Bitmap? by lazy {
        val bytes = ByteArray(data.remaining())
        data.duplicate().get(bytes)
        val out = ByteArrayOutputStream()
        if (!YuvImage(bytes, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 95, out)) {
            null
        } else {
            val jpeg = out.toByteArray()
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        }
    }
}
