package com.jaltezo.sdk.journey.steps.document

import android.graphics.Rect
import com.google.mlkit.vision.common.InputImage
import com.jaltezo.sdk.data.models.CameraFrame
import com.jaltezo.sdk.journey.common.ml_processors.JalteZoSDKObjectDetectionProcessor

/**
 * The document step's smart capture: it finds the document on each camera frame with the object
 * detector and tells the view model whether the frame can be taken: no document, too far, not whole
 * in the frame, too poor (when the step checks the quality) or good to capture.
 */
internal class JalteZoSDKDocumentSmartProcessor(
    private val viewModel: JalteZoSDKDocumentViewModel,
    private val qualityCheckEnabled: Boolean,
    private val qualityListener: (DocumentQuality) -> Unit
) {
    private val detector = JalteZoSDKObjectDetectionProcessor()

    @Volatile
    private var busy = false

    fun isQualityCheckEnabled(): Boolean = qualityCheckEnabled

    fun start() = detector.start()

    fun stop() = detector.stop()

    /** Looks for the document on [frame]; a frame that comes while the last one is processed is dropped. */
    fun processFrame(frame: CameraFrame) {
        if (busy || !detector.isRunning()) return
        busy = true
        val image = InputImage.fromByteBuffer(frame.data, frame.width, frame.height, frame.rotation, InputImage.IMAGE_FORMAT_NV21)
        detector.process(image, { objects ->
            busy = false
            val box = objects.map { it.boundingBox }.maxByOrNull { it.width() * it.height() }
            // The detector's boxes are in the upright image
            val upright = frame.rotation % 180 == 0
            val width = if (upright) frame.width else frame.height
            val height = if (upright) frame.height else frame.width
            val quality = quality(box, width, height)
            if (qualityCheckEnabled) qualityListener(quality)
            viewModel.onFrameProcessed(response(box, width, height, quality), frame, box, frame.rotation, quality)
        }, { busy = false })
    }

    private fun response(box: Rect?, width: Int, height: Int, quality: DocumentQuality): DocumentProcessorResponse {
        if (box == null) return DocumentProcessorResponse.OBJECT_NOT_FOUND
        if (quality == DocumentQuality.LOW) return DocumentProcessorResponse.FAR
        val marginX = width * BORDER_MARGIN
        val marginY = height * BORDER_MARGIN
        if (box.left < marginX || box.top < marginY || box.right > width - marginX || box.bottom > height - marginY) {
            return DocumentProcessorResponse.OUT_OF_BORDER
        }
        if (qualityCheckEnabled && quality != DocumentQuality.GOOD) return DocumentProcessorResponse.QUALITY_ASSESSMENT
        return DocumentProcessorResponse.AUTO_CAPTURE
    }

    companion object {
        // How close to the frame's edges a document may come, as a part of the frame
        private const val BORDER_MARGIN = 0.02f
        // The part of the frame that an acceptable and a good document covers
        private const val ACCEPTABLE_COVER = 0.25f
        private const val GOOD_COVER = 0.45f

        /** The document's quality on a frame: the more of the frame it covers, the more detail it shows. */
        fun quality(box: Rect?, width: Int, height: Int): DocumentQuality {
            if (box == null || width <= 0 || height <= 0) return DocumentQuality.NONE
            val cover = box.width().toFloat() * box.height() / (width.toFloat() * height)
            return when {
                cover >= GOOD_COVER -> DocumentQuality.GOOD
                cover >= ACCEPTABLE_COVER -> DocumentQuality.ACCEPTABLE
                else -> DocumentQuality.LOW
            }
        }

        /** Hands the detector's result on to [onSuccessCallback]. */
        fun onSuccessLambda(onSuccessCallback: (Any?) -> Unit, result: Any?) {
            onSuccessCallback(result)
        }
    }
}
