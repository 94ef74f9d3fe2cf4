/*
 * Returns the sensor system service from the Context, looking it up by a name that decodeString
 * builds at call time. invoke picks one of two argument sets from the parity of a shared counter,
 * then passes the decoded, interned name to getSystemService. decodeString maps its character
 * table and grid width through a reflected Method. It then decodes the input two characters at a
 * time by row and column on that grid, and finally XORs every character with a constant. The
 * toggles, counters and table are static companion state shared by all instances.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.onItemLoaded
import decoder.stop
import java.lang.reflect.Method

/**
 * Usable as a plain function: a null from getSystemService comes back as null, while a non-null
 * service of another type throws ClassCastException at the cast.
 */
class SensorManagerProvider2(val context: Context): () -> SensorManager? {
    override fun invoke(): SensorManager? {
        val i = 2 % 2
        // directoryToggle + 109 sets imagesToggle modulo 128, and the parity of that sum picks the
        // argument set.
        val counter = directoryToggle + 109
        imagesToggle = counter % 128
        return if (counter % 2 == 0) {
            val length = 84 - ExpandableListView.getPackedPositionChild(0L)
            val seed = (android.os.Process.getGidForName("") * 92).toByte()
            val encoded = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeString(
                length,
                seed,
                encoded,
                result
            )
            context.getSystemService((result[0] as String).intern()) as SensorManager?
        } else {
            // getPackedPositionChild(0L) is -1 because 0 packs a group position, so charCount here
            // is 6, an even count the pair loop handles completely.
            val length = ExpandableListView.getPackedPositionChild(0L) + 7
            val seed = (android.os.Process.getGidForName("") + 104).toByte()
            val encoded = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeString(
                length,
                seed,
                encoded,
                result
            )
            // intern returns the canonical instance of the decoded name before it is used as the
            // service key.
            context.getSystemService((result[0] as String).intern()) as SensorManager?
        }
    }

    private companion object {
        private val emptyBytes = byteArrayOf()

        private const val keyMask = 51

        /**
         * Shared by every instance; invoke writes imagesToggle from directoryToggle, and no code
         * here writes directoryToggle.
         */
        private var imagesToggle = 1

        private var directoryToggle: Int = 0

        /**
         * Mapped through the same reflected Method as the table; the code of the result is the
         * grid width used in all row and column arithmetic.
         */
        private var extraChar: Char = '\u3D45'

        private var counterA: Int = 0

        private var counterB: Int = 1

        /**
         * Character table for the grid, read row by row; each call maps a fresh copy and never
         * writes back here, and a null table skips the mapping.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes pairs of characters through a square substitution table, then unmasks each character.
        @JvmStatic
        private fun decodeString(
            charCount: Int,
            keySeed: Byte,
            chars: CharArray, res: Array<Any?>
        ) {
            try {
                val i = 2 % 2
                // state holds the pair position in index, the two current characters and their row
                // and column fields, and it is passed to the reflected helpers below.
                val state = stop()
                var alphabet = encodedChars
                if (alphabet != null) {
                    val length = alphabet.size
                    val decoded = CharArray(length)
                    val step = counterA + 7
                    counterB = step % 128
                    // Each table character is replaced by the Method's result for its code, so
                    // decoded keeps the table's order and length.
                    for (index in 0 until length) {
                        val innerStep = counterA + 115
                        counterB = innerStep % 128
                        val encoded = alphabet[index]
                        val plain = try {
                            // The table and extraChar both use id 84408676, so they go through the
                            // same Method.
                            var method = onItemLoaded.bitmapToByteArray(84408676)
                            if (method == null) {
                                val key = (64330 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                // The sign of uptimeMillis is added to 3446, so any positive
                                // uptime gives 3447.
                                val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 3446
                                val nameLength = 26 - (ViewConfiguration.getTouchSlop() shr 8)
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    key, offset, nameLength, 391003638, false,
                                    decodeLookupString(0, 0, 1), arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, encoded.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = plain
                    }
                    alphabet = decoded
                }

                val widthChar = extraChar
                val gridWidth = try {
                    var method = onItemLoaded.bitmapToByteArray(84408676)
                    if (method == null) {
                        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val key = (64331 - (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1)).toChar()
                        val offset = TextUtils.indexOf("", '0', 0, 0) + 3448
                        val nameLength = 26 - KeyEvent.getDeadChar(0, 0)
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            key, offset, nameLength, 391003638, false,
                            decodeLookupString(0, 0, 1), arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, widthChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // result always has charCount slots, which is the length of the final name.
                val result = CharArray(charCount)
                val limit: Int
                if (charCount % 2 != 0) {
                    val step = counterA + 121
                    counterB = step % 128
                    if (step % 2 == 0) {
                        limit = charCount + 63
                        result[limit] = (chars[limit].code / keySeed).toChar()
                    } else {
                        // With an odd charCount the last character is decoded alone by subtracting
                        // keySeed, and limit = charCount - 1 keeps the pair loop on whole pairs;
                        // e.g. 7 gives limit 6, pairs at 0, 2 and 4, and index 6 alone.
                        limit = charCount - 1
                        result[limit] = (chars[limit].code - keySeed).toChar()
                    }
                } else {
                    // An even count leaves every character to the pair loop.
                    limit = charCount
                }
                // A limit of 0, from charCount 0 or 1, skips the pair loop and leaves only the
                // final XOR.
                if (limit > 1) {
                    state.index = 0
                    while (state.index < limit) {
                        state.firstChar = chars[state.index]
                        state.secondChar = chars[state.index + 1]
                        if (state.firstChar == state.secondChar) {
                            val step = counterA + 111
                            counterB = step % 128
                            if (step % 2 == 0) {
                                result[state.index] = (state.firstChar.code % keySeed).toChar()
                                result[state.index / 0] = (state.secondChar.code shr keySeed.toInt()).toChar()
                            } else {
                                // An equal pair skips the grid, and each character has keySeed
                                // subtracted; e.g. keySeed 3 turns codes 0x41 0x41 into 0x3E 0x3E.
                                result[state.index] = (state.firstChar.code - keySeed).toChar()
                                result[state.index + 1] = (state.secondChar.code - keySeed).toChar()
                            }
                        } else {
                            // The Method receives state and gridWidth and returns a column; this
                            // method does not set the row and column fields of state that are read
                            // below.
                            val column = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridWidth.code, state, state, gridWidth.code, state,
                                    state, gridWidth.code, state, state, gridWidth.code, state
                                )
                                var method = onItemLoaded.bitmapToByteArray(-695835334)
                                if (method == null) {
                                    val key = Drawable.resolveOpacity(0, 0).toChar()
                                    val offset = View.getDefaultSize(0, 0) + 2745
                                    val nameLength = 67 - TextUtils.indexOf("", "")
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        key, offset, nameLength, -993025624, false,
                                        decodeLookupString(0, 0, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                            Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (column == state.secondColumn) {
                                val step = counterB + 63
                                counterA = step % 128
                                // Same column: the first index comes from another reflected
                                // Method, and the second is row-major; e.g. with width 5, row 2,
                                // column 3 the index is 13.
                                val firstIndex = try {
                                    val args = arrayOf<Any?>(
                                        state, state, gridWidth.code, gridWidth.code, state, state,
                                        gridWidth.code, gridWidth.code, state, gridWidth.code, state
                                    )
                                    var method = onItemLoaded.bitmapToByteArray(1183072190)
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                            (android.os.Process.myTid() shr 22) + 642,
                                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 74, 1422785324, false,
                                            "",
                                            arrayOf<Class<*>>(
                                                Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                                Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                                Integer.TYPE, Any::class.java
                                            )
                                        )
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                                // alphabet is the mapped table from above, and both indices must
                                // fall inside it.
                                result[state.index] = alphabet!![firstIndex]
                                result[state.index + 1] = alphabet!![secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                val step = counterA + 25
                                counterB = step % 128
                                // Same row: each column moves one step left with wraparound, (c +
                                // width - 1) % width, so column 0 of a width-5 grid becomes 4.
                                state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                                state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                                val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                                val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                                result[state.index] = alphabet!![firstIndex]
                                result[state.index + 1] = alphabet!![secondIndex]
                            } else {
                                // Otherwise each character keeps its own row and takes the other's
                                // column; e.g. with width 5, first at row 1 column 0 and second at
                                // row 3 column 2 give indices 7 and 15.
                                val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                                val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                                result[state.index] = alphabet!![firstIndex]
                                result[state.index + 1] = alphabet!![secondIndex]
                            }
                        }
                        // Advances by a whole pair; limit is even on both paths above, so index +
                        // 1 stays below limit.
                        state.index += 2
                    }
                }
                for (position in 0 until charCount) {
                    // The XOR covers every position, including a lone odd character and equal
                    // pairs, and runs after the grid step.
                    result[position] = (result[position].code xor 0x359a).toChar()
                }
                // All charCount characters become the name, with no trimming.
                res[0] = String(result)
            }
            catch (th: Throwable) {
                throw rethrow(th)
            }
        }

        /**
         * Builds 1 - 4 * sizeSeed bytes, the first taken from valueSeed; with sizeSeed 0 the array
         * holds one byte and the loop returns on its first pass, before bytes is indexed.
         */
        private fun decodeLookupString(sizeSeed: Short, offsetSeed: Int, valueSeed: Int): String {
            var offset = 3 - offsetSeed * 3
            val bytes: ByteArray? = emptyBytes
            var value = 116 - valueSeed
            val size = 1 - sizeSeed * 4
            val out = ByteArray(size)
            var pos = 0
            if (bytes == null) {
                value += size
            }
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                offset++
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char with a zero high byte and uses no charset.
                    return java.lang.String(out, 0).toString()
                }
                value += bytes!![offset]
                pos = next
            }
        }


        /**
         * Always throws th, so throw rethrow(th) passes any Throwable through unchanged while the
         * declared RuntimeException return type satisfies the compiler.
         */
        private fun rethrow(th: Throwable): RuntimeException {
            throw th
        }
    }
}
