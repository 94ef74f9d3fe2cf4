/*
 * Reads an integer extra from the current sticky broadcast for a decoded action and turns it into
 * a decoded text label, using the holder's context for registration. All strings come from decode.
 * It maps entries of encodedChars through three methods that are looked up in MethodCache by id
 * and resolved when absent: one expands each char, one mixes it with its position, charKey and a
 * per-call key, and one advances a shared DecodeCursor. The companion's counters are shared by
 * every Worker and only stepped modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import reflection.DecodeCursor
import reflection.MethodCache

/**
 * Zero-argument function object; the holder is used only for its context.
 */
class Worker(@JvmField val holder: MemoryInfoReader) : Lambda<Any?>(0), () -> Any? {

    /**
     * States 2, 3, 6, 7 and any unlisted value return a label at once, while 4 and 5 store theirs
     * in result and also step invokeState.
     */
    override fun invoke(): Any? {
        val context = holder.context
        var result = ""
        // The decode arguments come from platform calls with empty or zero inputs and from shifted
        // configuration values, not from the intent.
        val resultKey = decode(
            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 37256).toChar(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 37,
            TextUtils.getTrimmedLength("")
        ).intern()
        // Registering a null receiver only fetches the last sticky broadcast that matches the
        // filter; the !! throws NullPointerException when none exists.
        val intent = context.registerReceiver(null, IntentFilter(resultKey))!!
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val extraKey = decode(
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
            5 - TextUtils.lastIndexOf("", '0', 0),
            TextUtils.getTrimmedLength("") + 37
        ).intern()
        // A missing extra yields -1, which skips the mapping and returns the empty result.
        val state = intent.getIntExtra(extraKey, -1)
        if (state != -1) {
            // Only branches 4 and 5 produce a value, so step is always invokeCounter plus 41 or
            // plus 67.
            val step = when (state) {
                2 -> return decode(
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 53679).toChar(),
                    android.os.Process.getGidForName("") + 5,
                    97 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ).intern()

                3 -> {
                    val length = PointF.length(0f, 0f)
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val uptime = SystemClock.uptimeMillis()
                    return decode(
                        (if (length > 0f) 1 else if (length == 0f) 0 else -1).toChar(),
                        (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 7,
                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 88
                    ).intern()
                }

                4 -> {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    result = decode(
                        View.resolveSize(0, 0).toChar(),
                        5 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 85
                    ).intern()
                    // This is the branch's value; invokeCounter itself is not changed.
                    invokeCounter + 41
                }

                5 -> {
                    result = decode(
                        Color.green(0).toChar(),
                        12 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        73 - Drawable.resolveOpacity(0, 0)
                    ).intern()
                    invokeCounter + 67
                }

                6 -> return decode(
                    Color.blue(0).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 19,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 54
                ).intern()

                7 -> {
                    val length = PointF.length(0f, 0f)
                    return decode(
                        (if (length > 0f) 1 else if (length == 0f) 0 else -1).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
                        50 - Gravity.getAbsoluteGravity(0, 0)
                    ).intern()
                }

                else -> return decode(
                    Color.green(0).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 7,
                    -16777173 - Color.rgb(0, 0, 0)
                ).intern()
            }
            // Keeps invokeState within 0..127; for example, with invokeCounter 1 and state 5, step
            // is 68 and invokeState becomes 68.
            invokeState = step % 128
        }
        return result
    }

    private companion object {
        /**
         * Supplies the byte increments for decodeName, which handles a null source on its own
         * path.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * These counters are stepped by decode and invoke and kept below 128, but none of them
         * feeds any returned string.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        private var invokeState = 0
        private var invokeCounter = 1
        /**
         * decode reads from this array starting at the caller's offset; offset plus length past
         * its size throws ArrayIndexOutOfBoundsException.
         */
        private val encodedChars: CharArray = charArrayOf()
        /**
         * The same mixing constant is passed to the second reflected method for every character.
         */
        private val charKey: Long = 8461478104505338234L

        /**
         * Works in two passes: the first fills values with one mixed Long per position, and the
         * second narrows each Long to a char. A length of 0 therefore returns an empty string.
         */
        private fun decode(key: Char, length: Int, offset: Int): String {
            // The same cursor is passed as both arguments of the advance method, which must raise
            // index for either loop to end.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + position]
                val expanded: Long = try {
                    // A null from find means the method is resolved from the packed arguments; the
                    // static invoke uses null as its receiver.
                    var method = MethodCache.find(1132670640)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (58575 - KeyEvent.keyCodeFromString("")).toChar(),
                            1218 - (ViewConfiguration.getTouchSlop() shr 8),
                            12 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            1372252706, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the original exception, and a throwable without a cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                val mixed: Long = try {
                    var method = MethodCache.find(617652916)
                    if (method == null) {
                        val nameSeed: Byte = 0
                        // Unlike the other two lookups, this one passes a name built by decodeName
                        // from zero seeds.
                        method = MethodCache.resolve(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2908,
                            TextUtils.lastIndexOf("", '0', 0) + 12,
                            916022822, false,
                            decodeName(nameSeed.toShort(), nameSeed.toInt(), nameSeed.toInt()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, expanded, position.toLong(), charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // values is indexed by the position captured before the advance, so a step larger
                // than one would leave skipped slots at zero.
                values[position] = mixed
                // steps the cursor to the next position
                try {
                    var method = MethodCache.find(-1735352777)
                    if (method == null) {
                        method = MethodCache.resolve(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58575).toChar(),
                            View.combineMeasuredStates(0, 0) + 1218,
                            11 - MotionEvent.axisFromString(""),
                            -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            // Steps the shared counters between the passes; this does not affect the decoded text.
            val next = decodeCounter + 19
            decodeState = next % 128
            while (cursor.index < length) {
                val step = decodeState + 13
                decodeCounter = step % 128
                // toInt then toChar keeps only the low 16 bits of the mixed Long; for example,
                // 0x10041L becomes the char with code 0x41.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // steps the cursor to the next position
                try {
                    // Uses the same method id as the first pass's advance; only the packed resolve
                    // arguments are computed differently.
                    var method = MethodCache.find(-1735352777)
                    if (method == null) {
                        method = MethodCache.resolve(
                            ((android.os.Process.myPid() shr 22) + 58575).toChar(),
                            1218 - TextUtils.getCapsMode("", 0, 0),
                            12 - TextUtils.getCapsMode("", 0, 0),
                            -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Builds lengthSeed*3+1 bytes. The first byte is valueSeed*3+107, and each later byte adds
         * nameBytes at an index that starts at 4 - offsetSeed*3 and rises by one. The bytes are
         * read as ISO-8859-1, one char per byte.
         */
        private fun decodeName(lengthSeed: Short, valueSeed: Int, offsetSeed: Int): String {
            var value = valueSeed * 3 + 107
            val lastIndex = lengthSeed * 3
            var sourceIndex = 3 - offsetSeed * 3
            val source = nameBytes
            val bytes = ByteArray(lastIndex + 1)
            var position: Int
            if (source == null) {
                // With no source, the first byte becomes lastIndex + sourceIndex instead of the
                // value seed.
                value = lastIndex + sourceIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                sourceIndex++
                bytes[position] = value.toByte()
                // Returns before reading source again, so lengthSeed 0 yields a single byte and
                // never touches nameBytes.
                if (position == lastIndex) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += source!![sourceIndex]
            }
        }
    }
}
