/*
 * Crops a bitmap around a bounding box widened by proportional padding, and judges whether a color
 * reads as dark by comparing its contrast against white and against black.
 */
package com.jaltezo.common.extensions

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect

import androidx.core.graphics.ColorUtils

import kotlin.math.max
import kotlin.math.min

fun Bitmap.cropImage(boundingBox: Rect, padding: Float = 0F): Bitmap {
    // Padding is a fraction of the box size: a 100x40 box with padding 0.1 grows by 10 px
    // horizontally and 4 px vertically on each side.
    val widthPadding = (boundingBox.width() * padding).toInt()
    val heightPadding = (boundingBox.height() * padding).toInt()
  
    // Edges are clamped to the bitmap; a box that lies wholly outside gives a non-positive width
    // or height, which createBitmap rejects.
    val startX = max(0, boundingBox.left - widthPadding)
    val endX = min(this.width, boundingBox.right + widthPadding)
    val startY = max(0, boundingBox.top - heightPadding)
    val endY = min(this.height, boundingBox.bottom + heightPadding)
  
    return Bitmap.createBitmap(this, startX, startY, endX - startX, endY - startY)
  }

  fun isDarkColor(color: Int): Boolean {
    val whiteContrast = ColorUtils.calculateContrast(Color.WHITE, color)
    val blackContrast = ColorUtils.calculateContrast(Color.BLACK, color)
    // A color counts as dark when white on it would contrast more than black does.
    return whiteContrast > blackContrast
}
