/*
 * Holds a line and column pair as a serializable value with equality, hashing and a text form. The
 * text form joins the two numbers with two string pieces produced by the companion's
 * decryptString. decryptString in turn calls methods that MethodResolver finds at run time and
 * caches by integer id. The public methods also update the companion's shared integer fields, so
 * those fields carry state across calls on every instance.
 */
package kotlin.reflect.jvm.internal.impl.incremental.components

import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration

import java.io.Serializable
import java.lang.reflect.Method

import decoding.CipherCursor
import decoding.MethodResolver

/**
 * Equality compares both coordinates by value, and NO_POSITION uses -1 for each.
 */
class Position(private val line: Int, private val column: Int) : Serializable {

    override fun toString(): String {
        val zero = 2 % 2
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Reduces the elapsed CPU time to its sign, -1, 0 or 1, which becomes the seed for the
        // first piece.
        val prefixSeed = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), prefixSeed, prefixOut)
        // decryptString returns its text through slot 0 of the out array, and intern gives the
        // pooled copy.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(line)
        // Shifting the key repeat delay right by 16 leaves 0 for any delay under 65536, so the
        // seed is then 1.
        val separatorSeed = 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val separatorOut = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), separatorSeed, separatorOut)
        // The result reads as prefix, line, separator, column and a closing parenthesis.
        val result = builder.append((separatorOut[0] as String).intern()).append(column).append(')').toString()
        // The shared counter is advanced and kept in 0 to 127 by the remainder, since it starts
        // non-negative.
        val next = stateFlagA + 57
        stateFlagB = next % 128
        if (next % 2 == 0) {
            val fault = 77 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val next = stateFlagB + 79
        stateFlagA = next % 128
        val parity = next % 2
        val lineHash = line.hashCode()
        return if (parity != 0) lineHash % 15 shl column.hashCode() else lineHash * 31 + column.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        // Identity returns true before any type check.
        if (this === other) {
            val next = stateFlagA + 79
            stateFlagB = next % 128
            val parity = next % 2
            return true
        }
        if (other !is Position) {
            val next = stateFlagA + 117
            stateFlagB = next % 128
            val parity = next % 2
            return false
        }
        val position = other

        // Lines are compared first, and the column decides only when the lines match.
        if (line != position.line) {
            val next = stateFlagB + 7
            stateFlagA = next % 128
            val parity = next % 2
            return false
        }

        return column == position.column
    }

    companion object {

        /**
         * The byte source that decodeString walks, subtracting one byte per step from a running
         * value.
         */
        private val encodedData: ByteArray = byteArrayOf()

        private val encodedLength: Int = 140

        private var stateCounterA: Int = 0

        private var stateCounterB: Int = 1

        private var stateFlagA: Int = 0

        private var stateFlagB: Int = 1

        private var stateFlagC: Int = 0

        private var stateFlagD: Int = 1

        /**
         * Set by initEncryptionKey. decryptString reads it XORed with a constant for prepare and
         * unchanged as the per-character argument.
         */
        private var encryptionKey: Long = 0L

        /**
         * Companion initializers run in source order, so the key is set before NO_POSITION is
         * built or any text is decrypted.
         */
        init {
            initEncryptionKey()
        }

        /**
         * Sentinel value with both coordinates set to -1.
         */
        val NO_POSITION: Position = Position(-1, -1)
            get() {
                val zero = 2 % 2
                val next = stateFlagB + 95
                stateFlagA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return field
            }

        init {
            val next = stateFlagC + 95
            stateFlagD = next % 128
            if (next % 2 == 0) {
                val fault = 5 / 0
            }
        }

        private fun initEncryptionKey() {
            encryptionKey = 4978587019335946554L
        }

        /**
         * Decrypts [encoded] with the class key and stores the resulting string in out[0].
         * The first four decoded characters are a header and are not part of the result.
         */
        private fun decryptString(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = CipherCursor()
            val decoded = CipherCursor.prepare(encryptionKey xor 0x8adcf6a32406767L, encoded, seed)
            // Slots 0 to 3 hold the header, so decoding starts at 4. Each later char is XORed with
            // header slot index % 4, so index 6 pairs with slot 2.
            cursor.index = 4
            while (cursor.index < decoded.size) {
                val step = stateCounterA + 43
                stateCounterB = step % 128
                val parity = step % 2
                // offset counts positions in the result, starting at 0 just after the header.
                cursor.offset = cursor.index - 4
                val position = cursor.index
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = encryptionKey
                try {
                    val charArgs = arrayOf<Any?>(mixed, offset, key)
                    // The method is looked up in the cache by id and is resolved from
                    // platform-derived arguments only on a miss.
                    var charMethod = MethodResolver.getCached(34959550)
                    if (charMethod == null) {
                        val tag = (33042 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        val base = 3671 - ImageFormat.getBitsPerPixel(0)
                        val length = 18 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val first: Byte = 0
                        val second: Byte = first
                        charMethod = MethodResolver.resolve(
                            tag, base, length, 274510892, false,
                            decodeString(first.toShort(), second.toShort(), (second + 1).toByte().toInt()),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!
                            )
                        )
                    }
                    // The static method takes three longs and returns the replacement char, which
                    // overwrites decoded in place.
                    decoded[position] = (charMethod as Method).invoke(null, *charArgs) as Char

                    // Moves the cursor on to the next character
                    val cursorArgs = arrayOf<Any?>(cursor, cursor)
                    var advanceMethod = MethodResolver.getCached(-568788433)
                    if (advanceMethod == null) {
                        val tag = ((ViewConfiguration.getPressedStateDuration() shr 16) + 41334).toChar()
                        val base = TextUtils.indexOf("", "", 0) + 3107
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 45
                        val first: Byte = 0
                        val second: Byte = first
                        advanceMethod = MethodResolver.resolve(
                            tag, base, length, -867090755, false,
                            decodeString(first.toShort(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, *cursorArgs)
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars, so a decoded array of length 4 yields an empty string.
            val result = String(decoded, 4, decoded.size - 4)
            val step = stateCounterA + 119
            stateCounterB = step % 128
            val parity = step % 2
            out[0] = result
        }

        /**
         * Builds count * 4 + 1 bytes. The first is seed + 112, and each later byte subtracts the
         * next source byte, read from index 4 + start * 2 onward. A count of 0 gives a one-char
         * string.
         */
        private fun decodeString(start: Short, count: Short, seed: Int): String {
            val source = encodedData
            var index = 4 + start * 2
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var position = -1
            var value = seed + 112
            if (source == null) {
                index++
                value = -last + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                value = value + -source[index]
                index++
            }
            // Each byte becomes a char with a zero high byte
            val chars = CharArray(bytes.size)
            var charIndex = 0
            while (charIndex < chars.size) {
                // Masking with 0xff maps negative bytes to 128..255 instead of sign-extending them
                // into the char.
                chars[charIndex] = (bytes[charIndex].toInt() and 0xff).toChar()
                charIndex = 1 + charIndex
            }
            return String(chars)
        }
    }
}
