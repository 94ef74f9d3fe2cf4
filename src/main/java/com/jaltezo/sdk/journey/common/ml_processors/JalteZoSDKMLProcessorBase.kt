package com.jaltezo.sdk.journey.common.ml_processors

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * Base of the SDK's ML Kit processors: a subclass runs its detector on an image in
 * [executeProcessor]; frames are processed only between [start] and [stop].
 */
abstract class JalteZoSDKMLProcessorBase<T> {

    @Volatile
    private var running = false

    abstract fun executeProcessor(inputImage: InputImage): Task<T>

    open fun start() {
        running = true
    }

    open fun stop() {
        running = false
    }

    fun isRunning(): Boolean = running

    /** Runs the detector on [inputImage]: [onResult] gets its result, [onFailure] its error; a stopped processor does nothing. */
    fun process(inputImage: InputImage, onResult: (T) -> Unit, onFailure: (Exception) -> Unit = {}) {
        if (!running) return
        executeProcessor(inputImage)
            .addOnSuccessListener { result -> onResult(result) }
            .addOnFailureListener { error -> onFailure(error) }
    }
}
