/*
 * Builds a Fuel InlineDataPart for a request, decoding both its content and its part name at call
 * time from char arrays. invoke passes each array to decodeString, which runs a sixteen-round
 * cipher over pairs of chars. The two half-steps of each round, and the cursor advance after each
 * pair, are Method objects taken from MethodCache; resolve is called only when lookup returns
 * null. The four key chars read by the rounds are set by initKeys from init, so they hold their
 * values before any invoke. The step/state counters are advanced modulo 128 and pick branches.
 */
package com.jaltezo.sdk.data

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request
import guard.MethodCache
import guard.PairCursor
import java.lang.reflect.Method

/**
 * A singleton function object used where Fuel expects a (Request) -> DataPart; the request
 * argument is never read.
 */
internal object RemoteJalteZoRepositoryRecordBillingTransaction2Request7 : (Request) -> DataPart {
    /**
     * The four key chars start at zero and are filled by initKeys. The shift keys are XORed with a
     * fixed long before use, and the mix keys go straight to the resolved step as ints.
     */
    private var firstShiftKey = '\u0000'
    private var secondShiftKey = '\u0000'
    private var firstMixKey = '\u0000'
    private var secondMixKey = '\u0000'
    /**
     * These are the byte deltas that decodeName walks. With the zero arguments used here,
     * decodeName never reads them.
     */
    private val nameBytes = byteArrayOf()
    private val nameSeed: Int = 81
    private var decodeState = 0
    /**
     * decodeStep is never reassigned. decodeString's branch tests therefore always see 1 + 95 = 96
     * and 1 + 119 = 120.
     */
    private var decodeStep = 1
    private var invokeStep = 0
    private var invokeState = 1
    private var initState = 0
    private var initStep = 1

    init {
        // This must run before any decode, because every round reads the four key chars.
        initKeys()
        val next = initStep + 15
        initState = next % 128
    }

    override fun invoke(request: Request): DataPart {
        val contentChars = charArrayOf()
        // Shifting right by 8 drops the low byte of the touch slop, so any slop below 256 gives a
        // length of 4.
        val contentLength = (ViewConfiguration.getTouchSlop() shr 8) + 4
        val contentResult = arrayOfNulls<Any>(1)
        decodeString(contentChars, contentLength, contentResult)
        val content = (contentResult[0] as String).intern()
        val nameChars = charArrayOf()
        // Searching an empty string returns -1, which gives a name length of 11.
        val nameLength = TextUtils.lastIndexOf("", '0', 0) + 12
        val nameResult = arrayOfNulls<Any>(1)
        decodeString(nameChars, nameLength, nameResult)
        val name = (nameResult[0] as String).intern()
        // InlineDataPart takes the content first and the part name second.
        val part = InlineDataPart(content, name)
        val next = invokeStep + 69
        invokeState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return part
    }

    // Decodes the chars two at a time, each pair through sixteen rounds of reflectively resolved steps.
    private fun decodeString(encoded: CharArray, length: Int, result: Array<Any?>) {
        val cursor = PairCursor()
        val decoded = CharArray(encoded.size)
        cursor.position = 0
        val pair = CharArray(2)
        // decoded is sized to match encoded, and the final String takes the first length chars of
        // it. length must therefore not exceed encoded.size. The position advances only through
        // the resolved cursor method at the end of each pass.
        while (cursor.position < encoded.size) {
            val step = decodeStep + 95
            decodeState = step % 128
            // With decodeStep fixed at 1, step is 96, which is even. The else branch always runs
            // and takes two adjacent chars as the pair.
            if (step % 2 != 0) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position / 0]
            } else {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
            }
            // sum starts at 58224 and falls by 40503 each round, so it is 17721 in round two. Each
            // round first replaces pair[1] using pair[0], then replaces pair[0] using the new
            // pair[1].
            var sum = 58224
            var round = 0
            while (round < 16) {
                val roundStep = decodeStep + 119
                decodeState = roundStep % 128
                val high = pair[1]
                val low = pair[0]
                // mixed is (low + sum) XOR ((low shl 4) + the first shift key). The key is XORed
                // with the fixed long and then cut to 16 bits by toChar.
                val mixed = (low.code + sum) xor
                    ((low.code shl 4) + (firstShiftKey.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shifted = low.code ushr 5
                val mixKey = firstMixKey
                val newHigh: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = mixKey.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = high.code
                    // Both half-steps use the same cache id. Once either has resolved, the other
                    // finds it through lookup.
                    var method = MethodCache.lookup(516892051)
                    if (method == null) {
                        // For platform values below 65536, these calls give the same resolve
                        // arguments as the second half-step: key 29672, offset 2086 and size 17.
                        val key = (Process.getGidForName("") + 29673).toChar()
                        val offset = 2086 - View.getDefaultSize(0, 0)
                        val size = 17 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = MethodCache.resolve(
                            key, offset, size, 210166017, false,
                            decodeName(zero.toShort(), zeroCopy.toShort(), zeroCopy.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure inside the resolved step. Rethrowing the cause
                    // surfaces the original exception.
                    throw e.cause ?: e
                }
                pair[1] = newHigh
                val first = pair[0]
                val mixedAgain = (newHigh.code + sum) xor
                    ((newHigh.code shl 4) + (secondShiftKey.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shiftedAgain = newHigh.code ushr 5
                val secondKey = secondMixKey
                val newLow: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = secondKey.code
                    args[2] = shiftedAgain
                    args[1] = mixedAgain
                    args[0] = first.code
                    var method = MethodCache.lookup(516892051)
                    if (method == null) {
                        // getScrollDefaultDelay shifted right by 16 is 0 for delays below 65536,
                        // which leaves 29672. getMirror('0') returns '0' (48), so the size is 48 -
                        // 31 = 17.
                        val key = (29672 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        val offset = TextUtils.indexOf("", '0', 0, 0) + 2087
                        val size = AndroidCharacter.getMirror('0').code - 31
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = MethodCache.resolve(
                            key, offset, size, 210166017, false,
                            decodeName(zero.toShort(), zeroCopy.toShort(), zeroCopy.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLow
                sum -= 40503
                round++
            }
            // The decoded pair is stored at the current position before the resolved method moves
            // the cursor.
            decoded[cursor.position] = pair[0]
            decoded[cursor.position + 1] = pair[1]
            // The resolved step moves the cursor on to the next pair.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = MethodCache.lookup(-848670703)
                if (method == null) {
                    // The cursor method has its own cache id, with the PairCursor passed as both
                    // arguments.
                    method = MethodCache.resolve(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        TextUtils.getTrimmedLength("") + 1202,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 16, -551316349, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the result string.
        result[0] = String(decoded, 0, length)
    }

    /**
     * Calling this again rewrites the same four values, so repeated calls are harmless to the
     * decode.
     */
    internal fun initKeys() {
        secondShiftKey = '\uf731'
        secondMixKey = '\u49a4'
        firstShiftKey = '\u641f'
        firstMixKey = '\ub45d'
    }

    // Builds a lookup name from nameBytes, one char per byte.
    private fun decodeName(start: Short, count: Short, base: Short): String {
        // The output holds 2 * count + 1 bytes. With count 0, lastIndex is 0, so the loop writes
        // one byte and returns at once.
        val lastIndex = count * 2
        // The first byte is 111 - base * 4. Each later byte is the previous value plus the next
        // delta from source, starting at index 4 - start * 2.
        var value = 111 - base * 4
        val source = nameBytes
        var sourceIndex = 4 - start * 2
        val bytes = ByteArray(lastIndex + 1)
        var index: Int
        if (source == null) {
            var nextSourceIndex = sourceIndex
            nextSourceIndex++
            index = 0
            value = sourceIndex + value
            sourceIndex = nextSourceIndex
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            val nextIndex = index + 1
            if (index == lastIndex) {
                // Each byte is masked to 0..255 before it becomes a char, so negative bytes map to
                // chars 128 through 255.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            val delta = source[sourceIndex]
            sourceIndex++
            index = nextIndex
            value += delta
        }
    }

}
