/*
 * Unwraps a UI Context through its ContextWrapper chain to the innermost Activity or
 * InputMethodService, and throws IllegalArgumentException for anything else. The exception message
 * is built from two strings produced by decodeString. decodeString works on character pairs over
 * 16 rounds, and each round step is a Method fetched from ReflectionCache. decodeLookupString
 * supplies a name argument for those loads. The object's counter fields are shared, mutable and
 * unsynchronized, and every call rewrites them.
 */
package androidx.window.layout.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.ReflectionCache

/**
 * Holds process-wide state in a singleton. The init block sets the four xorKey chars before any
 * decoding runs, so they must not be cleared afterwards.
 */
public object ContextCompatHelper {
    /**
     * Empty, so decodeLookupString can only complete without reading it when its length is 0,
     * which is the only value passed here.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val shiftSeed: Int = 235
    private var offsetState: Int = 0
    private var lookupState: Int = 1
    private var wrapperState: Int = 0
    private var contextState: Int = 1
    private var rotatingIndex: Int = 0
    private var rotatingOffset: Int = 1
    private var xorKeyB: Char = '\u0000'
    private var xorKeyC: Char = '\u0000'
    private var xorKeyD: Char = '\u0000'
    private var xorKeyE: Char = '\u0000'

    init {
        // Sets the keys first, because decodeString reads them on every round.
        initXorKeys()
        // With rotatingIndex at 0, entry is 77, so rotatingOffset becomes 77 and the guarded block
        // does not run.
        val entry = rotatingIndex + 77
        rotatingOffset = entry % 128
        if (entry % 2 == 0) {
            val failure = 84 / 0
        }
    }

    /**
     * Returns the first Activity or InputMethodService found while walking baseContext links, or
     * the last wrapper whose baseContext is null. If the walk reaches a Context that is not a
     * ContextWrapper, it throws IllegalArgumentException with a message of prefix, uiContext and
     * suffix.
     */
    internal fun unwrapUiContext(uiContext: Context): Context {
        // Nothing shown writes contextState, so with its value of 1 entry is 10 and the loop's
        // step is 30, both even, and neither NullPointerException fires.
        val entry = contextState + 9
        wrapperState = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        var context: Context = uiContext
        while (context is ContextWrapper) {
            val step = contextState + 29
            wrapperState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // Activity and InputMethodService are ContextWrapper subclasses, so these checks must
            // come before descending to baseContext.
            if (context is Activity) {
                return context
            }
            if (context is InputMethodService) {
                return context
            }
            if (context.baseContext == null) {
                return context
            }
            context = context.baseContext
        }
        val prefixResult = arrayOfNulls<Any>(1)
        // getOffsetBefore("", 0) adds 0, so length is 8 here and 19 for the suffix below.
        decodeString(charArrayOf(), TextUtils.getOffsetBefore("", 0) + 8, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(uiContext)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), View.combineMeasuredStates(0, 0) + 19, suffixResult)
        val message = builder.append((suffixResult[0] as String).intern()).toString()
        throw IllegalArgumentException(message)
    }

    private fun initXorKeys() {
        xorKeyC = '\u1c29'
        xorKeyE = '\ud370'
        xorKeyB = '\u3b77'
        xorKeyD = '\uf7c9'
    }

    // Decodes character pairs in 16 rounds each; every round step is resolved through a reflected method.
    private fun decodeString(s: CharArray, length: Int, result: Array<Any?>) {
        // queueEnd is the index of the current character pair. Nothing in this method increments
        // it, and it only advances through the reflected call at the end of each pair.
        val queue = DecodeState()
        val temp = CharArray(s.size)
        queue.queueEnd = 0
        val iv = CharArray(2)
        val entry = lookupState + 9
        offsetState = entry % 128
        while (queue.queueEnd < s.size) {
            // Reads two characters at a time, so s must have an even length.
            iv[0] = s[queue.queueEnd]
            iv[1] = s[queue.queueEnd + 1]
            var sum = 58224
            var i = 0
            while (i < 16) {
                val step = lookupState + 95
                offsetState = step % 128
                val right = iv[1]
                val left = iv[0]
                // Mixes the left character with the running sum and with its own value shifted
                // left by 4 plus a key derived from xorKeyB. The reflected method combines this
                // with the right character, the left character shifted right by 5, and xorKeyD to
                // produce the new right value.
                val idx0 = (left.code + sum) xor
                    ((left.code shl 4) + (xorKeyB.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val idx2 = left.code ushr 5
                val keyD = xorKeyD
                val firstValue: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyD.code
                    args[2] = idx2
                    args[1] = idx0
                    args[0] = right.code
                    // Reuses a cached Method when present, and only on a miss builds one with
                    // ReflectionCache.load from the arguments below.
                    var method = ReflectionCache.lookup(516892051)
                    if (method == null) {
                        val tag = (TextUtils.lastIndexOf("", '0', 0) + 29673).toChar()
                        val offset = 2085 - TextUtils.lastIndexOf("", '0', 0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        // Subtracts the sign of the elapsed CPU time, giving 17 for a positive
                        // time and 18 for zero.
                        val count = 18 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            tag, offset, count, 210166017,
                            false, decodeLookupString(zero, zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>?>(
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        )
                    }
                    // Method.invoke wraps failures in InvocationTargetException, so the catch
                    // rethrows the cause, letting callers see the original exception.
                    firstValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                iv[1] = firstValue
                val other = iv[0]
                // This is the mirror half-round: the new right value is mixed using xorKeyC, and
                // the reflected call with xorKeyE updates the left value.
                val idx10 = (firstValue.code + sum) xor
                    ((firstValue.code shl 4) + (xorKeyC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val idx11 = firstValue.code ushr 5
                val keyE = xorKeyE
                val secondValue: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyE.code
                    args[2] = idx11
                    args[1] = idx10
                    args[0] = other.code
                    var method = ReflectionCache.lookup(516892051)
                    if (method == null) {
                        val tag = (TextUtils.lastIndexOf("", '0', 0, 0) + 29673).toChar()
                        // For any repeat delay under 65536 the shift yields 0, giving offset 2086
                        // and count 17, the same values as the first lookup when CPU time is
                        // positive.
                        val offset = 2086 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val count = (ViewConfiguration.getFadingEdgeLength() shr 16) + 17
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            tag, offset, count, 210166017,
                            false, decodeLookupString(zero, zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>?>(
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        )
                    }
                    secondValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                iv[0] = secondValue
                // Over 16 rounds sum falls from 58224 to 58224 − 16·40503 = −589824, well within
                // Int range.
                sum -= 40503
                i++
            }
            // Stores the finished pair at its own positions in temp before the reflected call
            // advances the queue.
            temp[queue.queueEnd] = iv[0]
            temp[queue.queueEnd + 1] = iv[1]
            try {
                val args = arrayOf<Any?>(queue, queue)
                var method = ReflectionCache.lookup(-848670703)
                if (method == null) {
                    method = ReflectionCache.load(
                        View.combineMeasuredStates(0, 0).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 1203,
                        16 - TextUtils.getOffsetBefore("", 0), -551316349, false, "",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Keeps only the first length characters of temp, so length must not exceed temp's size.
        result[0] = String(temp, 0, length)
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
    private fun decodeLookupString(offset: Byte, length: Short, index: Short): String {
        // With length 0, len is 0, so the loop writes one byte from curr and returns at once
        // without indexing buffer.
        val len: Int = length * 3
        val buffer: ByteArray = encodedBytes
        var curr: Int = index * 4 + 111
        var bIndex: Int = offset * 3 + 4
        val result = ByteArray(len + 1)
        var rIndex = -1
        if (buffer == null) {
            var next = bIndex
            next++
            curr = bIndex + -len
            bIndex = next
        }
        while (true) {
            rIndex++
            result[rIndex] = curr.toByte()
            if (rIndex == len) {
                // Uses the deprecated String(byte[], hibyte) constructor, which turns each byte
                // into one char with a zero high byte.
                return java.lang.String(result, 0).toString()
            }
            val b = buffer[bIndex]
            bIndex++
            curr += -b
        }
    }
}
