/*
 * Holds a thread-safe lazy value: the first read of value runs the initializer under a lock,
 * stores the result in a volatile field and clears the initializer, and later reads return the
 * stored result without locking. toString and isInitialized both test the same sentinel, and
 * serialization swaps in an already-initialized holder. Several members advance the shared
 * companion counters stateIndex and stateCounter modulo 128. toString's fallback text comes from
 * decodeString, which transforms a char array through methods obtained from MethodCache and uses
 * buildStringFromBytes to build one of the lookup arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import decoder.MethodCache
import decoder.Simulator
import java.io.Serializable
import java.lang.reflect.Method

@Suppress("MemberVisibilityCanBePrivate")
private class SynchronizedLazyImpl<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {

    /**
     * Nullable so it can be cleared after the first successful run, which releases whatever the
     * lambda captured; the value getter calls it with !! only while _value still holds the
     * sentinel.
     */
    @JvmField
    var initializer: (() -> @UnsafeVariance T)? = initializer

    /**
     * Volatile so the unlocked read in value's fast path sees a result published by another
     * thread's write inside the lock; UNINITIALIZED_VALUE marks "not computed yet".
     */
    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE

    // Falls back to this instance when no lock object is given
    private val lock: Any = if (lock == null) {
        val step = stateIndex + 115
        stateCounter = step % 128
        this
    } else lock

    init {
        val step = stateCounter + 61
        stateIndex = step % 128
    }

    override fun toString(): String {
        val text: String
        // Reads value only when it is already computed, so printing never triggers the
        // initializer.
        if (isInitialized()) {
            val step = stateIndex + 89
            stateCounter = step % 128
            text = value.toString()
            val next = stateIndex + 87
            stateCounter = next % 128
        } else {
            val output = arrayOfNulls<Any>(1)
            // combineMeasuredStates(0, 0) is 0 | 0, so 31 characters are requested from
            // decodeString.
            decodeString(charArrayOf(), View.combineMeasuredStates(0, 0) + 31, output)
            text = (output[0] as String).intern()
        }
        return text
    }

    override fun isInitialized(): Boolean {
        val step = stateCounter + 87
        stateIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val initialized: Boolean
        // Identity test against the sentinel, so an initializer that returned null still counts as
        // initialized.
        if (_value !== UNINITIALIZED_VALUE) {
            initialized = true
        } else {
            val next = stateIndex + 11
            stateCounter = next % 128
            initialized = false
        }
        return initialized
    }

    override val value: T
        get() {
            // Fast path: once a value is stored, reads take no lock.
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // Re-reads _value inside the lock because another thread may have finished
            // initializing between the first check and acquiring the monitor.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 === UNINITIALIZED_VALUE) {
                    // If the initializer throws, _value keeps the sentinel and the initializer is
                    // kept, so the next read retries.
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                } else {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                }
            }
        }

    /**
     * Java serialization calls this and writes an InitializedLazyImpl instead; reading value here
     * runs the initializer if needed, so the stream never holds the lambda.
     */
    private fun writeReplace(): Any {
        val replacement = InitializedLazyImpl(value)
        val step = stateIndex + 23
        stateCounter = step % 128
        return replacement
    }

    companion object {
        private val encodedBytes = byteArrayOf()

        private const val seedLength = 125

        private var cursor: Int = 0
        private var cursorNext: Int = 1

        private var stateIndex: Int = 0
        private var stateCounter: Int = 1

        /**
         * key2 and key3 feed the update of the second char of each pair, key0 and key1 the update
         * of the first.
         */
        private var key0: Char = '\uefd2'
        private var key1: Char = '\u7825'
        private var key2: Char = '\u0ea5'
        private var key3: Char = '\u3dc5'

        /**
         * Decodes [input] pair by pair in 16 rounds through reflectively loaded methods and stores
         * the first [delta] characters of the result as a [String] in [output].
         */
        private fun decodeString(input: CharArray, delta: Int, output: Array<Any?>) {
            val simulator = Simulator()
            val resultArray = CharArray(input.size)
            simulator.queueEnd = 0
            val buffer = CharArray(2)
            val start = cursor + 117
            cursorNext = start % 128

            // Processes input two chars per pass, with simulator.queueEnd indexing the first char
            // of the pair; only the reflected call at the end of each pass moves it forward.
            while (simulator.queueEnd < input.size) {
                buffer[0] = input[simulator.queueEnd]
                buffer[1] = input[simulator.queueEnd + 1]

                // Drops by 40503 after every round, so each of the 16 rounds mixes a different
                // value: 58224, then 17721, then -22782.
                var decoy = 58224
                for (j in 0 until 16) {
                    val nextCharacter = buffer[1]
                    val previousCharacter = buffer[0]
                    // Mixes the first char with decoy and a key2-derived char; this, the first
                    // char shifted right by 5 and key3 go to the reflected method, whose Char
                    // result replaces the second char.
                    val nextValue = (previousCharacter.code + decoy) xor
                            ((previousCharacter.code shl 4) + (key2.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val temp2 = previousCharacter.code ushr 5
                    val temp3 = key3
                    val updated: Char = try {
                        // Looks up a method by id and, when none is found, loads one with fixed
                        // arguments and four Int parameter types.
                        var invoke = MethodCache.findMethod(516892051)
                        if (invoke == null) {
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            invoke = MethodCache.loadMethod(
                                    (TextUtils.getTrimmedLength("") + 29672).toChar(),
                                    2086 - TextUtils.indexOf("", "", 0),
                                    17 - Color.alpha(0), 210166017, false,
                                    buildStringFromBytes(zero.toInt(), minusOne, (minusOne + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java,
                                            Int::class.java, Int::class.java)
                            )
                        }
                        (invoke as Method).invoke(null, nextCharacter.code, nextValue, temp2, temp3.code) as Char
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original error.
                        throw throwable.cause ?: throwable
                    }
                    buffer[1] = updated

                    // The second half of the round uses the freshly updated second char with key0
                    // and key1 to produce a new first char, so the pair is rewritten in place
                    // every round.
                    val firstCharacter = buffer[0]
                    val backValue = (updated.code + decoy) xor
                            ((updated.code shl 4) + (key0.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val backShift = updated.code ushr 5
                    val backKey = key1
                    buffer[0] = try {
                        var invoke = MethodCache.findMethod(516892051)
                        if (invoke == null) {
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            invoke = MethodCache.loadMethod(
                                    (TextUtils.getTrimmedLength("") + 29672).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 2086,
                                    Color.blue(0) + 17, 210166017, false,
                                    buildStringFromBytes(zero.toInt(), minusOne, (minusOne + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java,
                                            Int::class.java, Int::class.java)
                            )
                        }
                        (invoke as Method).invoke(null, firstCharacter.code, backValue, backShift, backKey.code) as Char
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }

                    decoy -= 40503
                }

                resultArray[simulator.queueEnd] = buffer[0]
                resultArray[simulator.queueEnd + 1] = buffer[1]

                // Advances the simulator to the next pair
                try {
                    // Receives simulator as both arguments; the while loop ends only if this call
                    // advances queueEnd.
                    var invoke = MethodCache.findMethod(-848670703)
                    if (invoke == null) {
                        invoke = MethodCache.loadMethod(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                1202 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 16, -551316349, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (invoke as Method).invoke(null, simulator, simulator)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }

            // delta must not exceed input.size, or the String constructor throws an index
            // exception.
            val returnString = String(resultArray, 0, delta)
            val end = cursor + 17
            cursorNext = end % 128
            // On an even end the method throws before output[0] is set.
            if (end % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            output[0] = returnString
        }

        /**
         * Builds a [String] of `2 * halfLength + 1` bytes, starting from a value derived from [offset]
         * and stepping through [encodedBytes] from [position].
         */
        private fun buildStringFromBytes(halfLength: Int, position: Byte, offset: Byte): String {
            val bytes = encodedBytes
            // With the arguments used above (halfLength 0, position -1, offset 0): value is 111,
            // location is 3, size is 1, so the loop writes one byte and returns without reading
            // encodedBytes.
            var value = 111 - offset * 3
            var location = position + 4
            val size = halfLength * 2 + 1
            val buffer = ByteArray(size)
            var index = 0
            if (bytes == null) {
                value = location + -size
            }
            while (true) {
                val next = index + 1
                buffer[index] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor makes each char from hibyte 0 and the
                    // byte's low 8 bits.
                    return java.lang.String(buffer, 0).toString()
                }
                location++
                val step = bytes[location]
                index = next
                // Each later byte is the previous value minus the next entry of encodedBytes,
                // starting at position + 5.
                value += -step
            }
        }
    }
}
