/*
 * Supplies one multipart form field as a function from a Fuel Request to a DataPart, without
 * reading the request: invoke decodes a content string and a name string, interns both and wraps
 * them in an InlineDataPart. decodeString copies its seed and mask tables and adjusts one char of
 * each by the given key and shift. For each data char it then calls four helpers, fetched from
 * MethodCache by numeric id and resolved reflectively on a miss, which read and update a
 * DecodeState and supply the next mask and seed chars. initKeys must run, as it does from init,
 * before any decode, because every output char mixes in the key fields.
 */
package com.jaltezo.sdk.data

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request

import java.lang.reflect.Method

import decoder.DecodeState
import decoder.MethodCache

// Multipart field of the resume-journey request; name and content are stored encoded.
internal object ResumeJourneyRequestPartA :
    (Request) -> DataPart {

    // 0x8385aa8c7f133b38 as a signed value
    private const val KEY_MASK = -0x7c7a557380ecc4c8L

    /**
     * Read by methodName, starting at valueSeed + 5 and moving forward one byte per extra output
     * byte.
     */
    private val decodeTable = byteArrayOf()
    /**
     * Only its low two bits are used, as the lengthSeed of a methodName call: 29 and 3 gives 1.
     */
    private val decodeKey = 29
    /**
     * phaseA and phaseB are each recomputed from the other plus a constant modulo 128, so both
     * stay within 0..127.
     */
    private var phaseA = 0
    private var phaseB = 1
    private var stepSlot = 0
    private var stepNext = 1
    private var counterA = 0
    private var counterB = 1
    /**
     * These three keys start at zero and hold their real values only after initKeys.
     */
    private var keyChar = '\u0000'
    private var keyInt = 0
    private var keyLong = 0L

    /**
     * Runs initKeys before any call to invoke can reach decodeString.
     */
    init {
        initKeys()
        // counterA is still 0 here, so counterB becomes 101.
        val step = counterA + 101
        counterB = step % 128
    }

    override fun invoke(request: Request): DataPart {
        val contentKey = (39099 - ExpandableListView.getPackedPositionType(0L)).toChar()
        val complexValue = TypedValue.complexToFloat(0)
        // Reduces the float to its sign; complexToFloat(0) is 0.0f, so the content shift is 0.
        val contentShift = if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1
        val contentOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), charArrayOf(), charArrayOf(), contentKey, contentShift, contentOut)
        // decodeString returns through out[0], so the cast reads back the decoded text; intern
        // yields the pooled instance.
        val content = (contentOut[0] as String).intern()
        val nameKey = Color.green(0).toChar()
        val nameShift = -1273517605 - TextUtils.indexOf("", "", 0)
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), charArrayOf(), charArrayOf(), nameKey, nameShift, nameOut)
        val name = (nameOut[0] as String).intern()
        // InlineDataPart takes content first and name second, so the first decode is the field
        // body and the second its name.
        val part = InlineDataPart(content, name)
        val step = stepNext + 107
        stepSlot = step % 128
        return part
    }

    // Decodes the data chars with the seed and mask tables and stores the result in out[0].
    private fun decodeString(
        seed: CharArray,
        data: CharArray,
        mask: CharArray,
        maskKey: Char,
        shift: Int,
        out: Array<Any?>
    ) {
        val state = DecodeState()
        val maskLength = mask.size
        // Working copies keep the in-place seed and mask updates below from reaching the caller's
        // arrays.
        val maskCopy = CharArray(maskLength)
        val seedLength = seed.size
        val seedCopy = CharArray(seedLength)
        System.arraycopy(mask, 0, maskCopy, 0, maskLength)
        System.arraycopy(seed, 0, seedCopy, 0, seedLength)
        // Only mask[0] is xored with maskKey and only seed[2] is shifted, so seed must hold at
        // least three chars.
        maskCopy[0] = (maskCopy[0].code xor maskKey.code).toChar()
        seedCopy[2] = (seedCopy[2].code + shift).toChar()
        val dataLength = data.size
        val result = CharArray(dataLength)
        state.index = 0
        phaseA = (phaseB + 93) % 128
        while (state.index < dataLength) {
            phaseB = (phaseA + 39) % 128
            val first = try {
                // Each helper is looked up by id first; on a miss resolve builds it from a char,
                // two ints, an id, a flag, a name and parameter types, and it is invoked
                // statically with a null receiver.
                var indexMethod = MethodCache.lookup(26177191)
                if (indexMethod == null) {
                    indexMethod = MethodCache.resolve(
                        (3569 - View.getDefaultSize(0, 0)).toChar(),
                        1230 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        TextUtils.getOffsetBefore("", 0) + 24, 331786805, false, "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (indexMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException, so
                // rethrowing its cause surfaces the original error.
                throw e.cause ?: e
            }
            val second = try {
                var secondMethod = MethodCache.lookup(-943171047)
                if (secondMethod == null) {
                    val charKey = Color.argb(0, 0, 0, 0).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // The comparisons are against -1, so offset is 2910 below -1, 2909 at -1 and
                    // 2908 for any time of 0 or more.
                    val offset = 2909 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    val length = TextUtils.indexOf("", '0', 0) + 12
                    val zero: Byte = 0
                    secondMethod = MethodCache.resolve(
                        charKey, offset, length, -712925557, false,
                        methodName(zero.toShort(), zero, (zero - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // state.index % 4 cycles the mask position through 0..3, so the mask needs at least
            // four chars.
            val product = maskCopy[state.index % 4].code * 32718
            // first, from the index helper, picks the seed char; second picks the mask char and
            // the seed slot overwritten below.
            val seedChar = seedCopy[first]
            try {
                var mixMethod = MethodCache.lookup(-283586042)
                if (mixMethod == null) {
                    val charKey = (-16714501 - Color.rgb(0, 0, 0)).toChar()
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    mixMethod = MethodCache.resolve(
                        charKey,
                        717 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1),
                        73 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), -45017452, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (mixMethod as Method).invoke(null, state, product, seedChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val product2 = maskCopy[second].code * 32718
            val seedChar2 = seedCopy[first]
            val mixed = try {
                var charMethod = MethodCache.lookup(1975770237)
                if (charMethod == null) {
                    val charKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val offset = TextUtils.indexOf("", "", 0) + 2233
                    val length = (Process.myTid() shr 22) + 11
                    // With decodeKey 29, lengthSeed is 1, indexSeed 0 and valueSeed -1.
                    val lengthSeed = (decodeKey and 3).toByte()
                    val indexSeed = (lengthSeed - 1).toByte()
                    charMethod = MethodCache.resolve(
                        charKey, offset, length, 1737103599, false,
                        methodName(lengthSeed.toShort(), indexSeed, (indexSeed - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (charMethod as Method).invoke(null, product2, seedChar2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back into the copies lets later iterations read the updated seed and mask
            // chars.
            seedCopy[second] = mixed
            maskCopy[second] = state.value
            val at = state.index
            val dataChar = data[state.index]
            // The Int and Char keys are xored with KEY_MASK and then cut to 32 and 16 bits, and
            // the final toInt().toChar() keeps only the low 16 bits of the combined xor.
            result[at] = (maskCopy[second].code.toLong() xor dataChar.code.toLong() xor (keyLong xor KEY_MASK)
                    xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        val decoded = String(result)
        val step = phaseA + 49
        phaseB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        out[0] = decoded
    }

    /**
     * Sets the three keys that decodeString xors, each with KEY_MASK, into every output char.
     */
    private fun initKeys() {
        keyLong = -8969575562434364616L
        keyInt = 2131966776
        keyChar = '\uc815'
    }

    // Builds a reflective method name from the decode table.
    private fun methodName(lengthSeed: Short, indexSeed: Byte, valueSeed: Short): String {
        // index is incremented before each table read, so the first byte read is table[valueSeed +
        // 5].
        var index = valueSeed + 4
        val sizeOffset = indexSeed * 3
        val table = decodeTable
        var value = lengthSeed * 4 + 65
        // The array has 1 - 3 * indexSeed bytes and last is its final slot; indexSeed 0 gives one
        // byte, returned before any table read.
        val bytes = ByteArray(1 - sizeOffset)
        val last = 0 - sizeOffset
        var pos: Int
        if (table == null) {
            value = -value + index
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            bytes[pos] = value.toByte()
            index++
            if (pos == last) {
                // ISO_8859_1 maps each byte to the char with the same unsigned value.
                return String(bytes, Charsets.ISO_8859_1)
            }
            // Each further byte is the previous value minus the next table byte, cut to 8 bits
            // when stored.
            val next = table[index]
            pos++
            value = -next + value
        }
    }
}
