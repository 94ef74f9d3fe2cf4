/*
 * Looks up an ActivityManager system service whose name is built at runtime by decodeString
 * instead of being written as a literal. decodeString first maps each char of the companion's
 * alphabet through a method that MethodCache finds by id, and gets a key char from alphabetKey the
 * same way. It then decodes the input two chars at a time against that table, and finally XORs
 * every char with 0x359a. Row, column and index values for each pair live in a PairCipherState
 * that the reflective helpers also receive. The companion counters are shared state that each call
 * advances modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import cipher.MethodCache
import cipher.PairCipherState
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The Context is kept for the object's lifetime and is used only for getSystemService.
 */
class ActivityManagerProvider(@JvmField val context: Context) : () -> ActivityManager? {

    override fun invoke(): ActivityManager? {
        // Worked example: with invokeCounterNext 1, step is 66, so invokeCounter becomes 2.
        val step = invokeCounterNext + 65
        invokeCounter = step % 128
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val out = arrayOfNulls<Any>(1)
        // elapsedRealtimeNanos is positive on a running device, so its sign is 1 and the length is
        // 8. Color.blue(0) is 0, so the offset is 17.
        decodeString(9 - elapsedRealtimeNanos.sign, (Color.blue(0) + 17).toByte(), charArrayOf(), out)
        // getSystemService returns null for a name it does not know, and the cast to
        // ActivityManager? passes that null through. A service of another type would throw
        // ClassCastException.
        val activityManager = context.getSystemService((out[0] as String).intern()) as ActivityManager?
        val nextStep = invokeCounter + 27
        invokeCounterNext = nextStep % 128
        // Continuing the example, invokeCounter 2 gives nextStep 29, which is odd, so the service
        // is returned. An even sum throws instead.
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return activityManager
    }

    companion object {
        /**
         * NAME_SEED and 5 is 1, because 251 is 11111011 in binary. Both decodeName calls therefore
         * get base 1, offset -1 and length 0.
         */
        private const val NAME_SEED = 251
        /**
         * decodeName adds these bytes one by one to a running value. With length 0 it returns
         * before reading any of them.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * These decode counters wrap modulo 128 and are never read back into the decoded chars.
         */
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        private var invokeCounter = 0
        private var invokeCounterNext = 1
        /**
         * The mapped copy of this table is indexed row-major as row * keyCode + column.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * This char goes through the same method, id 84408676, as the alphabet chars. The
         * resulting char code is the row width and the modulus for columns.
         */
        private var alphabetKey = '\u3d45'

        // Decodes an obfuscated string of the given length into out[0]
        private fun decodeString(length: Int, offset: Byte, input: CharArray, out: Array<Any?>) {
            // The state's index, chars, rows and columns are passed by reference to the reflective
            // helpers, which read them and may set them.
            val state = PairCipherState()
            var table = alphabet
            // When alphabet is null the remap is skipped and table stays null.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val original = table[index]
                    val mapped = try {
                        // MethodCache.lookup is tried first. resolve is called only when lookup
                        // returns null, and it gets the descriptor arithmetic and a name from
                        // decodeName.
                        var method = MethodCache.lookup(84408676)
                        if (method == null) {
                            val seed = (NAME_SEED and 5).toByte()
                            val negated = (-seed).toByte()
                            // Each ViewConfiguration or KeyEvent value is below 65536, so shifting
                            // it right by 16 gives 0. The arguments then reduce to 64330, 3447 and
                            // 26.
                            method = MethodCache.resolve(
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 64330).toChar(),
                                3447 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                26 - (KeyEvent.getMaxKeyCode() shr 16),
                                391003638, false, decodeName(seed, negated, (negated + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // target's own exception.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = mapped
                }
                decodeCounter = (decodeCounterNext + 85) % 128
                table = decodedTable
            }
            val key = try {
                var method = MethodCache.lookup(84408676)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val seed = (NAME_SEED and 5).toByte()
                    val negated = (-seed).toByte()
                    // lastIndexOf on "" returns -1, the zoom timeout is positive and
                    // getDefaultSize(0, 0) is 0. This gives 64330, 3447 and 26, the same
                    // descriptor as the remap step.
                    method = MethodCache.resolve(
                        (64329 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        zoomControlsTimeout.sign + 3446,
                        26 - View.getDefaultSize(0, 0),
                        391003638, false, decodeName(seed, negated, (negated + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, alphabetKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyCode = key.code
            val decoded = CharArray(length)
            val pairLength: Int
            // For an odd length the last char is decoded by subtracting offset alone. For example,
            // length 7 gives pairLength 6, and decoded[6] is input[6] minus offset.
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (input[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Identical pairs skip the table. For example, with offset 17, two chars of
                    // code 98 both become 81.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // Helper -695835334 gets the state and keyCode. Its Int result is compared
                        // with state.secondColumn to pick one of the three table cases below.
                        val column = try {
                            var method = MethodCache.lookup(-695835334)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val seed: Byte = 0
                                val negated = (seed - 1).toByte()
                                // getEdgeSlop shifted right by 16 is 0, and the positive global
                                // action timeout gives 2745. getScrollDefaultDelay shifted right
                                // by 16 is 0, which gives 67.
                                method = MethodCache.resolve(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    2746 - globalActionKeyTimeout.sign,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 67,
                                    -993025624, false, decodeName(seed, negated, (negated + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, keyCode, state, state, keyCode, state, state, keyCode,
                                state, state, keyCode, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // In the same-column case helper 1183072190 supplies the first index.
                            // The second index is computed locally from secondRow and
                            // secondColumn.
                            val firstIndex = try {
                                var method = MethodCache.lookup(1183072190)
                                if (method == null) {
                                    // Thread priority + 20 lies in 0..39, so shifting it right by
                                    // 6 gives 0. getOffsetBefore("", 0) and resolveSizeAndState(0,
                                    // 0, 0) are both 0, which gives 642 and 74.
                                    method = MethodCache.resolve(
                                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                        TextUtils.getOffsetBefore("", 0) + 642,
                                        View.resolveSizeAndState(0, 0, 0) + 74,
                                        1422785324, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, keyCode, keyCode, state, state, keyCode, keyCode,
                                    state, keyCode, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            decodeCounter = (decodeCounterNext + 29) % 128
                            // In the same-row case each column moves one place left and wraps.
                            // With keyCode 5, column 0 becomes (0 + 4) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                            state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
                            val firstIndex = state.firstRow * keyCode + state.firstColumn
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // In the rectangle case the columns are swapped. With keyCode 5, rows
                            // 1 and 3 and columns 0 and 2 give indices 1*5+2 = 7 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * keyCode + state.secondColumn
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in 0 until length) {
                decodeCounterNext = (decodeCounter + 91) % 128
                // The XOR is applied to every position, including the odd leftover char and the
                // chars of identical pairs.
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Worked example: base 1, offset -1 and length 0 give start value 115 and a one-byte
         * result. The method returns after writing byte 115 and never reads nameBytes.
         */
        private fun decodeName(base: Byte, offset: Byte, length: Int): String {
            val scaled = length * 4
            var current = 116 - base
            var position = offset + 4
            val source = nameBytes
            // The array size is 1 - 4 * length, so only a length of zero or less gives a non-empty
            // buffer.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            // A null source adds the starting position to the first byte.
            if (source == null) {
                current += position
            }
            while (true) {
                position++
                result[index] = current.toByte()
                // The check runs after each write, so the string holds last + 1 bytes. Each later
                // byte is the previous value plus source[position].
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source!![position]
                index++
                current = next + current
            }
        }
    }
}
