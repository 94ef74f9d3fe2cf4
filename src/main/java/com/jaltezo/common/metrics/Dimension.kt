/*
 * Holds a name and value pair that Gson can serialize, with hand-written toString, hashCode and
 * equals. toString builds its text from two fragments that the private decodeString routine
 * produces. decodeString first maps a character table through a method loaded by reflection, then
 * turns pairs of input characters into output characters by grid row and column, and finally
 * applies an XOR pass. MethodLoader supplies the method handles, and decodeChunk builds one of the
 * string arguments for loading them. Most members read and rewrite the companion counters, which
 * all instances and threads share.
 */
package com.jaltezo.common.metrics

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

import runtime.DecodeState
import runtime.MethodLoader

data class Dimension(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null
) {
    /**
     * The result is the decoded prefix, then name, the decoded separator, value and a closing
     * parenthesis, in that order. A null property appends the text null, because
     * StringBuilder.append(String) does so for null.
     */
    override fun toString(): String {
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) yields 0.0f, so the sign term is 0 and prefixLength is 15.
        val prefixLength = 15 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        // For packed position 0L, getPackedPositionChild returns -1 because the value is not a
        // child position, so the key byte is 17 + 1 = 18.
        val prefixKey = (17 - ExpandableListView.getPackedPositionChild(0L)).toByte()
        // decodeString returns nothing and writes its string into slot 0 of this one-element
        // array, which is then cast to String.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(prefixLength, prefixKey, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // getZoomControlsTimeout returns a positive timeout, so the sign term is 1 and
        // separatorLength is 9 - 1 = 8.
        val separatorLength = 9 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        // Any window touch slop below 256 shifts right by 8 to 0, which leaves the key at 104.
        val separatorKey = (104 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte()
        val separator = arrayOfNulls<Any>(1)
        decodeString(separatorLength, separatorKey, charArrayOf(), separator)
        val result = builder.append((separator[0] as String).intern()).append(value).append(')').toString()
        val counter = stateB + 3
        // Only stateA is written here, with stateB + 3 reduced modulo 128; stateB keeps its value.
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Mirrors equals by combining the same two fields as 31 * nameHash + valueHash, with 0 for a
     * null field. The counter updates never feed into the returned value.
     */
    override fun hashCode(): Int {
        var counter = (stateB + 125) % 128
        stateA = counter
        val nameHash = if (this.name == null) {
            counter += 115
            stateB = counter % 128
            0
        } else this.name.hashCode()
        val valueHash = if (this.value == null) 0 else this.value.hashCode()
        return nameHash * 31 + valueHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateB = (stateA + 19) % 128
            return true
        }
        if (other !is Dimension) {
            val counter = stateA + 21
            stateB = counter % 128
            return counter % 2 == 0
        }
        // Null-aware comparison: two null names match, a null name never matches a non-null one,
        // and otherwise String equality decides.
        if (if (this.name != null) this.name != other.name else other.name != null) {
            stateA = (stateB + 31) % 128
            return false
        }
        // value is compared with the same null rules as name, and only after the names have
        // matched.
        return !(if (this.value != null) this.value != other.value else other.value != null)
    }

    companion object {
        @JvmStatic
        private val encodedBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        private val blockSize = 64

        /**
         * counterA and counterB are only ever assigned (other counter + constant) % 128, so they
         * stay in 0..127. Their parity picks branches in decodeString.
         */
        @JvmStatic
        private var counterA = 0

        @JvmStatic
        private var counterB = 1

        /**
         * stateA and stateB follow the same modulo-128 pattern but are updated only by the
         * instance methods of Dimension.
         */
        @JvmStatic
        private var stateA = 0

        @JvmStatic
        private var stateB = 1

        /**
         * keyChar is passed through the loaded method to produce gridSize, the row width of the
         * lookup grid.
         */
        @JvmStatic
        private var keyChar = '\u3d42'

        /**
         * keyChars is the table that is mapped into the lookup alphabet. If it is null, the
         * alphabet stays null, and the grid branches dereference it with !!.
         */
        @JvmStatic
        private var keyChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string of the given length into result[0]
        @JvmStatic
        private fun decodeString(length: Int, key: Byte, encoded: CharArray, result: Array<Any?>) {
            // The code reads the pair characters, the row and column fields, and the index from
            // this object after the loaded methods are invoked with it.
            val state = DecodeState()
            var alphabet = keyChars
            // Each table character is replaced by the char that the loaded method returns for its
            // code. The mapped copy then becomes the alphabet indexed as row * gridSize + column.
            if (alphabet != null) {
                val size = alphabet.size
                val decodedAlphabet = CharArray(size)
                for (position in 0 until size) {
                    val c = alphabet[position]
                    val decoded: Char
                    try {
                        // The handle is looked up by its numeric id first. Only on a cache miss is
                        // it built with MethodLoader.loadMethod from platform-derived numbers and
                        // a decodeChunk string.
                        var method = MethodLoader.getCachedMethod(84408676)
                        if (method == null) {
                            val methodChar = (64330 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val methodOffset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 3447
                            val methodLength = 25 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val zero: Byte = 0
                            val seed: Byte = zero
                            method = MethodLoader.loadMethod(methodChar, methodOffset, methodLength, 391003638, false,
                                decodeChunk(zero.toShort(), seed, seed.toInt()), arrayOf<Class<*>>(Int::class.java))
                        }
                        // The target method is static, so it is invoked with a null receiver. Its
                        // result is cast to Char.
                        decoded = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                        // exception the invoked method threw.
                        throw e.cause ?: e
                    }
                    decodedAlphabet[position] = decoded
                }
                counterA = (counterB + 11) % 128
                alphabet = decodedAlphabet
            }
            val c = keyChar
            val gridSize: Int
            try {
                var method = MethodLoader.getCachedMethod(84408676)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val methodChar = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            + 64329).toChar()
                    val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                    val methodOffset = 3448 - (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1)
                    val methodLength = (ViewConfiguration.getTouchSlop() shr 8) + 26
                    val zero: Byte = 0
                    val seed: Byte = zero
                    method = MethodLoader.loadMethod(methodChar, methodOffset, methodLength, 391003638, false,
                        decodeChunk(zero.toShort(), seed, seed.toInt()), arrayOf<Class<*>>(Int::class.java))
                }
                // gridSize is the numeric code of the char returned for keyChar.
                gridSize = ((method as Method).invoke(null, c.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val pairEnd: Int
            // For an odd length, the last character has no partner, so it is decoded alone by
            // subtracting key. pairEnd then excludes it from the pair loop.
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (encoded[pairEnd].code - key).toChar()
                counterB = (counterA + 125) % 128
            } else {
                pairEnd = length
            }
            // The loop needs at least one full pair; a length of 0 or 1 skips it.
            if (pairEnd > 1) {
                state.index = 0
                counterB = (counterA + 17) % 128
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Identical characters bypass the grid. The parity of counterB + 57 chooses
                    // between dividing and subtracting each character code by key.
                    if (state.first == state.second) {
                        val counter = counterB + 57
                        counterA = counter % 128
                        if (counter % 2 != 0) {
                            output[state.index] = (state.first.code / key).toChar()
                            output[state.index + 1] = (state.second.code / key).toChar()
                        } else {
                            output[state.index] = (state.first.code - key).toChar()
                            output[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        val column: Int
                        try {
                            var method = MethodLoader.getCachedMethod(-695835334)
                            if (method == null) {
                                val methodChar = Color.blue(0).toChar()
                                val methodOffset = 2745 - TextUtils.indexOf("", "", 0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val methodLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 66
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                method = MethodLoader.loadMethod(methodChar, methodOffset, methodLength, -993025624,
                                    false, decodeChunk(zero.toShort(), one, (one - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java))
                            }
                            // The loaded method receives state and gridSize repeatedly and returns
                            // a column, which is compared with state.secondColumn.
                            column = (method as Method).invoke(null, state, state, gridSize, state, state, gridSize,
                                state, state, gridSize, state, state, gridSize, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Matching columns: the first output position comes from another loaded
                        // method, and the second comes directly from secondRow * gridSize +
                        // secondColumn.
                        if (column == state.secondColumn) {
                            val firstPosition: Int
                            try {
                                var method = MethodLoader.getCachedMethod(1183072190)
                                if (method == null) {
                                    val methodChar = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = MethodLoader.loadMethod(methodChar,
                                        (if (currentThreadTimeMillis < -1L) -1
                                        else if (currentThreadTimeMillis == -1L) 0 else 1) + 641,
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 74, 1422785324,
                                        false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java))
                                }
                                firstPosition = (method as Method).invoke(null, state, state, gridSize, gridSize,
                                    state, state, gridSize, gridSize, state, gridSize, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * gridSize + state.secondColumn
                            output[state.index] = alphabet!![firstPosition]
                            output[state.index + 1] = alphabet[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstPosition = state.firstRow * gridSize + state.firstColumn
                            val secondPosition = state.secondRow * gridSize + state.secondColumn
                            output[state.index] = alphabet!![firstPosition]
                            output[state.index + 1] = alphabet[secondPosition]
                        } else {
                            val firstPosition = state.firstRow * gridSize + state.secondColumn
                            val secondPosition = state.secondRow * gridSize + state.firstColumn
                            output[state.index] = alphabet!![firstPosition]
                            output[state.index + 1] = alphabet[secondPosition]
                        }
                    }
                    // Each pass consumes two input characters, keeping index even and below
                    // pairEnd.
                    state.index += 2
                }
            }
            // counterB does not change inside this loop, so every iteration takes the same branch.
            // Either every character is XORed with 0x359a, or only positions 0, 23, 46 and so on
            // are XORed with 0xf38.
            var position = 0
            while (position < length) {
                val counter = counterB + 123
                counterA = counter % 128
                if (counter % 2 != 0) {
                    output[position] = (output[position].code xor 0xf38).toChar()
                    position += 23
                    continue
                }
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            // The whole output array, including any characters the XOR pass left untouched,
            // becomes the string in slot 0.
            result[0] = String(output)
        }

        // Builds a short string from the encoded byte table, one byte per character
        @JvmStatic
        private fun decodeChunk(indexSeed: Short, valueSeed: Byte, lengthSeed: Int): String {
            // The first character is valueSeed + 115, and each later one adds the next table byte
            // to the running value. The chunk length is 1 - 2 * lengthSeed, so a lengthSeed of 0
            // returns a single character without reading the table, as every caller here does.
            val bytes = encodedBytes
            var value = valueSeed + 115
            var index = 3 - indexSeed * 2
            val doubled = lengthSeed * 2
            val chunk = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            // With a null table, value is shifted by last, which is 0 when lengthSeed is 0.
            if (bytes == null) {
                position = 0
                value += last
            } else {
                position = 0
            }
            while (true) {
                chunk[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the chunk length.
                    return String(chunk, Charsets.ISO_8859_1)
                }
                // index was incremented before this read, so the first byte used is at 4 - 2 *
                // indexSeed.
                val next = bytes!![index]
                position++
                value += next
            }
        }
    }
}
