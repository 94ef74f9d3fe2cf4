package com.jaltezo.sdk.journey.common.camera.camera

import android.graphics.Bitmap
import android.graphics.PointF
import com.google.android.gms.common.images.Size
import android.view.SurfaceHolder
import com.jaltezo.sdk.data.models.CameraFrame

/**
 * A camera that the capture steps drive through JalteZoCameraPreview: it shows its preview on a
 * surface, hands each frame to the frame callback and takes pictures.
 */
interface JalteZoCamera {
    fun start(previewDisplay: SurfaceHolder): JalteZoCamera
    fun stop()
    fun release()
    fun setCameraFrameCallback(cb: (frame: CameraFrame) -> Unit)
    fun takePicture(callback: (bitmap: Bitmap) -> Unit)
    fun setFacing(facing: Int)
    fun setPreviewSize(size: Size)
    fun getPreviewSize(): Size
    fun focusOn(point: PointF)
}
