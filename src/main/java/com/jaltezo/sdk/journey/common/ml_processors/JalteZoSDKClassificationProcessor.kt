package com.jaltezo.sdk.journey.common.ml_processors

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabel
import com.google.mlkit.vision.label.ImageLabelerOptionsBase
import com.google.mlkit.vision.label.ImageLabeler
import com.google.mlkit.vision.label.ImageLabeling

/** Labels a document image with the image labeler of [options] (the passport classifier's model). */
class JalteZoSDKClassificationProcessor(private val options: ImageLabelerOptionsBase) :
    JalteZoSDKMLProcessorBase<List<ImageLabel>>() {

    private var labeler: ImageLabeler? = null

    override fun executeProcessor(inputImage: InputImage): Task<List<ImageLabel>> =
        labeler!!.process(inputImage)

    override fun start() {
        labeler = ImageLabeling.getClient(options)
        super.start()
    }

    override fun stop() {
        super.stop()
        labeler?.close()
        labeler = null
    }
}
