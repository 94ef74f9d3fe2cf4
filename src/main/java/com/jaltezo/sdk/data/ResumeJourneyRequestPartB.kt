/*
 * Supplies a multipart form field whose content is the literal "3" and whose name is decoded on
 * each call; the request argument is not read. invoke derives a key char, a char count and a start
 * offset from platform calls and passes them to decodeString. A first pass takes each char of
 * keyChars from the offset, widens it to a Long through one reflective helper and mixes it through
 * a second with its position, keyLong and the key. A third helper moves the shared DecodeCursor
 * forward. A second pass cuts each Long to a char, and the resulting string is returned through
 * out[0].
 */
package com.jaltezo.sdk.data

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request

import java.lang.reflect.Method

import decoder.DecodeCursor
import decoder.MethodCache

// Multipart field of the resume-journey request with content "3"; its name is stored encoded.
internal object ResumeJourneyRequestPartB :
    (Request) -> DataPart {

    private val decodeTable = byteArrayOf()
    private val decodeKey = 150
    private var phaseA = 0
    private var phaseB = 1
    private var stepNext = 0
    private var stepSlot = 1
    private var counterA = 0
    private var counterB = 1
    /**
     * decodeString reads keyChars[offset] through keyChars[offset + length - 1], so it must be at
     * least that long.
     */
    private var keyChars = charArrayOf()
    /**
     * Passed as the seed argument to the mix helper for every char.
     */
    private var keyLong = 0L

    init {
        initKeys()
        // counterA is 0 here, so counterB becomes 123.
        val step = counterA + 123
        counterB = step % 128
    }

    override fun invoke(request: Request): DataPart {
        // getDefaultSize with a zero measure spec (UNSPECIFIED) returns the size argument 0, so
        // the key is 1327.
        val key = (1327 - View.getDefaultSize(0, 0)).toChar()
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0.0f, so the sign term is 0 and 16 chars are decoded.
        val count = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16
        // Color.green(0) is 0, so decoding starts at keyChars[0].
        val offset = Color.green(0)
        val out = arrayOfNulls<Any>(1)
        decodeString(key, count, offset, out)
        val name = (out[0] as String).intern()
        // Content comes first in InlineDataPart, so "3" is the field body and the decoded text its
        // name.
        val part = InlineDataPart("3", name)
        val step = stepNext + 59
        stepSlot = step % 128
        if (step % 2 == 0) {
            59 / 0
        }
        return part
    }

    // Decodes count chars of keyChars starting at offset and stores the result in out[0].
    private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
        val cursor = DecodeCursor()
        // One Long per output char, filled in the first pass and narrowed to chars in the second.
        val values = LongArray(length)
        cursor.index = 0
        phaseB = (phaseA + 105) % 128
        while (cursor.index < length) {
            phaseB = (phaseA + 105) % 128
            val at = cursor.index
            val encoded = keyChars[offset + at]
            val widened = try {
                var widenMethod = MethodCache.lookup(1132670640)
                if (widenMethod == null) {
                    widenMethod = MethodCache.resolve(
                        (58575 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1218,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12, 1372252706, false, "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (widenMethod as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The char position within the run, not within keyChars, goes to the mix helper.
            val position = at.toLong()
            val seed = keyLong
            val mixed = try {
                var mixMethod = MethodCache.lookup(617652916)
                if (mixMethod == null) {
                    val charKey = TextUtils.getOffsetAfter("", 0).toChar()
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    // Sign of the timeout, so offsetArg is 2908 if positive, 2909 if zero and 2910
                    // if negative.
                    val offsetArg = 2909 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                    val lengthArg = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 11
                    val zero: Byte = 0
                    mixMethod = MethodCache.resolve(
                        charKey, offsetArg, lengthArg, 916022822, false,
                        methodName(zero.toInt(), zero.toInt(), zero.toInt()),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                }
                (mixMethod as Method).invoke(null, widened, position, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[at] = mixed
            // The loop itself never increments cursor.index; the advance helper, given the cursor
            // twice, must move it forward for either loop to end.
            try {
                var advanceMethod = MethodCache.lookup(-1735352777)
                if (advanceMethod == null) {
                    val charKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58575).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val uptime = SystemClock.uptimeMillis()
                    advanceMethod = MethodCache.resolve(
                        charKey,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1218,
                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 11, -1965466971, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        // Resets the cursor so the second pass walks the values from position 0 with the same
        // advance helper.
        cursor.index = 0
        val step = phaseB + 27
        phaseA = step % 128
        while (cursor.index < length) {
            // toInt().toChar() keeps only the low 16 bits of each mixed Long.
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                var advanceMethod = MethodCache.lookup(-1735352777)
                if (advanceMethod == null) {
                    val charKey = (58575 - TextUtils.indexOf("", "", 0, 0)).toChar()
                    val offsetArg = (ViewConfiguration.getPressedStateDuration() shr 16) + 1218
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    advanceMethod = MethodCache.resolve(
                        charKey, offsetArg,
                        13 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1),
                        -1965466971, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    /**
     * Sets keyChars and keyLong; called once from init before any invoke.
     */
    private fun initKeys() {
        keyChars = charArrayOf()
        keyLong = -6163875043362024489L
    }

    // Builds a reflective method name from the decode table.
    private fun methodName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
        // With all seeds 0, as decodeString passes, value starts at 107, index at 4 and size at 1.
        var value = valueSeed * 3 + 107
        val table = decodeTable
        var index = 4 - indexSeed * 2
        val size = 1 - lengthSeed * 2
        val bytes = ByteArray(size)
        var pos: Int
        if (table == null) {
            var nextIndex = index
            nextIndex++
            pos = 0
            value = -index + value
            index = nextIndex
        } else {
            pos = 0
        }
        while (true) {
            val next = pos + 1
            bytes[pos] = value.toByte()
            // With size 1, the first byte is stored and returned before any table read.
            if (next == size) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            val b = table[index]
            index++
            pos = next
            // Each later byte is the previous value minus a table byte, cut to 8 bits when stored.
            value = -b + value
        }
    }
}
