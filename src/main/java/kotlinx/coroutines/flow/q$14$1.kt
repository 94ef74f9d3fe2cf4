/*
 * Adapts a three-argument suspend call into one call of a five-argument transform. invoke builds a
 * fresh instance holding the collector and a values array, then runs invokeSuspend. invokeSuspend
 * unpacks the first three array entries and passes them, with the collector and itself as
 * continuation, to transformInlined. The label field records whether the transform has started, so
 * a resume only rethrows a failure and returns Unit. A companion helper rebuilds strings through
 * reflectively fetched methods for the error message, and shared static counters are rewritten
 * along the way, their parity choosing some branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package kotlinx.coroutines.flow

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function5
import kotlin.throwOnFailure
import helper.onItemLoaded
import helper.sendMediaButton

/**
 * Arity 3 passed to SuspendLambda matches Function3, so coroutine machinery can call it with
 * collector, values array and continuation.
 */
class `q$14$1`(
    continuation: Continuation<Any?>?,
    private val transformInlined: Function5<Any?, Any?, Any?, Any?, Any?, Any?>
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Everything here is static, so all instances read and rewrite the same counters and character
     * table.
     */
    companion object {
        private val encryptedTable: ByteArray = byteArrayOf()
        private val keySeed: Int = 25
        /**
         * tickSecond and tickFirst feed each other: an update adds a constant to one and stores
         * the sum modulo 128 in the other, keeping both in 0..127 while the inputs stay in that
         * range.
         */
        private var tickSecond: Int = 0
        private var tickFirst: Int = 1
        /**
         * stateFirst and stateSecond follow the same add-then-modulo-128 pattern, driven by invoke
         * and invokeSuspend.
         */
        private var stateFirst: Int = 0
        private var stateSecond: Int = 1
        private var encodedChars: CharArray = charArrayOf()

        // Decodes a string from encodedChars, using ints as offset, length, shift and rotation, into out[0].
        @JvmStatic
        private fun decodeString(flags: ByteArray?, reverse: Boolean, ints: IntArray, out: Array<Any?>) {
            // The loop index lives in button.index rather than a local because the same object is
            // handed to a reflective call on each pass of the flags loop.
            val button = sendMediaButton()
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var source = encodedChars
            // When encodedChars is set, every character is first mapped through a one-int-argument
            // reflective method, and the mapped copy replaces the source for the rest of the
            // routine.
            if (source != null) {
                val i5 = tickSecond + 53
                tickFirst = i5 % 128
                val size = source.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is first requested by key from bitmapToByteArray; only when
                        // that gives null is it resolved through
                        // deleteImagesFromInternalStoragedefault with the listed parameter types.
                        var method: Any? = onItemLoaded.bitmapToByteArray(1907107854)
                        if (method == null) {
                            val c1 = (14154 - View.resolveSize(0, 0)).toChar()
                            val i8 = 2960 - (KeyEvent.getMaxKeyCode() shr 16)
                            val i9 = 40 - KeyEvent.getDeadChar(0, 0)
                            val b = (keySeed and 7).toByte()
                            val b1 = (-b).toByte()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i8, i9, 1676012700, false,
                                decodeText(b.toShort(), b1, (b1 + 1).toByte().toShort()), arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the original exception; a failure with
                        // no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Takes length chars from index start; if start plus length passes the end of source,
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length)
            // With flags present, each position is mapped by one of two two-argument methods,
            // chosen by whether its flag byte is 1; flags needs at least length entries.
            if (flags != null) {
                val mixed = CharArray(length)
                button.index = 0
                // previous starts as the null character, so the first position has no earlier
                // output to combine with.
                var previous = '\u0000'
                while (button.index < length) {
                    if (flags[button.index] == 1.toByte()) {
                        val position = button.index
                        val current = chars[button.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = onItemLoaded.bitmapToByteArray(44351741)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val c2 = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                                val i5 = 3661 - KeyEvent.getModifierMetaStateMask().toByte()
                                val i6 = TextUtils.indexOf("", '0', 0, 0) + 11
                                val b = 0.toByte()
                                val b1 = (b - 1).toByte()
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c2, i5, i6, 283968623,
                                    false, decodeText(b.toShort(), b1, (b1 + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    } else {
                        val position = button.index
                        val current = chars[button.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = onItemLoaded.bitmapToByteArray(-1026622430)
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((View.combineMeasuredStates(0,
                                    0) + 41830).toChar(), TextUtils.indexOf("", '0') + 909,
                                    View.getDefaultSize(0, 0) + 71, -796444496, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                        val i5 = tickFirst + 117
                        tickSecond = i5 % 128
                    }
                    // previous takes the produced char, not the input char, chaining each result
                    // into the next position's call.
                    previous = mixed[button.index]
                    // Nothing else in this loop changes button.index, so progress through the
                    // positions depends on this call receiving the button object.
                    try {
                        val args = arrayOf<Any?>(button, button)
                        var method: Any? = onItemLoaded.bitmapToByteArray(-1863390846)
                        if (method == null) {
                            val c1 = (28714 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c1,
                                173 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                TextUtils.indexOf("", "", 0) + 72, -2102973168, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Moves the first rotation chars to the end: with length 5 and rotation 2, rest is 3,
            // and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            // On the even-parity path position i takes chars[length - i - 1] and the index steps
            // by one, so "abc" becomes "cba".
            if (reverse) {
                val i5 = tickFirst + 13
                tickSecond = i5 % 128
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    button.index = next
                    if (button.index >= length) {
                        break
                    }
                    val i8 = tickFirst + 77
                    tickSecond = i8 % 128
                    if (i8 % 2 != 0) {
                        reversed[button.index] = chars[length shr button.index]
                        next = button.index ushr 1
                        continue
                    }
                    reversed[button.index] = chars[length - button.index - 1]
                    next = button.index + 1
                }
                chars = reversed
            }
            // Each pass sets tickFirst from tickSecond; when the new sum is odd the current char
            // is lowered by ints[2] and the index advances, and when it is even ints[5] is added
            // and the scan restarts at index 0.
            if (shift > 0) {
                outer@ while (true) {
                    var next = 0
                    while (true) {
                        button.index = next
                        if (button.index >= length) {
                            break@outer
                        }
                        val i6 = tickSecond + 7
                        tickFirst = i6 % 128
                        if (i6 % 2 == 0) {
                            chars[button.index] = chars[button.index] + ints[5]
                            break
                        }
                        chars[button.index] = chars[button.index] - ints[2]
                        next = button.index + 1
                    }
                }
            }
            // The result is returned through out[0], which callers read and cast to String.
            out[0] = String(chars)
        }

        /**
         * Builds s1 * 3 + 1 bytes: the first is 119 - s, and each later byte subtracts the next
         * encryptedTable entry, starting at index b + 5, from the running value.
         */
        private fun decodeText(s: Short, b: Byte, s1: Short): String {
            var index = b + 4
            var value = 119 - s
            val last = s1 * 3
            val table = encryptedTable
            val bytes = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value += -last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -table[index]
            }
        }
    }

    /**
     * savedCollector and savedValues are filled by invoke before invokeSuspend first runs and keep
     * the call arguments for that run.
     */
    private var savedCollector: Any? = null
    internal var savedValues: Any? = null
    /**
     * 0 means the transform has not been called yet, 1 means it was called and may be resumed; any
     * other value ends in IllegalStateException.
     */
    internal var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val i1 = stateSecond + 29
        stateFirst = i1 % 128
        // When the updated counter is odd, a NullPointerException is thrown before any work is
        // done.
        if (i1 % 2 != 0) {
            COROUTINE_SUSPENDED
            throw NullPointerException()
        }
        val coroutineSuspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                val flags = byteArrayOf()
                val ints = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                // The exception message comes from decodeString; intern returns the pooled
                // instance of that string.
                decodeString(flags, true, ints, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            val i2 = stateFirst + 77
            stateSecond = i2 % 128
            // On a resume with label 1, a failed result rethrows here; otherwise Unit is returned
            // and the resumed value is dropped.
            result.throwOnFailure()
        } else {
            // On the first run the passed result is success(Unit), so this passes unless a failure
            // was supplied.
            result.throwOnFailure()
            val collector = savedCollector as FlowCollector<*>
            // Only indexes 0 to 2 are passed on, so values needs at least three entries or the
            // reads throw.
            val values = savedValues as Array<Any?>
            val function = transformInlined
            val first = values[0]
            val second = values[1]
            val third = values[2]
            // The label is set before the call so that a resume after suspension takes the label-1
            // branch instead of calling the transform again.
            this.label = 1
            val transformed = function.invoke(collector, first, second, third, this)
            // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any other return
            // value is discarded in favour of Unit.
            if (transformed === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }

    /**
     * A new instance is created per call and bound to the caller's continuation, so the receiving
     * instance keeps no per-call state beyond the shared counters.
     */
    fun invoke(collector: FlowCollector<*>, values: Array<Any?>, continuation: Continuation<Any?>): Any? {
        val lambda = `q$14$1`(continuation, transformInlined)
        lambda.savedCollector = collector
        lambda.savedValues = values
        val result = lambda.invokeSuspend(Result.success(Unit))
        val i1 = stateSecond + 27
        stateFirst = i1 % 128
        // The parity check runs after invokeSuspend, so its work is already done when this
        // NullPointerException is thrown.
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Entry point for Function3 callers; arguments of the wrong type fail the casts with
     * ClassCastException before any lambda is built.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any? {
        val i1 = stateSecond + 27
        stateFirst = i1 % 128
        val result = invoke(firstArg as FlowCollector<*>, secondArg as Array<Any?>, thirdArg as Continuation<Any?>)
        val i3 = stateSecond + 71
        stateFirst = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
