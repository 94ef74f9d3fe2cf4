/*
 * Masks an image into an oval for Glide and returns it cropped to a slightly padded box around
 * that oval. transform first sizes the oval from the source dimensions through calculateDiameters,
 * which stores the diameters in fields that equals, hashCode and updateDiskCacheKey also read, so
 * an instance's cache identity follows the last image it transformed. The oval is painted white
 * and the source is then drawn over it with SRC_IN, so only pixels inside the oval are kept. A
 * stroke paint's colour and the cache id both come from decryptString in the companion, which maps
 * a char table through reflected methods and then applies masked, rotation, reversal and shift
 * steps.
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
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import com.jaltezo.sdk.journey.common.extensions.cropImage
import protection.onItemLoaded
import protection.sendMediaButton
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList

class JalteZoSDKOvalTransform() : BitmapTransformation() {

    /**
     * Both diameters start at 1.0f and are overwritten on every transform call, so a single
     * instance used for several images carries the sizes of the most recent one.
     */
    private var xDiameter: Float = 1.0f
    private var yDiameter: Float = 1.0f
    /**
     * Fraction of the source height left above the oval's top edge; a 1000 px tall source puts the
     * top at 130.
     */
    private var OVAL_TOP_MARGIN_PERCENT: Float = 0.13f


    /**
     * Keeps the oval's width-to-height ratio at 0.77 within 73% of the width and 45% of the
     * height. For 1000x1000, 730/450 is about 1.62, so the height bounds it: y=450, x=346.5. For
     * 400x1000, 292/450 is about 0.65, so the width bounds it: x=292, y is about 379.2.
     */
    private fun calculateDiameters(width: Int, height: Int) {
        val height45 = height * 0.45f
        val width73 = width * 0.73f
        if ((width73 / (height45) < 0.77f)) {
            xDiameter = width73
            yDiameter = width73 / 0.77f
        } else {
            yDiameter = (height45)
            xDiameter = (height45) * 0.77f
        }

    }

    /**
     * Equality looks only at the two diameters, so instances that last computed the same sizes, or
     * have not transformed anything yet and still hold 1.0f, count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is JalteZoSDKOvalTransform) {
            return this.xDiameter == other.xDiameter && this.yDiameter == other.yDiameter
        }
        return false;
    }

    override fun hashCode(): Int {
        // Mixes a fixed seed with the same two fields that equals compares, so equal instances
        // always produce equal hashes.
        return Util.hashCode(378257473, Util.hashCode(xDiameter, Util.hashCode(yDiameter)))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {

        // Must run before the edges below because they read the diameters it sets.
        calculateDiameters(toTransform.width, toTransform.height)

        // Centres the oval horizontally; with width 1000 and x 346.5, left is 326.75 and right is
        // 673.25.
        val left= ((toTransform.width - xDiameter ) / 2 )
        val top = (toTransform.height * OVAL_TOP_MARGIN_PERCENT)
        val right=(left + xDiameter)
        val bottom = (top + yDiameter)

        val ovalRegion = RectF(left, top ,right , bottom )
        // The output has the source's own size rather than outWidth/outHeight, and its alpha
        // channel lets pixels outside the oval stay transparent.
        var ovalBitmap = Bitmap.createBitmap(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val fullSizeRegion = Rect(0, 0, toTransform.width, toTransform.height)

        /*        ARGB_8888: Each pixel is stored on 4 bytes. Each channel (RGB and alpha
 for   translucency) is stored with 8 bits of precision*/

        // Oval-shape
        var ovalPaint = Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            isFilterBitmap = true
        }

        // Paint for outside of the circle
        val colorArgs = arrayOfNulls<Any>(1)
        // decryptString writes into colorArgs[0], and the cast on the next line requires that
        // entry to be a String.
        decryptString(false, byteArrayOf(), intArrayOf(), colorArgs)
        var lineOutsideCirclePaint = Paint().apply {
            color = Color.parseColor((colorArgs[0] as String).intern())
            isAntiAlias = true
            strokeWidth = 5f
            style = Paint.Style.STROKE
        }

        // Process to mask the original image into our Oval-shape
        var cropBitmap = Canvas(ovalBitmap)
        // The opaque oval has to be drawn first, because SRC_IN keeps source pixels only where the
        // destination already has alpha; drawing the source first would leave it unmasked.
        cropBitmap.drawOval(ovalRegion, ovalPaint)
        ovalPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        // A null source rect draws the whole image into fullSizeRegion, which has the same size,
        // so it maps pixel for pixel.
        cropBitmap.drawBitmap(toTransform, null, fullSizeRegion, ovalPaint)


        Bitmap.createBitmap(ovalBitmap,
            left.toInt(), top.toInt(), xDiameter.toInt(), yDiameter.toInt())

        // Pads the oval by 5 px on each side; roundOut then rounds outward, so 321.75 becomes 321
        // and 678.25 becomes 679.
        var region = RectF(ovalRegion.left- 5f,
            ovalRegion.top - 5f ,
            ovalRegion.right + 5f,
            ovalRegion.bottom + 5f )
        val cropRegion = Rect()
        region.roundOut(cropRegion)

        // The padded integer rectangle is handed to the cropImage extension with 0f, and its
        // result is what Glide receives.
        return ovalBitmap.cropImage(cropRegion, 0f)
    }

    /**
     * to calculate cache
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Key bytes follow a fixed order: ID_BYTES, then each diameter as four big-endian float
        // bytes, then the char 'f' as two bytes. The same state therefore always yields the same
        // digest.
        val params: MutableList<ByteArray> = ArrayList()
        params.add(ID_BYTES)
        params.add(ByteBuffer.allocate(4).putFloat(xDiameter).array())
        params.add(ByteBuffer.allocate(4).putFloat(yDiameter).array())
        params.add(ByteBuffer.allocate(2).putChar('f').array())

        for (i in params.indices) {
            messageDigest.update(params[i])
        }
    }

    companion object {
        private val decodeByteTable: ByteArray = byteArrayOf()
        private const val decodeSeed: Int = 194
        private var decodeCharTable: CharArray? = null

        private val ID: String
        private val ID_BYTES: ByteArray

        /**
         * Runs once when the class loads; initCharTable must come first because decryptString
         * reads decodeCharTable.
         */
        init {
            initCharTable()

            val args = arrayOfNulls<Any>(1)
            val toDecode = byteArrayOf(
                0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0,
                0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1
            )
            // toDecode is passed as the mask, and the decoded text arrives in args[0].
            decryptString(true, toDecode, intArrayOf(), args)
            ID = (args[0] as String).intern()

            val args1 = arrayOfNulls<Any>(1)
            val toDecode1 = byteArrayOf(
                0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0,
                0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1
            )
            decryptString(true, toDecode1, intArrayOf(), args1)
            // Stored as UTF-8 bytes so updateDiskCacheKey can feed it straight into the digest.
            ID_BYTES = (args1[0] as String).intern().toByteArray(Charsets.UTF_8)
        }

        internal fun initCharTable() {
            decodeCharTable = charArrayOf()
        }

        /**
         * Emits 1 - 3*lengthFactor bytes, so lengthFactor 0 yields a single char and the loop
         * returns before it reads the table; lengthFactor 1 or more gives a negative size and the
         * array allocation throws.
         */
        private fun buildDecodedString(
            seedBase: Short,
            position: Int,
            lengthFactor: Short
        ): String {
            val byteTable: ByteArray? = decodeByteTable
            var seedPos = position + 4
            var seed: Int = seedBase + 118
            val length: Int = (1 - lengthFactor * 3)
            val decoded = ByteArray(length)
            var i = 0
            // With no table, the seed becomes seedPos minus the seed before the first byte is
            // written.
            if (byteTable == null) {
                seed = -seed + seedPos
            }
            while (true) {
                seedPos++
                decoded[i] = seed.toByte()
                if (++i == length) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
                }
                seed = -byteTable!![seedPos] + seed
            }
        }

        /**
         * Decodes a protected string and stores it in result[0].
         */
        private fun decryptString(
            reverse: Boolean,
            mask: ByteArray?,
            descriptor: IntArray,
            result: Array<Any?>
        ) {
            // The cursor's index is the loop position shared by every phase below; in the masked
            // phase, a reflected call advances it.
            val cursor = sendMediaButton()
            // descriptor must hold at least four entries, read in order as offset, length, shift
            // and rotation.
            val offset = descriptor[0]
            val length = descriptor[1]
            val shift = descriptor[2]
            val rotation = descriptor[3]

            // map the shared char table through the cipher runtime
            var table = decodeCharTable
            // Each table char is passed as an int to a reflected static method; the Method comes
            // from bitmapToByteArray by id and is built through
            // deleteImagesFromInternalStoragedefault only when that returns null.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val current = table[index]
                    mapped[index] = try {
                        val methodArgs = arrayOf<Any?>(current.code)
                        var method: Any? = onItemLoaded.bitmapToByteArray(1907107854)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (TextUtils.getOffsetBefore("", 0) + 14154).toChar(),
                                View.MeasureSpec.getSize(0) + 2960,
                                39 - TextUtils.lastIndexOf("", '0'),
                                1676012700,
                                false,
                                buildDecodedString(0, -1, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *methodArgs) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so a failure inside the invoked
                        // method surfaces as its own exception rather than a reflection wrapper.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            var toDecodeCharArray = CharArray(length)
            // Takes length chars starting at offset from the table, mapped or not.
            System.arraycopy(table, offset, toDecodeCharArray, 0, length)

            // chained decoding, each char depends on the previous decoded one
            if (mask != null) {
                val indexCharArray = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = toDecodeCharArray[cursor.index]
                    val methodArgs = arrayOfNulls<Any>(2)
                    methodArgs[1] = previous.code
                    methodArgs[0] = current.code
                    if (mask[cursor.index].toInt() == 1) {
                        indexCharArray[position] = try {
                            var method: Any? = onItemLoaded.bitmapToByteArray(44351741)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    View.MeasureSpec.getSize(0).toChar(),
                                    3662 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    Color.rgb(0, 0, 0) + 16777226,
                                    283968623,
                                    false,
                                    buildDecodedString(1, -1, 0),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *methodArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        indexCharArray[position] = try {
                            var method: Any? = onItemLoaded.bitmapToByteArray(-1026622430)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (41831 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                    908 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    Color.blue(0) + 71,
                                    -796444496,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *methodArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The decoded char becomes the next position's previous value, so each output
                    // depends on the one before it.
                    previous = indexCharArray[cursor.index]
                    // the cipher runtime moves the cursor on
                    try {
                        // The loop only ends because this reflected call moves cursor.index
                        // forward; the loop body never increments it itself.
                        val cursorArgs = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = onItemLoaded.bitmapToByteArray(-1863390846)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val frictionChar = (28715 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar()
                            val size = 174 - View.resolveSizeAndState(0, 0, 0)
                            val realtime = SystemClock.elapsedRealtime()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                frictionChar,
                                size,
                                (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 71,
                                -2102973168,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *cursorArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                toDecodeCharArray = indexCharArray
            }

            // rotate left by the given amount
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(toDecodeCharArray, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, toDecodeCharArray, split, rotation)
                System.arraycopy(copy, rotation, toDecodeCharArray, 0, split)
            }

            // Runs after rotation, so the two steps are applied in that fixed order.
            if (reverse) {
                val reversedChars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversedChars[cursor.index] = toDecodeCharArray[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                toDecodeCharArray = reversedChars
            }

            // Subtracts the shift from every char code, after any rotation or reversal.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    toDecodeCharArray[cursor.index] = toDecodeCharArray[cursor.index] - descriptor[2]
                    cursor.index = cursor.index + 1
                }
            }

            // Callers read the output from result[0], which explains their single-element arrays.
            result[0] = String(toDecodeCharArray)
        }
    }
}
