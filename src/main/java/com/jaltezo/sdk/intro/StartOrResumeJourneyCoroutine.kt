// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.jaltezo.sdk.intro

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.jaltezo.sdk.journey.JalteZoSDKJourneyActivity

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import runtime.IndexHolder
import runtime.ReflectionRegistry

/**
 * Coroutine body with arity two, taking a scope and a continuation, that starts the journey
 * activity and finishes the intro activity the first time it runs; the completion continuation
 * passed in goes to SuspendLambda.
 */
internal class StartOrResumeJourneyCoroutine(
    private val activity: JalteZoSDKIntroActivity,
    continuation: Continuation<in StartOrResumeJourneyCoroutine>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * State of the coroutine. Only 0 is handled; any other value falls through to the
     * IllegalStateException at the end of invokeSuspend.
     */
    private var label = 0

    /**
     * Untyped bridge entry point: it casts its two arguments to a scope and a continuation and
     * delegates to the typed invoke, so wrongly typed arguments fail here with a
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val parity = 2 % 2
        val step = bitmapCounter + 49
        helperCounter = step % 128
        val branch = step % 2
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in Unit>
        val result: Any?
        if (branch != 0) {
            result = invoke(scope, continuation)
            84 / 0
        } else {
            result = invoke(scope, continuation)
        }
        val nextStep = helperCounter + 57
        bitmapCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Body of the coroutine. It never suspends: in state 0 it does all its work and returns Unit
     * at once.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val parity = 2 % 2
        val step = bitmapCounter + 75
        helperCounter = step % 128
        val branch = step % 2
        if (label == 0) {
            // Rethrows the failure if the coroutine was resumed with an exception, so the journey
            // activity is not started after an error.
            result.throwOnFailure()
            Intent(activity, JalteZoSDKJourneyActivity::class.java).apply {
                // 67108864 is 0x04000000, the value of Intent.FLAG_ACTIVITY_CLEAR_TOP, so if a
                // journey activity is already in the task, the activities above it are cleared.
                setFlags(67108864)

                // The journey activity is started before the intro activity finishes, so pressing
                // back from the journey does not return to the intro screen.
                activity.startActivity(this)

                activity.finish()
                val doneStep = bitmapCounter + 35
                helperCounter = doneStep % 128
                val doneBranch = doneStep % 2
                // Returning Unit completes the coroutine; label is never advanced, so this branch
                // runs at most once per instance.
                return Unit
            }
        }
        // The key, length and offset below are built from platform calls and passed to
        // decodeChars, which fills decoded[0] with the message text for the exception.
        val key = (TextUtils.lastIndexOf("", '0') + 1).toChar()
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as a signed Int, so
        // the length is -16777216 + 16777263 = 47.
        val length = Color.rgb(0, 0, 0) + 16777263
        // Shifting right by 16 gives 0 for any timeout below 65536 ms.
        val offset = ViewConfiguration.getDoubleTapTimeout() shr 16
        // A one-element array that serves as an out parameter for decodeChars.
        val decoded = arrayOfNulls<Any?>(1)
        decodeChars(
            key,
            length,
            offset,
            decoded,
        )
        // intern() returns the canonical pooled instance of the decoded message.
        throw IllegalStateException(
            (decoded[0] as String).intern()
        )
    }

    /**
     * Typed entry point: create makes a fresh instance, which then runs with Result.success(Unit)
     * as its first input.
     */
    fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<in Unit>,
    ): Any? {
        val parity = 2 % 2
        val step = bitmapCounter + 77
        helperCounter = step % 128
        val branch = step % 2
        // Each call runs on a new instance, so the label state of one run never leaks into
        // another.
        val result = (create(
            scope,
            continuation
        ) as StartOrResumeJourneyCoroutine).invokeSuspend(
            Result.success(Unit)
        )
        if (branch != 0) {
            28 / 0
        }
        val nextStep = helperCounter + 105
        bitmapCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Builds a new coroutine bound to the same activity and the given completion; the value
     * argument is not used.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val parity = 2 % 2
        val startOrResumeJourneyCoroutine = StartOrResumeJourneyCoroutine(
            activity,
            completion as Continuation<in StartOrResumeJourneyCoroutine>
        )
        val step = helperCounter + 67
        bitmapCounter = step % 128
        val branch = step % 2
        return startOrResumeJourneyCoroutine
    }

    /**
     * Static state shared by every instance. The counters are rewritten by each method, and the
     * remaining fields feed the two decoding routines.
     */
    private companion object {
        private var bitmapCounter: Int = 1
        /**
         * Source characters that decodeChars reads at offset + index.
         */
        private var encodedChars: CharArray = charArrayOf()
        private var helperCounter: Int = 0
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        /**
         * Passed unchanged as the third argument to the per-character mixing method in
         * decodeChars.
         */
        private var seedLong: Long = -8507545827273666380L
        private val seedValue: Int = 210
        private val decodeKeyBytes: ByteArray = byteArrayOf()

        /**
         * Decodes [length] characters of [encodedChars] starting at [offset] with [key]
         * and stores the resulting string in result[0].
         */
        private fun decodeChars(key: Char, length: Int, offset: Int, result: Array<Any?>) {
            val parity = 2 % 2
            // The loops never advance holder.index themselves. Each pass calls the method found
            // under id -1735352777 with the holder twice, and the loops end only if that call
            // advances the index.
            val holder = IndexHolder()
            // Mixed long value for each position, filled in the first phase and turned into
            // characters in the second.
            val values = LongArray(length)
            holder.index = 0
            // The first phase (the else branch) fills values one position at a time; when the
            // index reaches length, the second phase converts them into characters.
            while (true) {
                if (holder.index >= length) {
                    val chars = CharArray(length)
                    // Resets the shared index so that the second phase starts again at position 0.
                    holder.index = 0
                    val step = stateCounterA + 59
                    stateCounterB = step % 128
                    val branch = step % 2
                    while (true) {
                        if (holder.index >= length) {
                            // Reached once every position has been converted; the characters form
                            // the result string.
                            val decoded = String(chars)
                            val doneStep = stateCounterA + 79
                            stateCounterB = doneStep % 128
                            if (doneStep % 2 == 0) {
                                throw NullPointerException()
                            }
                            // The string goes to slot 0 of the caller's array; other slots are
                            // left untouched.
                            result[0] = decoded
                            return
                        }
                        val charStep = stateCounterA + 77
                        stateCounterB = charStep % 128
                        if (charStep % 2 == 0) {
                            // Long to Int to Char keeps the low 16 bits; for example, 0x10041L
                            // becomes 65601 and then 0x0041, which is 'A'.
                            chars[holder.index] = values[holder.index].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(holder, holder)
                                // The method is first looked up by its numeric id; resolveMethod
                                // is called only when that lookup returns null.
                                var method = ReflectionRegistry.findMethod(-1735352777)
                                if (method == null) {
                                    val nameKey = (KeyEvent.getModifierMetaStateMask().toByte() + 58576).toChar()
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    method = ReflectionRegistry.resolveMethod(
                                        nameKey,
                                        1219 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        12 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                        -1965466971, false, "",
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions thrown by the target in an
                                // InvocationTargetException; rethrowing the cause lets callers see
                                // the original exception, and e itself is rethrown when there is
                                // no cause.
                                throw e.cause ?: e
                            }
                            94 / 0
                            continue
                        }
                        // Same conversion as in the other branch, followed by the same reflective
                        // index advance.
                        chars[holder.index] = values[holder.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(holder, holder)
                            var method = ReflectionRegistry.findMethod(-1735352777)
                            if (method == null) {
                                method = ReflectionRegistry.resolveMethod(
                                    (ExpandableListView.getPackedPositionChild(0L) + 58576).toChar(),
                                    1218 - KeyEvent.normalizeMetaState(0),
                                    12 - TextUtils.getOffsetBefore("", 0),
                                    -1965466971, false, "",
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    // First phase: each position yields one long, computed from its source
                    // character, its position, seedLong and the key.
                    val step = stateCounterA + 29
                    stateCounterB = step % 128
                    val branch = step % 2
                    val index = holder.index
                    // The offset shifts the window into the shared encodedChars, so that different
                    // calls can read different stretches of it.
                    val encoded = encodedChars[offset + index]
                    val codeValue: Long
                    try {
                        // The character's code is passed as an Int; the resolved method returns a
                        // Long.
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionRegistry.findMethod(1132670640)
                        if (method == null) {
                            method = ReflectionRegistry.resolveMethod(
                                (58575 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                View.resolveSize(0, 0) + 1218,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 12,
                                1372252706, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                            )
                        }
                        // A return value that is not a Long throws a ClassCastException inside the
                        // try; its cause is null, so it is rethrown as is.
                        codeValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = index.toLong()
                    val seed = seedLong
                    val mixedValue: Long
                    try {
                        // Arguments are placed in the order (codeValue, position, seed, key code),
                        // matching the parameter types Long, Long, Long, Int given to
                        // resolveMethod.
                        val args = arrayOfNulls<Any?>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = position
                        args[0] = codeValue
                        var method = ReflectionRegistry.findMethod(617652916)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val nameKey = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            val lookupA = Drawable.resolveOpacity(0, 0) + 2908
                            val lookupB = ImageFormat.getBitsPerPixel(0) + 12
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            // Unlike the other lookups, this one passes a name string built by
                            // decodeBytes instead of an empty string.
                            method = ReflectionRegistry.resolveMethod(
                                nameKey, lookupA, lookupB, 916022822, false,
                                decodeBytes(zero.toShort(), zeroCopy, zeroCopy),
                                arrayOf<Class<*>?>(
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                ),
                            )
                        }
                        mixedValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stores the mixed value for this position before the index is advanced.
                    values[index] = mixedValue
                    try {
                        // Advances holder.index through the same reflective call that the second
                        // phase uses.
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionRegistry.findMethod(-1735352777)
                        if (method == null) {
                            val nameKey = (Color.alpha(0) + 58575).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = ReflectionRegistry.resolveMethod(
                                nameKey,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1217,
                                ImageFormat.getBitsPerPixel(0) + 13,
                                -1965466971, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /** Builds a string from [decodeKeyBytes] using the given seeds. */
        private fun decodeBytes(valueSeed: Short, lengthSeed: Byte, indexSeed: Byte): String {
            val source = decodeKeyBytes
            // Start index into decodeKeyBytes, which moves back three places for each unit of
            // indexSeed.
            var index = 4 - indexSeed * 3
            // Starting byte value, reduced by two for each unit of valueSeed.
            var value = 107 - valueSeed * 2
            val scaledLength = lengthSeed * 3
            // Output size is 1 - 3 * lengthSeed; for example, lengthSeed = -2 gives 7 bytes, and
            // last is 6.
            val output = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position: Int
            if (source == null) {
                val previous = index
                position = 0
                index++
                value = previous + -last
            } else {
                position = 0
            }
            // Each pass writes the current value, truncated to its low 8 bits, and stops right
            // after writing position last; otherwise the next value is the current one minus the
            // next byte of source.
            while (true) {
                output[position] = value.toByte()
                if (position == last) {
                    // The String constructor that takes a high byte builds each char as (0 << 8) |
                    // (b & 0xFF), so every byte maps to a char from 0 to 255.
                    return java.lang.String(output, 0).toString()
                }
                position++
                val delta = source[index]
                index++
                value += -delta
            }
        }
    }
}
