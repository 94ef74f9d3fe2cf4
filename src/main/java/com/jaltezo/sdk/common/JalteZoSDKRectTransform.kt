/*
 * Cuts a rounded rectangle of a fixed aspect ratio out of the upper-middle part of a bitmap, as a
 * Glide transformation. transform fits the rectangle inside a region 95.8% of the width by 63.5%
 * of the height, centres it horizontally and moves it down by 13.1% of the height. It then paints
 * a white rounded shape, draws the source through it with SRC_IN, and crops to the shape's bounds.
 * equals, hashCode and updateDiskCacheKey all depend on the aspect ratio, so equal ratios share
 * cache entries. The companion's init block fills ID and ID_BYTES through decode, and
 * updateDiskCacheKey reads ID_BYTES.
 */
package com.jaltezo.sdk.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import com.jaltezo.sdk.journey.common.extensions.cropImage

import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.MessageDigest

import kotlin.text.Charsets

import runtime.DecodeCursor
import runtime.MethodLoader

class JalteZoSDKRectTransform(private var cropRectAspectRatio: Float) : BitmapTransformation() {

    /**
     * Inset in pixels, applied inward on every edge of the drawn shape and of the final crop.
     */
    private var padding = 0
    /**
     * The fields from here down are overwritten at the start of every transform call, so these
     * starting values are never read as results.
     */
    private var rectWidth = 1f
    private var rectHeight = 1f
    private var horizontalMargin = 1f
    private var verticalMargin = 1f
    private var maxHeight = 1.0f
    private var maxWidth = 1.0f

    /**
     * Equality depends only on the aspect ratio, which keeps it consistent with hashCode and with
     * the disk cache key.
     */
    override fun equals(other: Any?): Boolean {
        if (other is JalteZoSDKRectTransform) {
            if (cropRectAspectRatio == other.cropRectAspectRatio) {
                return true
            }
        }
        return  false
    }

    override fun hashCode(): Int {
        // Combines a fixed seed with the ratio's hash, so equal ratios always give equal hashes,
        // as equals requires.
        return Util.hashCode(
            727566063,
            Util.hashCode(cropRectAspectRatio)
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

        // The digest input is ID_BYTES, then the 4 big-endian bytes of the ratio, then the 2 bytes
        // of the char 'f'; changing any of them changes every disk cache key this transformation
        // produces.
        val dataList = mutableListOf<ByteArray>(
            ID_BYTES,
            ByteBuffer.allocate(4).putFloat(cropRectAspectRatio).array(),
            ByteBuffer.allocate(2).putChar('f').array()
        )
        for (data in dataList) {
            messageDigest.update(data)
        }
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val ipHeight = toTransform.height

        // Example: a 1000x2000 source gives maxHeight 1270 and maxWidth 958.
        maxHeight = 0.635f * toTransform.height
        maxWidth = 0.958f * toTransform.width


        // When the region is narrower than the target ratio, width is the limit. With ratio 1.5,
        // 958/1270 ≈ 0.754 < 1.5, so rectWidth is 958 and rectHeight is 958/1.5 ≈ 638.67;
        // otherwise height is the limit.
        if (maxWidth / maxHeight < cropRectAspectRatio){
            rectWidth = maxWidth
            rectHeight =  rectWidth .div(cropRectAspectRatio)
        }else{
            rectHeight = maxHeight
            rectWidth = rectHeight.times(cropRectAspectRatio)
        }
        // Centres the rectangle: (1000 - 958) / 2 = 21.
        horizontalMargin = ((toTransform.width - rectWidth) / 2f)
        // Centres it within the region, then moves it down by 13.1% of the height: (1270 - 638.67)
        // / 2 + 262 ≈ 577.67.
        verticalMargin = ((maxHeight - rectHeight) / 2f).plus((ipHeight * 0.131f))

        val rect = RectF(
            horizontalMargin.plus(padding),
            verticalMargin.plus(padding),
            horizontalMargin.plus(rectWidth).minus(padding),
            verticalMargin.plus(rectHeight).minus(padding)
        )
        // Same size as the source, and ARGB_8888 keeps an alpha channel, so pixels outside the
        // shape stay transparent.
        val output = Bitmap.createBitmap(
            toTransform.width, ipHeight,
            Bitmap.Config.ARGB_8888
        )
        // The destination is the whole bitmap, so the source is drawn unscaled over the output.
        val srcRect = Rect(0, 0, toTransform.width, ipHeight)

        val paint = Paint().also {
            it.color = Color.WHITE
            it.isAntiAlias = true
            it.isFilterBitmap = true
        }
        val canvas = Canvas(output).also {
            // The white shape is drawn first with 25 px corner radii; its alpha acts as the mask
            // for the next draw.
            it.drawRoundRect(rect, 25f, 25f, paint)
        }
        // SRC_IN keeps source pixels only where the shape already has alpha, so everything outside
        // the rounded rectangle is cleared.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(toTransform, null, srcRect, paint)

        val cropedImage = Bitmap.createBitmap(
            output,
            rect.left.toInt(),
            rect.top.toInt(),
            rectWidth.toInt() - padding,
            rectHeight.toInt() - padding
        )

        // Bounds are truncated to integers. In the example this gives left 21, top 577, right 979
        // and bottom 1215, with padding added to left and top and subtracted from right and
        // bottom.
        return output.cropImage(
            Rect(
                rect.left.toInt().plus(padding),
                rect.top.toInt().plus(padding),
                rect.left.toInt().plus(rectWidth.toInt()).minus(padding),
                rect.top.toInt().plus(rectHeight.toInt()).minus(padding),
                ),
            0f,
            0f
        )
    }

    companion object {
        /**
         * These four keys are read by decode. They are set by initXorKeys, which the init block
         * calls before any decode.
         */
        private var xorKeyB: Char = ' '
        private var xorKeyA: Char = ' '
        private var xorKeyD: Char = ' '
        private var xorKeyC: Char = ' '
        /**
         * Byte table read by decodeName; each entry is added to a running value.
         */
        private val stringTable: ByteArray = byteArrayOf()
        private val ID: String
        private val ID_BYTES: ByteArray

        private fun initXorKeys() {
            xorKeyA = '\u54e5'
            xorKeyC = '\ubf4c'
            xorKeyB = '\ue78b'
            xorKeyD = '\uc61b'
        }

        /**
         * Runs once when the companion is initialised. compareTo returns -1, 0 or 1, so the first
         * length is in 34..36 and the second in 32..34.
         */
        init {
            initXorKeys()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val result = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 35 - currentThreadTimeMillis.compareTo(-1L), result)
            ID = (result[0] as String).intern()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val result2 = arrayOfNulls<Any>(1)
            decode(charArrayOf(), globalActionKeyTimeout.compareTo(0L) + 33, result2)
            // UTF-8 bytes of the decoded ID; these are the first bytes fed to the disk cache
            // digest.
            ID_BYTES = (result2[0] as String).intern().toByteArray(Charsets.UTF_8)
        }

        // Decodes an encoded char array pair by pair with 16 rounds of reflectively loaded functions.
        private fun decode(chars: CharArray, length: Int, result: Array<Any?>) {
            // The loop moves forward only when the reflectively loaded call advances cursor.index.
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            // Reads chars two at a time, so chars needs an even size or chars[index + 1] throws.
            val block = CharArray(2)
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // Each of the 16 rounds updates the right half from the left, then the left from
                // the new right, and lowers sum by 40503.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (xorKeyB.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val keyD = xorKeyD
                    val newRight = try {
                        // The method is looked up by id in a cache and loaded only on a miss; it
                        // takes four ints and returns a Char.
                        var method = MethodLoader.cached(516892051)
                        if (method == null) {
                            method = MethodLoader.load(
                                (29672 - Drawable.resolveOpacity(0, 0)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 2087,
                                16 - ExpandableListView.getPackedPositionChild(0L),
                                210166017,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the invoked method's own exception,
                        // not the reflection wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val current = block[0]
                    val mixed2 = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (xorKeyA.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shifted2 = newRight.code ushr 5
                    val keyC = xorKeyC
                    val newLeft = try {
                        var method = MethodLoader.cached(516892051)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodLoader.load(
                                (29671 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2085,
                                18 - elapsedCpuTime.compareTo(0L),
                                210166017,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code, mixed2, shifted2, keyC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // Writes the finished pair back at the same positions it was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Moves the cursor on to the next pair.
                try {
                    // Loaded once, then reused; it takes the cursor as both arguments.
                    var method = MethodLoader.cached(-848670703)
                    if (method == null) {
                        method = MethodLoader.load(
                            Color.argb(0, 0, 0, 0).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1202,
                            KeyEvent.getDeadChar(0, 0) + 16,
                            -551316349,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; a length larger than chars.size makes the String
            // constructor throw.
            result[0] = String(decoded, 0, length)
        }

        // Builds a method name from the string table, one char per byte.
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            // The output holds 1 - 3*first bytes, so first must be 0 or less. With all-zero
            // arguments, as both calls pass, there is one byte, and the loop returns after the
            // first write without reading the table.
            val count = first * 3
            var value = 111 - third * 3
            var offset = 3 - second * 2
            val table = stringTable
            val out = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                // Each later byte is the previous value plus the next table entry, taken from
                // offset onward.
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Maps each byte to a char as an unsigned value from 0 to 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                offset++
                value += table[offset]
                index = next
            }
        }
    }
}
