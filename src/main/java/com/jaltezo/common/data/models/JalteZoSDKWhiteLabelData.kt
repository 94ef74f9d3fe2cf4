/*
 * Holds white-label settings parsed by Gson: a map of label strings and a list of prefetch
 * resources, compared and hashed by value. toString decodes two pieces of text at run time and
 * places them around the two fields. The companion's decrypt runs in a fixed order: it remaps
 * keyTable through a method loaded by reflection, derives a grid width from KEY_CHAR, reverses a
 * pairwise grid substitution, then XORs every char. MethodCache supplies the reflective methods,
 * and decodeName builds the method names they are loaded by.
 */
package com.jaltezo.common.data.models

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

import support.CipherState
import support.MethodCache

/**
 * Gson fills each property from the JSON key in its SerializedName, so renaming a property does
 * not change the JSON format, but changing the key does.
 */
data class JalteZoSDKWhiteLabelData(
    @SerializedName("white_labeling_model") val whiteLabelStrings: HashMap<String, String>,
    @SerializedName("prefetch_resources") val prefetchResources: List<JalteZoSDKPrefetchResource>
) {

    /**
     * Decodes a prefix and appends the map, then decodes a separator and appends the list, and
     * closes with ')'; intern returns the canonical instance of each decoded string.
     */
    override fun toString(): String {
        val prefixLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 42
        val prefixShift = (88 - Drawable.resolveOpacity(0, 0)).toByte()
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // decrypt reports its result only through prefixOut[0]; the cast on the next line relies
        // on decrypt having written it there.
        decrypt(prefixLength, prefixShift, prefixChars, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(whiteLabelStrings)
        val separatorLength = TextUtils.indexOf("", '0', 0) + 21
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // compareTo yields -1, 0 or 1, so the shift varies by at most one either side of 28.
        val separatorShift = (28 - elapsedCpuTime.compareTo(0L)).toByte()
        val separatorChars = charArrayOf()
        val separatorOut = arrayOfNulls<Any>(1)
        decrypt(separatorLength, separatorShift, separatorChars, separatorOut)
        return builder.append((separatorOut[0] as String).intern()).append(prefetchResources).append(')').toString()
    }

    /**
     * Both fields are compared with structural equality, so two list entries in a different order
     * make the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JalteZoSDKWhiteLabelData) return false
        if (whiteLabelStrings != other.whiteLabelStrings) return false
        if (prefetchResources != other.prefetchResources) return false
        return true
    }

    /**
     * Hashes the same two fields equals compares, which keeps the two consistent; for example, a
     * map hash of 2 and a list hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = whiteLabelStrings.hashCode()
        result = 31 * result + prefetchResources.hashCode()
        return result
    }

    companion object {
        /**
         * Step values that decodeName adds one by one to build a name.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Chars that decrypt remaps into a fresh array on each call before using them as the
         * lookup grid.
         */
        private val keyTable = charArrayOf()
        /**
         * Passed through the same reflective method as the table chars to yield the grid width
         * key.
         */
        private const val KEY_CHAR = '\u3d40'

        // Decodes a pairwise-substituted char array through a key table; the result is stored in out[0].
        private fun decrypt(length: Int, shift: Byte, input: CharArray, out: Array<Any?>) {
            // One state object is passed to the helper methods and read by the branches below, so
            // the position, row and column fields all live there.
            val state = CipherState()
            var table = keyTable
            val mapped = CharArray(table.size)
            // Every table char goes through the reflective method, and the results fill a new
            // array, so keyTable itself is never modified.
            for (index in table.indices) {
                val mappedChar: Char
                try {
                    val args = arrayOf<Any?>(table[index].code)
                    // Loads the method through MethodCache.loadMethod only when getCached returns
                    // null for this id.
                    var method: Any? = MethodCache.getCached(84408676)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // compareTo yields -1, 0 or 1, so seed lies between 64328 and 64330.
                        val seed = (timeout.compareTo(0L) + 64329).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val offset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3447
                        val size = 25 - TextUtils.indexOf("", '0', 0)
                        method = MethodCache.loadMethod(
                            seed, offset, size, 391003638, false,
                            decodeName(0, 0, 0), arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    mappedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception to callers.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            table = mapped

            val key: Int
            try {
                val args = arrayOf<Any?>(KEY_CHAR.code)
                var method: Any? = MethodCache.getCached(84408676)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val seed = (uptimeMillis.compareTo(0L) + 64329).toChar()
                    val offset = 3447 - TextUtils.indexOf("", "", 0, 0)
                    val size = ExpandableListView.getPackedPositionGroup(0L) + 26
                    method = MethodCache.loadMethod(
                        seed, offset, size, 391003638, false,
                        decodeName(0, 0, 0), arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                // key acts as the row width of the grid: an index is row * key + column, and key
                // is also the modulus for column wrap-around.
                key = ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairLength: Int
            // An odd-length input has no partner for its last char, so that char is only shifted
            // back; for example, length 5 gives pairLength 4 and result[4] = input[4] - shift.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // A length of 0 or 1 leaves no pair to process.
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // Equal chars in a pair skip the grid and are only shifted back by shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - shift).toChar()
                        result[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, key, state, state, key, state,
                                state, key, state, state, key, state
                            )
                            var method: Any? = MethodCache.getCached(-695835334)
                            if (method == null) {
                                val seed = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                val offset = ImageFormat.getBitsPerPixel(0) + 2746
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val size = elapsedRealtime.compareTo(0L) + 66
                                method = MethodCache.loadMethod(
                                    seed, offset, size, -993025624, false, decodeName(0, 0, 1),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            }
                            // Nothing else in this method sets the row fields of state, so the
                            // branches below read the rows and columns left there by the helper
                            // calls.
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's column matches the second column, a second helper
                        // supplies the first index and the second index is computed directly.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, key, key, state, state,
                                    key, key, state, key, state
                                )
                                var method: Any? = MethodCache.getCached(1183072190)
                                if (method == null) {
                                    val seed = Gravity.getAbsoluteGravity(0, 0).toChar()
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = MethodCache.loadMethod(
                                        seed, uptimeMillis.compareTo(0L) + 641,
                                        Process.getGidForName("") + 75, 1422785324, false, "",
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, row 2 and column 3 with key 5 give index 2 * 5 + 3 =
                            // 13.
                            val secondIndex = state.secondRow * key + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns left by one, wrapping around.
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            // Adding key - 1 before the modulus keeps the result non-negative;
                            // with key 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: swap the columns.
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Advancing by two keeps each pair aligned, and the loop stops at pairLength,
                    // so an odd trailing char is not read again.
                    state.position += 2
                }
            }
            for (index in 0 until length) {
                // The XOR runs over all length chars, including the odd trailing one written
                // earlier.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The result leaves only through out[0]; the callers cast it to String.
            out[0] = String(result)
        }

        // Builds a reflection method name from nameBytes.
        private fun decodeName(offsetSeed: Short, lengthSeed: Int, valueSeed: Int): String {
            var index = 4 - offsetSeed * 3
            val last = lengthSeed * 2
            val source = nameBytes
            var value = valueSeed + 115
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits, so a running value past 127 wraps around.
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has last + 1
                    // chars.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[index]
                position++
                value += step
                index++
            }
        }
    }
}
