/*
 * Draws a camera guide over a preview: the whole canvas is dimmed with translucent black, except
 * for a rounded rectangle of a fixed aspect ratio that is cut out clear and outlined in a state
 * color. The rectangle's size and position are worked out once, from the first non-null canvas
 * passed to draw, and cached in fields. Callers can read or replace the rectangle, read its bottom
 * edge, and recolor the outline through updateStateColor.
 */
package com.jaltezo.sdk.journey.steps.document

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.jaltezo.sdk.journey.common.camera.JalteZoSDKGraphicOverlay

class JalteZoSDKDocumentOverlayGraphic(
    overlay: JalteZoSDKGraphicOverlay,
    private val overlayAspectRatio: Float,
    borderColor: Int = Color.RED,
) :
    JalteZoSDKGraphicOverlay.Graphic(overlay) {

    private var overlayPaint: Paint = Paint()
    /**
     * Layout fields hold 0 until the first draw; 0 means "not yet computed", so later canvas sizes
     * don't change them.
     */
    private var rectWidth = 0f
    private var rectHeight = 0f
    private var maxHeight = 0f
    private var maxWidth = 0f
    private var horizontalMargin = 0f
    private var verticalMargin = 0f
    /**
     * Nothing in this class sets this to false, so each draw call that gets a non-null canvas
     * repaints the overlay.
     */
    private var needOverlayUpdate = true
    private var transparentBackground: Paint = Paint()
    private var rectBorderPaint: Paint = Paint()
    private var rectPaint: Paint = Paint()
    private val GUIDE_STROKE_WIDTH = 10f
    private val GUIDE_CORNER_RADIUS = 20f

    init {

        transparentBackground.color = Color.BLACK
        transparentBackground.alpha = 150
        transparentBackground.style = Paint.Style.FILL
        rectBorderPaint.color = borderColor
        rectBorderPaint.isAntiAlias = true
        rectBorderPaint.strokeWidth = GUIDE_STROKE_WIDTH
        rectBorderPaint.style = Paint.Style.STROKE
        rectPaint.color = Color.TRANSPARENT
        rectBorderPaint.isAntiAlias = true
        // CLEAR erases whatever lies under the filled path, so the paint's own color has no
        // effect.
        rectPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private var documentRectangle: RectF? = null

    /**
     * The border paint is reused on every draw, so the new color shows from the next repaint on.
     */
    fun updateStateColor(color:Int){
        rectBorderPaint.color = color
        postInvalidate()
    }

    private fun drawRoundedOverlayRectOnCanvas(canvas: Canvas, rect: RectF, rectPaint: Paint) {

        val rectPath = getPathForRoundedRect(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        )
        canvas.drawPath(rectPath, rectPaint)
    }

    // Corner radii are clamped to zero and to half of the rectangle's width and height.
    private fun getPathForRoundedRect(left: Float, top: Float, right: Float, bottom: Float): Path {

        var xRadius = GUIDE_CORNER_RADIUS
        var yRadius = GUIDE_CORNER_RADIUS

        val path = Path()

        if (xRadius < 0.0f) {
            xRadius = 0.0f
        }

        if (yRadius < 0.0f) {
            yRadius = 0.0f
        }

        val width: Float = right - left
        val height: Float = bottom - top
        if (xRadius > width / 2) {
            xRadius = width / 2
        }

        if (yRadius > height / 2) {
            yRadius = height / 2
        }

        val widthMinusCorners = width - 2 * xRadius
        val heightMinusCorners = height - 2 * yRadius

        // The outline is traced from the top of the right edge: top-right corner, top edge,
        // top-left corner, left edge, then the bottom corners and the right edge. With width 100
        // and radius 20, each straight edge is 100 - 2*20 = 60.
        path.moveTo(right, top + yRadius)
        path.rQuadTo(0f, -yRadius, -xRadius, -yRadius)
        path.rLineTo(-widthMinusCorners, 0f)
        path.rQuadTo(-xRadius, 0f, -xRadius, yRadius)
        path.rLineTo(0f, heightMinusCorners)

        path.rQuadTo(0f, yRadius, xRadius, yRadius)
        path.rLineTo(widthMinusCorners, 0f)
        path.rQuadTo(xRadius, 0f, xRadius, -yRadius)
        path.rLineTo(0f, -heightMinusCorners)

        path.close()

        return path
    }

    override fun draw(canvas: Canvas?) {
        if (needOverlayUpdate) {
            if (canvas != null) {

                // Fits the aspect ratio inside 95.8% of the width by 63.5% of the height. For a
                // 1080x1920 canvas and ratio 1.5: the box is 1034.64x1219.2, whose ratio 0.85 is
                // below 1.5, so width-bound, giving 1034.64x689.76.
                if (maxHeight == 0f) {
                    maxHeight = canvas.height * 0.635f
                    maxWidth = canvas.width * 0.958f
                    if (maxWidth / maxHeight < overlayAspectRatio) {
                        rectWidth = maxWidth
                        rectHeight = maxWidth / overlayAspectRatio
                    } else {
                        rectHeight = maxHeight
                        rectWidth = maxHeight * overlayAspectRatio
                    }
                }

                if (horizontalMargin == 0f) {
                    horizontalMargin = (canvas.width - rectWidth) / 2
                }

                if (verticalMargin == 0f) {
                    // Centers the rectangle in the box, then moves it down by 13.1% of the height.
                    // In the example: (1219.2 - 689.76)/2 + 251.52 = 516.24.
                    verticalMargin = (maxHeight - rectHeight) / 2 + canvas.height * 0.131f
                }

                if (documentRectangle == null) {
                    val left = horizontalMargin
                    val top = verticalMargin
                    val right = rectWidth + horizontalMargin
                    val bottom = rectHeight + verticalMargin

                    documentRectangle = RectF(left, top, right, bottom)
                }

                // A separate layer keeps CLEAR from erasing anything already drawn on the target
                // canvas. It only punches a hole in the dim fill before that fill is composited.
                val b = Bitmap.createBitmap(
                    canvas.width,
                    canvas.height,
                    Bitmap.Config.ARGB_8888
                )

                val c = Canvas(b)

                val rect = Rect(0, 0, canvas.width, canvas.height)
                c.drawRect(rect, transparentBackground)
                // The stroke is drawn before the clear fill. The fill then removes the inner half
                // of the stroke, so the border shows only outside the rectangle.
                drawRoundedOverlayRectOnCanvas(c, documentRectangle!!, rectBorderPaint)
                drawRoundedOverlayRectOnCanvas(c, documentRectangle!!, rectPaint)

                canvas.drawBitmap(b, 0f, 0f, overlayPaint)

                drawDebugElements(canvas)

            }
        }
    }

    /**
     * The JvmName annotations give Java callers the plain getter and setter names.
     */
    @JvmName("getDocumentRectangle")
    fun getDocumentRectangleProperty(): RectF? {
        return documentRectangle
    }

    /**
     * A rectangle set before the first draw is used as the cutout. A null one is rebuilt from the
     * cached margins on the next draw.
     */
    @JvmName("setDocumentRectangle")
    fun setDocumentRectangleProperty(documentRectangle: RectF?) {
        this.documentRectangle = documentRectangle
    }

    /**
     * Uses the computed margins, not a rectangle set from outside. It is 0 before the first draw
     * and 1206.0 in the example.
     */
    fun getBottomOfRect() = verticalMargin + rectHeight

}
