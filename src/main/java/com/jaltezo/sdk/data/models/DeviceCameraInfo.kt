/*
 * Holds a camera's device id and facing as a value type with hand-written equality, hashing and
 * string form. toString gets its two text fragments at runtime by handing int arrays to
 * decryptInto. decryptInto expands keyWords through methods fetched from MethodCache, runs a
 * sixteen-round block step over each pair of ints, and returns the text in a one-slot array. The
 * companion's counters are mutable state shared by all instances and updated without
 * synchronization by each call to toString, hashCode, equals and decryptInto, and their parity
 * chooses branches.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import runtime.CipherState
import runtime.MethodCache

/**
 * Overriding toString, hashCode and equals replaces the versions a data class would generate,
 * while copy and the component functions are still generated from the two properties.
 */
data class DeviceCameraInfo(
    val deviceId: String,
    val facing: String
) {
    companion object {
        // Counters updated on every call; their parity selects branches.
        private var stateA = 0
        /**
         * Only the deviceId-mismatch path in equals writes stateB, as (stateA + 109) % 128 with
         * stateA just set to (stateB + 17) % 128. An odd stateB therefore gives an even stateA and
         * an odd stateB again. Starting from 1, the parity checks in toString and equals come out
         * even while calls stay on one thread.
         */
        private var stateB = 1
        /**
         * Starts even and each update keeps it even (for example, 0 gives B = 109, then A = (109 +
         * 35) % 128 = 16). The round loop therefore takes its second path and runs all sixteen
         * rounds.
         */
        private var decryptCounterA = 0
        private var decryptCounterB = 1
        private val byteTable = byteArrayOf()
        private val seedValue = 92
        private var keyWords = intArrayOf()

        /**
         * Builds size = s * 4 + 1 bytes: the first is 121 - 2b, and each later byte is the
         * previous one minus the next byteTable entry, read from index 4 - 3i. byteTable needs at
         * least size - 1 entries from that index on, or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private fun decodeString(b: Byte, i: Int, s: Short): String {
            val index = 4 - i * 3
            val size = s * 4 + 1
            var value = 121 - b * 2
            val buffer = ByteArray(size)
            var bufferIndex = 0
            var tableIndex = index
            while (true) {
                buffer[bufferIndex++] = value.toByte()
                // With s = 0, size is 1, so the method returns before it reads byteTable.
                if (bufferIndex == size) {
                    // Each byte becomes the char with the same low byte.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                value += -byteTable[tableIndex++].toInt()
            }
        }

        /**
         * Decodes data two ints at a time into four 16-bit chars each, and stores the first
         * textLength chars as a String in out[0]. data.size must be even, keyWords needs at least
         * 18 entries because the rounds read expandedKey[0..17], and textLength must not exceed
         * data.size * 2.
         */
        private fun decryptInto(data: IntArray, textLength: Int, out: Array<Any?>) {
            @Suppress("UNUSED_EXPRESSION") (2 % 2)
            val mode = CipherState()
            val state = CharArray(4)
            val result = CharArray(data.size * 2)
            decryptCounterB = (decryptCounterA + 109) % 128
            (decryptCounterA + 109) % 2
            // keyBlock is built with the same cached method as convertedKey and is used here only
            // for its length.
            val keyBlock = IntArray(keyWords.size)
            for (position in keyWords.indices) {
                keyBlock[position] = try {
                    val method = MethodCache.getCached(-149310921)
                        ?: MethodCache.loadMethod(
                            (28521 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 4943,
                            TextUtils.indexOf("", '0', 0) + 14,
                            -447711579,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    (method as Method).invoke(null, keyWords[position]) as Int
                } catch (error: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so rethrowing
                    // the cause surfaces the exception the target threw; the error itself is
                    // rethrown when there is no cause.
                    throw error.cause ?: error
                }
            }
            val expandedKey = IntArray(keyBlock.size)
            val convertedKey = IntArray(keyWords.size)
            for (position in keyWords.indices) {
                convertedKey[position] = try {
                    val method = MethodCache.getCached(-149310921)
                        ?: MethodCache.loadMethod(
                            (TextUtils.lastIndexOf("", '0') + 28522).toChar(),
                            MotionEvent.axisFromString("") + 4944,
                            13 - View.resolveSize(0, 0),
                            -447711579,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    (method as Method).invoke(null, keyWords[position]) as Int
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                decryptCounterA = (decryptCounterB + 35) % 128
                (decryptCounterB + 35) % 2
            }
            // keyBlock and convertedKey both have keyWords.size entries, so the whole converted
            // key is copied.
            System.arraycopy(convertedKey, 0, expandedKey, 0, keyBlock.size)
            mode.shuffleIndex = 0

            // Nothing else in this loop changes mode.shuffleIndex, so the loop ends only through
            // the reflective call made at the end of each block.
            while (mode.shuffleIndex < data.size) {
                decryptCounterB = (decryptCounterA + 41) % 128
                @Suppress("UNUSED_EXPRESSION") (decryptCounterA + 41) % 2
                // toChar keeps the low 16 bits, so shr and ushr give the same char here. For
                // example, 0x12345678 splits into 0x1234 and 0x5678.
                state[0] = (data[mode.shuffleIndex] shr 16).toChar()
                state[1] = data[mode.shuffleIndex].toChar()
                state[2] = (data[mode.shuffleIndex + 1] shr 16).toChar()
                state[3] = data[mode.shuffleIndex + 1].toChar()
                // Chars are 0..65535, so shifting and adding rebuilds each int exactly; 0x1234 shl
                // 16 plus 0x5678 gives 0x12345678 back.
                mode.shuffleDepth = (state[0].code shl 16) + state[1].code
                mode.shuffleEnd = (state[2].code shl 16) + state[3].code

                // Paired with the call after the rounds, so each block passes expandedKey through
                // reverseKey twice.
                CipherState.reverseKey(expandedKey)

                var round = 0
                while (round < 16) {
                    decryptCounterB = (decryptCounterA + 51) % 128
                    // With decryptCounterA even, (A + 51) is odd and this path is skipped. On this
                    // path, round += 29 ends the loop after a single round.
                    if ((decryptCounterA + 51) % 2 == 0) {
                        mode.shuffleDepth = mode.shuffleDepth xor expandedKey[round]
                        val decoded = CipherState.roundFunction(mode.shuffleDepth)
                        val newEnd = try {
                            val method = MethodCache.getCached(-1558170556)
                                ?: MethodCache.loadMethod(
                                    (28521 - View.getDefaultSize(0, 0)).toChar(),
                                    Process.getGidForName("") + 4944,
                                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 13,
                                    -1318457130,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java,
                                        Any::class.java
                                    )
                                )
                            (method as Method).invoke(
                                null,
                                mode,
                                decoded,
                                mode,
                                mode
                            ) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        mode.shuffleDepth = mode.shuffleEnd
                        mode.shuffleEnd = newEnd
                        round += 29
                        continue
                    }

                    // Each round XORs the left half with subkey round and passes it through
                    // roundFunction. The reflective call then yields the new right half, and the
                    // old right half becomes the left.
                    mode.shuffleDepth = mode.shuffleDepth xor expandedKey[round]
                    val decoded = CipherState.roundFunction(mode.shuffleDepth)
                    val newEnd = try {
                        val method = MethodCache.getCached(-1558170556)
                            ?: MethodCache.loadMethod(
                                (MotionEvent.axisFromString("") + 28522).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4943,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13,
                                -1318457130,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java
                                )
                            )
                        (method as Method).invoke(
                            null,
                            mode,
                            decoded,
                            mode,
                            mode
                        ) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    mode.shuffleDepth = mode.shuffleEnd
                    mode.shuffleEnd = newEnd
                    round++
                }

                // The swap undoes the last round's exchange before subkeys 16 and 17 are XORed
                // into the halves.
                val temp = mode.shuffleDepth
                mode.shuffleDepth = mode.shuffleEnd
                mode.shuffleEnd = temp
                mode.shuffleEnd = mode.shuffleEnd xor expandedKey[16]
                mode.shuffleDepth = mode.shuffleDepth xor expandedKey[17]
                val stateBlock = IntArray(2)
                stateBlock[0] = mode.shuffleDepth
                stateBlock[1] = mode.shuffleEnd
                state[0] = (stateBlock[0] ushr 16).toChar()
                state[1] = stateBlock[0].toChar()
                state[2] = (stateBlock[1] ushr 16).toChar()
                state[3] = stateBlock[1].toChar()

                CipherState.reverseKey(expandedKey)
                // Each block fills four result slots starting at shuffleIndex * 2, so blocks do
                // not overlap as long as shuffleIndex grows by 2 per pair.
                result[mode.shuffleIndex * 2] = state[0]
                result[mode.shuffleIndex * 2 + 1] = state[1]
                result[mode.shuffleIndex * 2 + 2] = state[2]
                result[mode.shuffleIndex * 2 + 3] = state[3]

                try {
                    val method = MethodCache.getCached(2004805849)
                        ?: MethodCache.loadMethod(
                            (58934 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(),
                            3585 - Color.red(0),
                            8 - TextUtils.indexOf("", '0', 0),
                            1698114635,
                            false,
                            decodeString(0.toByte(), 0, 0.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, mode, mode)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }

                decryptCounterA = (decryptCounterB + 117) % 128
                @Suppress("UNUSED_EXPRESSION") (decryptCounterB + 117) % 2
            }

            // Chars past textLength are dropped; a textLength larger than result makes the String
            // constructor throw.
            out[0] = String(result, 0, textLength)
        }
    }

    /**
     * Produces prefix, deviceId, suffix, facing and a closing parenthesis. Each fragment comes
     * from decryptInto and is interned, so repeated calls share one instance of equal text.
     */
    override fun toString(): String {
        @Suppress("UNUSED_EXPRESSION") (2 % 2)
        val parts = intArrayOf()
        val prefix = arrayOfNulls<Any>(1).run {
            decryptInto(parts, 26 - Color.green(0), this)
            (this[0] as String).intern()
        }
        val suffix = intArrayOf().run {
            val out = arrayOfNulls<Any>(1)
            decryptInto(this, 9 + CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), out)
            (out[0] as String).intern()
        }

        // With stateB odd, (stateB + 105) is even and the method goes on to return.
        stateA = (stateB + 105) % 128
        if ((stateB + 105) % 2 != 0) {
            throw ArithmeticException()
        }

        return "${prefix}${deviceId}${suffix}${facing})"
    }

    /**
     * The counter updates do not affect the result, so the hash depends only on the two fields.
     */
    override fun hashCode(): Int {
        @Suppress("UNUSED_EXPRESSION") (2 % 2)
        stateA = (stateB + 93) % 128
        (stateB + 93) % 2
        // Multiplying by 31 and adding wraps on Int overflow. Equal deviceId and facing always
        // give equal codes, which matches equals.
        val code = deviceId.hashCode() * 31 + facing.hashCode()
        stateA = (stateB + 57) % 128
        (stateB + 57) % 2
        return code
    }

    /**
     * Compares the same two fields that hashCode uses, using String equality rather than identity.
     */
    override fun equals(other: Any?): Boolean {
        @Suppress("UNUSED_EXPRESSION") (2 % 2)
        stateA = (stateB + 17) % 128
        if ((stateB + 17) % 2 != 0) {
            throw ArithmeticException()
        }
        // Same reference short-circuits before any field is read.
        if (this === other) {
            return true
        }
        // A null or foreign type fails here, so the casts below are smart casts on a
        // DeviceCameraInfo.
        if (other !is DeviceCameraInfo) {
            stateA = (stateB + 87) % 128
            (stateB + 87) % 2
            return false
        }
        if (deviceId != other.deviceId) {
            stateB = (stateA + 109) % 128
            (stateA + 109) % 2
            return false
        }
        if (facing != other.facing) {
            stateA = (stateB + 101) % 128
            (stateB + 101) % 2
            return false
        }
        return true
    }
}
