/*
 * Adapts Iterator<Double> so that next() returns the primitive value produced by the abstract
 * nextDouble(), while remove() always throws UnsupportedOperationException with a message built at
 * run time. The companion's private function a turns a character array into that message. It maps
 * a character table and a grid size through methods obtained by reflection, then rewrites the
 * input two characters at a time using row and column positions in that table. Finally it XORs
 * every character with 0x359a. `$$c` builds the short strings passed along when those methods are
 * obtained.
 */
package kotlin.collections

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Iterator
import support.onItemLoaded
import support.stop

public abstract class DoubleIterator : Iterator<Double> {

        /**
         * Delegates to nextDouble(). With bitmapToByteArray at its initial 1, step is 60 and
         * nextStep is 100, so the even check passes and the value is returned unchanged.
         */
        public final override fun next(): Double {
            val zero = 2 % 2
            val step = bitmapToByteArray + 59
            deleteDirectoryFromInternalStoragedefault = step % 128
            val parity = step % 2
            val value = nextDouble()
            val nextStep = bitmapToByteArray + 99
            deleteDirectoryFromInternalStoragedefault = nextStep % 128
            if (nextStep % 2 != 0) {
                val fault = 4 / 0
            }
            return value
        }

        /**
         * Never removes anything: it asks a to build the exception text into result[0] and always
         * throws UnsupportedOperationException with the interned text.
         */
        public override fun remove() {
            val zero = 2 % 2
            val length = 51 - Drawable.resolveOpacity(0, 0)
            val key = (90 - TextUtils.lastIndexOf("", '0')).toByte()
            val encoded = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            a(length, key, encoded, result)
            // a stores a String in result[0], so this cast holds whenever a returns normally.
            val message = (result[0] as String).intern()
            throw UnsupportedOperationException(message)
        }

        /** Returns the next element in the iteration. */
        public abstract fun nextDouble(): Double

    companion object {
        private val `$$a`: ByteArray? = byteArrayOf()
        private val `$$b`: Int = 41
        /**
         * `$10` and `$11` are counters that a updates as step % 128, keeping them in 0..127; the
         * parity of each step picks the pair-handling branch in a.
         */
        private var `$10`: Int = 0
        private var `$11`: Int = 1
        /**
         * Written by next() as step % 128, so it stays in 0..127; it is not read in this file.
         */
        private var deleteDirectoryFromInternalStoragedefault: Int = 0
        /**
         * Only read in this file, so next() always sees its initial value 1.
         */
        private var bitmapToByteArray: Int = 1
        /**
         * Character table that a maps entry by entry into the lookup grid; a null value skips that
         * mapping.
         */
        private var `b$s47$0`: CharArray? = charArrayOf()
        /**
         * Mapped by a through the same reflective method to give the grid size.
         */
        private var `c$s48$0`: Char = '\u3d43'

        // Decodes the pairs of `encoded` through the character table into result[0].
        private fun a(length: Int, key: Byte, encoded: CharArray, result: Array<Any?>) {
            val zero = 2 % 2
            // state holds the pair cursor, the two current characters and their row and column
            // positions, and is shared with the reflective helpers.
            val state = stop()
            var table = `b$s47$0`
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var position = 0
                // Fills a new array instead of changing `b$s47$0`, so the field keeps its stored
                // form across calls.
                while (position < size) {
                    val symbol = table[position]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(symbol.code)
                        // Looks up a Method by numeric id; when none is returned, one is obtained
                        // from deleteImagesFromInternalStoragedefault with the derived seed,
                        // offset and count and a single Int parameter type.
                        var method = onItemLoaded.bitmapToByteArray(84408676)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val seed = (64331
                                    - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                            val offset = 3446 - TextUtils.indexOf("", '0')
                            val count = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26
                            val countByte: Byte = 0
                            val offsetByte: Byte = countByte
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, count, 391003638, false,
                                    `$$c`(countByte.toShort(), offsetByte, (offsetByte + 1).toByte()), arrayOf<Class<*>>(Int::class.java))
                        }
                        // Static call: the receiver is null, and the result is cast to Char.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so an exception raised inside the
                        // invoked method, which reflection wraps in InvocationTargetException,
                        // reaches the caller as itself.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = charValue
                    position++
                    val step = `$11` + 59
                    `$10` = step % 128
                    if (step % 2 != 0) {
                        val remainder = 4 % 5
                    }
                }
                table = decodedTable
            }
            val symbol = `c$s48$0`
            val gridSize: Int
            try {
                val args = arrayOf<Any?>(symbol.code)
                var method = onItemLoaded.bitmapToByteArray(84408676)
                if (method == null) {
                    val seed = (64330 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val offset = 3447 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val count = 26 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val countByte: Byte = 0
                    val offsetByte: Byte = countByte
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, count, 391003638, false,
                            `$$c`(countByte.toShort(), offsetByte, (offsetByte + 1).toByte()), arrayOf<Class<*>>(Int::class.java))
                }
                // Uses the same id and parameter type as the table mapping; the returned Char's
                // code becomes the grid width, the number of columns per row used in every index
                // computation below.
                gridSize = ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val out = CharArray(length)
            val pairLength: Int
            // An odd length leaves one character without a partner, so it is only shifted down by
            // key. For example, length 7 gives pairLength 6, and out[6] = encoded[6] - key.
            if (length % 2 != 0) {
                pairLength = length - 1
                out[pairLength] = (encoded[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            // Pairs are processed at index 0, 2, 4 and so on up to pairLength - 2; a length of 0
            // or 1 never enters the loop.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    val step = `$10` + 119
                    `$11` = step % 128
                    run pair@{
                        // The parity of step chooses where the second character comes from:
                        // encoded[0] when even, encoded[index + 1] when odd.
                        if (step % 2 == 0) {
                            state.first = encoded[state.index]
                            val current = state.index
                            state.second = encoded[0]
                            // Equal characters are each shifted down by key instead, and
                            // return@pair skips the grid lookup.
                            if (state.first == state.second) {
                                out[state.index] = (state.first.code - key).toChar()
                                out[state.index + 1] = (state.second.code - key).toChar()
                                return@pair
                            }
                        } else {
                            state.first = encoded[state.index]
                            state.second = encoded[state.index + 1]
                            if (state.first == state.second) {
                                out[state.index] = (state.first.code - key).toChar()
                                out[state.index + 1] = (state.second.code - key).toChar()
                                return@pair
                            }
                        }
                        val column: Int
                        try {
                            // Thirteen arguments are passed positionally in the order of the
                            // parameter-type array below; the Int slots carry gridSize and the
                            // rest carry state, and the Int result is compared with
                            // state.secondColumn.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = gridSize
                            args[10] = state
                            args[9] = state
                            args[8] = gridSize
                            args[7] = state
                            args[6] = state
                            args[5] = gridSize
                            args[4] = state
                            args[3] = state
                            args[2] = gridSize
                            args[1] = state
                            args[0] = state
                            var method = onItemLoaded.bitmapToByteArray(-695835334)
                            if (method == null) {
                                val seed = ExpandableListView.getPackedPositionGroup(0L).toChar()
                                val offset = -16774471 - Color.rgb(0, 0, 0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val count = 68 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                val countByte: Byte = 0
                                val offsetByte: Byte = countByte
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, count, -993025624,
                                        false, `$$c`(countByte.toShort(), offsetByte, offsetByte),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                                Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                                Any::class.java, Any::class.java, Int::class.java, Any::class.java))
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases follow from the positions held in state: matching column,
                        // matching row, or neither.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                // Eleven arguments match the eleven types below; the Int returned
                                // is used as the table index for the first output character.
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = gridSize
                                args[8] = state
                                args[7] = gridSize
                                args[6] = gridSize
                                args[5] = state
                                args[4] = state
                                args[3] = gridSize
                                args[2] = gridSize
                                args[1] = state
                                args[0] = state
                                var method = onItemLoaded.bitmapToByteArray(1183072190)
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((ViewConfiguration.getWindowTouchSlop()
                                            shr 8).toChar(), 642 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 74, 1422785324, false,
                                            "",
                                            arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                                    Int::class.java, Any::class.java))
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with gridSize 5, row 2 column 3 gives 2 * 5 + 3 =
                            // 13.
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            out[state.index] = table!![firstIndex]
                            out[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, both columns move one to the left with wrap-around;
                            // adding gridSize - 1 instead of subtracting 1 keeps the value
                            // non-negative. For example, gridSize 5 and column 0 give (0 + 4) % 5
                            // = 4.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            out[state.index] = table!![firstIndex]
                            out[state.index + 1] = table!![secondIndex]
                        } else {
                            // With different rows and columns, each character takes the cell in
                            // its own row and the other character's column. For example, (1,4) and
                            // (3,0) with gridSize 5 give indices 1*5+0 = 5 and 3*5+4 = 19.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            out[state.index] = table!![firstIndex]
                            out[state.index + 1] = table!![secondIndex]
                        }
                    }
                    // Advances by a whole pair in every branch, including after the early
                    // return@pair.
                    state.index += 2
                }
            }
            val step = `$10` + 79
            `$11` = step % 128
            val parity = step % 2
            // Applies to all length characters, including the odd trailing one.
            for (position in 0 until length) {
                out[position] = (out[position].code xor 0x359a).toChar()
            }
            // The result leaves through the array slot rather than a return value.
            result[0] = String(out)
        }

        /**
         * Builds count * 2 + 1 bytes. The first is 116 - seed, and each later byte adds the next
         * entry of `$$a`, starting at position 4 - offset * 4. With count 0, as in every call
         * here, only the first byte is written and the table is never read.
         */
        private fun `$$c`(count: Short, offset: Byte, seed: Byte): String {
            val table = `$$a`
            val length = count * 2 + 1
            var current = 116 - seed
            var position = 4 - offset * 4
            val out = ByteArray(length)
            var index: Int
            if (table == null) {
                position++
                current += length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                out[index] = current.toByte()
                if (next == length) {
                    // The String(bytes, hibyte) constructor puts hibyte 0 in the high 8 bits, so
                    // each char is the byte's unsigned value.
                    return java.lang.String(out, 0).toString()
                }
                val delta = table!![position]
                position++
                current += delta
                index = next
            }
        }

    }

}
