package com.jaltezo.sdk.journey.steps.selfie

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.media.FaceDetector
import android.os.Handler
import android.os.Looper
import com.jaltezo.sdk.data.models.CameraFrame
import com.jaltezo.sdk.data.models.Step
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * The selfie step's smart capture: it finds the face on each camera frame (with the platform's face
 * detector) and tells the view model whether it is there, near enough, not too near and in the
 * middle; then it asks for the step's liveness actions, or takes the frame when there are none.
 * The platform detector sees no smile or blink, so an action is never confirmed from the frames.
 */
internal class SelfieSmartProcessor(
    private val viewModel: JalteZoSDKSelfieViewModel,
    private val actions: List<Step.SelfieActionType>?
) {
    private val worker = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var busy = false

    /** Looks for the face on [frame]; a frame that comes while the last one is processed is dropped. */
    fun processFrame(frame: CameraFrame) {
        if (busy) return
        busy = true
        worker.execute {
            val result = try {
                detect(frame)
            } catch (e: Exception) {
                main.post { busy = false; viewModel.onFrameProcessFailed(e, keepListening = true) }
                return@execute
            }
            main.post {
                busy = false
                viewModel.onFrameProcessed(result.first, result.second, frame, result.third, false)
            }
        }
    }

    fun stop() {
        worker.shutdownNow()
    }

    private fun detect(frame: CameraFrame): Triple<SelfieProcessorResponse, Step.SelfieActionType?, Rect?> {
        val source = frame.bitmap ?: return Triple(SelfieProcessorResponse.FAIL, null, null)
        val upright = Bitmap.createBitmap(source, 0, 0, source.width, source.height,
            Matrix().apply { postRotate(frame.rotation.toFloat()) }, false)
        // The detector reads RGB_565 images of an even width
        val width = upright.width - upright.width % 2
        val image = Bitmap.createBitmap(width, upright.height, Bitmap.Config.RGB_565)
        android.graphics.Canvas(image).drawBitmap(upright, 0f, 0f, null)
        val faces = arrayOfNulls<FaceDetector.Face>(1)
        val found = FaceDetector(width, image.height, 1).findFaces(image, faces)
        val face = faces[0]
        if (found == 0 || face == null) return Triple(SelfieProcessorResponse.OBJECT_NOT_FOUND, null, null)
        val middle = PointF().also { face.getMidPoint(it) }
        val half = face.eyesDistance() * FACE_TO_EYES / 2
        val box = Rect((middle.x - half).toInt(), (middle.y - half).toInt(), (middle.x + half).toInt(), (middle.y + half).toInt())
        return Triple(response(box.width().toFloat() / width, middle, width, image.height), nextAction(box), box)
    }

    private fun response(cover: Float, middle: PointF, width: Int, height: Int): SelfieProcessorResponse = when {
        cover < MIN_COVER -> SelfieProcessorResponse.TOO_FAR
        cover > MAX_COVER -> SelfieProcessorResponse.TOO_CLOSE
        abs(middle.x - width / 2f) > width * MAX_OFFSET || abs(middle.y - height / 2f) > height * MAX_OFFSET ->
            SelfieProcessorResponse.NOT_ALIGNED
        actions.isNullOrEmpty() -> SelfieProcessorResponse.AUTO_CAPTURE
        else -> SelfieProcessorResponse.PERFORM_ACTION
    }

    private fun nextAction(box: Rect): Step.SelfieActionType? = if (box.isEmpty) null else actions?.firstOrNull()

    companion object {
        // A face is about this many times as wide as its eyes are apart
        private const val FACE_TO_EYES = 2.5f
        // The part of the frame's width that the face may cover
        private const val MIN_COVER = 0.3f
        private const val MAX_COVER = 0.8f
        // How far the face's middle may be from the frame's middle, as a part of the frame
        private const val MAX_OFFSET = 0.15f
    }
}
