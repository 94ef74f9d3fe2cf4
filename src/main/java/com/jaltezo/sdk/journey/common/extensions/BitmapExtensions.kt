/*
 * Bitmap helpers that crop, rotate, mirror and scale images and convert between NV21 frames and
 * ARGB bitmaps, mostly by building a Matrix and passing it to Bitmap.createBitmap.
 * ByteBuffer.getBitmap turns an NV21 frame into a bitmap through JPEG compression and decoding and
 * then calls rotateBitmap. If that fails, it builds a log tag and message with decodeChars, logs
 * them through TraceLog and returns null. decodeChars reads charTable and longKey and steps a
 * ShuffleModeHolder counter through methods resolved by MethodLookup. rotateBitmap and
 * toNV21ByteArray can recycle their receiver, so callers must not reuse the source bitmap after
 * calling them.
 */
package com.jaltezo.sdk.journey.common.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.jaltezo.common.log.TraceLog
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import reflection.MethodLookup
import reflection.ShuffleModeHolder

/**
 * Bitmap Extensions
 *
 * Utility functions for Bitmap operations.
 */


/**
 * Clone bitmap.
 */
fun Bitmap.clone(): Bitmap {
    return Bitmap.createBitmap(this)
}

/**
 * Crop image with inset and rotation.
 */
fun Bitmap.cropImage(insetWidth: Int, insetHeight: Int, angle: Float = 0f): Bitmap {
    // The inset is removed from both sides, so a 100x80 bitmap with insets 10 and 5 gives an 80x70
    // region starting at (10,5); an inset of half a dimension or more gives a size of zero or
    // less, which createBitmap rejects.
    if (angle == 0f)
        return Bitmap.createBitmap(
            this, insetWidth, insetHeight, this.width - (insetWidth * 2), this.height - (insetHeight * 2)
        )
    else {
        val m = Matrix()
        // With filtering on, the output takes the size of the rotated region's bounding box, so
        // for angles that are not multiples of 90 it is larger than the crop.
        m.postRotate(angle)

        return Bitmap.createBitmap(
            this, insetWidth, insetHeight, this.width - (insetWidth * 2), this.height - (insetHeight * 2), m, true
        )
    }
}

/**
 * Flip horizontal.
 */
fun Bitmap.flipHorizontal(): Bitmap {
    val matrix = Matrix()
    // createBitmap shifts the mirrored result back into positive coordinates, so the matrix needs
    // no translation.
    matrix.preScale(-1f, 1f)
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

/**
 * Flip vertical.
 */
fun Bitmap.flipVertical(): Bitmap {
    val matrix = Matrix()
    matrix.preScale(1f, -1f)
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

/**
 * Convert ByteBuffer to Bitmap.
 */
fun ByteBuffer.getBitmap(width: Int, height: Int, rotation: Int): Bitmap? {
    // Rewinding makes the read start at zero whatever the position was; limit() sets how many
    // bytes are read, so the buffer should hold width*height*3/2 NV21 bytes.
    rewind()

    val data = ByteArray(limit())
    get(data, 0, data.size)
    var bitmap: Bitmap? = null

    try {
        val image = YuvImage(data, ImageFormat.NV21, width, height, null)
        val baos = ByteArrayOutputStream()
        // The whole frame is compressed at JPEG quality 80.
        image.compressToJpeg(Rect(0, 0, width, height), 80, baos)
        val imageBytes = baos.toByteArray()
        bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        baos.close()
        // If decoding fails, decodeByteArray gives null, and the !! then throws inside the try, so
        // the method returns null; a nonzero rotation recycles the intermediate decoded bitmap.
        return bitmap!!.rotateBitmap(rotation)
    } catch (e: Exception) {
        val tag = arrayOfNulls<Any>(1)
        // The key, length and offset passed here come from expressions on platform calls, and the
        // decoded text lands in tag[0].
        decodeChars(
            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
            SystemClock.elapsedRealtime().compareTo(0L) + 18,
            ViewConfiguration.getMinimumFlingVelocity() shr 16,
            tag
        )
        val tagText = (tag[0] as String).intern()
        val message = arrayOfNulls<Any>(1)
        decodeChars(
            (5699 - View.resolveSize(0, 0)).toChar(),
            7 - Color.green(0),
            19 - TextUtils.indexOf("", "", 0, 0),
            message
        )
        val messageText = (message[0] as String).intern()
        // The exception message is appended to the decoded text; a null message is appended as the
        // text "null".
        TraceLog(tagText, messageText + e.message)
        return null
    }
}

/**
 * Rotate bitmap by degrees.
 */
fun Bitmap.rotate(degrees: Float): Bitmap {
    // A zero angle returns the receiver itself, and unlike rotateBitmap this never recycles the
    // source.
    if (degrees == 0f) return this
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Rotate bitmap with optional mirroring.
 */
fun Bitmap.rotateBitmap(degrees: Int, mirrorX: Boolean = false, mirrorY: Boolean = false): Bitmap {
    if (degrees != 0) {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())

        val scaleX = if (mirrorX) -1f else 1f
        val scaleY = if (mirrorY) -1f else 1f
        // The scale comes after the rotation, so mirroring acts on the rotated image; when degrees
        // is 0 the mirror flags are ignored.
        matrix.postScale(scaleX, scaleY)

        val rotatedBitmap = Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
        // createBitmap can hand back the source itself, and recycling it in that case would
        // invalidate the returned bitmap.
        if (rotatedBitmap !== this)
            this.recycle()
        return rotatedBitmap
    }
    return this
}

/**
 * Scale down bitmap to max size.
 */
fun Bitmap.scaleDown(maxImageSize: Int = 1600): Bitmap {
    // Integer math keeps the aspect ratio: with 1600, a 4000x3000 image becomes 1600x1200, and a
    // 3000x4000 one becomes 1200x1600. Square images take the else branch, and smaller images are
    // scaled up too.
    val (width: Int, height: Int) = if (this.width > this.height)
        maxImageSize to maxImageSize * this.height / this.width
    else
        maxImageSize * this.width / this.height to maxImageSize
    return Bitmap.createScaledBitmap(this, width, height, false)
}

/**
 * Convert bitmap to NV21 byte array.
 */
fun Bitmap.toNV21ByteArray(): ByteArray {
    val argb = IntArray(width * height)
    getPixels(argb, 0, width, 0, 0, width, height)
    // The NV21 layout is a full Y plane of width*height bytes followed by interleaved V and U
    // bytes, one pair per 2x2 block, for 3/2 bytes per pixel in total.
    val yuv = ByteArray((width * height * 3 / 2))
    val frameSize = width * height
    var yIndex = 0
    var uIndex = frameSize
    var index = 0
    for (j in 0 until height)
        for (i in 0 until width) {
            val r = argb[index] and 0xff0000 shr 16
            val g = argb[index] and 0xff00 shr 8
            val b = argb[index] and 0xff
            // These are integer BT.601 coefficients for studio-range YUV; for white (255,255,255),
            // y gives 56228 shr 8, plus 16, which is 235, and u gives 128.
            var y = (66 * r + 129 * g + 25 * b + 128 shr 8) + 16
            var u = (-38 * r - 74 * g + 112 * b + 128 shr 8) + 128
            var v = (112 * r - 94 * g - 18 * b + 128 shr 8) + 128
            // Clamping keeps each value within one unsigned byte before the narrowing toByte().
            y = if (y < 0) 0 else if (y > 255) 255 else y
            u = if (u < 0) 0 else if (u > 255) 255 else u
            v = if (v < 0) 0 else if (v > 255) 255 else v
            yuv[yIndex++] = y.toByte()
            if (j % 2 == 0 && index % 2 == 0) {
                // NV21 stores V before U in each chroma pair.
                yuv[uIndex++] = v.toByte()
                yuv[uIndex++] = u.toByte()
            }
            index++
        }
    // The receiver is recycled, so only the returned bytes remain usable.
    recycle()
    return yuv
}

/**
 * Crop image with bounding rect and padding.
 */
fun Bitmap.cropImage(boundingBox: Rect, angle: Float = 0f, paddingPercentage: Float = 0.1f): Bitmap {
    // For example, box (5,20,105,70) in a 200x200 bitmap with 0.1 padding gets paddings 10 and 5,
    // clamps to left 0, right 115, top 15 and bottom 75, and crops 115x60.
    val paddingX = (boundingBox.width() * paddingPercentage).toInt()
    val paddingY = (boundingBox.height() * paddingPercentage).toInt()

    val left = Math.max(0, boundingBox.left - paddingX)
    val right = Math.min(width, boundingBox.right + paddingX)
    val top = Math.max(0, boundingBox.top - paddingY)
    val bottom = Math.min(height, boundingBox.bottom + paddingY)

    if (angle == 0f)
        return Bitmap.createBitmap(this, left, top, right - left, bottom - top)
    else {
        val m = Matrix()
        m.postRotate(angle)

        return Bitmap.createBitmap(this, left, top, right - left, bottom - top, m, true)
    }
}

/**
 * Decode characters using a transformation algorithm.
 */
private fun decodeChars(key: Char, length: Int, offset: Int, result: Array<Any?>) {
    try {
        val buffer = ShuffleModeHolder()

        // One long is kept per output character until the second pass narrows them.
        val data = LongArray(length)

        buffer.currentSongIndex = 0
        while (buffer.currentSongIndex < length) {
            val idx = buffer.currentSongIndex
            // Characters come from charTable starting at offset, so offset+length must lie within
            // the table.
            val charValue = charTable[offset + idx]

            // The method is looked up by its integer id in MethodLookup's cache and resolved on a
            // miss; it is invoked statically with the character code and returns a Long.
            val mappedValue = ((MethodLookup.cachedMethod(1132670640) ?: MethodLookup.resolveMethod(
                ((Process.myPid() shr 22) + 58575).toChar(),
                1218 - (ViewConfiguration.getScrollBarSize() shr 8),
                11 - ImageFormat.getBitsPerPixel(0),
                1372252706,
                false,
                "",
                arrayOf<Class<*>>(Int::class.java)
            )) as Method).invoke(null, charValue.code) as Long

            // The second method combines the mapped value, the position, longKey and the key's
            // code into the stored long.
            val transformedValue = ((MethodLookup.cachedMethod(617652916) ?: run {
                val minVolume = AudioTrack.getMinVolume()
                MethodLookup.resolveMethod(
                    (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(),
                    2908 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    KeyEvent.getModifierMetaStateMask().toByte() + 12,
                    916022822,
                    false,
                    decryptString(-1, 0, 0),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                )
            }) as Method).invoke(null, mappedValue, idx.toLong(), longKey, key.code) as Long

            data[idx] = transformedValue

            // Advances the shared index
            ((MethodLookup.cachedMethod(-1735352777) ?: run {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val minVolume = AudioTrack.getMinVolume()
                MethodLookup.resolveMethod(
                    (58576 - elapsedCpuTime.compareTo(0L)).toChar(),
                    1219 - elapsedRealtimeNanos.compareTo(0L),
                    (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 12,
                    -1965466971,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }) as Method).invoke(null, buffer, buffer)
        }

        // Each stored long is cut to an Int and then to a Char, so only its low 16 bits survive.
        val resultArray = CharArray(length)
        // The first loop left the counter at length, so it must be reset before the second pass.
        buffer.currentSongIndex = 0
        while (buffer.currentSongIndex < length) {
            resultArray[buffer.currentSongIndex] = data[buffer.currentSongIndex].toInt().toChar()

            ((MethodLookup.cachedMethod(-1735352777) ?: MethodLookup.resolveMethod(
                (58575 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                1218 - TextUtils.getTrimmedLength(""),
                View.combineMeasuredStates(0, 0) + 12,
                -1965466971,
                false,
                "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )) as Method).invoke(null, buffer, buffer)
        }

        // The caller reads result[0] and casts it to String.
        result[0] = String(resultArray)
    } catch (e: Throwable) {
        // Throwing the cause unwraps reflective wrapper exceptions so callers see the underlying
        // error.
        throw e.cause ?: e
    }
}

private val encodedData: ByteArray? = byteArrayOf()

/**
 * Decode string using a simple obfuscation algorithm.
 */
private fun decryptString(seed: Int, offset: Short, length: Int): String {
    // The first output byte is the starting key, and each later byte is the next encodedData byte
    // subtracted from the previous key; the bytes are read as ISO-8859-1.
    var key = 107 + (length * 4)
    val data = encodedData
    val size = 1 - (offset * 4)
    var dataPtr = seed + 4
    val result = ByteArray(size)
    // When encodedData is null, the starting key becomes size minus key.
    if (data == null) key = -key + size
    var idx = 0

    while (true) {
        dataPtr++
        result[idx] = key.toByte()
        // The loop ends only when idx reaches size, so size must be at least 1.
        if (++idx == size) return String(result, Charsets.ISO_8859_1)
        key = -data!![dataPtr] + key
    }
}

private val charTable: CharArray = charArrayOf()

/**
 * This constant is passed unchanged to every call of the second resolved method in decodeChars.
 */
private val longKey: Long = -6762536780145290028L
