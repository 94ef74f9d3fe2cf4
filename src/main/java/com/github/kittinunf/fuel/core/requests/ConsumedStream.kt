package com.github.kittinunf.fuel.core.requests

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.github.kittinunf.fuel.core.FuelError
import strings.DecodeState
import strings.MethodRegistry
import java.lang.reflect.Method

/**
 * Acts as a function that never returns: invoking it builds a message and throws it as a FuelError
 * wrapping an IllegalStateException. The message comes from decode, which shifts each source
 * character by an offset and converts it through a reflectively obtained method keyed by charKey.
 * It then rotates and optionally reverses the result. The init block runs loadKey, so charKey is
 * set before any decode. decodeName supplies the name argument used when loading the method that
 * steps the decode state.
 */
internal object ConsumedStream : () -> Nothing {
    /**
     * Passed as the second argument to every character conversion; it stays zero until loadKey
     * runs.
     */
    private var charKey: Int = 0
    private val NAME_BYTES: ByteArray = byteArrayOf()
    private const val NAME_SEED: Int = 132
    private var decodeCounterA: Int = 0
    private var decodeCounterB: Int = 1
    private var invokeCounterA: Int = 0
    private var invokeCounterB: Int = 1
    private var initCounterA: Int = 0
    private var initCounterB: Int = 1

    init {
        loadKey()
        val step = initCounterB + 121
        initCounterA = step % 128
    }

    // Decodes an encoded character array into out[0]; every character is converted
    // by a reflectively loaded method, then the result is rotated and optionally reversed.
    private fun decode(reverse: Boolean, source: CharArray, offset: Int, length: Int, rotation: Int, out: Array<Any?>) {
        // Carries the loop index, the current character and the rotation shift, and is handed to
        // the reflective stepping call.
        val state = DecodeState()
        var chars = CharArray(length)
        state.index = 0
        // The loop body never increments state.index itself; the loop ends only because the
        // stepping call at the end of each pass moves the index forward.
        while (state.index < length) {
            val step = decodeCounterB + 51
            decodeCounterA = step % 128
            state.current = source[state.index]
            // Each source character is first shifted by adding offset to its code.
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val shifted = chars[position]
            val key = charKey
            val converted: Char
            try {
                // The method is fetched by numeric id, and load is called only when find returns
                // null.
                var method = MethodRegistry.find(1491260413)
                if (method == null) {
                    method = MethodRegistry.load(
                        ((ViewConfiguration.getTouchSlop() shr 8) + 3569).toChar(),
                        1230 - ExpandableListView.getPackedPositionType(0L),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 24,
                        1252726639,
                        false,
                        "",
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                // The converted character is computed from the shifted character's code and
                // charKey.
                converted = (method as Method).invoke(null, shifted.code, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception; a throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
            chars[position] = converted
            try {
                var advance = MethodRegistry.find(716388514)
                if (advance == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    advance = MethodRegistry.load(
                        (55685 - Process.getGidForName("")).toChar(),
                        2350 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        45 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        955972656,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes "cdeab",
        // because the first two characters are copied to the end and the rest to the front.
        if (rotation > 0) {
            val step = decodeCounterA + 85
            decodeCounterB = step % 128
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        if (reverse) {
            val step = decodeCounterB + 29
            decodeCounterA = step % 128
            val reversed = CharArray(length)
            state.index = 0
            // As in the first loop, termination depends on the stepping call advancing
            // state.index.
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    var advance = MethodRegistry.find(716388514)
                    if (advance == null) {
                        advance = MethodRegistry.load(
                            (55686 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            Color.alpha(0) + 2350,
                            TextUtils.indexOf("", '0', 0) + 46,
                            955972656,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopStep = decodeCounterB + 67
                decodeCounterA = loopStep % 128
            }
            val endStep = decodeCounterB + 121
            decodeCounterA = endStep % 128
            chars = reversed
        }
        // The result is returned through out[0] because the function returns nothing; the caller
        // reads it back and casts it to String.
        out[0] = String(chars)
    }

    override fun invoke(): Nothing {
        val step = invokeCounterB + 87
        invokeCounterA = step % 128
        val source = charArrayOf()
        // offset, length and rotation come from platform values. For example, rotation is 30 when
        // elapsed time is positive, 31 when it is zero and 32 when it is negative.
        val offset = 253 - (ViewConfiguration.getTouchSlop() shr 8)
        val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 85
        val now = SystemClock.elapsedRealtimeNanos()
        val rotation = 31 - (if (now < 0L) -1 else if (now == 0L) 0 else 1)
        val out = arrayOfNulls<Any>(1)
        decode(false, source, offset, length, rotation, out)
        // Interning makes equal messages share one String instance.
        val message = (out[0] as String).intern()
        // Because the return type is Nothing, every call ends by throwing this error.
        throw FuelError.wrap(IllegalStateException(message))
    }

    internal fun loadKey() {
        // The same constant key is used for every conversion.
        charKey = 2032332308
    }

    // Builds the name of the reflectively loaded method from the byte table.
    private fun decodeName(first: Int, second: Int, third: Short): String {
        val doubled = first * 2
        var value = third * 3 + 106
        var position = 4 - second * 2
        val table = NAME_BYTES
        // result holds 1 - 2*first bytes and the loop stops once index reaches last (-2*first).
        // With first equal to 0, one byte is written and the table is never read.
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index: Int
        if (table == null) {
            index = 0
            value = last + value
            position++
        } else {
            index = 0
        }
        // Each byte after the first is the previous value plus the next table entry, read from
        // position 4 - 2*second onward.
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // This String constructor builds one char per byte, with that char's high byte set
                // to zero.
                return java.lang.String(result, 0).toString()
            }
            index++
            value += table[position]
            position++
        }
    }
}
