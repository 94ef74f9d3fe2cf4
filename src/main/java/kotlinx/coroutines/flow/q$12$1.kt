/*
 * Runs a three-argument suspend lambda that takes a flow collector and an array of values, then
 * passes the collector and the array's first two elements to a stored four-argument function. The
 * untyped invoke casts its arguments and calls the typed invoke. The typed invoke builds a fresh
 * instance, stores the collector and array in its fields, and starts invokeSuspend. invokeSuspend
 * is a state machine on label: it calls the function, returns COROUTINE_SUSPENDED if that
 * suspends, and finishes with Unit when resumed. The companion keeps counters shared by every
 * instance, plus a character-decoding routine that relies on helpers looked up through
 * MethodCache.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "UNCHECKED_CAST",
    "DIVISION_BY_ZERO",
    "UNUSED_VARIABLE",
    "DEPRECATION",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "CANNOT_OVERRIDE_INVISIBLE_MEMBER",
    "EXPOSED_SUPER_CLASS"
)

package kotlinx.coroutines.flow

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import support.CipherState
import support.MethodCache

/**
 * The arity 3 given to SuspendLambda matches the three parameters of invoke. The function passed
 * in is kept unchanged, so every instance created by invoke reuses it.
 */
class `q$12$1`(continuation: Continuation<Any?>?, function: Function4<Any?, Any?, Any?, Any?, Any?>) :
    SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Written only by the typed invoke on the new instance, before invokeSuspend reads it back as
     * a FlowCollector.
     */
    private var collectorState: Any? = null
    /**
     * Must hold an array with at least two elements. invokeSuspend reads indices 0 and 1, so a
     * shorter array throws ArrayIndexOutOfBoundsException.
     */
    var argsState: Any? = null
    /**
     * A value of 0 means the function has not been called yet. A value of 1 means the coroutine
     * was suspended inside that call and is now resuming.
     */
    var label = 0

    val transformInlined: Function4<Any?, Any?, Any?, Any?, Any?> = function

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val modulo = 2 % 2
        // Advances the shared counters. For example, when flowCounter is 0, entryStep is 15 and
        // flowParity becomes 15.
        val entryStep = flowCounter + 15
        flowParity = entryStep % 128
        if (entryStep % 2 == 0) {
            COROUTINE_SUSPENDED
            throw NullPointerException()
        }
        val suspended = COROUTINE_SUSPENDED
        // The field is read once into a local, so the branches below act on the state as it was at
        // entry.
        val label = this.label
        if (label != 0) {
            val resumeStep = flowCounter + 35
            var resumeValue = resumeStep % 128
            flowParity = resumeValue
            val resumeParity = resumeStep % 2
            // Any label other than 0 or 1 builds a message with decrypt and throws
            // IllegalStateException carrying that message.
            if (label != 1) {
                val table = charArrayOf()
                val input = charArrayOf()
                val key = charArrayOf()
                // The mask comes from the process id shifted right 22 bits. The offset comes from
                // the key repeat delay shifted right 16 bits, plus a fixed constant.
                val keyMask = (android.os.Process.myPid() shr 22).toChar()
                val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1022854265
                val out = arrayOfNulls<Any>(1)
                decrypt(table, input, key, keyMask, offset, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            resumeValue += 37
            flowCounter = resumeValue % 128
            val parity = resumeValue % 2
            // On resumption, result holds the outcome of the suspended call. throwOnFailure
            // rethrows any exception that call raised, so it propagates out of this coroutine.
            result.throwOnFailure()
            if (parity != 0) {
                val quotient = 8 / 0
            }
        } else {
            // On the first run the result is Result.success(Unit) from the typed invoke, so this
            // check passes.
            result.throwOnFailure()
            val collector = collectorState as FlowCollector<*>?
            val values = argsState as Array<Any?>
            val function = transformInlined
            val first = values[0]
            val second = values[1]
            // label is set before the call, so a later resumption of this continuation takes the
            // label 1 branch instead of calling the function again.
            this.label = 1
            val value = function.invoke(collector, first, second, this)
            // The function's own non-suspended return value is discarded, and the lambda completes
            // with Unit.
            if (value === suspended) {
                return suspended
            }
        }
        val unit = Unit
        val exitStep = flowParity + 11
        flowCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            val quotient = 75 / 0
        }
        return unit
    }

    /**
     * A new instance is made on each call, so separate invocations never share collectorState or
     * argsState. Only transformInlined carries over.
     */
    fun invoke(collector: FlowCollector<*>?, values: Array<Any?>?, continuation: Continuation<*>?): Any? {
        val modulo = 2 % 2
        val lambda = `q$12$1`(continuation as Continuation<Any?>?, transformInlined)
        lambda.collectorState = collector
        lambda.argsState = values
        // Runs the first step directly in the caller's frame. The result is either
        // COROUTINE_SUSPENDED or the Unit produced at completion.
        val value = lambda.invokeSuspend(Result.success<Any?>(Unit))
        val step = flowCounter + 69
        flowParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Overrides Function3. The as casts on nullable types let null through unchanged, while an
     * argument of any other wrong type throws ClassCastException.
     */
    override fun invoke(collector: Any?, values: Any?, continuation: Any?): Any? {
        val modulo = 2 % 2
        val step = flowCounter + 71
        flowParity = step % 128
        val stepParity = step % 2
        val value = invoke(
            collector as FlowCollector<*>?,
            values as Array<Any?>?,
            continuation as Continuation<*>?
        )
        val exitStep = flowCounter + 71
        flowParity = exitStep % 128
        val exitParity = exitStep % 2
        return value
    }

    /**
     * These fields belong to the class, not to an instance, so every lambda instance and every
     * decrypt call reads and writes the same counters.
     */
    companion object {
        /**
         * decodeName reads its byte deltas from this array, starting at the index it computes.
         */
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeSeed: Int = 150
        private var decodeCounter = 0
        private var decodeParity = 1
        private var flowCounter = 0
        private var flowParity = 1
        /**
         * Each of these three values is XORed with the same constant inside decrypt's output
         * formula before it is mixed into a character.
         */
        private var keyLong = -8969575562434364616L
        private var keyInt = -1478879425
        private var keyChar = '\u3b38'

        // Decodes the input characters using a key and table mixed by reflectively loaded helpers
        private fun decrypt(
            table: CharArray,
            input: CharArray,
            key: CharArray,
            keyMask: Char,
            offset: Int,
            out: Array<Any?>
        ) {
            val modulo = 2 % 2
            // state carries index and value between the loop and the reflectively invoked helpers.
            // The loop stops when state.index reaches the input length.
            val state = CipherState()
            val keyLength = key.size
            // Works on copies, so the caller's key and table arrays stay unchanged. The key must
            // have at least one char and the table at least three, or the two edits below throw.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            val step = decodeCounter + 119
            decodeParity = step % 128
            val stepParity = step % 2
            // Produces exactly one output char per input char. Empty input skips the loop and
            // yields an empty array.
            while (state.index < inputLength) {
                val loopStep = decodeCounter + 109
                decodeParity = loopStep % 128
                val loopParity = loopStep % 2
                val tableIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    // The helper is looked up by id and created on a miss. Its Int result indexes
                    // tableCopy, so it must fall within the table's bounds.
                    var method = MethodCache.find(26177191)
                    if (method == null) {
                        method = MethodCache.create(
                            (3569 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1230,
                            24 - Gravity.getAbsoluteGravity(0, 0), 331786805, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    tableIndex = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val keyIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    // The second helper's Int result is used as an index into both keyCopy and
                    // tableCopy.
                    var method = MethodCache.find(-943171047)
                    if (method == null) {
                        val seedChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val seedHigh = 2908 - Color.alpha(0)
                        val seedLow = 11 - Color.green(0)
                        val nameByte = 0.toByte()
                        val nameInt = nameByte
                        method = MethodCache.create(
                            seedChar, seedHigh, seedLow, -712925557, false,
                            decodeName(nameByte, nameInt.toInt(), nameInt.toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    keyIndex = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key is indexed by state.index mod 4, so once the index reaches 3 the key
                // needs four chars. For example, index 5 reads keyCopy[1].
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // This helper's return value is ignored. Its effect can reach the loop only
                // through state, whose value field is read further down.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = scaledKey
                    args[0] = state
                    var method = MethodCache.find(-283586042)
                    if (method == null) {
                        method = MethodCache.create(
                            (62715 - View.combineMeasuredStates(0, 0)).toChar(),
                            716 - ExpandableListView.getPackedPositionType(0L),
                            View.combineMeasuredStates(0, 0) + 73, -45017452, false, "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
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
                // The fourth helper's Char result replaces the table entry at keyIndex. Later
                // iterations therefore read an altered table.
                val scaledIndexedKey = keyCopy[keyIndex].code * 32718
                val tableCharAgain = tableCopy[tableIndex]
                val mixed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableCharAgain.code
                    args[0] = scaledIndexedKey
                    var method = MethodCache.find(1975770237)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val seedChar = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                        val seedHigh = 2233 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val seedLow = 11 - Color.alpha(0)
                        val nameByte = 0.toByte()
                        val nameInt = nameByte
                        method = MethodCache.create(
                            seedChar, seedHigh, seedLow, 1737103599, false,
                            decodeName(nameByte, nameInt.toInt(), (nameInt + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    mixed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                tableCopy[keyIndex] = mixed
                // keyCopy[keyIndex] must be updated from state.value before the output line,
                // because the output uses the new key char.
                keyCopy[keyIndex] = state.value
                val position = state.index
                val inputChar = input[state.index]
                // The output char is the updated key char XOR the input char XOR three terms
                // derived from keyLong, keyInt and keyChar. The final toInt().toChar() keeps only
                // the low 16 bits.
                output[position] = (keyCopy[keyIndex].code.toLong() xor inputChar.code.toLong()
                        xor (keyLong xor -0x7c7a557380ecc4c8L)
                        xor (keyInt.toLong() xor -0x7c7a557380ecc4c8L).toInt().toLong()
                        xor (keyChar.code.toLong() xor -0x7c7a557380ecc4c8L).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing the shared index also moves the helpers on to the next position, since
                // they receive the same state object.
                state.index++
            }
            // The caller reads out[0] and casts it to String.
            out[0] = String(output)
        }

        // Builds a method name from the decode table
        private fun decodeName(b: Byte, i: Int, s: Short): String {
            // The result has 1 - 2*b bytes. The first byte is s*4 + 65, and each later byte is the
            // previous one minus decodeTable[tableIndex], starting at index i*2 + 4. With b = 0
            // the array has length 1, so the block exits after the first byte and the table is
            // never read.
            var tableIndex = i * 2 + 4
            val doubled = b * 2
            var current = s * 4 + 65
            val table: ByteArray? = decodeTable
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            run block@{
                var delta: Int
                var next: Int
                if (table == null) {
                    delta = last
                    next = 0
                } else {
                    val position = 0
                    bytes[position] = current.toByte()
                    next = position + 1
                    if (position == last) {
                        return@block
                    }
                    delta = table[tableIndex].toInt()
                }
                while (true) {
                    current += -delta
                    tableIndex++
                    val position = next
                    bytes[position] = current.toByte()
                    next = position + 1
                    if (position == last) {
                        break
                    }
                    delta = table!![tableIndex].toInt()
                }
            }
            // This String constructor takes each byte as the low eight bits of a char with a zero
            // high byte. A negative byte such as -1 therefore becomes char 255, not a
            // sign-extended value.
            return java.lang.String(bytes, 0).toString()
        }
    }
}
