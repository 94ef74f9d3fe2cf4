/*
 * Builds the message for a fragment-reuse violation and exposes the id the fragment had before.
 * The constructor passes buildMessage's result to Violation, and buildMessage decodes two text
 * pieces through decode. decode turns char data into a string by shifting each char and passing it
 * through a reflectively resolved method, then may rotate and reverse the array. Each method is
 * fetched from MethodCache by an integer key and resolved only on a miss, with decodeName
 * supplying one of the resolve arguments. The companion counters are shared by every instance and
 * are updated on each getter read and each decode step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.fragment.app.strictmode

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.fragment.app.Fragment

import java.lang.reflect.Method

import cipher.MethodCache
import cipher.RotationState

/**
 * Violation reported when a fragment is reused; keeps the id the fragment had before.
 *
 * @param fragment fragment where the violation happened
 * @param previousFragmentId id the fragment had before it was reused
 */
public class FragmentReuseViolation(fragment: Fragment, previousFragmentId: String) :
    Violation(fragment, buildMessage(fragment, previousFragmentId)) {

    /**
     * Holds the id passed to the constructor unchanged; the custom getter returns it after
     * updating the shared companion counters.
     */
    public val previousFragmentId: String = previousFragmentId
        get() {
            val parity = 2 % 2
            // readCounter is only read in this class, so it stays 0: step is 79 and the later
            // counter is 23, both odd, so neither throw runs, writeCounter ends at 23 and the
            // stored id is returned.
            var counter = readCounter
            val step = counter + 79
            writeCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val id = field
            counter += 23
            writeCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return id
        }

    private companion object {
        private val NAME_KEY: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 87
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var readCounter: Int = 0
        private var writeCounter: Int = 1
        /**
         * Second argument of the per-char reflective call in decode; because it is a companion
         * var, any change to it alters every message decoded afterwards.
         */
        private var charKey: Int = 2032332313

        /**
         * The message is the decoded prefix, then the fragment's toString, then the decoded infix,
         * then previousFragmentId. It runs as the argument to the Violation superclass
         * constructor, so it can only use its parameters and companion state.
         */
        private fun buildMessage(fragment: Fragment, previousFragmentId: String): String {
            val data = charArrayOf()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val offset = 270 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val length = -16777187 - Color.rgb(0, 0, 0)
            val rotation = 28 - KeyEvent.getModifierMetaStateMask().toByte()
            val prefixOut = arrayOfNulls<Any>(1)
            decode(false, data, offset, length, rotation, prefixOut)
            // decode fills out[0] with a String; intern returns the canonical shared instance for
            // equal text.
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(fragment)
            val data1 = charArrayOf()
            val offset1 = 262 - Color.red(0)
            val maxVolume = AudioTrack.getMaxVolume()
            val length1 = 19 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val rotation1 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18
            val infixOut = arrayOfNulls<Any>(1)
            decode(false, data1, offset1, length1, rotation1, infixOut)
            return builder.append((infixOut[0] as String).intern()).append(previousFragmentId).toString()
        }

        // Decodes an obfuscated string of [length] chars into out[0].
        private fun decode(
            reverse: Boolean,
            data: CharArray,
            offset: Int,
            length: Int,
            rotation: Int,
            out: Array<Any?>
        ) {
            val parity = 2 % 2
            val state = RotationState()
            var result = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself, so the loop ends only because the
            // second reflective call, which receives state, changes it.
            while (state.index < length) {
                val step = decodeCounterA + 121
                decodeCounterB = step % 128
                val stepParity = step % 2
                state.current = data[state.index]
                // Each encoded char is first shifted by offset. The shifted code and charKey then
                // go to the looked-up method, and its Char replaces the shifted value at the same
                // position.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = charKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // MethodCache.lookup returns null on a cache miss, and only then is the method
                    // resolved from the computed arguments; later calls with the same key reuse
                    // it.
                    var method = MethodCache.lookup(1491260413)
                    if (method == null) {
                        val nameSeed = (3568 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val nameOffset = 1230 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolve(
                            nameSeed, nameOffset,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 23,
                            1252726639, false,
                            "", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the callee's own
                    // exception, and any other failure is rethrown as it is.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(716388514)
                    if (method == null) {
                        val nameSeed = (View.MeasureSpec.makeMeasureSpec(0, 0) + 55686).toChar()
                        val nameOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 2350
                        val nameLength = 45 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val first = 0.toByte()
                        val second = first
                        method = MethodCache.resolve(
                            nameSeed, nameOffset, nameLength, 955972656, false,
                            decodeName(first.toShort(), second, second.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by rotation places. With length 5 and shift 2, abcde is
            // copied, cde moves to the front and ab to the end, giving cdeab. A shift larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                val step = decodeCounterB + 47
                decodeCounterA = step % 128
                val stepParity = step % 2
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // reversed[i] takes result[length - 1 - i], so cdeab becomes baedc; the index
                // again advances only through the reflective call.
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(716388514)
                        if (method == null) {
                            val nameSeed = (55686 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val nameOffset =
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2349
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val nameLength =
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 44
                            val first = 0.toByte()
                            val second = first
                            method = MethodCache.resolve(
                                nameSeed, nameOffset, nameLength, 955972656, false,
                                decodeName(first.toShort(), second, second.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decodeCounterB + 29
                    decodeCounterA = step % 128
                    val stepParity = step % 2
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from [NAME_KEY].
        private fun decodeName(first: Short, second: Byte, third: Short): String {
            // value starts at second * 4 + 106 and cursor at 4 - third * 4. The name holds 1 -
            // first * 3 bytes, and each later byte adds key[cursor] to the running value.
            var value = second * 4 + 106
            val start = first * 3
            var cursor = 4 - third * 4
            val key = NAME_KEY
            // Every caller passes first 0, so the array has one byte. position reaches last on the
            // first pass, and the loop returns before it reads the key.
            val name = ByteArray(1 - start)
            val last = 0 - start
            var position = -1
            if (key == null) {
                value += cursor
                cursor++
                position = -1
            }
            while (true) {
                position++
                name[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xFF, so values above 127 map to chars 128 to 255
                    // rather than to negative codes.
                    return String(CharArray(name.size) { (name[it].toInt() and 0xFF).toChar() })
                }
                val next = key[cursor]
                cursor++
                value = next + value
            }
        }
    }
}
