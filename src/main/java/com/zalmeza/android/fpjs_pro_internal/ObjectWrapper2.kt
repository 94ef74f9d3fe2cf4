/*
 * Wraps one value as an Outcome whose first type is Nothing, with equality, hashing and text all
 * derived from that value. toString gets its text prefix from decodeString, which runs pairs of
 * characters through 16 rounds of mixing with four key characters. Part of each round, and the
 * step to the next pair, go through reflected methods. Each Method comes from
 * onItemLoaded.bitmapToByteArray, or from deleteImagesFromInternalStoragedefault when the first
 * returns null. The toggle and counter fields are static companion state, so every instance and
 * every call shares them.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import decoder.onItemLoaded
import decoder.skipToQueueItem
import java.lang.reflect.Method

/**
 * Instances holding equal values are equal and hash alike.
 */
class ObjectWrapper2<out E>(
    @JvmField val value: E
) : Outcome<Nothing, E>() {

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val counter = toggleA + 119
            toggleB = counter % 128
            return true
        }
        if (other != null) {
            val counter = toggleB + 27
            toggleA = counter % 128
            if (counter % 2 != 0) {
                other.javaClass
                throw NullPointerException()
            }
            // Compares runtime classes, so only another ObjectWrapper2 can match; values then
            // compare through equals, where two null values count as equal.
            if (ObjectWrapper2::class.java == other.javaClass) {
                other as ObjectWrapper2<*>
                if (value != other.value) {
                    val next = toggleA + 3
                    toggleB = next % 128
                    return false
                }
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val current = value
        // A null value hashes to 0; otherwise the value's own hashCode is returned unchanged.
        val hash = if (current != null) {
            val counter = toggleA + 67
            toggleB = counter % 128
            if (counter % 2 == 0) {
                current.hashCode()
                throw NullPointerException()
            }
            val code = current.hashCode()
            val next = toggleB + 75
            toggleA = next % 128
            code
        } else {
            0
        }
        val counter = toggleA + 29
        toggleB = counter % 128
        return hash
    }


    override fun toString(): String {
        val i = 2 % 2
        val encoded = charArrayOf()
        // MeasureSpec.getSize(0) is 0, so length is 4 and res[0] receives the first four decoded
        // characters.
        val length = 4 - View.MeasureSpec.getSize(0)
        val res = arrayOfNulls<Any>(1)
        decodeString(encoded, length, res)
        val prefix = (res[0] as String).intern()
        // The result reads as the decoded prefix, then the value's text ("null" for a null value),
        // then a closing parenthesis.
        val text = StringBuilder(prefix).append(value).append(')').toString()
        val counter = toggleB + 79
        toggleA = counter % 128
        if (counter % 2 != 0) {
            val unreachable = 87 / 0
        }
        return text
    }


    private companion object {
        private val emptyBytes = byteArrayOf()

        private const val keyMask = 255

        /**
         * Shared by all instances: equals, hashCode and toString set one toggle from the other
         * plus a constant, modulo 128, so both stay within 0..127.
         */
        @JvmStatic
        private var toggleA: Int = 0
        @JvmStatic
        private var toggleB: Int = 1

        /**
         * Key characters for decodeString: charA and charC are XORed with a long constant and cut
         * to 16 bits before use, while charB and charD go to the reflected method unchanged.
         */
        @JvmStatic
        private var charA = '\u0C93'
        @JvmStatic
        private var charB = '\u2821'
        @JvmStatic
        private var charC = '\u80AC'
        @JvmStatic
        private var charD = '\u2CBD'

        private var counterA: Int = 0

        private var counterB: Int = 1

        // Decrypts the characters two at a time over 16 rounds.
        @JvmStatic
        private fun decodeString(
            bytes: CharArray,
            length: Int,
            res: Array<Any?>
        ) {
            try {
                val i = 2 % 2
                // setX holds the read position in queueEnd, starting at 0; inside the loop only
                // the reflected call after each pair receives setX.
                val setX = skipToQueueItem()
                val charArray = CharArray(bytes.size)

                setX.queueEnd = 0
                val block = CharArray(2)

                val counterA3 = counterA + 91
                counterB = counterA3 % 128

                // Each pass reads queueEnd and queueEnd + 1, so bytes needs an even length or the
                // second read goes out of bounds.
                while (setX.queueEnd < bytes.size) {
                    val counterA2 = counterB + 125
                    counterA = counterA2 % 128
                    block[0] = bytes[setX.queueEnd]
                    block[1] = bytes[setX.queueEnd + 1]
                    val counterB2 = counterA + 53
                    counterB = counterB2 % 128
                    // sum starts at 58224 for every pair and drops by 40503 per round, reaching
                    // 58224 - 16 * 40503 = -589824 after the last round.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val step = counterB + 77
                        counterA = step % 128
                        val second = block[1]
                        val first = block[0]
                        // Mixed term for the first character: (first + sum) xor ((first shl 4) +
                        // k), where k keeps only the low 16 bits of charC XORed with the long
                        // constant.
                        val mixedFirst = (first.code + sum) xor
                                ((first.code shl 4) + (charC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                        // Unsigned shift of a 16-bit code; for example 0xFFFF becomes 0x7FF.
                        val shiftedFirst = first.code ushr 5
                        val keyD = charD
                        val newSecond = try {
                            val args = arrayOf<Any?>(second.code, mixedFirst, shiftedFirst, keyD.code)
                            // The Method takes the old second character, the mixed term, the
                            // shifted term and charD as four ints, and returns the new second
                            // character.
                            var method = onItemLoaded.bitmapToByteArray(516892051)
                            if (method == null) {
                                val key = (29672 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                val offset = 2086 - Color.blue(0)
                                val minVolume = AudioTrack.getMinVolume()
                                // The sign of getMinVolume is subtracted from 17: a positive
                                // volume gives 16, zero gives 17 and a negative one gives 18.
                                val nameLength = 17 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    key, offset, nameLength, 210166017,
                                    false, decodeLookupString(0, 0, 0),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps the callee's exception, so throwing its cause lets
                            // the caller see the original error, or the Throwable itself when it
                            // has no cause.
                            throw e.cause ?: e
                        }
                        block[1] = newSecond
                        val firstAgain = block[0]
                        // This half of the round uses the second character just produced, so the
                        // two halves must run in this order.
                        val mixedSecond = (newSecond.code + sum) xor
                                ((newSecond.code shl 4) + (charA.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                        val shiftedSecond = newSecond.code ushr 5
                        val keyB = charB
                        val newFirst = try {
                            val args = arrayOf<Any?>(firstAgain.code, mixedSecond, shiftedSecond, keyB.code)
                            var method = onItemLoaded.bitmapToByteArray(516892051)
                            if (method == null) {
                                val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                                // currentThreadTimeMillis is compared with -1: above it gives
                                // 29672, equal gives 29673 and below gives 29674.
                                val key = (29673 - (if (threadTimeMillis < -1L) -1
                                        else if (threadTimeMillis == -1L) 0 else 1)).toChar()
                                val offset = (android.os.Process.myPid() shr 22) + 2086
                                val nameLength = 17 - (ViewConfiguration.getScrollBarSize() shr 8)
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    key, offset, nameLength, 210166017,
                                    false, decodeLookupString(0, 0, 0),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = newFirst
                        sum -= 40503
                        round++
                    }
                    // The decoded pair goes back to the positions it was read from, so charArray
                    // has the same length as bytes.
                    charArray[setX.queueEnd] = block[0]
                    charArray[setX.queueEnd + 1] = block[1]
                    try {
                        // This Method receives setX twice, and it is the only step in the loop
                        // that can move queueEnd, so the loop ends only once this call advances it
                        // past the end.
                        var method = onItemLoaded.bitmapToByteArray(-848670703)
                        if (method == null) {
                            val key = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                key,
                                1203 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                15 - TextUtils.indexOf("", '0', 0, 0), -551316349, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, setX, setX)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Only the first length characters are kept; a length larger than bytes.size makes
                // the String constructor throw.
                res[0] = String(charArray, 0, length)
            }
            catch (th: Throwable) {
                // rethrow throws th itself, so the original throwable propagates unchanged; the
                // throw here only satisfies the compiler.
                throw rethrow(th)
            }
        }


        /**
         * Builds 1 - 2 * sizeSeed bytes, the first taken from valueSeed; with sizeSeed 0 the array
         * holds one byte and pos equals last at once, so the method returns before bytes is
         * indexed.
         */
        private fun decodeLookupString(valueSeed: Byte, sizeSeed: Int, offsetSeed: Byte): String {
            var offset = 4 - offsetSeed * 2
            var value = 111 - valueSeed * 4
            val doubled = sizeSeed * 2
            val bytes: ByteArray? = emptyBytes
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos = 0
            if (bytes == null) {
                value = offset + value
                offset++
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char with a zero high byte and uses no charset.
                    return java.lang.String(out, 0).toString()
                }
                pos++
                value += bytes!![offset]
                offset++
            }
        }


        /**
         * Declared to return RuntimeException but it always throws th, so callers can write throw
         * rethrow(th) for any Throwable, checked ones included.
         */
        private fun rethrow(th: Throwable): RuntimeException {
            throw th
        }
    }
}
