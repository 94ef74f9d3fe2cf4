/*
 * Delivers the outcome of a runtime permission request to a pending plugin result, as a coroutine
 * body that takes a scope and a continuation. The untyped invoke casts its two arguments and
 * forwards to the typed invoke, which builds a fresh instance through create and runs its
 * invokeSuspend with a successful Unit result. On label 0, invokeSuspend passes granted to
 * FlutterContactsPlugin.permissionResult if one is set, then clears that shared field. Any other
 * label builds a message with decryptString and throws IllegalStateException. The companion holds
 * counters updated on each call, plus a character-decoding routine that resolves its helper
 * methods by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package co.lordaria.flutter_contacts

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import runtime.DecryptState
import runtime.MethodCache

/**
 * A two-argument suspend lambda whose only captured input is granted, which create copies into
 * every new instance.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO")
internal class FlutterContactsPluginOnRequestPermissionsResult1(
    @JvmField val granted: Boolean,
    completion: Continuation<in FlutterContactsPluginOnRequestPermissionsResult1>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * State-machine position read by invokeSuspend: only 0 leads to answering the permission
     * result, and every other value ends in an exception.
     */
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unused = 2 % 2
        // lambdaTick becomes (lambdaTock + 1) % 128, so it stays in 0..127; for example, a
        // lambdaTock of 1 gives 2.
        val tick = lambdaTock + 1
        lambdaTick = tick % 128
        val fresh: Boolean
        if (tick % 2 != 0) {
            val label = this.label
            val crash = 36 / 0
            fresh = label == 0
        } else {
            fresh = this.label == 0
        }
        if (fresh) {
            // Rethrows a failure passed in as result, so a failed resume propagates before the
            // permission result is touched.
            result.getOrThrow()
            val permissionResult = FlutterContactsPlugin.permissionResult
            if (permissionResult != null) {
                val next = lambdaTock + 67
                lambdaTick = next % 128
                val parity = next % 2
                // Sends the captured boolean back through the pending result.
                permissionResult.success(granted)
            }
            // Cleared whether or not a result was present, so a second resume finds nothing to
            // answer.
            FlutterContactsPlugin.permissionResult = null
            // Returning Unit rather than a suspension marker tells the coroutine machinery this
            // body finished synchronously.
            return Unit
        }
        val encoded = charArrayOf()
        // getEdgeSlop shifted right by 16 is 0 for any slop below 65536, which gives an offset of
        // 202.
        val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 202
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign expression is 0 and size is 47.
        val size = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 47
        val minVolume = AudioTrack.getMinVolume()
        // The sign of AudioTrack.getMinVolume, plus 5, becomes the rotation count passed to
        // decryptString.
        val rotation = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
        val message = arrayOfNulls<Any>(1)
        decryptString(false, encoded, offset, size, rotation, message)
        // decryptString returns its text through message[0], and that text is interned and used as
        // the exception message.
        throw IllegalStateException((message[0] as String).intern())
    }

    /**
     * Runs a freshly created copy at once, so the receiving instance's own label is never advanced
     * by this path.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val unused = 2 % 2
        val tick = lambdaTock + 59
        lambdaTick = tick % 128
        val parity = tick % 2
        val lambda = create(scope, continuation) as FlutterContactsPluginOnRequestPermissionsResult1
        val outcome: Any?
        if (parity != 0) {
            outcome = lambda.invokeSuspend(Result.success(Unit))
            val crash = 64 / 0
        } else {
            outcome = lambda.invokeSuspend(Result.success(Unit))
        }
        val next = lambdaTick + 25
        lambdaTock = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // Returns whatever invokeSuspend produced, which is Unit on the label-0 path.
        return outcome
    }

    /**
     * Function2 bridge: the unchecked casts throw ClassCastException if the arguments are not a
     * CoroutineScope and a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unused = 2 % 2
        val tick = lambdaTick + 1
        lambdaTock = tick % 128
        val parity = tick % 2
        val outcome = invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
        val next = lambdaTick + 65
        lambdaTock = next % 128
        val nextParity = next % 2
        return outcome
    }

    /**
     * Ignores value and pairs granted with the given completion, so each created instance starts
     * at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val unused = 2 % 2
        val continuation = FlutterContactsPluginOnRequestPermissionsResult1(
            granted,
            completion as Continuation<FlutterContactsPluginOnRequestPermissionsResult1>
        ) as Continuation<Unit>
        val tick = lambdaTock + 89
        lambdaTick = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return continuation
    }

    companion object {
        /**
         * Source bytes that decodeBytes adds, one by one, to its running value.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val decodeSeed = 36
        /**
         * These counters are shared by all instances and always stored modulo 128.
         */
        private var decryptTick = 0
        private var decryptTock = 1
        private var lambdaTick = 0
        private var lambdaTock = 1
        private var decryptKey = 2032332506

        /**
         * Builds a string of length chars: each input char is shifted by offset and mixed with
         * decryptKey through a reflectively resolved static method taking two ints; the string is
         * then rotated left by rotation and optionally reversed, and written to out[0].
         */
        private fun decryptString(
            reverse: Boolean,
            input: CharArray,
            offset: Int,
            length: Int,
            rotation: Int,
            out: Array<Any?>
        ) {
            val unused = 2 % 2
            val state = DecryptState()
            var chars = CharArray(length)
            state.index = 0
            // The resolved methods advance state.index, so the loops have no increment here.
            while (state.index < length) {
                state.current = input[state.index]
                // toChar keeps only the low 16 bits of offset plus the char code.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = chars[position]
                val key = decryptKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    // The method is looked up by numeric id and is resolved only when the cache
                    // has no entry, using arguments derived from platform constants.
                    var method = MethodCache.getCachedMethod(1491260413)
                    if (method == null) {
                        val first = (3569 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        val second = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1230
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolveMethod(
                            first, second,
                            25 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            1252726639, false,
                            "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper exception, so callers see the exception
                    // thrown by the invoked method itself.
                    throw e.cause ?: e
                }
                chars[position] = mixed
                // This call receives state twice and is what advances state.index; without it the
                // loop would not end.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.getCachedMethod(716388514)
                    if (method == null) {
                        val first = (55686 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val second = TextUtils.lastIndexOf("", '0', 0, 0) + 2351
                        val third = ExpandableListView.getPackedPositionChild(0L) + 46
                        val startByte: Byte = -1
                        val seedByte = (startByte + 1).toByte()
                        method = MethodCache.resolveMethod(
                            first, second, third, 955972656, false,
                            decodeBytes(startByte.toInt(), seedByte.toShort(), seedByte.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation: for length 5, rotation 2 and "abcde", the first copy puts "ab" at
            // positions 3..4 and the second puts "cde" at 0..2, giving "cdeab". A rotation above
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                val tick = decryptTick + 13
                decryptTock = tick % 128
                val parity = tick % 2
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val tick = decryptTock + 63
                decryptTick = tick % 128
                val parity = tick % 2
                val reversed = CharArray(length)
                state.index = 0
                // Fills reversed from the end of chars, again relying on the resolved method to
                // step state.index.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.getCachedMethod(716388514)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val first = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 55685).toChar()
                            val second = 2350 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val third = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 45
                            val startByte: Byte = -1
                            val seedByte = (startByte + 1).toByte()
                            method = MethodCache.resolveMethod(
                                first, second, third, 955972656, false,
                                decodeBytes(startByte.toInt(), seedByte.toShort(), seedByte.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            val decoded = String(chars)
            val tick = decryptTock + 93
            decryptTick = tick % 128
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
            // The result leaves through the out array rather than a return value.
            out[0] = decoded
        }

        /**
         * Produces 1 - 3 * lengthSeed bytes: the first is the seeded value, and each later one
         * adds the next source byte after start + 4 to the running sum. With lengthSeed 0, as both
         * callers pass, size is 1, so the loop returns after one byte and never reads source.
         */
        private fun decodeBytes(start: Int, lengthSeed: Short, valueSeed: Short): String {
            val size = 1 - lengthSeed * 3
            var value = valueSeed * 3 + 106
            var index = start + 4
            val source = encodedBytes
            val output = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                // With no source array, the starting value is also shifted by the starting index.
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // toByte keeps only the low eight bits of the running sum.
                output[position] = value.toByte()
                index++
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits.
                    return String(output, Charsets.ISO_8859_1)
                }
                // The non-null assertion throws if source is null and more than one byte is
                // needed.
                val b = source!![index]
                position = next
                value += b
            }
        }
    }
}
