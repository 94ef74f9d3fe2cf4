/*
 * Defines a WorkManager request type whose nested Builder sets the input merger to
 * OverwritingInputMerger and refuses to build when backoff criteria are set together with a
 * device-idle constraint. The refusal message comes from a private decoder in the Builder's
 * companion. The decoder maps a character table through reflectively loaded methods, copies out a
 * slice and transforms it position by position. It then optionally rotates, reverses and shifts
 * the slice, and writes the resulting string into a one-element output array. The outer
 * companion's from is a shortcut that builds a request from a worker class with Builder defaults.
 */
package core

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.ListenableWorker
import androidx.work.OverwritingInputMerger
import java.lang.reflect.Method

/**
 * Passes the builder's id, work spec and tags straight to the base constructor.
 */
class SimpleWorkRequest(builder: Builder) : BaseWorkRequest(builder.getId(), builder.getWorkSpec(), builder.getTags()) {

    class Builder(workerClass: Class<out ListenableWorker>) : BaseWorkRequest.Builder<Builder, SimpleWorkRequest>(workerClass) {

        init {
            // Runs for every builder. With the overwriting merger, when prerequisite outputs share
            // a key, one value replaces the others instead of being combined.
            getWorkSpec().inputMergerClassName = OverwritingInputMerger::class.java.name
        }

        /**
         * Returns the concrete type so setters chained from the base builder keep yielding
         * Builder.
         */
        override fun getThisObject(): Builder {
            return this
        }

        override fun buildInternal(): SimpleWorkRequest {
            // Only the combination of backoff criteria and a device-idle constraint throws. Either
            // one alone falls through to construct the request.
            if (isBackoffCriteriaSet() && getWorkSpec().constraints.requiresDeviceIdle()) {
                // One-element slot that decodeChars fills with a String. The cast below depends on
                // it being set before decodeChars returns.
                val message = arrayOfNulls<Any>(1)
                decodeChars(byteArrayOf(), true, intArrayOf(), message)
                // intern returns the pooled canonical instance of the message.
                throw IllegalArgumentException((message[0] as String).intern())
            }
            return SimpleWorkRequest(this)
        }

        companion object {
            /**
             * Source of the increments decodeName adds to its running byte value.
             */
            private val NAME_BYTES: ByteArray = byteArrayOf()

            private val MASK: Int = 200

            /**
             * Characters the decoder slices from. When null, the mapping pass is skipped.
             */
            private val CHAR_TABLE: CharArray? = charArrayOf()

            /**
             * Decodes a string from the char table: params holds offset, length, shift and rotation.
             * The result is stored in out[0].
             */
            private fun decodeChars(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
                // The flag loop hands this shared index to a reflective step method. The reverse
                // and shift loops below reuse it as a plain counter.
                val cursor = DecodeCursor()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]

                // Map every table char through a reflectively resolved method
                var table = CHAR_TABLE
                if (table != null) {
                    val size = table.size
                    // Results go into a new array of equal size, so CHAR_TABLE itself is left
                    // unmodified.
                    val mapped = CharArray(size)
                    for (i in 0 until size) {
                        val c = table[i]
                        // Each char's Int code goes to a static one-parameter method, invoked with
                        // a null receiver, and the result is cast back to Char.
                        mapped[i] = try {
                            var method = MethodResolver.getCached(1907107854)
                            if (method == null) {
                                val minusOne: Byte = -1
                                val zero = (minusOne + 1).toByte()
                                method = MethodResolver.loadMethod(
                                    (TextUtils.indexOf("", '0', 0) + 14155).toChar(),
                                    2959 - MotionEvent.axisFromString(""),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 40,
                                    1676012700,
                                    false,
                                    decodeName(minusOne.toShort(), zero.toInt(), zero.toShort()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflective invoke wraps the target's exception in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original, and a throwable without a cause is rethrown as is.
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }

                var chars = CharArray(length)
                // offset plus length must not exceed the table size, or arraycopy throws.
                System.arraycopy(table, offset, chars, 0, length)

                // Without flags, the copied slice goes straight on to rotation, reverse and shift.
                if (flags != null) {
                    val decoded = CharArray(length)
                    cursor.index = 0
                    // Carries the last decoded char into the next step, starting from the zero
                    // char for the first position.
                    var previous = '\u0000'
                    // The cursor is advanced by the reflectively invoked step method
                    while (cursor.index < length) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        // A flag of exactly 1 selects one two-argument method, and any other value
                        // selects the other. Both receive the current raw char and the previously
                        // decoded one.
                        if (flags[cursor.index] == 1.toByte()) {
                            decoded[position] = try {
                                var method = MethodResolver.getCached(44351741)
                                if (method == null) {
                                    val minusOne: Byte = -1
                                    val zero = (minusOne + 1).toByte()
                                    method = MethodResolver.loadMethod(
                                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                        (ViewConfiguration.getTapTimeout() shr 16) + 3662,
                                        10 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        283968623,
                                        false,
                                        decodeName(minusOne.toShort(), zero.toInt(), (zero + 1).toShort()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            decoded[position] = try {
                                var method = MethodResolver.getCached(-1026622430)
                                if (method == null) {
                                    val nanos = SystemClock.elapsedRealtimeNanos()
                                    method = MethodResolver.loadMethod(
                                        ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 41829).toChar(),
                                        908 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        TextUtils.getCapsMode("", 0, 0) + 71,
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
                        // Read before the step call, while cursor.index still points at the
                        // position just written.
                        previous = decoded[cursor.index]
                        // The step method receives the cursor as both arguments. The loop ends
                        // only if it raises cursor.index to length.
                        try {
                            var method = MethodResolver.getCached(-1863390846)
                            if (method == null) {
                                method = MethodResolver.loadMethod(
                                    (28713 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    174 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    72 - ExpandableListView.getPackedPositionType(0L),
                                    -2102973168,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // From here on, chars is the decoded array and the raw slice is dropped.
                    chars = decoded
                }

                // Rotate left by the rotation amount
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // For length 5 and rotation 2, split is 3. copy[0..1] lands at chars[3..4] and
                    // copy[2..4] at chars[0..2], so abcde becomes cdeab. rotation must not exceed
                    // length.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }

                // Runs after rotation, so cdeab from the example above becomes baedc.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        cursor.index = cursor.index + 1
                    }
                    chars = reversed
                }

                if (shift > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        // Subtracts shift from each char code, so shift 1 turns b into a. Zero or
                        // negative shift skips this loop.
                        chars[cursor.index] = chars[cursor.index] - shift
                        cursor.index = cursor.index + 1
                    }
                }

                // Result goes into out[0] rather than being returned.
                out[0] = String(chars)
            }

            /**
             * Builds a string of 1 - 4 * count chars, with each byte read as an unsigned char code
             * from 0 to 255.
             */
            private fun decodeName(start: Short, count: Int, seed: Short): String {
                // With count 0, last is 0 and the array holds one byte. The loop writes seed plus
                // 118 once and exits without reading NAME_BYTES. Longer output needs a negative
                // count.
                val last = 0 - count * 4
                var position = start + 4
                var value = seed + 118
                val bytes = ByteArray(1 - count * 4)
                var i = 0
                while (true) {
                    // Incremented before each write, so the first NAME_BYTES read uses index start
                    // plus 5.
                    position++
                    bytes[i] = value.toByte()
                    // Checked after the write and before the read, so the final byte pulls no
                    // further increment.
                    if (i == last) {
                        break
                    }
                    i++
                    value += NAME_BYTES[position]
                }
                // Each byte becomes one char with a zero high byte
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
        }
    }

    companion object {
        /**
         * Makes from callable from Java as SimpleWorkRequest.from without going through Companion.
         */
        @JvmStatic
        fun from(workerClass: Class<out ListenableWorker>): SimpleWorkRequest {
            // Builds with only the Builder's defaults, including the overwriting input merger.
            return Builder(workerClass).build()
        }
    }
}
