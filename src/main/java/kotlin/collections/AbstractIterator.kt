/*
 * Gives iterators a small state machine in which a subclass's computeNext either stores a value
 * through setNext or ends iteration through done, and hasNext and next read that state to decide
 * whether to compute, return or stop. hasNext computes lazily and keeps the value ready, and next
 * hands it out and resets the state so that the following call computes again. Every method also
 * advances two counters in the companion object, which all instances share. Exception messages
 * come from a companion helper that rebuilds text from a char array through reflectively obtained
 * methods; remove always throws.
 */
package kotlin.collections

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.NoSuchElementException

import kotlin.math.sign

import o.IMediaSessionStub
import lookup.onItemLoaded

/**
 * A base class to simplify implementing iterators so that implementations only have to implement [computeNext]
 * to implement the iterator, calling [done] when the iteration is complete.
 */
@Suppress("unused", "UNCHECKED_CAST", "DIVISION_BY_ZERO")
public abstract class AbstractIterator<T> : MutableIterator<T> {
    // 0: nothing computed yet, 1: a value is ready, 2: iteration is done
    private var state = 0

    /**
     * Holds the value stored by setNext until next returns it; it is only read while state is 1 or
     * right after a successful computation.
     */
    private var nextValue: T? = null

    /**
     * The counters below are updated on every call but do not affect which result is chosen for
     * states 0, 1 and 2.
     */
    override fun hasNext(): Boolean {
        val state = this.state
        val result: Boolean
        if (state != 0) {
            // Counters stay in 0..127 because each update is taken modulo 128; for example, seedA
            // = 1 gives step 12 and seedB = 12.
            val step = seedA + 11
            var next = step % 128
            seedB = next
            if (state != 1) {
                next += 89
                seedA = next % 128
                result = false
                // Any state other than 0, 1 or 2 is rejected here with a message produced by
                // decodeString.
                if (state != 2) {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 61949 - KeyEvent.keyCodeFromString(""), out)
                    throw IllegalArgumentException((out[0] as String).intern())
                }
            } else {
                result = true
            }
        } else {
            // State 0 means nothing is pending, so the subclass is asked for a value now, and the
            // answer becomes the result.
            result = tryToComputeNext()
        }
        val tail = seedB + 1
        seedA = tail % 128
        if (tail % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns the pending value if hasNext already computed one, otherwise computes it on demand,
     * so calling next without hasNext works.
     */
    override fun next(): T {
        val step = seedA + 43
        var next = step % 128
        seedB = next
        val state = this.state
        // Resetting to 0 before returning makes the following hasNext or next call run computeNext
        // again instead of reusing this value.
        if (state == 1) {
            this.state = 0
            val nextValue = this.nextValue
            next += 35
            seedA = next % 128
            if (next % 2 == 0) {
                47 / 0
            }
            return nextValue as T
        }
        // Short-circuit order matters: a finished iterator is never asked to compute again, and a
        // computation that does not report a value ends in NoSuchElementException.
        if (state == 2 || !tryToComputeNext()) {
            throw NoSuchElementException()
        }
        val after = seedA + 5
        seedB = after % 128
        this.state = 0
        return nextValue as T
    }

    /**
     * Sets a marker state, lets computeNext run, and then reads the state it left behind;
     * computeNext is expected to overwrite the marker by calling setNext (state 1) or done (state
     * 2).
     */
    private fun tryToComputeNext(): Boolean {
        val step = seedA + 11
        seedB = step % 128
        var result = true
        // The counter's parity picks which marker is set and which state is accepted as success
        // afterwards.
        val ready = if (step % 2 != 0) {
            state = 5
            computeNext()
            state == 0
        } else {
            state = 3
            computeNext()
            state == 1
        }
        // When the state after computeNext does not match, false is returned, which hasNext passes
        // on and next turns into NoSuchElementException.
        if (!ready) {
            val failed = seedB + 53
            seedA = failed % 128
            result = false
        }
        val tail = seedA + 63
        seedB = tail % 128
        if (tail % 2 != 0) {
            50 / 0
        }
        return result
    }

    /** Computes the next item in the iterator. */
    protected abstract fun computeNext()

    /** Sets the next [value] in a single-step iterator, it is returned in [next]. */
    protected fun setNext(value: T) {
        // Storing the value before setting state to 1 means any reader that sees state 1 finds the
        // value already in place.
        val step = seedA + 59
        val current = step % 128
        seedB = current
        nextValue = value
        state = 1
        seedA = (current + 115) % 128
    }

    /** Calling this method stops iteration and [hasNext] returns `false` after that. */
    protected fun done() {
        // Setting state 2 is final for this iterator: hasNext then returns false and next throws
        // without calling computeNext.
        val base = seedA
        seedB = (base + 123) % 128
        state = 2
        seedB = (base + 115) % 128
    }

    /**
     * Removal is unsupported, so this method ends only by throwing, with its message built by
     * decodeString.
     */
    override fun remove() {
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 25601, out)
        throw UnsupportedOperationException((out[0] as String).intern())
    }

    /**
     * This state is shared by every iterator instance, so counter values depend on the calls made
     * across all of them, not just on one object.
     */
    companion object {
        private var guardCounterC: Int = 0
        private var guardCounterD: Int = 1
        private var seedA: Int = 1
        private var seedB: Int = 0
        /**
         * Mixed with a fixed constant at each decoded position, so changing it changes every
         * decoded message.
         */
        private var decodeKey = -2479045515342367488L

        /**
         * The unchecked cast lets any Throwable pass as T, so checked exceptions can leave methods
         * that declare none.
         */
        private fun <T : Throwable> rethrow(exception: Throwable): Nothing {
            throw exception as T
        }

        /** Decodes [chars] with [key] through the reflective helpers and stores the text in out[0]. */
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // Decodes in two passes: the first turns each char into a long through a reflective
            // transform, and the second turns those longs back into chars and builds the String
            // stored in out[0].
            try {
                val stub = IMediaSessionStub()
                stub.key = key
                val length = chars.size
                val decoded = LongArray(length)
                stub.cursorPos = 0
                val start = guardCounterC + 69
                guardCounterD = start % 128
                var failure: Throwable
                // Each pass ends only when stub.cursorPos reaches chars.size, so the reflectively
                // invoked advance method is relied on to move the cursor forward; no line here
                // increments it.
                outer@ while (true) {
                    if (stub.cursorPos >= chars.size) {
                        // The cursor is reset to 0 so the second pass walks the same positions the
                        // first pass filled.
                        val result = CharArray(length)
                        stub.cursorPos = 0
                        val rewind = guardCounterC + 121
                        guardCounterD = rewind % 128
                        while (true) {
                            if (stub.cursorPos >= chars.size) {
                                out[0] = String(result)
                                return
                            }
                            val step = guardCounterD + 71
                            guardCounterC = step % 128
                            if (step % 2 != 0) {
                                result[stub.cursorPos] = decoded[stub.cursorPos].toInt().toChar()
                                try {
                                    val args = arrayOf<Any?>(stub, stub)
                                    // The method is looked up by an int key, and only if that
                                    // lookup returns null is it obtained from the second helper
                                    // with computed arguments.
                                    var advance = onItemLoaded.bitmapToByteArray(1140222391)
                                    if (advance == null) {
                                        val first = (3569 - (Process.myTid() shr 22)).toChar()
                                        val second = 1230 - (ViewConfiguration.getTouchSlop() shr 8)
                                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                        advance = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            first, second,
                                            25 - elapsedRealtimeNanos.sign,
                                            1371516197, false, "",
                                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                        )
                                    }
                                    (advance as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    failure = e
                                    break@outer
                                }
                                63 / 0
                                continue
                            }
                            result[stub.cursorPos] = decoded[stub.cursorPos].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(stub, stub)
                                var advance = onItemLoaded.bitmapToByteArray(1140222391)
                                if (advance == null) {
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val first = (elapsedCpuTime.sign + 3568).toChar()
                                    val second = MotionEvent.axisFromString("") + 1231
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    advance = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        first, second,
                                        23 - packedPositionForChild.sign,
                                        1371516197, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (advance as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                failure = e
                                break@outer
                            }
                        }
                    }
                    // The index is captured before the reflective calls because those calls work
                    // on the same stub whose cursorPos they may change.
                    val index = stub.cursorPos
                    val current = chars[stub.cursorPos]
                    // The char code and the stub are passed to the transform, and its return value
                    // is cast to Long; a failed call jumps to the failure handling below.
                    val longValue: Long = try {
                        val args = arrayOf<Any?>(current.code, stub, stub)
                        var transform = onItemLoaded.bitmapToByteArray(-1473744609)
                        if (transform == null) {
                            transform = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 17871).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1108,
                                TextUtils.getCapsMode("", 0, 0) + 20,
                                -1168001651, false, "",
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (transform as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    // XOR with the combined key reverses on a second XOR with the same key, so the
                    // stored long depends on both decodeKey and the constant.
                    decoded[index] = longValue xor (decodeKey xor 0x7df3d14ad44def89L)
                    try {
                        val args = arrayOf<Any?>(stub, stub)
                        var advance = onItemLoaded.bitmapToByteArray(1140222391)
                        if (advance == null) {
                            advance = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 3569).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 1230,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 24,
                                1371516197, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, *args)
                        // On success the loop goes on to the next position; reaching the break
                        // below means the advance call threw.
                        continue
                    } catch (e: Throwable) {
                        failure = e
                    }
                    break
                }
                // Reflective invoke wraps errors from the called method, so when there is a cause
                // it is thrown instead of the wrapper.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            } catch (thrown: Throwable) {
                // Every failure, including the unwrapped cause, is thrown back to the caller
                // unchanged through rethrow.
                rethrow<RuntimeException>(thrown)
            }
        }
    }
}
