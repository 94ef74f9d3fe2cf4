/*
 * Draws a dimmed full-screen overlay with a clear oval cutout and a coloured border, sized from
 * the canvas on the first draw that runs. The oval geometry is computed once and kept in fields,
 * so later draws reuse the same maxHeight, margins and ovalRectangle. Each draw paints into a
 * fresh offscreen bitmap, so the CLEAR-mode oval removes pixels only from the overlay, and then
 * copies that bitmap onto the real canvas. updateStateColor changes only the border paint and then
 * asks for a redraw. The companion object builds the default border colour string with a 16-round
 * block cipher whose key mapping, round step and block advance are reflective calls looked up by
 * numeric id.
 */
package com.jaltezo.sdk.journey.steps.selfie

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.jaltezo.sdk.journey.common.camera.JalteZoSDKGraphicOverlay
import java.lang.reflect.Method
import cipher.CipherState
import cipher.MethodCache

/**
 * ovalScale is the oval's width divided by its height; draw fits that ratio inside a box of 73% of
 * the canvas width by 45% of its height.
 */
class JalteZoSDKSelfieGraphic(
    overlay: JalteZoSDKGraphicOverlay,
    private val ovalScale: Float,
    color: Int = Color.parseColor(decryptString(intArrayOf(), 7).intern())
) :
    JalteZoSDKGraphicOverlay.Graphic(overlay) {
    private var ovalHeight: Float = 0.toFloat()
    private var ovalWidth: Float = 0.toFloat()
    private var OVAL_TOP_MARGIN_PERCENT: Float = 0.131f
    /**
     * Stays null until the first draw with a non-null canvas, then keeps that first rectangle.
     */
    var ovalRectangle: RectF? = null

    private var needOverlayUpdate = true


    private val transparentBackground: Paint? = Paint()
    private var horizontalMargin: Float = 0.toFloat()
    private var verticalMargin: Float = 0.toFloat()
    private val ovalPaint: Paint? = Paint()
    private val ovalBorderPaint: Paint? = Paint()

    private var bitmapPaint = Paint()
    private var maxHeight: Float = 0f;
    private var maxWidth: Float = 0f;


    init {
        this.transparentBackground!!.color = Color.BLACK
        // 190 out of 255 leaves the camera image partly visible behind the dimmed area.
        this.transparentBackground.alpha = 190
        this.transparentBackground.style = Paint.Style.FILL

        ovalBorderPaint!!.color = color
        ovalBorderPaint.isAntiAlias = true
        ovalBorderPaint.strokeWidth = 10f
        ovalBorderPaint.style = Paint.Style.STROKE

        ovalPaint!!.color = Color.TRANSPARENT
        ovalPaint.isAntiAlias = true
        // CLEAR sets the pixels under the oval to fully transparent, which punches the hole in the
        // dark overlay.
        ovalPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }


    override fun draw(canvas: Canvas?) {
        if (needOverlayUpdate && canvas != null) {
            // Sets or updates the oval size based on the canvas dimensions
            if (maxHeight == 0f) {
                maxHeight = canvas.height * 0.45f
                maxWidth = canvas.width * 0.73f
                if (maxWidth / maxHeight < ovalScale) {
                    ovalWidth = maxWidth
                    ovalHeight = maxWidth / ovalScale
                } else {
                    ovalHeight = maxHeight
                    ovalWidth = maxHeight * ovalScale
                }
            }

            if (horizontalMargin == 0f) {
                // Centres the oval: (1080 - 648) / 2 = 216 on each side.
                horizontalMargin = (canvas.width - ovalWidth) / 2
            }

            if (verticalMargin == 0f) {
                // 1920 * 0.131 = 251.52, so the oval spans from y 251.52 to 1115.52.
                verticalMargin = canvas.height * OVAL_TOP_MARGIN_PERCENT
            }

            if (ovalRectangle == null) {
                ovalRectangle = RectF(
                    horizontalMargin, verticalMargin,
                    canvas.width - horizontalMargin, verticalMargin + ovalHeight
                )
            }

            // A separate bitmap is needed because a CLEAR draw on the real canvas would also erase
            // whatever is already drawn there.
            val overlayBitmap = Bitmap.createBitmap(
                canvas.width,
                canvas.height,
                Bitmap.Config.ARGB_8888
            )

            val overlayCanvas = Canvas(overlayBitmap)

            // Draws a semi-transparent black rectangle at the size of the whole canvas
            overlayCanvas.drawRect(
                Rect(0, 0, canvas.width, canvas.height),
                this.transparentBackground!!
            )

            // Draws the border around the oval
            overlayCanvas.drawArc(ovalRectangle!!, 0f, 360f, true, ovalBorderPaint!!)

            // Draws a transparent oval on top of a black background, creating a cutout effect
            overlayCanvas.drawArc(ovalRectangle!!, 0f, 360f, true, ovalPaint!!)

            // Copies the finished overlay, hole included, over the existing canvas content.
            canvas.drawBitmap(overlayBitmap, 0f, 0f, bitmapPaint)

            drawDebugElements(canvas)
        }
    }

    fun updateStateColor(color: Int) {
        this.ovalBorderPaint!!.color = color
        postInvalidate()
    }

    companion object {
        // Key words for the string cipher
        private val cipherKey = intArrayOf()

        // Increments used by decodeName
        private val nameTable = byteArrayOf()

        // Looks up a cached reflective method (resolving it when absent) and invokes it,
        // rethrowing the underlying cause of any failure
        private fun callCached(id: Int, resolve: () -> Any?, vararg args: Any?): Any? {
            try {
                // A cached Method is used when MethodCache has one; otherwise the resolve lambda
                // supplies it, and it is invoked as a static method.
                val method = MethodCache.lookup(id) ?: resolve()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective calls wrap the thrown exception, so its cause is rethrown to give
                // callers the exception the target method raised.
                throw e.cause ?: e
            }
        }

        private fun mapKeyWord(word: Int): Int =
            callCached(-149310921, {
                MethodCache.resolve(
                    28521.toChar(), 4943, 13, -447711579, false, "",
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
            }, word) as Int

        // Decodes a string stored as pairs of 32-bit words with a 16-round Feistel cipher
        private fun decryptString(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            // Each pair of ints becomes four chars, so the output holds two chars per input int.
            val out = CharArray(data.size * 2)
            // Only the size of this mapped copy is used
            val sizingKey = IntArray(cipherKey.size) { mapKeyWord(cipherKey[it]) }
            val roundKeys = IntArray(sizingKey.size)
            val mappedKey = IntArray(cipherKey.size) { mapKeyWord(cipherKey[it]) }
            System.arraycopy(mappedKey, 0, roundKeys, 0, sizingKey.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into high and low 16-bit halves, which are then rebuilt into
                // the 32-bit left and right words.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called again after the block, so the key array is reversed twice for every
                // block.
                CipherState.reverseKeys(roundKeys)
                // The rounds use roundKeys 0 to 15, and keys 16 and 17 are applied after the loop,
                // so the key needs at least 18 words.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val scrambled = CipherState.scramble(state.left)
                    val next = callCached(-1558170556, {
                        MethodCache.resolve(
                            28521.toChar(), 4943, 13, -1318457130, false, "",
                            arrayOf<Class<*>?>(
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }, state, scrambled, state, state) as Int
                    // Standard Feistel step: the old right word becomes left, and the round result
                    // becomes the new right.
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the exchange made by the final round before the two last key
                // words are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr shifts the high half down without sign extension, and toChar keeps only the
                // low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(roundKeys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // Advances the state to the next block
                callCached(2004805849, {
                    MethodCache.resolve(
                        58933.toChar(), 3585, 9, 1698114635, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }, state, state)
            }
            // length cuts off the padding chars that fill out the last block.
            return String(out, 0, length)
        }

        // Builds a name by accumulating the table's increments onto a start value
        private fun decodeName(start: Byte, offset: Byte, count: Int): String {
            // With count 1, last is 3, so four bytes are built: the first is 121 - offset * 2, and
            // each later byte adds the next table entry, starting at index 4 - start * 3.
            var src = 4 - start * 3
            val table = nameTable
            val last = count * 3
            var value = 121 - offset * 2
            val bytes = ByteArray(last + 1)
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 turns each byte into exactly one char, so the string length is
                    // always count * 3 + 1.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                pos++
                value += table[src++]
            }
        }
    }
}
