/*
 * Wraps an iterator so each element comes back paired with its zero-based position as an
 * IndexedValue. hasNext asks the wrapped iterator, and next goes through nextIndexed, which takes
 * the running index, increments it, rejects a negative value and only then pulls the element.
 * Companion counters are static, so every instance steps the same ones, and their parity picks the
 * branches in next. remove gets its exception message from decodeString, which resolves helper
 * methods through MethodCache by reflection and rewrites copies of three char tables; decodeName
 * builds some of the names handed to the resolver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import decoder.MethodCache
import decoder.MixState

class IndexingIterator<T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    /**
     * Index for the next element; after Int.MAX_VALUE elements the increment wraps to a negative
     * value, which nextIndexed reports through throwIndexOverflow.
     */
    private var index = 0

    private companion object {
        private const val KEY_MASK = -0x7c7a557380ecc4c8L // 0x8385aa8c7f133b38 as a signed long

        private val decodeTable = byteArrayOf()
        /**
         * Only its low bit is read, in the mixMethod lookup, where 175 and 1 gives nameSeed 1 and
         * nameShift 0.
         */
        private val xorKey = 175

        // Counters stepped by decodeString()
        private var stateCounterA = 0
        private var stateCounterB = 1

        // Counters stepped by next() and hasNext(); their parity picks the branches there
        private var indexStateA = 0
        private var indexStateB = 1

        /**
         * keyLong, keyInt and keyChar are each xored with KEY_MASK before decodeString folds them
         * into every output char.
         */
        private val keyLong = -8969575562434364616L
        private val keyInt = 2131966776
        private val keyChar = '\u8fc7'

        // Mixes the three tables char by char through reflectively resolved helpers and stores the text in result[0]
        private fun decodeString(table: CharArray, encrypted: CharArray, seed: CharArray, seedMask: Char, tableShift: Int, result: Array<Any?>) {
            val state = MixState()
            val seedLength = seed.size
            val seedChars = CharArray(seedLength)
            val tableLength = table.size
            val tableChars = CharArray(tableLength)
            // Works on copies, so the caller's arrays stay unchanged while the loop overwrites
            // tableChars and seedChars.
            System.arraycopy(seed, 0, seedChars, 0, seedLength)
            System.arraycopy(table, 0, tableChars, 0, tableLength)
            seedChars[0] = (seedChars[0].code xor seedMask.code).toChar()
            tableChars[2] = (tableChars[2].code + tableShift).toChar()
            val encryptedLength = encrypted.size
            val newChars = CharArray(encryptedLength)
            state.position = 0
            val step = stateCounterB + 105
            stateCounterA = step % 128
            // Produces one output char per encrypted char; state.position is both the loop counter
            // and the index into encrypted and newChars.
            while (state.position < encryptedLength) {
                val readIndex: Int
                val writeIndex: Int
                try {
                    // Resolved methods are cached under a fixed id, so the resolver runs only on a
                    // miss; with elapsedRealtime positive its third argument is 25 - 1 = 24.
                    var readMethod = MethodCache.lookup(26177191)
                    if (readMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        readMethod = MethodCache.resolve(
                            (3569 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            1230 - View.getDefaultSize(0, 0),
                            25 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            331786805, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // readIndex selects the tableChars entry fed to stepMethod and mixMethod in
                    // this iteration.
                    readIndex = (readMethod as Method).invoke(null, state) as Int
                    var writeMethod = MethodCache.lookup(-943171047)
                    if (writeMethod == null) {
                        val nameSeed: Byte = 0
                        val nameShift = nameSeed
                        writeMethod = MethodCache.resolve(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            2908 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11,
                            -712925557, false,
                            decodeName(nameSeed.toShort(), nameShift.toShort(), nameShift.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // writeIndex is the slot in both tableChars and seedChars that this iteration
                    // overwrites.
                    writeIndex = (writeMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // position % 4 cycles over the first four seed chars: positions 0, 4 and 8 all
                // read seedChars[0].
                val seedProduct = seedChars[state.position % 4].code * 32718
                val tableChar = tableChars[readIndex]
                try {
                    // The return value is dropped; the call matters only for its effect on state,
                    // the one mutable argument.
                    var stepMethod = MethodCache.lookup(-283586042)
                    if (stepMethod == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        stepMethod = MethodCache.resolve(
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 62714).toChar(),
                            TextUtils.indexOf("", '0') + 717,
                            73 - (ViewConfiguration.getTapTimeout() shr 16),
                            -45017452, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, seedProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // mixChar reads the same tableChars[readIndex] as tableChar above, since no table
                // write happens in between.
                val mixProduct = seedChars[writeIndex].code * 32718
                val mixChar = tableChars[readIndex]
                val mixed: Char
                try {
                    var mixMethod = MethodCache.lookup(1975770237)
                    if (mixMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val nameSeed = (xorKey and 1).toByte()
                        val nameShift = (nameSeed - 1).toByte()
                        mixMethod = MethodCache.resolve(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 2233,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 10,
                            1737103599, false,
                            decodeName(nameSeed.toShort(), nameShift.toShort(), nameShift.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    mixed = (mixMethod as Method).invoke(null, mixProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the tables means later positions mix against values changed by
                // earlier ones, so the output depends on processing order.
                tableChars[writeIndex] = mixed
                seedChars[writeIndex] = state.current
                val position = state.position
                val encryptedChar = encrypted[state.position]
                // seedChars[writeIndex] now holds state.current; the final toInt().toChar() keeps
                // only the low 16 bits of the combined xor.
                newChars[position] = (seedChars[writeIndex].code.toLong()
                        xor encryptedChar.code.toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
                val loopStep = stateCounterA + 121
                stateCounterB = loopStep % 128
            }
            // The text goes out through result[0] because the method returns nothing.
            result[0] = String(newChars)
        }

        // Builds a short name by summing table bytes onto a start value
        private fun decodeName(start: Short, tableStart: Short, length: Int): String {
            val table = decodeTable
            // Example from the writeMethod lookup: start 0, tableStart 0 and length 0 give value
            // 65, size 1 and tableIndex 4, so one byte 65 is written and the method returns before
            // reading the table.
            var value = start * 4 + 65
            val size = length * 2 + 1
            var tableIndex = 4 - tableStart * 2
            val bytes = ByteArray(size)
            var written = 0
            if (table == null) {
                value += size
                tableIndex++
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // Each byte becomes the char of the same unsigned value
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Adds the next signed table byte to the running value; each stored byte keeps
                // only its low 8 bits.
                value += table[tableIndex]
                tableIndex++
                written = next
            }
        }
    }

    override fun next(): IndexedValue<T> {
        // indexStateA changes only in hasNext and on overflow in nextIndexed; with indexStateA 0,
        // step is 47, odd, so the else branch runs.
        val step = indexStateA + 47
        indexStateB = step % 128
        val value: IndexedValue<T>
        if (step % 2 == 0) {
            value = nextIndexed()
            35 / 0
        } else {
            value = nextIndexed()
        }
        // With indexStateA 0, nextStep is 19, odd, so the value is returned.
        val nextStep = indexStateA + 19
        indexStateB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun hasNext(): Boolean {
        // Starting from indexStateA 0, indexStateB becomes 77 and indexStateA becomes 94; since 77
        // + 17 = 94 is even, indexStateA keeps its parity across calls.
        val step = indexStateA + 77
        indexStateB = step % 128
        val hasNext = iterator.hasNext()
        val nextStep = indexStateB + 17
        indexStateA = nextStep % 128
        return hasNext
    }

    private fun nextIndexed(): IndexedValue<T> {
        val index = this.index
        // The index advances before the check, so an overflowing call still moves it, but
        // iterator.next is not called and no element is consumed.
        this.index = index + 1
        if (index < 0) {
            val overflowStep = indexStateB + 1
            indexStateA = overflowStep % 128
            throwIndexOverflow()
        }
        val value = IndexedValue(index, iterator.next())
        val step = indexStateA + 111
        indexStateB = step % 128
        return value
    }

    fun remove() {
        // seedMask and tableShift come from platform calls; Color.red(0) is 0, so tableShift is
        // 1371551599.
        val seedMask = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
        val tableShift = 1371551599 - Color.red(0)
        val result = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), charArrayOf(), charArrayOf(), seedMask, tableShift, result)
        // Ends by throwing UnsupportedOperationException carrying the interned text decodeString
        // left in result[0].
        val message = (result[0] as String).intern()
        throw UnsupportedOperationException(message)
    }
}
