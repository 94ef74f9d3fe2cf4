/*
 * Answers a Flutter method-channel call from inside a coroutine by replying success with a null
 * value. A caller reaches invokeSuspend through the untyped invoke, which casts its arguments and
 * passes them to the typed invoke, which in turn uses create to build a fresh instance bound to
 * the same result. The instance's label selects the path: 0 sends the reply, and any other value
 * builds a message with decodeString and throws it. The companion counters are shared by every
 * instance and are updated on each call, always reduced modulo 128. decodeString and buildName
 * produce text through reflective helpers fetched from MethodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST", "UNUSED_VARIABLE", "DEPRECATION")

package co.lordaria.flutter_contacts

import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import guard.DecodeState
import guard.MethodCache
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope

/**
 * The arity 2 passed to SuspendLambda matches the two arguments taken by the untyped invoke.
 */
internal class OnMethodCallSuspendLambda(
    val result: MethodChannel.Result,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Only 0 leads to the reply, and nothing in this class ever changes it, so an instance from
     * create starts on that path.
     */
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Reducing modulo 128 keeps the counter in 0..127; for example, a mirror value of 1 gives
        // 126.
        val entry = callStepMirror + 125
        callStep = entry % 128
        if (label == 0) {
            val step = callStepMirror + 19
            callStep = step % 128
            val parity = step % 2
            // The reply is sent before the parity check, so Dart receives it even when the
            // exception below is thrown.
            result.success(null)
            // Opaque branch: always fails on an odd counter
            if (parity != 0) {
                throw NullPointerException()
            }
            return Unit
        }
        // A zero input converts to 0.0, so the sign expression passed as the rotation yields 0 +
        // 10.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val out = arrayOfNulls<Any>(1)
        decodeString(
            true,
            charArrayOf(),
            AndroidCharacter.getMirror('0').code + 213,
            47 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10,
            out
        )
        // The text decodeString left in out[0] becomes the exception message.
        throw IllegalStateException((out[0] as String).intern())
    }

    /**
     * Each call builds a new instance, so its label and completion are never shared with the
     * receiver.
     */
    fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        val step = callStep + 119
        callStepMirror = step % 128
        val parity = step % 2
        val lambda = create(p1, p2) as OnMethodCallSuspendLambda
        // On an even step the body still runs and sends its reply before the exception.
        if (parity == 0) {
            lambda.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        val value = lambda.invokeSuspend(Result.success(Unit))
        val next = callStepMirror + 89
        callStep = next % 128
        return value
    }

    /**
     * Untyped entry point: passing a non-scope or non-continuation argument fails here with a
     * ClassCastException.
     */
    override fun invoke(scopeArg: Any?, continuationArg: Any?): Any? {
        val step = callStep + 43
        callStepMirror = step % 128
        val parity = step % 2
        val scope = scopeArg as CoroutineScope
        val continuation = continuationArg as Continuation<Unit>
        if (parity == 0) {
            invoke(scope, continuation)
            throw NullPointerException()
        }
        val value = invoke(scope, continuation)
        val next = callStep + 27
        callStepMirror = next % 128
        return value
    }

    /**
     * The receiver argument is ignored; only result and the new completion are carried over.
     */
    public override fun create(`$this$create`: Any?, completion: Continuation<*>): Continuation<Unit> {
        val OnMethodCallSuspendLambda = OnMethodCallSuspendLambda(result, completion)
        val step = callStepMirror + 7
        callStep = step % 128
        return OnMethodCallSuspendLambda
    }

    companion object {
        private val stringTable: ByteArray = byteArrayOf()
        private val stringSeed = 117
        private var decodeStep = 0
        private var decodeStepMirror = 1
        /**
         * These counters live in the companion, so they are shared by every instance.
         */
        private var callStep = 0
        private var callStepMirror = 1
        /**
         * This value is passed as the second argument to the per-character helper for every
         * character.
         */
        private var charKey = 2032332317

        // Decodes an obfuscated string into out[0]
        private fun decodeString(
            reverse: Boolean,
            chars: CharArray,
            offset: Int,
            length: Int,
            rotation: Int,
            out: Array<Any?>
        ) {
            // state carries index, current and shift, and the reflective helper receives it twice.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            val firstStep = decodeStep + 17
            decodeStepMirror = firstStep % 128
            // The loop body never increments state.index, so the loop ends only if the helper
            // advances it.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input char is first shifted up by offset before the helper maps it.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = decoded[position]
                val key = charKey
                val mapped: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    // The cache is checked first, and resolve runs only on a miss.
                    var method = MethodCache.lookup(1491260413)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodCache.resolve(
                            (Drawable.resolveOpacity(0, 0) + 3569).toChar(),
                            1230 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            25 - timeout.sign,
                            1252726639,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception, so the cause is rethrown to
                    // surface the original one.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = mapped
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(716388514)
                    if (method == null) {
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = MethodCache.resolve(
                            (55686 - KeyEvent.keyCodeFromString("")).toChar(),
                            2350 - TextUtils.getTrimmedLength(""),
                            View.MeasureSpec.getSize(0) + 45,
                            955972656,
                            false,
                            buildName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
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
            // This rotates left by shift: length 5 and shift 2 turn abcde into cdeab. A shift
            // larger than length makes arraycopy throw.
            if (rotation > 0) {
                val step = decodeStepMirror + 103
                decodeStep = step % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Each reversed slot i takes decoded[length - i - 1], and the same helper advances the
            // index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeStepMirror + 61
                    decodeStep = step % 128
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(716388514)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.resolve(
                                (55685 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 2350,
                                46 - timeout.sign,
                                955972656,
                                false,
                                buildName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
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
                decoded = reversed
            }
            // The string holds the characters after mapping, then rotation, then optional
            // reversal, in that order.
            out[0] = String(decoded)
        }

        // Builds a short name from the byte table
        private fun buildName(first: Int, second: Short, third: Byte): String {
            // The output buffer holds 1 - 2 * first bytes, and the loop stops once pos reaches
            // last, which is -2 * first.
            val doubled = first * 2
            var cursor = second + 4
            var value = 106 - third * 4
            val table: ByteArray? = stringTable
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos: Int
            // stringTable is a non-null val, so this branch is not reached.
            if (table == null) {
                pos = 0
                value = cursor + last
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // This deprecated constructor takes each char's low byte from the array and
                    // sets its high byte to 0.
                    return java.lang.String(bytes, 0).toString()
                }
                cursor++
                val delta = table!![cursor]
                pos++
                value += delta
            }
        }
    }
}
