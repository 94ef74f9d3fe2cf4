/*
 * SafeContinuation wraps a delegate continuation so that a result delivered before the suspending
 * caller asks for it is kept and returned directly, while a result delivered after suspension is
 * forwarded to the delegate. The result field moves through a small state machine changed only by
 * compare-and-set through RESULT: UNDECIDED becomes the delivered value when resumeWith wins, or
 * COROUTINE_SUSPENDED when getOrThrow wins, and COROUTINE_SUSPENDED later becomes RESUMED. The
 * companion builds RESULT when the class loads, using a field name produced by decode. decode
 * rebuilds strings from a shared char table through reflectively loaded helper methods, then can
 * mix, rotate, reverse and shift the characters. A second resumeWith after a result is settled
 * throws IllegalStateException with a decoded message.
 */
package kotlin.coroutines

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.Result
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

import decoding.CharCursor
import decoding.MethodCache

class SafeContinuation<in T>(
    private val delegate: Continuation<T>,
    initialResult: Any?
) : Continuation<T>, CoroutineStackFrame {
    /**
     * Starts in UNDECIDED, so whichever of resumeWith or getOrThrow runs first decides whether the
     * caller suspends.
     */
    public constructor(delegate: Continuation<T>) : this(delegate, CoroutineSingletons.UNDECIDED)

    @Volatile
    private var result: Any? = initialResult

    /**
     * Returns the delegate's context, so code running under this wrapper sees the same context as
     * the wrapped continuation.
     */
    public override val context: CoroutineContext
        get() {
            val next = flowState + 69
            flowCounter = next % 128
            val parity = next % 2
            val delegate = this.delegate
            if (parity != 0) {
                delegate.context
                throw NullPointerException()
            }
            return delegate.context
        }

    /**
     * Loops until a compare-and-set succeeds: UNDECIDED stores result.value for getOrThrow to pick
     * up later, COROUTINE_SUSPENDED resumes the delegate, and any other state falls through to the
     * throw below.
     */
    override fun resumeWith(result: Result<T>) {
        while (true) {
            // One read per pass, so every comparison in that pass uses the same snapshot.
            val cur = this.result // atomic read
            if (cur === CoroutineSingletons.UNDECIDED) {
                val next = flowState + 105
                flowCounter = next % 128
                if (next % 2 != 0) {
                    val swapped = RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, result.value)
                    25 / 0
                    if (!swapped) {
                        continue
                    }
                } else if (!RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, result.value)) {
                    // Losing the race means another thread changed the state between the read and
                    // the swap, for example getOrThrow storing COROUTINE_SUSPENDED, so the next
                    // pass takes the matching branch.
                    continue
                }
                return
            }
            // A stored value or RESUMED means a result was already delivered, so the loop is left
            // and the call ends in an exception.
            if (cur !== COROUTINE_SUSPENDED) {
                break
            }
            // Only the thread that wins this swap resumes the delegate, and RESUMED makes any
            // later resumeWith reach the throw.
            if (RESULT.compareAndSet(this, COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                val next = flowState + 49
                flowCounter = next % 128
                if (next % 2 != 0) {
                    delegate.resumeWith(result)
                    throw NullPointerException()
                }
                // The delegate receives the whole Result, including a failure, not just the
                // unwrapped value.
                delegate.resumeWith(result)
                val after = flowState + 47
                flowCounter = after % 128
                return
            }
        }
        // decode writes the message text into out[0].
        val out = arrayOfNulls<Any>(1)
        decode(null, true, intArrayOf(), out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * Returns COROUTINE_SUSPENDED when no result has arrived, returns the stored value when
     * resumeWith came first, and rethrows the exception of a stored Result.Failure.
     */
    fun getOrThrow(): Any? {
        var result = this.result // atomic read
        if (result === CoroutineSingletons.UNDECIDED) {
            val next = flowCounter + 119
            flowState = next % 128
            if (next % 2 == 0) {
                RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, COROUTINE_SUSPENDED)
                throw NullPointerException()
            }
            // Winning the swap tells the caller to suspend; the later resumeWith then sees
            // COROUTINE_SUSPENDED and forwards the result to the delegate.
            if (RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, COROUTINE_SUSPENDED)) {
                val after = flowCounter + 33
                flowState = after % 128
                return COROUTINE_SUSPENDED
            }
            // The swap only fails if resumeWith stored a value in between, so the reread picks
            // that value up.
            result = this.result // reread volatile var
        }
        // RESUMED means the delegate already received the result, so the caller is told to suspend
        // instead of handling it again.
        if (result === CoroutineSingletons.RESUMED) {
            result = COROUTINE_SUSPENDED
            val next = flowState + 25
            flowCounter = next % 128
        } else if (result is Result.Failure) {
            throw result.exception
        }
        return result
    }

    /**
     * Exposes the delegate as the caller frame only when it is itself a CoroutineStackFrame;
     * otherwise the result is null.
     */
    public override val callerFrame: CoroutineStackFrame?
        get() {
            val delegate = this.delegate
            var frame: CoroutineStackFrame? = null
            if (delegate is CoroutineStackFrame) {
                val next = flowCounter + 121
                flowState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                frame = delegate
            } else {
                val next = flowState + 123
                flowCounter = next % 128
            }
            return frame
        }

    /**
     * Reports no stack trace element for this wrapper frame.
     */
    override fun getStackTraceElement(): StackTraceElement? {
        val next = flowCounter + 7
        flowState = next % 128
        if (next % 2 == 0) {
            2 / 0
        }
        return null
    }

    /**
     * The text is a decoded prefix followed by the delegate's own toString.
     */
    public override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decode(null, true, intArrayOf(), out)
        val prefix = (out[0] as String).intern()
        val text = StringBuilder(prefix).append(delegate).toString()
        val next = flowCounter + 83
        flowState = next % 128
        if (next % 2 == 0) {
            1 / 0
        }
        return text
    }

    private companion object {
        /**
         * Filled by initEncodedChars; when it is null, decode skips the per-character pass and
         * copies straight from it.
         */
        private var encodedChars: CharArray? = null
        private val nameKey = byteArrayOf()
        /**
         * Only the low three bits are used, as NAME_SEED and 7, to form the arguments passed to
         * decodeName.
         */
        private const val NAME_SEED = 129

        // Counters that only steer the always-true/always-false branches
        private var decodeCounter = 0
        private var decodeParity = 1
        private var flowCounter = 0
        private var flowState = 1
        private var initCounter = 0
        private var initState = 1

        /**
         * Field updater for a SafeContinuation field named by decode; every compareAndSet on the
         * state goes through it.
         */
        private val RESULT: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?>

        /**
         * initEncodedChars must run first because decode reads encodedChars.
         */
        init {
            initEncodedChars()
            val nameBytes = byteArrayOf()
            val keys = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(nameBytes, true, keys, out)
            RESULT = AtomicReferenceFieldUpdater.newUpdater<SafeContinuation<*>, Any?>(
                SafeContinuation::class.java,
                Any::class.java,
                (out[0] as String).intern()
            )
            val next = initState + 119
            initCounter = next % 128
        }

        private fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        // Rebuilds a hidden string from the shared char table and stores it in out[0]
        private fun decode(input: ByteArray?, reverse: Boolean, keys: IntArray, out: Array<Any?>) {
            // CharCursor carries the loop index shared with the reflectively called helper in the
            // mixing pass.
            val cursor = CharCursor()
            // keys is read as start offset, length, shift and rotation, so it needs at least four
            // entries.
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var source = encodedChars
            // Each table char is passed through a one-int helper method, and the converted copy is
            // used for this call only; encodedChars itself keeps its value.
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = source[i]
                    val ch: Char
                    try {
                        // The method is looked up in MethodCache by number first, and loadMethod
                        // is only reached when that lookup returns null.
                        var method: Any? = MethodCache.getCachedMethod(1907107854)
                        if (method == null) {
                            val seed = (NAME_SEED and 7).toByte()
                            val seedLess = (seed - 1).toByte()
                            method = MethodCache.loadMethod(
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 14155).toChar(),
                                View.combineMeasuredStates(0, 0) + 2960,
                                TextUtils.indexOf("", "", 0, 0) + 40,
                                1676012700,
                                false,
                                decodeName(seed.toShort(), seedLess.toShort(), seedLess.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        ch = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so the helper's own exception
                        // surfaces instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    decoded[i] = ch
                    i++
                    val next = decodeCounter + 29
                    decodeParity = next % 128
                }
                source = decoded
            }
            // Takes length chars starting at start, so start + length must stay within the table.
            var result = CharArray(length)
            System.arraycopy(source, start, result, 0, length)
            if (input != null) {
                val next = decodeParity + 37
                decodeCounter = next % 128
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val step = decodeCounter + 93
                    decodeParity = step % 128
                    if (input[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val ch: Char
                        try {
                            var method: Any? = MethodCache.getCachedMethod(44351741)
                            if (method == null) {
                                val quarter = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val zero: Byte = 0
                                method = MethodCache.loadMethod(
                                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 3662,
                                    10 - (if (quarter > 0.0) 1 else if (quarter == 0.0) 0 else -1),
                                    283968623,
                                    false,
                                    decodeName(zero.toShort(), zero.toShort(), zero.toInt()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            ch = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = ch
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val ch: Char
                        try {
                            var method: Any? = MethodCache.getCachedMethod(-1026622430)
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = MethodCache.loadMethod(
                                    (41831 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                                    908 - ExpandableListView.getPackedPositionGroup(0L),
                                    71 - (android.os.Process.myTid() shr 22),
                                    -796444496,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            ch = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = ch
                    }
                    // Feeds this output char into the next step of the chain.
                    previous = mixed[cursor.index]
                    // The loop body never advances cursor.index itself, so the loop only ends when
                    // this helper, given the cursor, moves the index forward.
                    try {
                        var method: Any? = MethodCache.getCachedMethod(-1863390846)
                        if (method == null) {
                            method = MethodCache.loadMethod(
                                (TextUtils.getOffsetAfter("", 0) + 28714).toChar(),
                                174 - Color.green(0),
                                72 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                -2102973168,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation places, for example "abcde" with rotation 2: copy[0..2)
            // "ab" goes to positions 3 and 4, copy[2..5) "cde" to 0 to 2, giving "cdeab"; rotation
            // must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val next = decodeParity + 53
                decodeCounter = next % 128
                val reversed: CharArray
                val first: Int
                if (next % 2 != 0) {
                    reversed = CharArray(length)
                    first = 1
                } else {
                    reversed = CharArray(length)
                    first = 0
                }
                cursor.index = first
                while (cursor.index < length) {
                    val step = decodeParity + 51
                    decodeCounter = step % 128
                    val nextIndex: Int
                    if (step % 2 != 0) {
                        reversed[cursor.index] = result[cursor.index + length shl 1]
                        nextIndex = cursor.index
                    } else {
                        // Mirrors the array, for example with length 3 position 0 takes result[2]
                        // and position 2 takes result[0].
                        reversed[cursor.index] = result[length - cursor.index - 1]
                        nextIndex = cursor.index + 1
                    }
                    cursor.index = nextIndex
                    val after = decodeCounter + 47
                    decodeParity = after % 128
                }
                result = reversed
            }
            // Subtracts keys[2] from every char, so with a shift of 3 the char 'd' becomes 'a'.
            if (shift > 0) {
                var i = 0
                while (true) {
                    cursor.index = i
                    if (cursor.index >= length) {
                        break
                    }
                    result[cursor.index] = result[cursor.index] - keys[2]
                    i = cursor.index + 1
                }
            }
            // The finished chars are handed back through out[0], since the method itself returns
            // nothing.
            out[0] = String(result)
        }

        // Builds a short member name from the key bytes
        private fun decodeName(first: Short, second: Short, third: Int): String {
            val key = nameKey
            var keyIndex = 4 - third * 3
            val scaled = second * 3
            var value = 119 - first
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            run decoding@{
                var delta: Int
                var position: Int
                if (key == null) {
                    delta = last
                    position = 0
                } else {
                    bytes[0] = value.toByte()
                    position = 1
                    // With second equal to 0 the array holds one byte, last is 0, and the name is
                    // complete after the first byte.
                    if (0 == last) {
                        return@decoding
                    }
                    delta = key[keyIndex].toInt()
                }
                while (true) {
                    value -= delta
                    keyIndex++
                    val current = position
                    bytes[current] = value.toByte()
                    position = current + 1
                    // Stops once the byte at index last is written, so last is both the final
                    // position and the loop bound.
                    if (current == last) {
                        break
                    }
                    delta = key[keyIndex].toInt()
                }
            }
            // The String(byte[], int) constructor takes the high byte of each char from its second
            // argument, here 0, so each byte supplies one char with a zero high byte.
            return java.lang.String(bytes, 0).toString()
        }
    }
}
