/*
 * A three-argument suspend lambda that passes an items array to a stored two-argument function,
 * using itself as the continuation, and emits the function's result to a flow collector. The
 * untyped invoke casts its arguments and delegates to the typed invoke. The typed invoke creates a
 * fresh instance with the same transform, stores the collector and items in it, and starts its
 * state machine with invokeSuspend. The label moves from 0 to 1 while the transform may suspend,
 * then to 2 while emit may suspend. A companion routine builds character strings from a table
 * through reflectively loaded methods, and several companion counters are rewritten modulo 128 as
 * the methods run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package kotlinx.coroutines.flow

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import support.IndexHolder
import support.MethodCache

/**
 * Suspend lambda that applies [transform] to the received values
 * and emits the result to the given [FlowCollector].
 */
class `q$9`(
    internal val transform: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds the collector from the start of the lambda until just before emit. It must survive a
     * suspension inside the transform, because locals are lost when invokeSuspend returns.
     */
    private var savedCollector: FlowCollector<Any?>? = null
    /**
     * The items array that the state-0 path hands to the transform. It is set by the typed invoke
     * before the state machine starts.
     */
    internal var savedItems: Any? = null
    /**
     * State-machine position: 0 means not yet started, 1 means waiting for the transform to
     * resume, and 2 means waiting for emit to resume.
     */
    internal var label = 0

    companion object {
        /**
         * Byte table that decryptString reads forward from the offset 4 * intervalMillis + 4, one
         * byte for each character after the first.
         */
        private val internalDecodeArray: ByteArray? = byteArrayOf()
        private const val internalDecodeFieldInt = 36

        /**
         * Each counter in this group is only ever set to another counter plus a constant, taken
         * modulo 128. After its first update it therefore stays in 0..127, and its parity picks
         * branches elsewhere.
         */
        private var internalDecodeFieldCounter = 0
        private var internalDecodeFieldMinor = 1

        private var internalDecodeArrayCounter = 0
        private var internalDecodeArrayMinor = 1

        /**
         * Character table that internalDecode maps, one character at a time, through a
         * reflectively resolved method before slicing it.
         */
        private var internalDecodeLookup: CharArray? = charArrayOf()

        /**
         * Writes a String into result[0]. keys must hold at least four entries: start, length,
         * shift and rotation. The routine takes length characters of the mapped table from start,
         * optionally reworks each one according to data, rotates the slice, optionally reverses
         * it, and finally lowers every code by shift. start + length must fit inside the table, or
         * arraycopy throws.
         */
        private fun internalDecode(
            data: ByteArray?,
            flipFlag: Boolean,
            keys: IntArray,
            result: Array<Any?>
        ) {
            // A mutable index shared between this loop and the reflective call that advances it.
            val indexHolder = IndexHolder()
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]

            var row = internalDecodeLookup
            if (row != null) {
                val size = row.size
                val tempRow = CharArray(size)
                internalDecodeArrayMinor = (internalDecodeArrayCounter + 35) % 128
                for (i in 0 until size) {
                    internalDecodeArrayMinor = (internalDecodeArrayCounter + 85) % 128
                    val code = row[i].code
                    tempRow[i] = try {
                        // Resolved methods are cached under a numeric key. On a miss, the method
                        // is loaded once through MethodCache.load, using arguments built from
                        // platform calls.
                        var method = MethodCache.lookup(1907107854)
                        if (method == null) {
                            val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val zero: Byte = 0
                            method = MethodCache.load(
                                (14154 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                                Color.argb(0, 0, 0, 0) + 2960,
                                TextUtils.indexOf("", '0', 0) + 41,
                                1676012700,
                                false,
                                decryptString(zero.toShort(), zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, code) as Char
                    } catch (e: Throwable) {
                        // A failure inside the invoked method arrives wrapped by reflection.
                        // Rethrowing its cause surfaces the target's own exception, and the
                        // wrapper itself is rethrown only when it has no cause.
                        throw e.cause ?: e
                    }
                }
                row = tempRow
            }

            var subRow = CharArray(length)
            System.arraycopy(row, start, subRow, 0, length)

            if (data != null) {
                internalDecodeArrayCounter = (internalDecodeArrayMinor + 57) % 128
                val tempRow = CharArray(length)
                indexHolder.value = 0
                // Holds the last output character, starting at code 0. Each per-character method
                // receives it, so every output depends on the one before it.
                var previous = '\u0000'
                while (indexHolder.value < length) {
                    // A flag byte of 1 selects the method cached under 44351741, and any other
                    // value selects the one under -1026622430. Both take the current and previous
                    // character codes.
                    if (data[indexHolder.value].toInt() == 1) {
                        val step = internalDecodeArrayCounter + 109
                        internalDecodeArrayMinor = step % 128
                        if (step % 2 == 0) {
                            val index = indexHolder.value
                            val current = subRow[indexHolder.value]
                            tempRow[index] = try {
                                var method = MethodCache.lookup(44351741)
                                if (method == null) {
                                    val zero: Byte = 0
                                    val one = (zero + 1).toByte()
                                    method = MethodCache.load(
                                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 3663,
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 10,
                                        283968623,
                                        false,
                                        decryptString(zero.toShort(), one.toShort(), (one - 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        val index = indexHolder.value
                        val current = subRow[indexHolder.value]
                        tempRow[index] = try {
                            // This is the same cached method as in the parity branch above, looked
                            // up under the same key, so both branches share one cache entry.
                            var method = MethodCache.lookup(44351741)
                            if (method == null) {
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                method = MethodCache.load(
                                    Color.argb(0, 0, 0, 0).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 3662,
                                    Color.alpha(0) + 10,
                                    283968623,
                                    false,
                                    decryptString(zero.toShort(), one.toShort(), (one - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = indexHolder.value
                        val current = subRow[indexHolder.value]
                        tempRow[index] = try {
                            var method = MethodCache.lookup(-1026622430)
                            if (method == null) {
                                method = MethodCache.load(
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 41830).toChar(),
                                    908 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    71 - TextUtils.indexOf("", ""),
                                    -796444496,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The value just written becomes the chaining input for the next position.
                    previous = tempRow[indexHolder.value]
                    // the loop index is advanced through the resolved method
                    try {
                        // The loop ends only when this call raises indexHolder.value to length.
                        // There is no increment here.
                        var method = MethodCache.lookup(-1863390846)
                        if (method == null) {
                            val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodCache.load(
                                (28714 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 173,
                                View.combineMeasuredStates(0, 0) + 72,
                                -2102973168,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, indexHolder, indexHolder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                subRow = tempRow
            }

            // Rotates left by rotation. For example, "abcde" with rotation 2 copies "ab" into
            // positions 3..4 and "cde" into 0..2, giving "cdeab". A rotation larger than length
            // makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(subRow, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, subRow, split, rotation)
                System.arraycopy(copy, rotation, subRow, 0, split)
            }
            // Reverses the slice into a new array, so "cdeab" becomes "baedc".
            if (flipFlag) {
                internalDecodeArrayCounter = (internalDecodeArrayMinor + 117) % 128
                val tempRow = CharArray(length)
                indexHolder.value = 0
                while (indexHolder.value < length) {
                    tempRow[indexHolder.value] = subRow[length - indexHolder.value - 1]
                    indexHolder.value++
                }
                subRow = tempRow
            }
            // Kotlin's Char minus Int subtracts from the code and wraps within 16 bits. For
            // example, code 0x0041 with shift 1 becomes 0x0040.
            if (shift > 0) {
                indexHolder.value = 0
                while (indexHolder.value < length) {
                    internalDecodeArrayMinor = (internalDecodeArrayCounter + 121) % 128
                    subRow[indexHolder.value] = subRow[indexHolder.value] - keys[2]
                    indexHolder.value++
                }
            }
            result[0] = String(subRow)
        }

        /**
         * Builds count + 1 characters, where count is delayMillis * 2. The first character is the
         * low byte of timeoutMillis + 118, and each later one adds the negated next table byte to
         * a running value. When delayMillis is 0, count is 0, so the loop returns after one
         * character and never reads the table.
         */
        private fun decryptString(
            intervalMillis: Short,
            timeoutMillis: Short,
            delayMillis: Int
        ): String {
            val array = internalDecodeArray
            var value = timeoutMillis + 118
            val count = delayMillis * 2
            var length = intervalMillis * 4 + 4
            val chars = CharArray(count + 1)
            var i = 0
            if (array == null) {
                length++
                value += -count
            }
            while (true) {
                // each byte becomes a char with a zero high byte
                chars[i] = (value.toByte().toInt() and 0xFF).toChar()
                // The exit check comes after the write, so index count is filled before returning,
                // which accounts for the array size of count + 1.
                if (i == count) {
                    return String(chars)
                }
                i++
                val delta = -array!![length]
                length++
                value += delta
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the transform or emit suspends, and Unit when both finish.
     * Each resumption re-enters here and dispatches on label.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state == 0 || state == 1) {
            val collector: FlowCollector<Any?>
            val value: Any?
            if (state != 0) {
                collector = savedCollector as FlowCollector<Any?>
                // On resumption from state 1, result carries the transform's value, and getOrThrow
                // rethrows the transform's failure into this lambda.
                value = result.getOrThrow()
            } else {
                // On the first entry the result is only checked for a failure; its value is
                // ignored.
                result.getOrThrow()
                collector = savedCollector as FlowCollector<Any?>
                val items = savedItems as Array<Any?>
                savedCollector = collector
                // The label is set before calling the transform, so a later resumption takes the
                // state-1 path with the transformed value.
                label = 1
                value = transform.invoke(items, this)
                if (value === suspended) {
                    return suspended
                }
            }
            // The collector reference is dropped before emitting. Setting label to 2 routes emit's
            // resumption into the else branch.
            savedCollector = null
            label = 2
            // calls the suspending emit with this lambda as its continuation
            val emit: suspend (Any?) -> Unit = collector::emit
            if ((emit as Function2<Any?, Any?, Any?>).invoke(value, this) === suspended) {
                internalDecodeFieldMinor = (internalDecodeFieldCounter + 9) % 128
                return suspended
            }
        } else {
            // Whether the check below accepts label 2 or label 3 depends on the parity of this
            // counter step.
            val step = internalDecodeFieldCounter + 5
            internalDecodeFieldMinor = step % 128
            if (if (step % 2 == 0) state != 3 else state != 2) {
                val data = byteArrayOf()
                val keys = intArrayOf()
                val decoded = arrayOfNulls<Any?>(1)
                internalDecode(data, false, keys, decoded)
                // The message comes from internalDecode and is interned before
                // IllegalStateException is thrown with it.
                throw IllegalStateException((decoded[0] as String).intern())
            }
            // After emit resumes, this rethrows any failure reported by the collector.
            result.getOrThrow()
        }
        val unit = Unit
        val step = internalDecodeFieldCounter + 103
        internalDecodeFieldMinor = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Each call creates a separate instance, so concurrent collections never share label,
     * collector or items. Result.success(Unit) starts the machine at label 0.
     */
    fun invoke(
        collector: FlowCollector<Any?>, items: Array<Any?>,
        completion: Continuation<Any?>?
    ): Any? {
        // The new instance reuses this instance's transform; only the per-call state differs.
        val continuation = `q$9`(transform, completion)

        continuation.savedCollector = collector
        continuation.savedItems = items

        val continuationSuspend = continuation.invokeSuspend(Result.success(Unit))

        val step = internalDecodeFieldMinor + 39
        internalDecodeFieldCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return continuationSuspend
    }

    /**
     * Entry point used through Function3. The casts throw ClassCastException if the first argument
     * is not a FlowCollector or the second is not an Array. The continuation may be null.
     */
    final override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        internalDecodeFieldMinor = (internalDecodeFieldCounter + 91) % 128
        val continuationFlow = invoke(
            p1 as FlowCollector<Any?>,
            p2 as Array<Any?>,
            p3 as Continuation<Any?>?
        )
        internalDecodeFieldMinor = (internalDecodeFieldCounter + 21) % 128
        return continuationFlow
    }
}
