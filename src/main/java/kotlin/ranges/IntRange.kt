/*
 * Implements a closed Int range with step 1 whose members report bounds, membership, emptiness,
 * equality, hashing and text. Each call also advances shared counters in the companion object, and
 * depending on their parity a call may throw an exception instead of returning. The companion also
 * holds a key array and a byte table. decodeString rebuilds text from the byte table, and
 * decodeInts runs packed ints through a 16-round cipher whose round step and key transform are
 * obtained reflectively through lookup. endExclusive calls decodeInts to build the message of the
 * exception it throws when last is Int.MAX_VALUE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.ranges

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import obfuscation.ShuffleState
import obfuscation.lookup
import java.lang.reflect.Method

/**
 * Bounds are passed to IntProgression with step 1, and every member below reads them back through
 * first and last rather than the constructor parameters.
 */
public class IntRange public constructor(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int>, OpenEndRange<Int> {
    companion object {
        /**
         * Byte table read by decodeString, where each output byte after the first is the previous
         * one minus the next table entry.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val encodedLength: Int = 253

        // Call counters; their parity decides whether some members throw.
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        private var stateE: Int = 0
        private var stateF: Int = 1

        /**
         * Key material for decodeInts, null until initKeyData runs from the first init block.
         */
        private var keyData: IntArray? = null

        /**
         * Companion members initialize in text order, so this block fills keyData before EMPTY is
         * built and before the second init block runs.
         */
        init {
            initKeyData()
        }

        /**
         * An empty range of values of type Int.
         */
        public val EMPTY: IntRange = IntRange(1, 0)
            get() {
                // Because 89 is odd, the first check throws only when stateD is even; for example,
                // stateD 1 gives 90, which does not throw and sets stateC to 90.
                val counter = stateD + 89
                stateC = counter % 128
                val range = field
                if (counter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                // Continuing the example, 90 + 87 = 177 is odd, so the getter does not throw and
                // stateD becomes 49.
                val nextCounter = counter % 128 + 87
                stateD = nextCounter % 128
                if (nextCounter % 2 == 0) {
                    throw NullPointerException()
                }
                return range
            }

        init {
            // stateF is only read here and starts at 1, so counter is 80, which is even, and the
            // block finishes without throwing.
            val counter = stateF + 79
            stateE = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initKeyData() {
            keyData = intArrayOf()
        }

        // Decodes packed char pairs with a 16-round block cipher whose round function is looked up reflectively.
        private fun decodeInts(
            buffer: IntArray,
            streamLen: Int,
            outSrc: Array<Any?>
        ) {
            // buffer is read two ints per block, so its size must be even; finalOut holds two
            // chars per int, and the first streamLen of them become the result in outSrc[0].
            val st = ShuffleState()
            val tempBuffer = CharArray(4)
            val finalOut = CharArray(buffer.size * 2)
            // Each key entry is passed through the reflectively created one-int method; this pass
            // only fixes keyLength, because key is later copied from the second pass.
            var source = keyData
            if (source != null) {
                val length = source.size
                val decoded = IntArray(length)
                val counter = stateA + 69
                stateB = counter % 128
                for (i in 0 until length) {
                    decoded[i] = try {
                        var method: Any? = lookup.getCachedMethod(-149310921)
                        if (method == null) {
                            method = lookup.createMethod(
                                (TextUtils.indexOf("", "", 0) + 28521).toChar(),
                                View.resolveSize(0, 0) + 4943,
                                13 - (ViewConfiguration.getTapTimeout() shr 16),
                                -447711579,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        // Reflective invocation wraps failures in InvocationTargetException, so
                        // rethrowing the cause surfaces the exception raised inside the invoked
                        // method.
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            // The !! throws NullPointerException if keyData was never set.
            val keyLength = source!!.size
            val key = IntArray(keyLength)
            var converted = keyData
            if (converted != null) {
                val length = converted.size
                val decoded = IntArray(length)
                for (i in 0 until length) {
                    decoded[i] = try {
                        // Uses the same cache id, -149310921, as the pass above.
                        var method: Any? = lookup.getCachedMethod(-149310921)
                        if (method == null) {
                            val firstChar = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 28521).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = lookup.createMethod(
                                firstChar,
                                4944 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                View.getDefaultSize(0, 0) + 13,
                                -447711579,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, converted[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                converted = decoded
            }
            // key needs at least 18 entries, since every block reads key[0] through key[17].
            System.arraycopy(converted, 0, key, 0, keyLength)

            st.shuffleIndex = 0
            while (st.shuffleIndex < buffer.size) {
                val blockCounter = stateB + 99
                stateA = blockCounter % 128

                // Each int is split into its high and low 16 bits; for example, 0x00010002 gives
                // chars 1 and 2, which are rejoined below as (1 shl 16) + 2.
                tempBuffer[0] = (buffer[st.shuffleIndex] shr 16).toChar()
                tempBuffer[1] = buffer[st.shuffleIndex].toChar()
                tempBuffer[2] = (buffer[st.shuffleIndex + 1] shr 16).toChar()
                tempBuffer[3] = buffer[st.shuffleIndex + 1].toChar()

                st.shuffleDepth = (tempBuffer[0].code shl 16) + tempBuffer[1].code
                st.shuffleEnd = (tempBuffer[2].code shl 16) + tempBuffer[3].code

                ShuffleState.shuffleKeys(key)
                val keysCounter = stateA + 97
                stateB = keysCounter % 128

                var round = 0
                // Each round XORs the left half with key[round], mixes it, derives a new value
                // from the reflective call, then moves the right half left and puts the new value
                // right, as in a Feistel network.
                while (round < 16) {
                    val roundCounter = stateA + 33
                    stateB = roundCounter % 128
                    val evenRound = roundCounter % 2 == 0
                    st.shuffleDepth = st.shuffleDepth xor key[round]
                    val mixed = ShuffleState.mixBits(st.shuffleDepth)
                    val temp = try {
                        var method: Any? = lookup.getCachedMethod(-1558170556)
                        if (method == null) {
                            // Both branches request the same cache id with the same parameter
                            // types; which one runs depends only on the parity of roundCounter.
                            method = if (evenRound) {
                                lookup.createMethod(
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 28521).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 4943,
                                    TextUtils.indexOf("", "", 0, 0) + 13,
                                    -1318457130,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                )
                            } else {
                                lookup.createMethod(
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 28521).toChar(),
                                    4943 - View.MeasureSpec.getSize(0),
                                    13 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    -1318457130,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                )
                            }
                        }
                        (method as Method).invoke(null, st, mixed, st, st) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    st.shuffleDepth = st.shuffleEnd
                    st.shuffleEnd = temp
                    round += if (evenRound) 80 else 1
                }

                // Undoes the swap made by the final round before XORing key[16] into the right
                // half and key[17] into the left.
                val temp = st.shuffleDepth
                st.shuffleDepth = st.shuffleEnd
                st.shuffleEnd = temp

                st.shuffleEnd = st.shuffleEnd xor key[16]
                st.shuffleDepth = st.shuffleDepth xor key[17]

                tempBuffer[0] = (st.shuffleDepth ushr 16).toChar()
                tempBuffer[1] = st.shuffleDepth.toChar()
                tempBuffer[2] = (st.shuffleEnd ushr 16).toChar()
                tempBuffer[3] = st.shuffleEnd.toChar()

                ShuffleState.shuffleKeys(key)

                // The block at int index i fills chars 2i through 2i+3; for example, index 2 fills
                // chars 4 to 7, matching the two ints it read.
                finalOut[st.shuffleIndex * 2] = tempBuffer[0]
                finalOut[st.shuffleIndex * 2 + 1] = tempBuffer[1]
                finalOut[st.shuffleIndex * 2 + 2] = tempBuffer[2]
                finalOut[st.shuffleIndex * 2 + 3] = tempBuffer[3]

                // Advances the block position held in the state.
                try {
                    var method: Any? = lookup.getCachedMethod(2004805849)
                    if (method == null) {
                        val firstChar = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58933).toChar()
                        val second = 3584 - TextUtils.indexOf("", '0', 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val third = 9 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val zero: Byte = 0
                        method = lookup.createMethod(
                            firstChar,
                            second,
                            third,
                            1698114635,
                            false,
                            decodeString(zero, zero.toShort(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, st, st)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // streamLen must not exceed buffer.size * 2, or the String constructor throws.
            outSrc[0] = String(finalOut, 0, streamLen)
        }

        /**
         * offset picks the start in encodedBytes (4 - 2 * offset), lengthFactor fixes the output
         * length (1 - 4 * lengthFactor) and seed sets the first byte (3 * seed + 121). For
         * example, offset 1, seed 2 and lengthFactor -1 give a five-byte result that starts
         * reading at index 2 with first byte 127. A lengthFactor of 1 or more makes the length
         * negative, and ByteArray then throws.
         */
        private fun decodeString(offset: Byte, seed: Short, lengthFactor: Int): String {
            var index = 4 - offset * 2
            val length = 1 - lengthFactor * 4
            var value = seed * 3 + 121
            val source = encodedBytes
            val result = ByteArray(length)
            var position = 0
            result[position++] = value.toByte()
            if (position != length) {
                // Each later byte is the running value minus a signed table byte, and toByte keeps
                // only the low 8 bits of the running Int.
                var delta = source[index].toInt()
                while (true) {
                    value += -delta
                    index++
                    result[position++] = value.toByte()
                    if (position == length) {
                        break
                    }
                    delta = source[index].toInt()
                }
            }
            // Each byte becomes a char with a zero high byte.
            return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
    }

    override val start: Int
        get() {
            // This getter cannot throw: the parity of counter and nextCounter is never tested, and
            // stateD ends as (stateC + 5) % 128.
            val counter = stateC + 111
            stateD = counter % 128
            val value = first
            val nextCounter = stateC + 5
            stateD = nextCounter % 128
            return value
        }

    override val endInclusive: Int
        get() {
            // 83 is odd, so this throws NullPointerException whenever stateD is even; for example,
            // stateD 49 gives 132, which passes.
            val counter = stateD + 83
            stateC = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val value = last
            val nextCounter = stateC + 105
            stateD = nextCounter % 128
            return value
        }

    @Deprecated("Can throw an exception when it's impossible to represent the value with Int type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    override val endExclusive: Int
        get() {
            // This throws whenever stateC is odd, since 63 is odd; for example, stateC 10 gives
            // 73, which passes the check.
            val counter = stateC + 63
            stateD = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            // last + 1 is only computed below MAX_VALUE, where it cannot overflow; for example,
            // 1..3 returns 4.
            if (last != Int.MAX_VALUE) {
                val nextCounter = stateD + 55
                stateC = nextCounter % 128
                val value = last + 1
                val lastCounter = stateC + 75
                stateD = lastCounter % 128
                return value
            }

            val out = arrayOfNulls<Any>(1)
            // For any scroll delay under 65536 ms the shift yields 0, so the message is the first
            // 75 decoded chars, which needs a buffer of at least 38 ints.
            decodeInts(intArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 75, out)
            throw IllegalStateException((out[0] as String).intern())
        }

    /**
     * Checks if the specified [value] belongs to this range.
     */
    override fun contains(value: Int): Boolean {
        val isContained: Boolean
        // Membership is decided first, and the parity check afterwards throws NullPointerException
        // for any even stateD regardless of the answer; the stateC written in this branch is then
        // overwritten.
        if (first <= value && value <= last) {
            val counter = stateD + 65
            stateC = counter % 128
            isContained = true
        } else {
            isContained = false
        }
        val counter = stateD + 117
        stateC = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return isContained
    }

    /**
     * Checks whether this range is empty - contains no elements.
     */
    override fun isEmpty(): Boolean {
        // This throws ArithmeticException whenever stateC is odd; otherwise first > last marks an
        // empty range, such as EMPTY's 1..0.
        val counter = stateC + 11
        stateD = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        } else if (first > last) {
            return true
        }
        val nextCounter = stateC + 9
        stateD = nextCounter % 128
        return false
    }

    public override fun equals(other: Any?): Boolean {
        // Any two empty ranges are equal whatever their bounds, for example 1..0 and 5..2, while
        // non-empty ranges must match on first and last. isEmpty can throw here for either this
        // range or other.
        if (other is IntRange) {
            if (isEmpty()) {
                val counter = stateD + 57
                stateC = counter % 128
                if (other.isEmpty()) {
                    return true
                }
            }
            if (first == other.first && last == other.last) {
                return true
            }
        }
        val counter = stateC + 97
        stateD = counter % 128
        return false
    }

    public override fun hashCode(): Int {
        // All empty ranges hash to -1, which keeps hashCode consistent with equals; otherwise the
        // hash is 31 * first + last with wrapping overflow, so 1..3 gives 34.
        val counter = stateD + 15
        stateC = counter % 128
        val hash: Int
        if (isEmpty()) {
            val nextCounter = stateD + 31
            stateC = nextCounter % 128
            hash = -1
        } else {
            hash = first * 31 + last
            val nextCounter = stateC + 117
            stateD = nextCounter % 128
        }
        return hash
    }

    public override fun toString(): String {
        // The text is built before the check, which throws ArithmeticException when stateC is odd;
        // for example, 1..3 yields "1..3".
        val text = "$first..$last"
        val counter = stateC + 1
        stateD = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }
}
