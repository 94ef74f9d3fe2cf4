/*
 * Declares the scope in which a deep recursive function runs. Implementations supply both
 * callRecursive overloads, while the invoke extension is an error at compile time and throws
 * UnsupportedOperationException if it is reached. That exception's message comes from the
 * companion's decryptChars. decryptChars shifts each encoded char by an offset, replaces it
 * through a reflectively resolved helper keyed by charKey, and can then rotate and reverse the
 * array. A shared CharDecodeState carries the index between helper calls, and decodeName builds
 * the name string passed to the resolver.
 */
package kotlin

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import guard.CharDecodeState
import guard.MethodRegistry
import java.lang.reflect.Method

/**
 * Represents the scope of a deep recursive function.
 *
 * A recursive function calls itself through [callRecursive].
 *
 * @param T the type of the recursive function argument.
 * @param R the result type of the recursive function.
 */
public sealed class DeepRecursiveScope<T, R> {
    /**
     * Calls the currently running recursive function recursively with [value].
     */
    public abstract suspend fun callRecursive(value: T): R

    /**
     * Calls the recursive function [function] recursively with [value].
     */
    public abstract suspend fun <U, S> callRecursive(function: DeepRecursiveFunction<U, S>, value: U): S

    /**
     * Must not be called from this scope; it always throws.
     */
    @Deprecated(
        message = "'invoke' should not be called from DeepRecursiveScope. Use 'callRecursive' to do recursion in the heap instead of the call stack.",
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("this.callRecursive(value)")
    )
    /**
     * Decodes the message without reversal, interns it and throws, so no call returns normally, as
     * the Nothing return type states.
     */
    public operator fun DeepRecursiveFunction<*, *>.invoke(value: Any?): Nothing {
        val encoded = charArrayOf()
        val offset = TextUtils.getTrimmedLength("") + 131
        val length = TextUtils.getTrimmedLength("") + 44
        val rotation = 24 - TextUtils.indexOf("", '0', 0)
        val out = arrayOfNulls<Any>(1)
        decryptChars(false, encoded, offset, length, rotation, out)
        val message = (out[0] as String).intern()
        throw UnsupportedOperationException(message)
    }

    /**
     * Holds the decoding helpers and the counters they share. Because the companion is private,
     * only DeepRecursiveScope can reach them.
     */
    private companion object {
        /**
         * Read only by decodeName, which subtracts its entries one by one when a name needs more
         * than one byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 170
        /**
         * decryptChars rewrites these modulo 128 at the rotate, reverse and final steps, so they
         * stay in 0..127.
         */
        private var decryptTick = 0
        private var decryptTock = 1
        /**
         * Passed as the second argument of the per-char helper, so every character in a call is
         * mapped with the same key.
         */
        private var charKey = 2032332432

        /**
         * Decodes [encoded] (shifted by [offset], rotated by [rotation], optionally reversed)
         * through reflectively resolved helpers and stores the text in `out[0]`.
         * A failing helper call rethrows its cause when there is one.
         */
        private fun decryptChars(
            reverse: Boolean,
            encoded: CharArray,
            offset: Int,
            length: Int,
            rotation: Int,
            out: Array<Any?>
        ) {
            val state = CharDecodeState()
            var result = CharArray(length)
            state.index = 0
            // encoded must hold at least length chars. Nothing here increments state.index, so the
            // loop relies on the helper that receives state to move it forward.
            while (state.index < length) {
                state.current = encoded[state.index]
                // The offset is added before the helper runs, so offset 5 and encoded code 60 give
                // code 65, which the helper then maps with charKey.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val ch = result[index]
                val key = charKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    var method = MethodRegistry.cached(1491260413)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = MethodRegistry.resolve(
                            (3570 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            1230 - View.getDefaultSize(0, 0),
                            24 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            1252726639, false, "",
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause lets the helper's own exception reach the caller, and a
                    // wrapper with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                result[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodRegistry.cached(716388514)
                    if (method == null) {
                        // These resolver arguments are computed only when no cached Method exists,
                        // and decodeName supplies the name argument.
                        val nameChar = (TextUtils.getCapsMode("", 0, 0) + 55686).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val position = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2350
                        val nameLength = TextUtils.indexOf("", '0', 0) + 46
                        val low: Byte = -1
                        val zero = (low + 1).toByte()
                        method = MethodRegistry.resolve(
                            nameChar, position, nameLength, 955972656, false,
                            decodeName(low.toShort(), zero, zero),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, so with length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                val rotateStep = decryptTick + 49
                decryptTock = rotateStep % 128
                state.shift = rotation
                val copy = CharArray(length)
                // The copy is needed because both arraycopy calls must read the original order
                // while result is being overwritten.
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                val doneStep = decryptTock + 21
                decryptTick = doneStep % 128
            }
            // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
            if (reverse) {
                val reverseStep = decryptTock + 123
                decryptTick = reverseStep % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decryptTock + 125
                    decryptTick = step % 128
                    if (step % 2 != 0) {
                        reversed[state.index] = result[state.index + length]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = MethodRegistry.cached(716388514)
                            if (method == null) {
                                val nameChar = (55686 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                                val position = 2350 - (Process.myTid() shr 22)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val nameLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 44
                                val low: Byte = -1
                                val zero = (low + 1).toByte()
                                method = MethodRegistry.resolve(
                                    nameChar, position, nameLength, 955972656, false,
                                    decodeName(low.toShort(), zero, zero),
                                    arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Index i takes the char at length - i - 1, which mirrors the array around its
                    // middle.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodRegistry.cached(716388514)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val nameChar = (55687 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                            val position = View.MeasureSpec.makeMeasureSpec(0, 0) + 2350
                            val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 45
                            val low: Byte = -1
                            val zero = (low + 1).toByte()
                            method = MethodRegistry.resolve(
                                nameChar, position, nameLength, 955972656, false,
                                decodeName(low.toShort(), zero, zero),
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces result, so the String is built from the reversed
                // order.
                result = reversed
            }
            val text = String(result)
            val finalStep = decryptTock + 29
            decryptTick = finalStep % 128
            if (finalStep % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        /**
         * Builds a string of 1 - 2 * width bytes. The first byte is multiplier * 4 + 106, or seed
         * + 4 minus that amount when nameBytes is null. Each later byte subtracts the next
         * nameBytes entry, starting at index seed + 5. With the arguments used here, (-1, 0, 0),
         * the array holds one byte, and the loop returns after storing it without ever reading
         * nameBytes.
         */
        private fun decodeName(seed: Short, multiplier: Byte, width: Byte): String {
            val widthTerm = width * 2
            var value = multiplier * 4 + 106
            var position = seed + 4
            val source = nameBytes
            val bytes = ByteArray(1 - widthTerm)
            val last = 0 - widthTerm
            var index = -1
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // last is -2 * width, the index of the final byte, so width 0 makes the first byte
                // also the last.
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += -source!![position]
            }
        }
    }
}
