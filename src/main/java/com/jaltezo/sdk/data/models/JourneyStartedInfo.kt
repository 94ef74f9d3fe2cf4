/*
 * Represents a journey identifier whose equality and hash code depend only on journeyId, and whose
 * toString puts a prefix built at run time in front of that identifier. The prefix comes from
 * decode, which copies and alters the key and table arrays, then walks the data array one char at
 * a time. On each step it calls four helper methods that MethodRegistry returns from its cache by
 * numeric id, or resolves when the cache has none. The helpers share one CipherState, whose index
 * drives the loop and whose value feeds back into the key, so they must run in the order shown.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import codec.CipherState
import codec.MethodRegistry
import java.lang.reflect.Method

data class JourneyStartedInfo(var journeyId: String) {
    override fun toString(): String {
        // A one-slot array lets decode hand back its string through the out parameter.
        val out = arrayOfNulls<Any>(1)
        // TextUtils.indexOf of an empty string in an empty string gives 0, and the group of packed
        // position 0 is 0, so the last two arguments reduce to their literal constants.
        decode(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (44477 - TextUtils.indexOf("", "", 0)).toChar(),
            1389567295 - ExpandableListView.getPackedPositionGroup(0L),
            out
        )
        // intern returns the pooled instance of the decoded prefix, and the identifier and a
        // closing parenthesis are then appended to it.
        val prefix = (out[0] as String).intern()
        return StringBuilder(prefix).append(journeyId).append(')').toString()
    }

    override fun hashCode(): Int {
        return journeyId.hashCode()
    }
    /**
     * Any other type, including null, is unequal, and equal instances also share a hashCode
     * because both use only journeyId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JourneyStartedInfo) return false
        if (journeyId != other.journeyId) return false
        return true
    }
    companion object {
        private val lookupNameBytes = byteArrayOf()
        /**
         * Only its low three bits are used, so 49 and 7 gives 1 as the first argument to
         * lookupName.
         */
        private const val LOOKUP_SEED = 49
        private const val KEY_LONG = -8969575562434364616L
        private const val KEY_INT = 2131966776
        private const val KEY_CHAR = '\u5c7f'
        /**
         * Each key constant is XORed with this mask, and the results are folded into every output
         * char.
         */
        private const val KEY_MASK = -0x7C7A557380ECC4C8L

        // Decodes an encrypted string into out[0]; the cipher steps are resolved reflectively.
        private fun decode(
            table: CharArray,
            data: CharArray,
            key: CharArray,
            keyMask: Char,
            tableShift: Int,
            out: Array<Any?>
        ) {
            // state is passed to each reflective helper; its index is the loop counter and its
            // value is written into keyCopy on each round.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Working on copies leaves the caller's arrays unchanged while the loop rewrites their
            // entries.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val tableIndex = try {
                    // The helper comes from the registry cache by id and is resolved only on a
                    // miss, which avoids a repeated lookup on every char.
                    var method = MethodRegistry.cached(26177191)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (3569 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1230,
                            24 - ExpandableListView.getPackedPositionGroup(0L), 331786805, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, so its cause is rethrown when
                    // present.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = MethodRegistry.cached(-943171047)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // This is the sign of the uptime minus one.
                        val first = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
                        val second = 2908 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val third = 10 - TextUtils.indexOf("", '0', 0)
                        // With b at 1 and b1 at 0, lookupName(1, 0, 0) has last at 0, so it stores
                        // one byte and returns without reading lookupNameBytes.
                        val b = (LOOKUP_SEED and 7).toByte()
                        val b1 = (b - 1).toByte()
                        method = MethodRegistry.resolve(
                            first, second, third, -712925557, false,
                            lookupName(b, b1.toInt(), b1.toShort()), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four key entries feed keyValue, and they cycle as index grows.
                val keyValue = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // The result is ignored, and the call is made for its effect on state.
                try {
                    var method = MethodRegistry.cached(-283586042)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodRegistry.resolve(
                            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 62715).toChar(),
                            717 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            Color.blue(0) + 73, -45017452, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, keyValue, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyIndex is chosen by the helper, so unlike keyValue above it can address any
                // key entry.
                val mixedKey = keyCopy[keyIndex].code * 32718
                val mixedChar = tableCopy[tableIndex]
                val charValue = try {
                    var method = MethodRegistry.cached(1975770237)
                    if (method == null) {
                        val first = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val second = View.getDefaultSize(0, 0) + 2233
                        val third = 11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        // A zero byte makes lookupName start from 69 and return a single byte.
                        val b: Byte = 0
                        val b1 = b
                        method = MethodRegistry.resolve(
                            first, second, third, 1737103599, false,
                            lookupName(b, b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixedKey, mixedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated at keyIndex, which changes the inputs of later
                // iterations.
                tableCopy[keyIndex] = charValue
                keyCopy[keyIndex] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The three constant terms do not depend on the loop, so each output char is the
                // updated key entry XOR the data char XOR one fixed value, cut to 16 bits by
                // toChar.
                val decoded = (keyCopy[keyIndex].code xor dataChar.code).toLong() xor
                        (KEY_LONG xor KEY_MASK) xor
                        (KEY_INT.toLong() xor KEY_MASK).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                result[position] = decoded.toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a method name used for the reflective lookups in decode.
        private fun lookupName(first: Byte, offset: Int, count: Short): String {
            val source = lookupNameBytes
            var sourceIndex = offset * 4 + 4
            // Each byte is the previous one plus the next signed step from source, starting at 69
            // minus 4 times first; last is 4 times count, so the result holds last plus one bytes.
            var current = 69 - first * 4
            val last = count * 4
            val result = ByteArray(last + 1)
            var resultIndex = 0
            while (true) {
                result[resultIndex] = current.toByte()
                if (resultIndex == last) {
                    // The hibyte constructor with 0 builds each char from a byte's low eight bits,
                    // with a zero high byte.
                    return java.lang.String(result, 0).toString()
                }
                resultIndex++
                val step = source[sourceIndex]
                sourceIndex++
                current += step
            }
        }
    }
}
