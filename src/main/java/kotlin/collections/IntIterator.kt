/*
 * Serves as the base for Int iterators: subclasses supply nextInt, and next and nextBoxed both
 * return its value while stepping shared static counters. In nextBoxed the parity of the counter
 * sum decides whether the value is returned. remove calls decodeString with an offset taken from
 * the sign of AudioTrack.getMinVolume, then throws UnsupportedOperationException carrying the
 * result. decodeString expands its input with DecodeState.expand, rewrites every char from index 4
 * on through one reflectively resolved helper, and advances its state through a second one.
 */
package kotlin.collections

import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import decoder.DecodeState
import decoder.MethodCache

public abstract class IntIterator : Iterator<Int> {
    private companion object {
        /**
         * decodeName subtracts bytes of this table from its running value.
         */
        private val decodeTable = byteArrayOf()
        private val cipherKey = 206

        // Counters stepped by decodeString()
        private var stateCounterA = 0
        private var stateCounterB = 1

        // Counters stepped by next() and nextBoxed(); their parity picks the branch in nextBoxed()
        private var flagA = 0
        private var flagB = 1

        /**
         * Passed to DecodeState.expand after xoring with a fixed constant, and passed unchanged to
         * the per-char helper.
         */
        private val longKey = 333344921272396553L

        // Expands the input, mixes every char after the first four through reflectively resolved helpers
        // and stores the text in result[0]
        private fun decodeString(input: CharArray, offset: Int, result: Array<Any?>) {
            val state = DecodeState()
            val chars = DecodeState.expand(longKey xor 0x8adcf6a32406767L, input, offset)
            // Starting at 4 keeps the first four chars as a fixed key; they are never rewritten
            // and are dropped from the result.
            state.position = 4
            val step = stateCounterA + 65
            stateCounterB = step % 128
            while (state.position < chars.size) {
                val innerStep = stateCounterA + 15
                stateCounterB = innerStep % 128
                // offset counts from the first rewritten char, so position 4 gets offset 0 and
                // position 9 gets offset 5.
                state.offset = state.position - 4
                val position = state.position
                // position % 4 reads only indices 0 to 3, which the loop never writes, so each
                // char is xored with an unchanged key char.
                val mixedChar = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = longKey
                val decoded: Char
                try {
                    // Cached by id; on a miss, a positive elapsedRealtime makes the resolver's
                    // third argument 19 - 1 = 18.
                    var charMethod = MethodCache.lookup(34959550)
                    if (charMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val nameSeed: Byte = 0
                        val nameShift = nameSeed
                        charMethod = MethodCache.resolve(
                            (33042 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            View.combineMeasuredStates(0, 0) + 3672,
                            19 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            274510892, false,
                            decodeName(nameSeed.toInt(), nameShift, nameShift.toInt()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    decoded = (charMethod as Method).invoke(null, mixedChar, offsetValue, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from reflection so the helper's own
                    // exception reaches the caller.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var advanceMethod = MethodCache.lookup(-568788433)
                    if (advanceMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val nameSeed: Byte = 0
                        val nameShift = (nameSeed + 1).toByte()
                        advanceMethod = MethodCache.resolve(
                            (KeyEvent.normalizeMetaState(0) + 41334).toChar(),
                            3107 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
                            44 - ExpandableListView.getPackedPositionChild(0L),
                            -867090755, false,
                            decodeName(nameSeed.toInt(), nameShift, (nameShift - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopStep = stateCounterB + 105
                stateCounterA = loopStep % 128
            }
            // Skips the four key chars, so the text has chars.size - 4 chars.
            result[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a short name by subtracting table bytes from a start value
        private fun decodeName(start: Int, shift: Byte, tableStart: Int): String {
            // Example from the charMethod lookup: start 0, shift 0 and tableStart 0 give value
            // 113, a one-byte array and last 0, so byte 113 is written and returned without
            // reading the table.
            var tableIndex = 4 - tableStart * 2
            val doubled = start * 2
            val table = decodeTable
            var value = 113 - shift
            // The array holds 1 - 2 * start bytes, so start must be 0 or negative; start -1 gives
            // three bytes.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written = -1
            if (table == null) {
                value = tableIndex + -last
                tableIndex++
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    // Each byte becomes the char of the same unsigned value
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Subtracts the next signed table byte; each stored byte keeps only its low 8
                // bits.
                value += -table[tableIndex]
                tableIndex++
            }
        }
    }

    override fun next(): Int {
        // The counters here do not affect the result; next always returns the value from nextInt.
        val step = flagA + 77
        flagB = step % 128
        val value = nextInt()
        val nextStep = flagA + 43
        flagB = nextStep % 128
        return value
    }

    abstract fun nextInt(): Int

    fun nextBoxed(): Int {
        // flagA gets step % 128, but the check below uses the unreduced step, which has the same
        // parity; flagB 1 gives step 98, even, so the value is returned.
        val step = flagB + 97
        flagA = step % 128
        val value = nextInt()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    open fun remove() {
        val minVolume = AudioTrack.getMinVolume()
        // Sign of the minimum volume, so offset is -1, 0 or 1 when handed to decodeString.
        val offset = if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1
        val result = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), offset, result)
        val message = (result[0] as String).intern()
        throw UnsupportedOperationException(message)
    }
}
