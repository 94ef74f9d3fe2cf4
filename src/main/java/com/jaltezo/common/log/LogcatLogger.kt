/*
 * Logger whose two log methods advance shared companion counters, and whose class initialization
 * builds TAG by running a decoding pipeline over a character table. decodeChars takes a slice
 * described by keyIndices and maps the table's characters through methods looked up in MethodCache
 * by integer key, falling back to resolve. With flags it then applies a chained per-character
 * transform, and after that it rotates the slice, optionally reverses it and subtracts a shift.
 * All counters live in the companion, so every instance shares them, and they are read and written
 * without synchronization.
 */
package com.jaltezo.common.log

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import dispatch.IndexHolder
import dispatch.MethodCache

class LogcatLogger : Logger {
    /**
     * Sets stateB to (stateA + 61) % 128 and throws NullPointerException when that sum is even;
     * for example stateA 0 gives step 61 and stateB 61, with no throw.
     */
    override fun log(message: String) {
        val i = 2 % 2
        val step = stateA + 61
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun log(throwable: Throwable, message: String) {
        val i = 2 % 2
        // Each counter is derived from the other: stateB 1 gives stateA 98, and then stateB
        // becomes (98 + 57) % 128 = 27.
        stateA = (stateB + 97) % 128
        val i2 = stateA % 2
        stateB = (stateA + 57) % 128
        val i3 = stateB % 2
    }

    companion object {
        /**
         * Byte table read by decodeString, where each byte read is added to the running value.
         */
        private val encodedBytes = byteArrayOf()
        private val encodedLength = 83
        /**
         * Character table that decodeChars copies, transforms and slices; initEncodedChars sets it
         * before TAG is computed.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * rotatingIndexA and rotatingIndexB are updated in turn inside decodeChars, each from the
         * other plus a constant, modulo 128.
         */
        private var rotatingIndexA = 0
        private var rotatingIndexB = 1
        /**
         * stateA and stateB are advanced by the log methods, and stateC and stateD by the
         * companion init.
         */
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        private val TAG: String

        init {
            // Fills encodedChars, which decodeChars reads while building TAG.
            initEncodedChars()
            // Passes a six-entry flags array and shouldLookup true, so the slice goes through the
            // flag transforms and is then reversed.
            TAG =
                decodeChars(
                    byteArrayOf(1, 0, 0, 0, 1, 1), true, intArrayOf()
                )
            // stateC is derived from stateD the same way log derives stateB from stateA, with the
            // throw tied to an odd step.
            val step = stateD + 81
            stateC = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes a slice of the encoded character table; the character transforms are resolved reflectively.
        private fun decodeChars(flags: ByteArray?, shouldLookup: Boolean, keyIndices: IntArray): String {

            val start = 2 % 2
            // The loop position is kept in a mutable holder so that the reflectively invoked
            // advance call can update it.
            val fontMetrics = IndexHolder()
            // keyIndices holds, in order, the start offset in the table, the slice length, the
            // shift subtracted from each char and the rotation amount, so it needs at least four
            // entries.
            val result = keyIndices[0]
            val str = keyIndices[1]
            val shift = keyIndices[2]
            val rotation = keyIndices[3]
            var tempList = encodedChars
            if (tempList != null) {
                val step = rotatingIndexA + 75
                rotatingIndexB = step % 128
                val parity = step % 2
                // Builds a transformed copy of the whole table by passing each char's code to the
                // first resolved method and taking its Char result; the field itself keeps its old
                // contents.
                tempList = CharArray(tempList.size) { position ->
                    try {
                        ((MethodCache.lookup(1907107854)
                            ?: MethodCache.resolve(
                                (14154 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                ((Process.myPid() shr 22) + 2960),
                                (40 - (Process.getThreadPriority(
                                    0
                                ) + 20 shr 6)), 1676012700, false,
                                decodeString(
                                    0.toShort(),
                                    0.toShort(),
                                    0.toByte()
                                ),
                                arrayOf<Class<*>>(Int::class.java)
                            )) as Method)
                            .invoke(
                                null, tempList[position].code
                            ) as Char
                    } catch (th: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the cause is
                        // unwrapped to rethrow the invoked method's own exception.
                        throw rethrow(th.cause ?: th)
                    }
                }
            }
            var res = CharArray(str)
            // Copies length chars starting at the offset; arraycopy throws if the slice runs past
            // the end of the table.
            System.arraycopy(tempList, result, res, 0, str)
            // Each output char depends on the current char and on the previous output char, which
            // starts at code 0, so the slice is transformed as a chain.
            if (flags != null) {
                val str2 = CharArray(str)
                fontMetrics.value = 0
                var chars: Char = 0.toChar()

                while (fontMetrics.value < str) {
                    val step = rotatingIndexB + 29
                    rotatingIndexA = step % 128
                    val position = fontMetrics.value
                    val current = res[fontMetrics.value]
                    // A flags entry of 1 selects the first two-argument transform and any other
                    // value selects the second; flags must be at least as long as the slice.
                    if (if (step % 2 != 0) flags[fontMetrics.value].toInt() == 1 else flags[fontMetrics.value].toInt() == 1) {
                        str2[position] = try {
                            ((MethodCache.lookup(44351741)
                                ?: MethodCache.resolve(
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    (View.resolveSize(0, 0) + 3662),
                                    (11 - AudioTrack.getMaxVolume().compareTo(0.0f)), 283968623,
                                    false,
                                    decodeString(
                                        0.toShort(),
                                        0.toShort(),
                                        (1 + 0).toByte()
                                    ),
                                    arrayOf<Class<*>>(
                                        Int::class.java,
                                        Int::class.java
                                    )
                                )) as Method)
                                .invoke(
                                    null,
                                    current.code, chars.code
                                ) as Char
                        } catch (th: Throwable) {
                            throw rethrow(th.cause ?: th)
                        }
                    } else {
                        str2[position] = try {
                            ((MethodCache.lookup(-1026622430)
                                ?: MethodCache.resolve(
                                    (41830 - KeyEvent.normalizeMetaState(
                                        0
                                    )).toChar(),
                                    (908 - ExpandableListView.getPackedPositionGroup(
                                        0L
                                    )), (71 - ExpandableListView.getPackedPositionGroup(
                                        0L
                                    )), -796444496, false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )) as Method)
                                .invoke(
                                    null,
                                    current.code, chars.code
                                ) as Char
                        } catch (th: Throwable) {
                            throw rethrow(th.cause ?: th)
                        }
                    }

                    // The char just produced becomes the second argument for the next position.
                    chars = str2[fontMetrics.value]

                    // Advances fontMetrics.value.
                    try {
                        ((MethodCache.lookup(-1863390846)
                            ?: MethodCache.resolve(
                                (TextUtils.getTrimmedLength(
                                    ""
                                ) + 28714).toChar(),
                                (174 - (ViewConfiguration.getWindowTouchSlop() shr 8)),
                                (72 - View.getDefaultSize(
                                    0,
                                    0
                                )), -2102973168, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )) as Method)
                            .invoke(
                                null,
                                fontMetrics, fontMetrics
                            )
                    } catch (th: Throwable) {
                        throw rethrow(th.cause ?: th)
                    }
                }
                // The rotation, reversal and shift steps work on the chained result.
                res = str2
            }
            if (rotation > 0) {
                val strArr = CharArray(str)
                System.arraycopy(res, 0, strArr, 0, str)
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
                // rotation must not exceed the length, or split goes negative.
                val split = str - rotation
                System.arraycopy(strArr, 0, res, split, rotation)
                System.arraycopy(strArr, rotation, res, 0, split)
            }
            if (shouldLookup) {
                val step = rotatingIndexB + 75
                rotatingIndexA = step % 128
                val parity = step % 2
                val strArr2 = CharArray(str)
                fontMetrics.value = 0
                while (fontMetrics.value < str) {
                    val innerStep = rotatingIndexB + 103
                    rotatingIndexA = innerStep % 128
                    val innerParity = innerStep % 2
                    // Reverses the slice, so index i takes the char at length - 1 - i.
                    strArr2[fontMetrics.value] = res[str - fontMetrics.value - 1]
                    fontMetrics.value = fontMetrics.value + 1
                }
                res = strArr2
            }
            if (shift > 0) {
                val step = rotatingIndexA + 107
                rotatingIndexB = step % 128
                val parity = step % 2
                fontMetrics.value = 0
                while (fontMetrics.value < str) {
                    // Subtracts the shift from every char code; keyIndices[2] holds the same value
                    // as shift.
                    res[fontMetrics.value] =
                        (res[fontMetrics.value] - keyIndices[2]).toChar()
                    fontMetrics.value = fontMetrics.value + 1
                }
            }
            return String(res)
        }

        private fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        /**
         * Produces lengthSeed * 3 + 1 bytes: the first is valueSeed + 118 and each next one adds
         * the next encodedBytes entry, starting at index 4 - offsetSeed * 4. The bytes are read as
         * ISO-8859-1; with lengthSeed 0 the result is a single byte and no table byte is read.
         */
        private fun decodeString(offsetSeed: Short, lengthSeed: Short, valueSeed: Byte): String {
            var offset = 4 - offsetSeed * 4
            val size = lengthSeed * 3 + 1
            var current = valueSeed + 118
            val bArr = encodedBytes
            val bArr2 = ByteArray(size)
            var i = 0
            if (bArr == null) {
                current = size + current
                offset++
            }
            while (true) {
                val next = i + 1
                bArr2[i] = current.toByte()
                // Checks before reading, so the table is read size - 1 times.
                if (next == size) {
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                current += bArr[offset]
                offset++
                i = next
            }
        }

        /**
         * Declared to return RuntimeException so that callers can write throw rethrow(...), but it
         * throws th itself, which lets checked Throwables pass through unchanged.
         */
        private fun rethrow(th: Throwable): RuntimeException {
            throw th
        }
    }
}
