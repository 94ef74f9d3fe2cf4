/*
 * Represents a closed range of chars as a step-1 CharProgression, exposing first and last as start
 * and endInclusive. All empty ranges (first greater than last) compare equal and share one hash
 * code. The companion object holds EMPTY and private helpers that build the message for the
 * exception thrown by endExclusive. decodeString handles its input two ints at a time through 16
 * rounds plus a final key step, using a key table mapped through methods that lookup resolves by
 * numeric id and that are invoked reflectively.
 */
package kotlin.ranges

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import cipher.BlockState
import cipher.lookup

/**
 * A range of values of type `Char`.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char>, OpenEndRange<Char> {
    /**
     * Returns first unchanged, so start always equals the progression's first element.
     */
    override val start: Char get() {
        val start: Char = first

        return start
    }

    /**
     * For a step of 1, last equals the endInclusive passed to the constructor.
     */
    override val endInclusive: Char get() {
        return last
    }


    /**
     * The end of this range. Unlike [endInclusive], it may be unreachable, that is
     * the difference between [endExclusive] and [endInclusive] is exactly 1.
     *
     * This is only a convenience API, use [endInclusive] in general because it can be called without
     * exceptions for any ranges.
     */
    @Suppress(
        "DEPRECATION"
    )
    @Deprecated("Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    public override val endExclusive: Char get() {
        // Throws only when last is Char.MAX_VALUE, because incrementing it would wrap around;
        // otherwise, for example, 'a'..'y' gives 'z'.
        if (last.code == Char.MAX_VALUE.code) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The message length is 74 plus the sign of SystemClock.elapsedRealtime(), so it is
            // 73, 74 or 75.
            val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 74
            throw IllegalStateException(decodeString(intArrayOf(), length).intern())
        }
        var end_Exclusive: Char = last

        // Char increment moves to the next UTF-16 code unit, so the result's code is last.code +
        // 1.
        end_Exclusive++

        return end_Exclusive
    }

    /**
     * Checks if the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    public override fun isEmpty(): Boolean
    {
        val check = first > last

        return check
    }
    public override fun contains(value: Char): Boolean {


         // When first > last, no value can satisfy both comparisons, so an empty range contains
         // nothing.
         return this.first <= value && value <= this.last

    }
    public override fun equals(other: Any?): Boolean {
        // Only another CharRange can be equal; any other type returns false.
        if (other is CharRange) {
            // All empty ranges are equal whatever their bounds, so 'b'..'a' equals EMPTY.
            if (isEmpty() && other.isEmpty()) {
                return true
            }
            return this.first == other.first && this.last == other.last
        }
        return false
    }
    public override fun hashCode(): Int {
        val hashCode: Int
        if (isEmpty()) {
            // All empty ranges share the hash -1 to stay consistent with equals.
            hashCode = -1
        }
        else {
            // For example, 'a'..'c' hashes to 97 * 31 + 99 = 3106.
            hashCode = (first.code * 31 + last.code)

        }

        return hashCode
    }

    public override fun toString(): String {
        var returnString: String
        // Empty ranges are not special-cased, so EMPTY prints its raw bounds.
        returnString = (first.toString() + ".." + last.toString())

        return returnString
    }


    /**
     * Property initializers and init blocks run in textual order, so keyTable is set by
     * initKeyTable before EMPTY is built.
     */
    companion object {
        private var keyTable: kotlin.IntArray? = null
        private val encodedBytes21: kotlin.ByteArray = byteArrayOf()

        init {
            initKeyTable()
        }

        /**
         * Start is greater than end, so isEmpty() is true for this value.
         */
        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')

        private fun initKeyTable() {
            keyTable = intArrayOf()
        }

        // Decodes a string stored as pairs of packed 32-bit blocks, using the round keys derived from keyTable.
        private fun decodeString(data: IntArray, length: Int): kotlin.String {
            // cipherKey carries the two 32-bit halves and the block position, and is passed as an
            // argument to the reflective calls below.
            val cipherKey = BlockState()
            val encryptedKeyBytes = kotlin.CharArray(4)
            // Each input int yields two chars, so each block of two ints fills four output slots.
            val stringBuilder = kotlin.CharArray(data.size * 2)

            var transformed = keyTable
            if (transformed != null) {
                val size = transformed.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    val key = transformed[index]
                    // Each keyTable entry is passed to the static method cached under id
                    // -149310921; it is loaded first when the cache returns null.
                    val value = try {
                        var method = lookup.getCached(-149310921)
                        if (method == null) {
                            method = lookup.load((MotionEvent.axisFromString("")
                                    + 28522).toChar(), 4943 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    View.MeasureSpec.getMode(0) + 13, -447711579, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures, so the underlying cause is rethrown
                        // when present.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                transformed = mapped
            }
            // This first mapped table supplies only the key count; the keys copied below come from
            // the second pass.
            val keyCount = transformed!!.size
            val keyTableInts = kotlin.IntArray(keyCount)

            var keySource = keyTable
            if (keySource != null) {
                val size = keySource.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    val key = keySource[index]
                    val value = try {
                        var method = lookup.getCached(-149310921)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = lookup.load(((if (maxVolume > 0.0f) 1
                                    else if (maxVolume == 0.0f) 0 else -1) + 28520).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 4944,
                                    TextUtils.indexOf("", '0', 0) + 14, -447711579, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                keySource = mapped
            }
            // keyTableInts receives the second mapped copy of keyTable, keyCount entries long.
            System.arraycopy(keySource, 0x0,
                    keyTableInts, 0x0, keyCount)

            cipherKey.position = 0

            while (cipherKey.position < data.size) {
                // Each int is split into high and low 16-bit chars. For example, 0x12345678 gives
                // 0x1234 and 0x5678, which the next lines rejoin into the two halves.
                encryptedKeyBytes[0] = (data[cipherKey.position] shr 16).toChar()
                encryptedKeyBytes[1] = data[cipherKey.position].toChar()
                encryptedKeyBytes[2] = (data[cipherKey.position + 1] shr 16).toChar()
                encryptedKeyBytes[3] = data[cipherKey.position + 1].toChar()
                cipherKey.shuffleDepth = (encryptedKeyBytes[0].code shl 16) + encryptedKeyBytes[1].code
                cipherKey.shuffleEnd = (encryptedKeyBytes[2].code shl 16) + encryptedKeyBytes[3].code

                // expandKey is called on the round keys before the rounds and again after the
                // block is written.
                BlockState.expandKey(keyTableInts)

                for (round in 0 until 16) {
                    // In each of the 16 rounds, the left half is combined with that round's key,
                    // passed through BlockState.mix and then through the method under id
                    // -1558170556; the halves are then swapped.
                    cipherKey.shuffleDepth = cipherKey.shuffleDepth xor keyTableInts[round]
                    val protectKeyInt = BlockState.mix(cipherKey.shuffleDepth)
                    val roundResult = try {
                        var method = lookup.getCached(-1558170556)
                        if (method == null) {
                            method = lookup.load((Color.green(0)
                                    + 28521).toChar(), (ViewConfiguration.getLongPressTimeout() shr 16) + 4943,
                                    Color.alpha(0) + 13, -1318457130, false, "",
                                    arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, cipherKey, protectKeyInt, cipherKey, cipherKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipherKey.shuffleDepth = cipherKey.shuffleEnd
                    cipherKey.shuffleEnd = roundResult
                }

                // Undoes the last round's swap and then applies round keys 16 and 17, so
                // keyTableInts needs at least 18 entries for any block.
                val storeDepth = cipherKey.shuffleDepth
                cipherKey.shuffleDepth = cipherKey.shuffleEnd
                cipherKey.shuffleEnd = storeDepth
                cipherKey.shuffleEnd = cipherKey.shuffleEnd xor keyTableInts[16]
                cipherKey.shuffleDepth = cipherKey.shuffleDepth xor keyTableInts[17]
                // ushr differs from shr here only in the high bits, which toChar drops.
                encryptedKeyBytes[0] = (cipherKey.shuffleDepth ushr 16).toChar()
                encryptedKeyBytes[1] = cipherKey.shuffleDepth.toChar()
                encryptedKeyBytes[2] = (cipherKey.shuffleEnd ushr 16).toChar()
                encryptedKeyBytes[3] = cipherKey.shuffleEnd.toChar()

                BlockState.expandKey(keyTableInts)
                // Writes the four result chars at indexes position*2 through position*2+3.
                stringBuilder[cipherKey.position * 2] = encryptedKeyBytes[0]
                stringBuilder[cipherKey.position * 2 + 1] = encryptedKeyBytes[1]
                stringBuilder[cipherKey.position * 2 + 2] = encryptedKeyBytes[2]
                stringBuilder[cipherKey.position * 2 + 3] = encryptedKeyBytes[3]

                // Advances the block position
                try {
                    // The loop ends only when this call moves cipherKey.position to data.size or
                    // beyond.
                    var method = lookup.getCached(2004805849)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val firstArg = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58932).toChar()
                        val secondArg = 3584 - TextUtils.lastIndexOf("", '0')
                        val thirdArg = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9
                        val base: Byte = 0
                        // With base 0, offset is -1 and the count passed to decodeName is 0.
                        val offset = (base - 1).toByte()
                        method = lookup.load(firstArg, secondArg, thirdArg, 1698114635, false,
                                decodeName(base, offset, (offset + 1).toByte().toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cipherKey, cipherKey)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars of the buffer form the result.
            return String(stringBuilder, 0, length)
        }

        /**
         * Builds 1 - 2*count bytes. The first byte comes from base, and each later byte adds the
         * next encodedBytes21 entry, starting at index offset + 5.
         */
        private fun decodeName(base: Byte, offset: Byte, count: Int): kotlin.String {
            val bytes = encodedBytes21
            var index = offset + 4
            var value = 121 - base * 3
            val size = 1 - count * 2
            val result = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // With count 0 the size is 1, so the single byte is returned before the table is
                // read.
                if (next == size) {
                    // This String constructor uses the given value, 0, as the high byte of every
                    // char, so each char takes one byte as its low 8 bits.
                    return java.lang.String(result, 0).toString()
                }
                index++
                value += bytes[index]
                position = next
            }
        }
    }


}
