// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import runtime.CipherState
import runtime.MethodCache

/**
 * A suspending lambda that, when started, builds a `CombineKt$zipImpl$1$1$2$1` collector from the
 * captured scope context, cnt, second channel, downstream collector and transform, then collects
 * `flow` into it with itself as the continuation. It works as a small state machine: label 0
 * starts the collection, and label 1 resumes after collect has suspended and rethrows any failure
 * it delivered. create makes a fresh instance bound to a new completion, and both invoke overloads
 * lead through create to invokeSuspend. The companion holds parity counters and a decoder whose
 * helper methods are found by reflection through MethodCache and cached by numeric id.
 */
@Suppress("UNCHECKED_CAST")
internal class `CombineKt$zipImpl$1$1$2`<T1, T2, R>(
    val flow: Flow<T1>,
    val scopeContext: CoroutineContext,
    val cnt: Any?,
    val second: ReceiveChannel<T2>,
    val collector: FlowCollector<R>,
    val transform: suspend (T1, T2) -> R,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before collection starts, 1 once collect has been
     * called and may have suspended.
     */
    var label: Int = 0

    /**
     * The value argument is ignored because the lambda takes Unit; the new instance copies every
     * captured value so that each start gets its own label.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = 2 % 2
        val continuation1 = `CombineKt$zipImpl$1$1$2`(flow, scopeContext, cnt, second, collector, transform, completion as Continuation<Any?>)
        val i1 = counterC + 27
        counterD = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return continuation1 as Continuation<Unit>
    }

    /**
     * Typed entry point: a fresh instance from create runs invokeSuspend with success(Unit) as its
     * first result, so the return is either COROUTINE_SUSPENDED or Unit.
     */
    public final fun invoke(unit: Unit, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = counterD + 13
        counterC = i1 % 128
        val i2 = i1 % 2
        val o1 = (create(unit, continuation) as `CombineKt$zipImpl$1$1$2`<*, *, *>).invokeSuspend(Result.success(Unit))
        val i3 = counterD + 121
        counterC = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return o1
    }

    /**
     * Erased Function2 bridge; the casts assume callers pass Unit and a Continuation, and any
     * other type fails with ClassCastException.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val i = 2 % 2
        val i1 = counterC + 45
        counterD = i1 % 128
        val i2 = i1 % 2
        val o3 = invoke(value as Unit, completion as Continuation<Unit>)
        val i3 = counterD + 43
        counterC = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return o3
    }

    /**
     * Result carries either the start value or the outcome collect delivered when it resumed this
     * continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i = 2 % 2
        val i1 = counterC + 97
        counterD = i1 % 128
        val i2 = i1 % 2
        val coroutineSuspended = COROUTINE_SUSPENDED
        val label = this.label
        // A non-zero label means this call is a resumption after collect suspended.
        if (label != 0) {
            var counter = counterD
            val i3 = counter + 99
            counterC = i3 % 128
            val i4 = i3 % 2
            // This class only ever sets label to 1, so any other value is treated as an illegal
            // state and raises an exception whose message comes from decrypt.
            if (label != 1) {
                val output = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 47 - KeyEvent.getDeadChar(0, 0), output)
                // decrypt leaves its string in output[0], which is interned here before it is used
                // as the message.
                val s = (output[0] as java.lang.String).intern()
                throw IllegalStateException(s)
            }
            counter += 25
            counterC = counter % 128
            if (counter % 2 != 0) {
                result.getOrThrow()
                val i5 = 1 / 0
            } else {
                // Rethrows a failure from the finished collection; on success control falls
                // through to return Unit.
                result.getOrThrow()
            }
        } else {
            // On the first run this surfaces a failure handed in at start before any collection
            // begins.
            result.getOrThrow()
            val collector1: FlowCollector<T1> = `CombineKt$zipImpl$1$1$2$1`(scopeContext, cnt, second, collector, transform)
            // The label must be set before collect is called, because if collect suspends, the
            // later resumption through this continuation has to enter the label-1 branch rather
            // than start a second collection.
            this.label = 1
            // Calls the suspending collect directly with this lambda as its continuation.
            val collect = flow::collect as Function2<FlowCollector<T1>, Continuation<Unit>, Any?>
            // COROUTINE_SUSPENDED means collect will resume this continuation later, so the marker
            // is passed up unchanged to whoever started the lambda.
            if (collect.invoke(collector1, this as Continuation<Unit>) == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // Reached when collect finished without suspending, or on a resumption that succeeded.
        return Unit
    }

    companion object {
        private val decodeKey = 126
        /**
         * Source of the byte deltas that decodeString adds up.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private var counterA = 0
        private var counterB = 1
        /**
         * counterC and counterD are rewritten on every call as running sums modulo 128, and their
         * parity picks branches in the methods above.
         */
        private var counterC = 0
        private var counterD = 1
        /**
         * Key words; decrypt passes each one through a reflectively resolved method before using
         * it.
         */
        private var keyA: IntArray? = intArrayOf()

        // Builds a string from running sums over decodeTable.
        private fun decodeString(start: Short, count: Int, seed: Byte): String {
            // Output has count*4+1 bytes. Each step writes the low byte of the running value and
            // then adds the next table byte at index. For example, count 2 gives last 8 and nine
            // bytes, built from eight table bytes read from the start offset onward.
            var index = 4 - start * 3
            val last = count * 4
            val table = decodeTable
            var value = 121 - seed * 4
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                var nextIndex = index
                nextIndex++
                position = 0
                value = index + last
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // last+1.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val next = table!![index]
                index++
                value = next + value
            }
        }

        // Decodes pairs of 32-bit words with a 16-round Feistel cipher keyed by keyA.
        private fun decrypt(words: IntArray, length: Int, output: Array<Any?>) {
            val i1 = 2 % 2
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(words.size * 2)
            var keys = keyA
            if (keys != null) {
                val i2 = counterA + 29
                counterB = i2 % 128
                val i3 = i2 % 2
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // The method is looked up by id first and resolved only on a miss, so the
                        // resolve arguments matter only on the first call.
                        var method = MethodCache.lookup(-149310921)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (28521 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4943,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13, -447711579, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // unwrapping it lets the called method's own exception propagate, and the
                        // throwable is rethrown as is when it has no cause.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = value
                }
                // These transformed keys are used only for their count, which sets the size of
                // keySchedule.
                keys = transformed
            }
            val keyLength = keys!!.size
            val keySchedule = IntArray(keyLength)
            // A second pass over keyA produces the values that are actually copied into
            // keySchedule.
            var source = keyA
            if (source != null) {
                val sourceLength = source.size
                val copied = IntArray(sourceLength)
                var index = 0
                while (index < sourceLength) {
                    val i3 = counterA + 41
                    counterB = i3 % 128
                    if (i3 % 2 == 0) {
                        val key = source[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            var method = MethodCache.lookup(-149310921)
                            if (method == null) {
                                val c = (28520 - TextUtils.lastIndexOf("", '0')).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = MethodCache.resolve(
                                    c,
                                    4944 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    MotionEvent.axisFromString("") + 14, -447711579, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        copied[index] = value
                        continue
                    }
                    val key = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodCache.lookup(-149310921)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (28520 - TextUtils.indexOf("", '0', 0)).toChar(),
                                4943 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                TextUtils.getOffsetAfter("", 0) + 13, -447711579, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    copied[index] = value
                    index++
                }
                source = copied
            }
            // Copies the first keyLength values; the block loop reads entries 0 to 17, so the
            // schedule needs at least 18 entries.
            System.arraycopy(source, 0, keySchedule, 0, keyLength)
            state.index = 0
            // This loop body never advances state.index itself; state is handed to the reflective
            // call at the end of each block.
            while (state.index < words.size) {
                val i8 = counterA + 87
                counterB = i8 % 128
                val i9 = i8 % 2
                // Splitting each word into high and low 16-bit chars and joining them again gives
                // back the same 32-bit value; for example, 0x00010002 becomes chars 1 and 2, which
                // rejoin to 65538.
                block[0] = (words[state.index] shr 16).toChar()
                block[1] = words[state.index].toChar()
                block[2] = (words[state.index + 1] shr 16).toChar()
                block[3] = words[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule is shuffled both before and after each block, so every pair is
                // processed with a different key order.
                CipherState.shuffleKeys(keySchedule)
                val i12 = counterA + 107
                counterB = i12 % 128
                val i13 = i12 % 2
                // In each round the left half is XORed with that round's key, and the reflective
                // method turns the state and the round value into the new right half while the old
                // right half moves left.
                for (round in 0 until 16) {
                    state.left = state.left xor keySchedule[round]
                    val roundValue = CipherState.roundValue(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = roundValue
                        args[0] = state
                        var method = MethodCache.lookup(-1558170556)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (28521 - Color.alpha(0)).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4943,
                                13 - View.resolveSizeAndState(0, 0, 0), -1318457130, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap left by the last round, then XORs with keys 16 and 17 to finish
                // the block.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor keySchedule[16]
                state.left = state.left xor keySchedule[17]
                val leftCopy = state.left
                val rightCopy = state.right
                // ushr extracts the high 16 bits without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffleKeys(keySchedule)
                // The pair at word index i fills chars 2i through 2i+3.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Called with the state for its side effects only; its return value is discarded.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(2004805849)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val c = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58932).toChar()
                        val i6 = Color.argb(0, 0, 0, 0) + 3585
                        val i7 = TextUtils.getTrimmedLength("") + 9
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.resolve(
                            c, i6, i7, 1698114635, false,
                            decodeString(b.toShort(), b1.toInt(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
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
            // Only the first length chars are kept, and the caller reads the result from
            // output[0].
            output[0] = String(chars, 0, length)
        }
    }
}
