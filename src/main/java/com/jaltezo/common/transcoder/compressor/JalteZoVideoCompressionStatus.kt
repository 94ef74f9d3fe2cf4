/*
 * Models the outcome of a video compression job as a closed set of states: two singleton states
 * without data and a completed state that carries the result path. The completed state builds its
 * text form from a prefix made by a private decoder in its companion. That decoder slices a stored
 * character table and passes each character through methods that are looked up reflectively and
 * cached, then rotates, reverses and shifts the slice. A second helper builds, from a byte table,
 * the lookup name that some of those reflective calls pass along. Both helpers read only companion
 * fields, so every instance shares the same tables.
 */
package com.jaltezo.common.transcoder.compressor

import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import guard.CipherState
import guard.ReflectionCache
import java.lang.reflect.Method

/**
 * Because the class is sealed, a when over its subtypes can be exhaustive. Failed and Started are
 * singletons, so they match by identity or type, while Completed instances compare by resultPath.
 */
sealed class JalteZoVideoCompressionStatus {

    /**
     * This is returned if the video compression fails
     */
    object Failed : JalteZoVideoCompressionStatus()

    /**
     * This is returned if the video compression starts
     */
    object Started : JalteZoVideoCompressionStatus()

    /**
     * This is returned if the video compression completes
     */
    data class Completed(val resultPath: String) : JalteZoVideoCompressionStatus() {

        /**
         * Replaces the generated data class text: the prefix is read back from result[0] after
         * decryptString fills it, interned, and followed by resultPath and a closing parenthesis.
         */
        override fun toString(): String {
            // A one-slot array serves as the output parameter, since decryptString returns
            // nothing.
            val result = arrayOfNulls<Any>(1)
            decryptString(null, true, intArrayOf(), result)
            return StringBuilder((result[0] as String).intern())
                .append(resultPath)
                .append(')')
                .toString()
        }

        companion object {
            /**
             * Byte table read by methodName; each byte it reads is subtracted from a running value
             * to give the next output character.
             */
            private val methodNameBytes: ByteArray? = byteArrayOf()
            /**
             * Character table that decryptString maps character by character and then slices; it
             * is declared var but is only read here.
             */
            private var encryptedChars: CharArray? = charArrayOf()

            /**
             * Decodes a slice of [encryptedChars] described by [params]
             * (offset, length, shift, rotation) and stores the text in out[0].
             */
            private fun decryptString(
                flags: ByteArray?,
                reverse: Boolean,
                params: IntArray,
                out: Array<Any?>,
            ) {
                // CipherState holds the loop index and is handed to the reflective step call at
                // the end of each mixing iteration.
                val state = CipherState()
                // params must hold at least four ints in the order offset, length, shift,
                // rotation, and offset plus length must fit inside the mapped table or arraycopy
                // throws.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = encryptedChars
                // When the table is present, each character is first mapped through a one-int
                // reflective method into a fresh array, and encryptedChars itself is left
                // unchanged.
                if (source != null) {
                    val decoded = CharArray(source.size)
                    for (i in source.indices) {
                        decoded[i] = try {
                            // The Method is fetched from ReflectionCache by its numeric key and
                            // resolved only when that lookup returns null.
                            val method = ReflectionCache.get(1907107854) ?: ReflectionCache.resolve(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 14154).toChar(),
                                2959 - Process.getGidForName(""),
                                40 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                1676012700,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                            (method as Method).invoke(null, source[i].code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures in InvocationTargetException, so
                            // rethrowing the cause surfaces the original exception, or the wrapper
                            // itself if it has no cause.
                            throw e.cause ?: e
                        }
                    }
                    source = decoded
                }
                var chars = CharArray(length)
                System.arraycopy(source, offset, chars, 0, length)
                // With flags, each character is combined with the previous output character. Flag
                // 1 picks one two-int method and any other value picks another, so flags needs at
                // least length entries.
                if (flags != null) {
                    val mixed = CharArray(length)
                    state.index = 0
                    // The first character is combined with the zero character because there is no
                    // earlier output yet.
                    var previous = '\u0000'
                    while (state.index < length) {
                        val position = state.index
                        val current = chars[state.index]
                        if (flags[state.index].toInt() == 1) {
                            mixed[position] = try {
                                val method = ReflectionCache.get(44351741) ?: ReflectionCache.resolve(
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 3662,
                                    58 - AndroidCharacter.getMirror('0').code,
                                    283968623,
                                    false,
                                    methodName(0, 0, 1),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            mixed[position] = try {
                                val method = ReflectionCache.get(-1026622430) ?: run {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    ReflectionCache.resolve(
                                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 41830).toChar(),
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 907,
                                        71 - TextUtils.getOffsetBefore("", 0),
                                        -796444496,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                    )
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // The chain feeds on output rather than input, so each result depends on
                        // every earlier one.
                        previous = mixed[state.index]
                        // The loop body never increments state.index itself, so progress rests on
                        // this call, which receives state as both arguments.
                        try {
                            val method = ReflectionCache.get(-1863390846) ?: run {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                ReflectionCache.resolve(
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 28714).toChar(),
                                    174 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    72 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    -2102973168,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = mixed
                }
                // Left-rotates the slice by rotation places: for length 5 and rotation 2, abcde
                // becomes cdeab. rotation must not exceed length, or split goes negative and
                // arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after rotation, and the two steps do not commute, so their order
                // matters.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        state.index = state.index + 1
                    }
                    chars = reversed
                }
                // Subtracts shift from each code unit; with shift 3, d becomes a. A zero or
                // negative shift leaves the text as it is.
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        chars[state.index] = chars[state.index] - params[2]
                        state.index = state.index + 1
                    }
                }
                out[0] = String(chars)
            }

            /**
             * Builds a lookup name from [methodNameBytes].
             */
            private fun methodName(count: Short, start: Byte, seed: Short): String {
                // Returns count*2+1 characters, each the low byte of a running value that starts
                // at seed+118. Every later value subtracts the next table byte, read from index
                // 4-4*start upward. With count 0 it returns one character and never reads the
                // table.
                val bytes = methodNameBytes
                val last = count * 2
                var value = seed + 118
                var position = 3 - start * 4
                val result = ByteArray(last + 1)
                var index = 0
                if (bytes == null) {
                    // If the table is null, the start value becomes position minus last instead of
                    // seed+118.
                    value = position + -last
                }
                while (true) {
                    position++
                    result[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        // Masking with 0xff maps each byte to a character from 0 to 255 rather
                        // than to a negative value.
                        return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    }
                    val delta = bytes!![position]
                    index = next
                    value += -delta
                }
            }
        }
    }
}
