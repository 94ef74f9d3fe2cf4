/*
 * Provides a one-shot Runnable that resumes a coroutine continuation with Unit when it first runs,
 * using its own AtomicBoolean value as the "already resumed" flag. toString builds its text from a
 * prefix produced by decodeText, the current flag and a closing parenthesis. decodeText makes two
 * passes over a cursor: it turns chars from textChars into Long values through helper methods,
 * then narrows those values back to chars. Each helper Method is fetched from MethodLoader by a
 * numeric id, and load is called only when find returns null. The companion counters are read and
 * rewritten on every call, and their parity chooses between code branches.
 */
package androidx.core.util

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import codec.MethodLoader
import codec.TextCursor
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/**
 * The inherited AtomicBoolean starts false and is flipped to true by the first run, so the flag
 * records whether the continuation has been resumed.
 */
internal class ContinuationRunnable(private val continuation: Continuation<in Unit>) :
    AtomicBoolean(false), Runnable {

    companion object {
        private const val NAME_BASE = 178
        /**
         * decodeName reads its per-byte deltas from this array, starting at index offset * 2 + 4.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        // Counters that select between the branches of decodeText.
        private var decodeState = 0
        private var decodeMix = 1

        // Counters that select between the branches of run and toString.
        private var dispatchState = 0
        private var dispatchMix = 1

        /**
         * decodeText reads its input chars from this table at positions derived from offset and
         * the cursor position.
         */
        private var textChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument to the mixing helper for every decoded char.
         */
        private var textKey: Long = -7234416969791291586L

        /**
         * Runs two passes of length steps each and returns the result through out[0]. The first
         * pass converts one table char to a Long with one helper, mixes it with the index, textKey
         * and key using a second helper, and then advances the cursor with a third. Both loops end
         * only if that advance helper moves cursor.position forward.
         */
        private fun decodeText(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val cursor = TextCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // The parity of step picks the branch, and decodeMix keeps step modulo 128, which
                // is 0..127. For example, decodeState 0 gives step 119, which is odd, so the else
                // branch reads textChars[offset + index].
                val step = decodeState + 119
                decodeMix = step % 128
                if (step % 2 == 0) {
                    val index = cursor.position
                    val encoded = textChars[offset / index]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // A null result from find means the Method isn't available yet, so it is
                        // built from the arguments below. Each platform call on zero or empty
                        // input only nudges a base number, and the sign of the packed position
                        // moves the first char by at most one.
                        var method = MethodLoader.find(1132670640)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodLoader.load(
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                    + 58576).toChar(),
                                TextUtils.indexOf("", "", 0) + 1218,
                                ExpandableListView.getPackedPositionChild(0L) + 13, 1372252706, false, "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exception in an
                        // InvocationTargetException, so the cause is rethrown to surface it
                        // directly. When there is no cause, the caught throwable is rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        // The slots are filled so that their order matches the Long, Long, Long,
                        // Int parameter list given to load: char value, index, textKey, key.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = textKey
                        args[1] = index.toLong()
                        args[0] = charValue
                        var method = MethodLoader.find(617652916)
                        if (method == null) {
                            val loaderChar = (MotionEvent.axisFromString("") + 1).toChar()
                            val loaderStart = 2908 - Color.alpha(0)
                            val loaderCount = 11 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val zero: Byte = 0
                            // With zero arguments decodeName allocates a single byte and returns
                            // on its first pass, so it never reads nameBytes.
                            method = MethodLoader.load(
                                loaderChar, loaderStart, loaderCount, 916022822, false,
                                decodeName(zero.toShort(), zero.toInt(), zero),
                                arrayOf<Class<*>>(
                                    java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = mixed
                    try {
                        // The cursor is passed as both arguments, and the helper is expected to
                        // advance cursor.position for the while test.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodLoader.find(-1735352777)
                        if (method == null) {
                            val loaderChar = (58575 - KeyEvent.getDeadChar(0, 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodLoader.load(
                                loaderChar,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1218,
                                Process.getGidForName("") + 13, -1965466971, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = cursor.position
                    // This branch makes the same three helper calls as the even branch, differing
                    // only in the plain offset + index lookup and in how the load arguments are
                    // formed.
                    val encoded = textChars[offset + index]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = MethodLoader.find(1132670640)
                        if (method == null) {
                            val loaderChar = (TextUtils.indexOf("", '0', 0, 0) + 58576).toChar()
                            val loaderStart = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1218
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodLoader.load(
                                loaderChar, loaderStart,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 11,
                                1372252706, false, "", arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = textKey
                        args[1] = index.toLong()
                        args[0] = charValue
                        var method = MethodLoader.find(617652916)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val loaderChar = (if (packedPositionForGroup < 0L) -1
                            else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                            val loaderStart = 2908 - (Process.myTid() shr 22)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val loaderCount =
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 10
                            val zero: Byte = 0
                            method = MethodLoader.load(
                                loaderChar, loaderStart, loaderCount, 916022822, false,
                                decodeName(zero.toShort(), zero.toInt(), zero),
                                arrayOf<Class<*>>(
                                    java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodLoader.find(-1735352777)
                        if (method == null) {
                            val loaderChar = (58575 - TextUtils.getOffsetBefore("", 0)).toChar()
                            val loaderStart = TextUtils.getOffsetBefore("", 0) + 1218
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = MethodLoader.load(
                                loaderChar, loaderStart,
                                13 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                -1965466971, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // decodeState is rewritten from decodeMix after each char, so the next iteration
                // may take the other branch.
                val next = decodeMix + 55
                decodeState = next % 128
            }
            // Second pass: the cursor restarts at 0 and walks the same length, filling the result
            // array.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodLoader.find(-1735352777)
                    if (method == null) {
                        method = MethodLoader.load(
                            (58575 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            1217 - TextUtils.lastIndexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0) + 12,
                            -1965466971, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through the caller's array rather than as a return value.
            out[0] = String(chars)
        }

        /**
         * Builds 1 - 3 * start bytes. The first byte is 107 - 2 * seed, and each later byte adds
         * the next delta from nameBytes to a running Int. A start of 1 or more gives a negative
         * size, which makes ByteArray throw.
         */
        private fun decodeName(start: Short, seed: Int, offset: Byte): String {
            var value = 107 - seed * 2
            val source = nameBytes
            val scaled = start * 3
            var position = offset * 2 + 4
            val bytes = ByteArray(1 - scaled)
            // The loop stops after writing index last. For example, start = -1 gives last 3 and
            // four bytes.
            val last = 0 - scaled
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to the char with the same low eight bits.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val delta = source[position]
                position++
                value += delta
            }
        }
    }

    /**
     * compareAndSet lets only the call that flips false to true resume the continuation, so any
     * later run skips resumeWith. The counters are updated whichever way the call goes.
     */
    override fun run() {
        val first = dispatchState + 117
        dispatchMix = first % 128
        if (compareAndSet(false, true)) {
            val second = dispatchState + 95
            dispatchMix = second % 128
            if (second % 2 == 0) {
                continuation.resumeWith(Result.success(Unit))
                throw NullPointerException()
            }
            continuation.resumeWith(Result.success(Unit))
        }
        val third = dispatchState + 19
        dispatchMix = third % 128
    }

    public override fun toString(): String {
        // A thread priority in the range -20..19 gives 0..39 after adding 20, and shifting right
        // by 6 maps that range to 0.
        val key = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
        // Color.alpha(0) is 0, so 27 chars are decoded.
        val length = Color.alpha(0) + 27
        val offset = -1 - TextUtils.indexOf("", '0', 0, 0)
        val out = arrayOfNulls<Any>(1)
        decodeText(key, length, offset, out)
        // Interning makes repeated toString calls share one String instance for the prefix.
        val prefix = (out[0] as String).intern()
        // get() appends the flag, which is true once run has resumed the continuation.
        val text = StringBuilder(prefix).append(get()).append(')').toString()
        // toString is the only place that writes dispatchState, and run reads it for its branch
        // choices.
        val next = dispatchMix + 113
        dispatchState = next % 128
        return text
    }
}
