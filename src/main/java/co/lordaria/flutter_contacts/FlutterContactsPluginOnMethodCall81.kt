/*
 * Runs as a two-argument suspend lambda that replies to Flutter by passing the stored map to
 * MethodChannel.Result.success and then finishes with Unit. The typed invoke builds a fresh
 * instance through create, which shares the same result and map, and runs it at once by calling
 * invokeSuspend with a successful Unit. The companion counters are shared by every instance and
 * are stepped modulo 128 on each call, and some steps throw NullPointerException depending on the
 * parity of the new value. When label is not 0, invokeSuspend builds a message through decode and
 * throws IllegalStateException with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package co.lordaria.flutter_contacts

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import io.flutter.plugin.common.MethodChannel

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import guard.CipherState
import guard.MethodCache

/*
 * Coroutine body that replies to the method channel with the updated group.
 */
internal class FlutterContactsPluginOnMethodCall81(
    private val result: MethodChannel.Result,
    map: Map<String, Any?>,
    c: Continuation<Any?>?,
) : SuspendLambda(2, c), Function2<Any?, Any?, Any?> {

    /**
     * create passes this map to each new instance, so every copy replies with the same map.
     */
    private val updatedGroup: Map<String, Any?> = map

    /**
     * A value of 0 selects the reply path in invokeSuspend, and any other value leads to the
     * IllegalStateException at its end.
     */
    internal var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val unused = 2 % 2
        // The sum is reduced modulo 128 so the counters stay in 0..127, and an even sum throws
        // before any reply is sent. For example, with callCounter at 0 the sum is 35, which is
        // odd, so callPhase becomes 35 and execution continues.
        val entry = callCounter + 35
        callPhase = entry % 128
        if (entry % 2 == 0) {
            COROUTINE_SUSPENDED
            throw NullPointerException()
        }
        COROUTINE_SUSPENDED
        if (label == 0) {
            val step = callPhase + 47
            callCounter = step % 128
            val parity = step % 2
            // Rethrows any failure carried by the resumption value, so a failed resumption never
            // reaches success.
            value.getOrThrow()
            result.success(updatedGroup)
            val unit = Unit
            // This parity check runs after success has already been sent, so an even value throws
            // only once the reply is out.
            val exit = callCounter + 87
            callPhase = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }
        // The arguments for decode come from platform values: offset from TextUtils.indexOf,
        // length from the window touch slop shifted right by 8, and shift from the sign of
        // elapsedRealtimeNanos plus 16.
        val chars = CharArray(0)
        val offset = TextUtils.indexOf("", '0') + 96
        val length = 47 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val shift = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 16
        val out = arrayOfNulls<Any>(1)
        decode(false, chars, offset, length, shift, out)
        // decode leaves its result in the single slot of out, and the string is interned before it
        // becomes the exception message.
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Unit>,
    ): Any? {
        val unused = 2 % 2
        val entry = callPhase + 49
        callCounter = entry % 128
        val parity = entry % 2
        // invokeSuspend runs synchronously inside this call, so its result, Unit or a thrown
        // exception, reaches the caller directly.
        val outcome = (create(scope, continuation) as FlutterContactsPluginOnMethodCall81).invokeSuspend(Result.success(Unit))
        val exit = callPhase + 107
        callCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * This is the untyped Function2 entry point. It casts both arguments, so a wrong argument type
     * fails with ClassCastException before the typed invoke runs.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unused = 2 % 2
        val entry = callPhase + 103
        callCounter = entry % 128
        val parity = entry % 2
        val outcome = invoke(scope as CoroutineScope, continuation as Continuation<Unit>)
        val exit = callPhase + 81
        callCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * The scope value is ignored. The new instance starts with label 0 and reports to the given
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val unused = 2 % 2
        val continuation = FlutterContactsPluginOnMethodCall81(
            result,
            updatedGroup,
            completion as Continuation<Any?>,
        ) as Continuation<Unit>
        val exit = callCounter + 89
        callPhase = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return continuation
    }

    companion object {
        /**
         * buildName reads byte deltas from this array after writing its first byte.
         */
        private val SEED_BYTES: ByteArray? = byteArrayOf()

        private val SEED_BASE: Int = 234

        private var decoderCounter: Int = 0

        private var decoderPhase: Int = 1

        private var callCounter: Int = 0

        private var callPhase: Int = 1

        /**
         * This key is passed as the second int argument to the per-character method in decode.
         */
        private val charKey: Int = 2032332471

        // Decodes an obfuscated string into out[0]; each character step goes through reflectively loaded methods.
        private fun decode(reverse: Boolean, chars: CharArray, offset: Int, length: Int, shift: Int, out: Array<Any?>) {
            // state.startTime serves as the loop index. Each character is first shifted by offset,
            // then replaced by the result of a cached (int, int) method, which is loaded through
            // MethodCache only on a cache miss.
            val unused = 2 % 2
            val state = CipherState()
            var decoded = CharArray(length)
            state.startTime = 0
            // Nothing else in this loop increments state.startTime, so the loop ends only if the
            // second reflected call, which receives state twice, advances it.
            while (state.startTime < length) {
                val tick = decoderCounter + 53
                decoderPhase = tick % 128
                val parity = tick % 2
                state.repeatCount = chars[state.startTime].code
                decoded[state.startTime] = (offset + state.repeatCount).toChar()
                val index = state.startTime
                val current = decoded[index]
                val key = charKey
                val mapped: Char
                try {
                    var method: Any? = MethodCache.get(1491260413)
                    if (method == null) {
                        method = MethodCache.load(
                            (TextUtils.indexOf("", "", 0, 0) + 3569).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1230,
                            24 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            1252726639,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    mapped = (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the target in InvocationTargetException, so
                    // the cause is rethrown when one is present.
                    throw e.cause ?: e
                }
                decoded[index] = mapped
                try {
                    var method: Any? = MethodCache.get(716388514)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val first = (55686 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                        val second = 2350 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val third = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 44
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        method = MethodCache.load(
                            first,
                            second,
                            third,
                            955972656,
                            false,
                            buildName(low, high.toShort(), high.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This step rotates the array left by shift positions. For length 5 and shift 2,
            // "abcde" becomes "cdeab": copy[0..1] goes to the last two slots and copy[2..4] goes
            // to the front. The arraycopy calls require shift to be no greater than length.
            if (shift > 0) {
                val tick = decoderPhase + 89
                decoderCounter = tick % 128
                val parity = tick % 2
                state.repeatMode = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode)
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode)
            }
            // Fills reversed[i] from decoded[length - 1 - i]. As in the first loop, the index
            // moves on only through the reflected call on state.
            if (reverse) {
                val reversed = CharArray(length)
                state.startTime = 0
                while (state.startTime < length) {
                    reversed[state.startTime] = decoded[length - state.startTime - 1]
                    try {
                        var method: Any? = MethodCache.get(716388514)
                        if (method == null) {
                            val first = (55686 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val second = 2351 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            val third = AndroidCharacter.getMirror('0').code - 3
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            method = MethodCache.load(
                                first,
                                second,
                                third,
                                955972656,
                                false,
                                buildName(low, high.toShort(), high.toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val tick = decoderPhase + 1
                    decoderCounter = tick % 128
                    val parity = tick % 2
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a byte array of size s*3+1 whose first byte is s2*3+106. Each later byte adds the
         * SEED_BYTES entry at position to the running value, and position starts at b+4 and is
         * incremented before each read. With b = -1 and s = s2 = 0, size is 1, so the method
         * returns after one byte without reading SEED_BYTES.
         */
        private fun buildName(b: Byte, s: Short, s2: Short): String {
            val bytes = SEED_BYTES
            val size = s * 3 + 1
            var value = s2 * 3 + 106
            var position = b + 4
            val built = ByteArray(size)
            var index: Int
            // When SEED_BYTES is null, the starting value becomes position plus size instead.
            if (bytes == null) {
                index = 0
                value = position + size
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                position++
                built[index] = value.toByte()
                if (next == size) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each char is
                    // the byte taken as 0..255.
                    return java.lang.String(built, 0).toString()
                }
                val delta = bytes!![position]
                index = next
                value += delta
            }
        }
    }

}
