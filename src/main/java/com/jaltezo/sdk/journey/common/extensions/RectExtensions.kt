package com.jaltezo.sdk.journey.common.extensions

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF

/** This box as a RectF whose left and top are its smaller edges. */
fun Rect.normalize(): RectF = RectF(this).apply { sort() }

/**
 * This box, found in a frame of [width] x [height], in the frame's image turned by [degrees]
 * (clockwise), as the captured image is turned before it is submitted.
 */
fun RectF.rotate(degrees: Int, width: Int, height: Int): RectF {
    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    val frame = RectF(0f, 0f, width.toFloat(), height.toFloat())
    val box = RectF(this)
    matrix.mapRect(frame)
    matrix.mapRect(box)
    box.offset(-frame.left, -frame.top)
    return box
}
