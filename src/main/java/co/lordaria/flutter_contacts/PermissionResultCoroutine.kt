/*
 * Reports the outcome of a contacts permission request back to Flutter from inside a coroutine.
 * The class is a two-argument suspend lambda: the untyped Function2 invoke casts its arguments and
 * calls the typed invoke, which uses create to build a fresh instance bound to the completion and
 * runs invokeSuspend on it at once. invokeSuspend passes the granted flag to the
 * MethodChannel.Result that FlutterContactsPlugin keeps in its shared permissionResult field, then
 * clears that field. The companion holds step counters that every call updates, plus a string
 * decoder that resolves helper methods through MethodLoader by numeric id and runs a Feistel-style
 * block routine over pairs of ints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package co.lordaria.flutter_contacts

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import io.flutter.plugin.common.MethodChannel

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import decoder.CipherState
import decoder.MethodLoader

/**
 * Arity 2 passed to SuspendLambda matches the Function2 it implements; granted is the only
 * captured value, and create copies it into each new instance.
 */
internal class PermissionResultCoroutine(
    private val granted: Boolean,
    continuation: Continuation<in PermissionResultCoroutine>
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the coroutine state machine; the body never suspends, so it stays 0 and any
     * other value reaches the error branch of invokeSuspend.
     */
    @JvmField
    var label = 0

    /**
     * Builds a new instance with the same granted flag, bound to the given completion; the value
     * argument (the scope) is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = PermissionResultCoroutine(granted, completion as Continuation<in PermissionResultCoroutine>)
        val step = callCounter + 91
        callStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return created
    }

    /**
     * Starts the body directly by creating a bound copy and calling invokeSuspend with a
     * successful Unit result, so the return value is whatever the body returns, here Unit.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val step = callStep + 35
        callCounter = step % 128
        val value = (create(scope, continuation) as PermissionResultCoroutine).invokeSuspend(Result.success(Unit))
        val next = callStep + 71
        callCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Bridge used through the Function2 interface; arguments that are not a CoroutineScope and a
     * Continuation fail with ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = callCounter + 27
        callStep = step % 128
        val value = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val next = callCounter + 3
        callStep = next % 128
        return value
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            val step = callStep + 119
            callCounter = step % 128
            // Rethrows the failure if the coroutine was resumed with one, before any reply is
            // sent.
            result.getOrThrow()
            // Read once into a local so the null check and the success call use the same reference
            // even if the shared field changes.
            val permissionResult: MethodChannel.Result? = FlutterContactsPlugin.permissionResult
            if (permissionResult != null) {
                val next = callStep + 119
                callCounter = next % 128
                permissionResult.success(granted)
                val after = callCounter + 11
                callStep = after % 128
            }
            // Cleared whether or not a result was pending, so this path never answers the same
            // stored Result twice.
            FlutterContactsPlugin.permissionResult = null
            return Unit
        }
        // decrypt writes its output into slot 0 of this one-element array rather than returning
        // it.
        val decoded = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 47, decoded)
        val message = (decoded[0] as String).intern()
        throw IllegalStateException(message)
    }

    companion object {
        private val decodeTable = byteArrayOf()
        private const val DECODE_SEED = 247

        // Counters that only change internal state.
        private var decryptCounter = 0
        private var decryptStep = 1
        private var callCounter = 0
        private var callStep = 1

        /**
         * Each entry is passed through a reflectively loaded int-to-int method before use; the
         * decoder maps it twice, once for the count and once for the round keys.
         */
        private var keySchedule: IntArray? = intArrayOf()

        // Decodes an encrypted string two ints at a time with a 16-round Feistel network
        // keyed by keySchedule; the result is stored in out[0].
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = keySchedule
            // Every key goes through the method cached under this id, loaded from MethodLoader on
            // a cache miss, and the mapped value replaces it in a new array.
            if (keys != null) {
                val size = keys.size
                val mapped = IntArray(size)
                var index = 0
                while (index < size) {
                    val step = decryptStep + 63
                    decryptCounter = step % 128
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodLoader.cached(-149310921)
                        if (method == null) {
                            val c = (28521 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            val offset = TextUtils.indexOf("", '0', 0) + 4944
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            method = MethodLoader.load(
                                c, offset,
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 12,
                                -447711579, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException; throwing the cause
                        // lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                    val next = decryptCounter + 83
                    decryptStep = next % 128
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // Second mapping pass over the same schedule; its output, not the first pass, becomes
            // the round keys.
            var source = keySchedule
            if (source != null) {
                val step = decryptCounter + 67
                decryptStep = step % 128
                val count = source.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val next = decryptCounter + 89
                    decryptStep = next % 128
                    val key = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodLoader.cached(-149310921)
                        if (method == null) {
                            method = MethodLoader.load(
                                (28521 - View.getDefaultSize(0, 0)).toChar(),
                                4943 - (KeyEvent.getMaxKeyCode() shr 16),
                                View.MeasureSpec.getMode(0) + 13, -447711579, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                source = mapped
            }
            // Copies keyCount ints, the size from the first pass, which equals the size of this
            // second mapped array.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Nothing in this loop body changes state.index except possibly the reflective call at
            // its end, which receives state, so the loop ends only if that call advances it.
            while (state.index < data.size) {
                val step = decryptCounter + 53
                decryptStep = step % 128
                // Each int yields two 16-bit chars, high half first; a block of two ints becomes
                // four chars.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Repacks the halves, e.g. chars 0x0001 and 0x0002 give 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Its return value is not used, so any effect on the keys comes only through the
                // array passed in; it runs before and after every block.
                CipherState.transformKeys(roundKeys)
                // Each of the 16 rounds xors the left half with its round key, mixes it through
                // roundFunction and a reflective call that also gets state, then shifts halves:
                // new left is the old right, new right is the call's result. Keys 16 and 17 are
                // used after the rounds, so at least 18 round keys are needed.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = MethodLoader.cached(-1558170556)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val c = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 28521).toChar()
                            val offset = 4943 - Gravity.getAbsoluteGravity(0, 0)
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodLoader.load(
                                c, offset,
                                13 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                -1318457130, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Swaps the halves back after the last round, then xors them with the two final
                // keys.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(roundKeys)
                // Block at state.index i fills chars 2i to 2i+3; with i stepping by 2 this gives
                // 0-3, then 4-7, with no overlap.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodLoader.cached(2004805849)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 58932).toChar()
                        val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 3585
                        val count = 9 - View.resolveSize(0, 0)
                        // All three decodeName arguments come from the first byte of decodeTable.
                        val seed = decodeTable[0]
                        val negated = (-seed).toByte()
                        method = MethodLoader.load(
                            c, offset, count, 1698114635, false,
                            decodeName((seed - 1).toByte().toInt(), negated.toInt(), (negated + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, so trailing chars from the last block
            // can be dropped.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds count*2+1 bytes, e.g. 3 bytes for count 1: the first is seed*4+121, and each
         * later one adds the table byte at the next position, starting at offset+5, to the running
         * value.
         */
        private fun decodeName(count: Int, offset: Int, seed: Byte): String {
            var value = seed * 4 + 121
            var position = offset + 4
            val table: ByteArray = decodeTable
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            var index: Int
            if (table == null) {
                index = 0
                value = position + size
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    // The hibyte constructor turns each byte into a char with a zero high byte.
                    return java.lang.String(bytes, 0).toString()
                }
                val b = table[position]
                index = next
                value = b + value
            }
        }
    }
}
