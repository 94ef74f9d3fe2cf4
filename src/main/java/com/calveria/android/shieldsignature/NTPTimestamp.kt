/*
 * Defines an immutable timestamp record that says whether its value came from NTP, and whose
 * toString assembles its text from two decoded string pieces. The companion's decode turns a char
 * array back into text in three stages: it maps a character table and a grid width through
 * reflectively loaded helpers, reverses a two-character grid substitution pair by pair, and then
 * XORs the output. methodName supplies the names used when a helper must be loaded, and
 * MethodCache returns an already loaded helper by integer key. roundCounter and stepCounter live
 * in the companion, so every decode call reads and rewrites them, and their values steer the next
 * call.
 */
package com.calveria.android.shieldsignature

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CipherState
import cipher.MethodCache
import java.lang.reflect.Method

/**
 * Immutable holder for a timestamp.
 *
 * @property isNTP whether the timestamp was obtained through NTP.
 * @property timestamp the timestamp value.
 */
data class NTPTimestamp(
    val isNTP: Boolean,
    val timestamp: Long
) {
    override fun toString(): String {
        // PointF.length(0f, 0f) is 0, so the sign expression adds 0 and the prefix length is 19;
        // Color.alpha(0) is 0, so the shift is 77.
        val length = PointF.length(0.0f, 0.0f)
        val prefix = decode(
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19,
            (77 - Color.alpha(0)).toByte(),
            charArrayOf()
        ).intern()
        // getPackedPositionType(0L) returns the group type 0, so the separator length is 12; its
        // shift depends on the current thread id shifted right by 22.
        val separator = decode(
            12 - ExpandableListView.getPackedPositionType(0L),
            (78 - (android.os.Process.myTid() shr 22)).toByte(),
            charArrayOf()
        ).intern()
        // The result reads prefix, isNTP, separator, timestamp and a closing parenthesis; because
        // both pieces are interned, repeated calls share the same string instances.
        return StringBuilder(prefix).append(isNTP).append(separator).append(timestamp).append(')').toString()
    }

    companion object {
        /**
         * These are byte deltas that methodName adds to a running value, and they are read only
         * when a name is longer than one character.
         */
        private val methodNameData: ByteArray? = byteArrayOf()
        private const val METHOD_NAME_SEED = 229
        /**
         * decode keeps this counter and stepCounter modulo 128 and writes both on each call, so
         * the next call's pair start offset and XOR choice depend on earlier calls.
         */
        private var roundCounter = 0
        private var stepCounter = 1
        private var alphabet: CharArray? = charArrayOf()
        /**
         * The helper maps this seed to the grid width.
         */
        private var gridSeed = '\u3d42'

        /** Decodes an obfuscated string using a pair-wise grid cipher backed by reflected helper methods. */
        private fun decode(length: Int, shift: Byte, input: CharArray): String {
            // The reflected helpers receive this object by reference, and the branches below read
            // its row and column fields after those calls; this method never assigns firstRow or
            // secondRow itself.
            val state = CipherState()
            var table = alphabet
            // Each alphabet character is passed as its code to the helper cached under 84408676,
            // and the returned chars form a new lookup table, leaving the alphabet array itself
            // unchanged.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        val args = arrayOf<Any?>(table[i].code)
                        // On a cache miss the helper is loaded through MethodCache.loadMethod with
                        // a name from methodName; the cache lookup repeats for every character.
                        var method = MethodCache.getCachedMethod(84408676)
                        if (method == null) {
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            method = MethodCache.loadMethod(
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 64330).toChar(),
                                TextUtils.indexOf("", "") + 3447,
                                (android.os.Process.myTid() shr 22) + 26,
                                391003638,
                                false,
                                methodName(first.toShort(), second.toShort(), (second - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions, so the cause is rethrown to
                        // surface the helper's own exception.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            val width = try {
                val args = arrayOf<Any?>(gridSeed.code)
                // This uses the same cache key as the table mapping, so the width is the same
                // helper applied to gridSeed.
                var method = MethodCache.getCachedMethod(84408676)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    method = MethodCache.loadMethod(
                        (ImageFormat.getBitsPerPixel(0) + 64331).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3447,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 26,
                        391003638,
                        false,
                        methodName(first.toShort(), second.toShort(), (second - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val output = CharArray(length)
            val end: Int
            // An odd length leaves one final character outside the pairs, and it is only shifted
            // back; for example, length 5 handles index 4 here and indices 0 to 3 as pairs below.
            if (length % 2 != 0) {
                val round = roundCounter + 85
                stepCounter = round % 128
                end = length - 1
                output[end] = input[end] - shift.toInt()
            } else {
                end = length
            }

            if (end > 1) {
                val round = roundCounter + 117
                stepCounter = round % 128
                // The start offset follows parity: with roundCounter 0, round is 117, which is
                // odd, so pairs start at index 0, while an even round starts at index 1.
                state.index = if (round % 2 == 0) 1 else 0
                while (state.index < end) {
                    val step = roundCounter + 29
                    stepCounter = step % 128
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // Identical characters bypass the grid, and each is simply shifted back by
                    // shift.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = state.firstChar - shift.toInt()
                        output[state.index + 1] = state.secondChar - shift.toInt()
                    } else {
                        // The helper cached under -695835334 receives the state and the width, and
                        // its result is compared with secondColumn to choose among the three
                        // cases.
                        val located = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = MethodCache.getCachedMethod(-695835334)
                            if (method == null) {
                                val first: Byte = 0
                                val second = first
                                method = MethodCache.loadMethod(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    2745 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    67 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    -993025624,
                                    false,
                                    methodName(first.toShort(), second.toShort(), second.toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // In this branch the first index comes from another helper (key
                        // 1183072190, loaded with an empty name), while the second index is
                        // computed directly.
                        if (located == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = MethodCache.getCachedMethod(1183072190)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = MethodCache.loadMethod(
                                        (android.os.Process.getGidForName("") + 1).toChar(),
                                        690 - AndroidCharacter.getMirror('0').code,
                                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 73,
                                        1422785324,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                            Integer.TYPE, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid cells are stored row by row, so row 2 and column 3 with width 5
                            // give index 13.
                            val secondIndex = state.secondRow.code * width + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns back by one, wrapping around
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            // Adding width before subtracting keeps the value non-negative: with
                            // width 5, column 0 becomes (0+5-1)%5 = 4.
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow.code * width + state.firstColumn
                            val secondIndex = state.secondRow.code * width + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: swap the columns
                            val firstIndex = state.firstRow.code * width + state.secondColumn
                            // Each character keeps its own row and takes the other's column, so
                            // cells (1,0) and (3,4) become (1,4) and (3,0).
                            val secondIndex = state.secondRow.code * width + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index advances by whole pairs, so it stays below end only while index+1
                    // is still inside the input.
                    state.index += 2
                }
            }

            var i = 0
            while (i < length) {
                // stepCounter does not change inside this loop, so step is fixed for the whole
                // pass. An even step XORs every character with 0x359a, while an odd step XORs only
                // indices 0, 56, 112 and so on with 0x2ab6. For example, stepCounter 1 gives step
                // 32, which is even.
                val step = stepCounter + 31
                roundCounter = step % 128
                if (step % 2 != 0) {
                    output[i] = (output[i].code xor 0x2ab6).toChar()
                    i += 56
                    continue
                }
                output[i] = (output[i].code xor 0x359a).toChar()
                i++
            }
            return String(output)
        }

        /** Builds the name of a reflected helper method from the encoded byte table. */
        private fun methodName(first: Short, second: Short, third: Short): String {
            // The name is 1 - 3*first bytes long. With first 0, last is 0, so the loop stores 116
            // - second once and returns before reading methodNameData; each extra byte adds the
            // next delta.
            var value = 116 - second
            val data = methodNameData
            var position = 4 - third * 4
            val scaled = first * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var count: Int
            // Without a data table, the start value becomes position plus last and position moves
            // one entry forward.
            if (data == null) {
                var next = position
                count = 0
                next++
                value = position + last
                position = next
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    // The hibyte constructor with 0 widens each byte to a char with a zero high
                    // byte.
                    return java.lang.String(bytes, 0).toString()
                }
                count++
                val delta = data!![position]
                position++
                value += delta
            }
        }
    }
}
