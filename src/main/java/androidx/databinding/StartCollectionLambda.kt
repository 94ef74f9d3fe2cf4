/*
 * Collects a flow into a listener for as long as the owner's lifecycle stays at least STARTED, by
 * handing a collecting block to repeatOnLifecycle. invokeSuspend is a two-state machine keyed on
 * label: the first pass starts repeatOnLifecycle with this object as its continuation, and the
 * resumed pass rethrows any failure and returns Unit. The untyped invoke casts its arguments and
 * goes through the typed invoke, which builds a fresh instance with create and runs its first
 * step. The companion object holds the counters guardA and guardB, which these methods update, and
 * a decoder that builds a message string through methods looked up in MethodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import decoder.DecoderState
import decoder.MethodCache

/**
 * Arity 2 passed to SuspendLambda matches the (scope, continuation) pair that invoke receives;
 * owner, flow and listener are captured once and copied into each instance made by create.
 */
internal class StartCollectionLambda(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any>,
    private val listener: ViewDataBindingKtx.StateFlowListener,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before repeatOnLifecycle is started, 1 once it has been
     * handed this continuation.
     */
    private var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel == 0) {
            // On the first pass the result comes from invoke as Result.success(Unit), so this
            // throws only if a failed result is passed in directly.
            result.throwOnFailure()
            val lifecycle = owner.lifecycle
            val state = Lifecycle.State.STARTED
            // Block that repeatOnLifecycle runs each time the lifecycle reaches STARTED and
            // cancels when it drops below.
            val block = collectFlowBlock(flow, listener, null)
            // Label must change before the call, because a suspended repeatOnLifecycle resumes
            // this object through invokeSuspend, which must then take the resumed branch.
            this.label = 1
            // repeatOnLifecycle is called directly with this lambda as its continuation
            @Suppress("UNCHECKED_CAST")
            val repeat = Lifecycle::repeatOnLifecycle as
                (Lifecycle, Lifecycle.State, Function2<Any?, Any?, Any?>, Continuation<Any?>) -> Any?
            if (repeat(lifecycle, state, block, this) == coroutineSuspended) {
                // Returning the marker tells the caller to wait; the lambda is re-entered when
                // repeatOnLifecycle completes or fails.
                return coroutineSuspended
            }
        } else {
            val guard = guardA
            guardB = (guard + 27) % 128
            // Any label other than 0 or 1 is not a state this machine sets, so it ends in an
            // IllegalStateException with a decoded message.
            if (currentLabel != 1) {
                val out = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    -1070134334 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    out
                )
                throw IllegalStateException((out[0] as String).intern())
            }
            guardB = (guard + 91) % 128
            // Failure of repeatOnLifecycle, such as cancellation of the scope, is rethrown here
            // instead of being swallowed.
            result.throwOnFailure()
        }
        // Reached when repeatOnLifecycle returns without suspending, or after a successful resume.
        return Unit
    }

    /**
     * Each call runs on a new instance from create, so label starts at 0 and state from an earlier
     * run is not reused.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        guardB = (guardA + 83) % 128
        val result = (create(scope, continuation) as StartCollectionLambda).invokeSuspend(Result.success(Unit))
        val check = guardA + 1
        guardB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Erased Function2 entry point; a wrong argument type fails at the casts with
     * ClassCastException before any work starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = guardB + 5
        guardA = step % 128
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Unit>
        val result: Any?
        if (step % 2 != 0) {
            result = invoke(scope, continuation)
            throw ArithmeticException("/ by zero")
        } else {
            result = invoke(scope, continuation)
        }
        guardB = (guardA + 81) % 128
        return result
    }

    /**
     * Value is ignored; the new instance gets the caller's continuation as completion, which
     * receives the final Unit or failure.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = StartCollectionLambda(owner, flow, listener, completion as Continuation<Any?>)
        val check = guardA + 75
        guardB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return continuation
    }

    companion object {
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private const val DECODE_SHIFT: Int = 75
        private var stepCounter: Int = 0
        private var stepIndex: Int = 1
        private var guardA: Int = 0
        private var guardB: Int = 1
        private var maskLong: Long = -8969575562434364616L
        private var maskInt: Int = 2131966776
        private var maskChar: Char = '\u7efe'

        // Decodes input with the help of reflectively resolved methods and stores the text in out[0]
        private fun decryptChars(
            table: CharArray,
            input: CharArray,
            seed: CharArray,
            seedXor: Char,
            tableOffset: Int,
            out: Array<Any?>
        ) {
            // State carries the loop index in volumeEnd and is passed to every reflectively called
            // helper, so they read and change it between steps.
            val state = DecoderState()
            // Seed and table are copied so the caller's arrays are left unchanged while they are
            // rewritten below.
            val seedCopy = seed.copyOf()
            val tableCopy = table.copyOf()
            seedCopy[0] = (seedCopy[0].code xor seedXor.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
            val length = input.size
            val output = CharArray(length)
            state.volumeEnd = 0
            stepIndex = (stepCounter + 125) % 128
            // One output char per input char; the loop runs input.size times.
            while (state.volumeEnd < length) {
                stepCounter = (stepIndex + 73) % 128
                val sourceIndex: Int
                val targetIndex: Int
                try {
                    // Cached lookup first, with resolveMethod called only on a miss.
                    var sourceIndexMethod = MethodCache.getCachedMethod(26177191)
                    if (sourceIndexMethod == null) {
                        sourceIndexMethod = MethodCache.resolveMethod(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3569).toChar(),
                            1230 - Color.red(0),
                            24 - ExpandableListView.getPackedPositionGroup(0L),
                            331786805,
                            false,
                            "",
                            arrayOf(Object::class.java)
                        )
                    }
                    sourceIndex = (sourceIndexMethod as Method).invoke(null, *arrayOf(state)) as Int
                    var targetIndexMethod = MethodCache.getCachedMethod(-943171047)
                    if (targetIndexMethod == null) {
                        val b: Byte = 0
                        val b1: Byte = b
                        targetIndexMethod = MethodCache.resolveMethod(
                            Color.green(0).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2908,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 11,
                            -712925557,
                            false,
                            decodeBytes(b.toShort(), b1.toInt(), b1.toInt()),
                            arrayOf(Object::class.java)
                        )
                    }
                    targetIndex = (targetIndexMethod as Method).invoke(null, *arrayOf(state)) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface
                    // the helper's own exception.
                    throw e.cause ?: e
                }
                // Seed index is taken modulo 4, so the seed is used as a cycle of four chars.
                val product = seedCopy[state.volumeEnd % 4].code * 32718
                val tableChar = tableCopy[sourceIndex]
                try {
                    var updateMethod = MethodCache.getCachedMethod(-283586042)
                    if (updateMethod == null) {
                        updateMethod = MethodCache.resolveMethod(
                            (62715 - Drawable.resolveOpacity(0, 0)).toChar(),
                            TextUtils.getTrimmedLength("") + 716,
                            TextUtils.getTrimmedLength("") + 73,
                            -45017452,
                            false,
                            "",
                            arrayOf(Object::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (updateMethod as Method).invoke(null, *arrayOf(state, product, tableChar.code))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val targetProduct = seedCopy[targetIndex].code * 32718
                val sourceChar = tableCopy[sourceIndex]
                val mixed: Char
                try {
                    var mixMethod = MethodCache.getCachedMethod(1975770237)
                    if (mixMethod == null) {
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        mixMethod = MethodCache.resolveMethod(
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2233,
                            ExpandableListView.getPackedPositionChild(0L) + 12,
                            1737103599,
                            false,
                            decodeBytes(b.toShort(), b1.toInt(), b1 - 1),
                            arrayOf(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    mixed = (mixMethod as Method).invoke(null, *arrayOf(targetProduct, sourceChar.code)) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[targetIndex] = mixed
                // Seed slot takes the char left in state.volumeChannel after the helper calls.
                seedCopy[targetIndex] = state.volumeChannel
                val position = state.volumeEnd
                val inputChar = input[state.volumeEnd]
                // Output char is the input char XORed with the rewritten seed char and with the
                // three masks, each XORed with the same constant.
                val mixedLong = (seedCopy[targetIndex].code xor inputChar.code).toLong() xor
                        (maskLong xor 0x8385aa8c7f133b38UL.toLong())
                output[position] =
                    ((maskInt.toLong() xor 0x8385aa8c7f133b38UL.toLong()).toInt().toLong() xor mixedLong xor
                            (maskChar.code.toLong() xor 0x8385aa8c7f133b38UL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                state.volumeEnd++
            }
            // Result goes back through the one-element out array, since the function returns
            // nothing.
            out[0] = String(output)
        }

        @JvmStatic
        private fun decodeBytes(start: Short, base: Int, count: Int): String {
            val bytes = ENCODED_BYTES
            // Reading starts at start*2+4 and covers count*2 deltas; each is added to the running
            // value, so the table holds differences, not bytes. With count 0, last is 0 and the
            // loop returns after writing one byte without reading the table.
            var position = (start * 2) + 4
            val last = count * 2
            var value = (base * 4) + 65
            var index = 0
            val decoded = ByteArray(last + 1)
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    return String(decoded, Charsets.ISO_8859_1)
                }
                index++
                value += bytes[position]
                position++
            }
        }
    }
}
