package com.jaltezo.sdk.journey.common.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view over the camera preview that draws the capture steps' graphics (the document frame, the
 * selfie oval) on each frame.
 */
class JalteZoSDKGraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val lock = Any()
    private val graphics = ArrayList<Graphic>()

    /** Something drawn on the overlay; it redraws the overlay when it changes. */
    abstract class Graphic(private val overlay: JalteZoSDKGraphicOverlay) {
        abstract fun draw(canvas: Canvas?)

        /** Debug drawings of the graphic; none unless a graphic adds its own. */
        open fun drawDebugElements(canvas: Canvas?) {}

        fun postInvalidate() {
            overlay.postInvalidate()
        }
    }

    fun add(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
        postInvalidate()
    }

    fun remove(graphic: Graphic) {
        synchronized(lock) { graphics.remove(graphic) }
        postInvalidate()
    }

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) { graphics.forEach { it.draw(canvas) } }
    }
}
