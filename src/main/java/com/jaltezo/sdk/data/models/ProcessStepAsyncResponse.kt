/*
 * Wraps one boolean `success` flag from a JSON response and gives it data-class behaviour: a
 * getter, `equals`, `hashCode`, `copy`, destructuring and a `toString`. The `toString` builds its
 * text prefix by calling `decryptString`. `decryptString` first rebuilds a character table from
 * `keyChars` and its width from `keyChar`, running each character through a method that
 * `MethodCache` looks up by id. It then turns input characters into output two at a time, using
 * row and column positions in that table. `unpackString` builds the name strings passed to
 * `MethodCache.loadMethod`, working from `keyBytes`. Most members also update the shared counters
 * `stepCounter` and `stepFlag`, always modulo 128.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.math.sign
import runtime.MethodCache
import runtime.PairCipherState

/**
 * The constructor parameter is stored only in `successValue`; the public `success` property has no
 * backing field and reads that value.
 */
class ProcessStepAsyncResponse(success: Boolean) {

    /**
     * Gson reads and writes this field under the JSON key "success". The public `success` property
     * has no backing field, so this is the only value Gson serializes.
     */
    @SerializedName("success")
    private val successValue: Boolean = success

    /**
     * Returns `successValue` and moves `stepFlag` on from `stepCounter`. For example, with
     * `stepCounter` 0, `stepFlag` becomes 83 and then (0 + 15) % 128 = 15.
     */
    val success: Boolean
        get() {
            val i = 2 % 2
            val counter = stepCounter
            val step = counter + 83
            stepFlag = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val value = successValue
            val next = counter + 15
            stepFlag = next % 128
            val parity = next % 2
            return value
        }

    /**
     * These fields are static, so every instance and every call of `decryptString` and
     * `unpackString` shares and changes the same counters and tables.
     */
    companion object {
        /**
         * `unpackString` reads successive bytes from here, starting at `start * 3 + 4`.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        /**
         * This is the encoded character table. `decryptString` decodes it into a local copy on
         * each call and never writes back to this field.
         */
        private var keyChars: CharArray? = charArrayOf()
        private var stepFlag: Int = 1
        private var stepCounter: Int = 0
        /**
         * This is the encoded table width. It is decoded through the same cached method as the
         * table characters.
         */
        private var keyChar: Char = '\u3d42'
        /**
         * 147 and 5 gives 1, so the loader calls below use seed 1 and shift 0.
         */
        private val seedMask: Int = 147
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        /**
         * Decodes [length] characters of [input] through the pair table and stores the text in out[0].
         */
        private fun decryptString(length: Int, offset: Byte, input: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            // `state` carries the current pair index and both characters across the loop. The
            // branches below also read its row and column fields.
            val state = PairCipherState()
            var table: CharArray? = keyChars
            // If `keyChars` is null the table stays null, and any pair that reaches a table lookup
            // then throws at `table!!`.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val step = cursorA + 51
                    cursorB = step % 128
                    val parity = step % 2
                    val encoded = table[index]
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // This looks up method id 84408676 in `MethodCache` and loads it only when
                        // it is absent, so the reflective lookup runs once per cached method. The
                        // width decode below uses the same id and the same type 391003638.
                        var method: Any? = MethodCache.cachedMethod(84408676)
                        if (method == null) {
                            // The CPU-time sign is 0 or 1 because the value is non-negative, so
                            // the key is 64331 or 64330. For any thread id below 2^22 the start is
                            // 3447, and `Color.alpha(0)` is 0, so the count is 26.
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val key = (64331 - elapsedCpuTime.sign).toChar()
                            val start = (android.os.Process.myTid() shr 22) + 3447
                            val count = 26 - Color.alpha(0)
                            val seed = (seedMask and 5).toByte()
                            val shift = (seed - 1).toByte()
                            method = MethodCache.loadMethod(
                                key, start, count, 391003638, false,
                                unpackString(seed, shift.toInt(), shift.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        // Reflective calls wrap the callee's exception in
                        // `InvocationTargetException`. Rethrowing the cause lets the callee's own
                        // exception reach the caller.
                        throw th.cause ?: th
                    }
                    decodedTable[index] = decoded
                }
                table = decodedTable
            }
            val encodedWidth = keyChar
            // width of the pair table, also used as the row/column modulus
            val width: Char = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method: Any? = MethodCache.cachedMethod(84408676)
                if (method == null) {
                    val key = (64330 - TextUtils.indexOf("", "", 0)).toChar()
                    // `'0'` has no mirror character, so `getMirror` returns it unchanged (code 48)
                    // and the start is 3447, the same as in the table decode above.
                    val start = 3495 - AndroidCharacter.getMirror('0').code
                    val count = Gravity.getAbsoluteGravity(0, 0) + 26
                    val seed = (seedMask and 5).toByte()
                    val shift = (seed - 1).toByte()
                    method = MethodCache.loadMethod(
                        key, start, count, 391003638, false,
                        unpackString(seed, shift.toInt(), shift.toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // With an odd length, the last character has no partner and is only shifted by
            // `offset`. For length 5, `pairLength` is 4 and `destArr[4]` is `input[4] - offset`.
            val destArr = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                destArr[pairLength] = (input[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            // With fewer than two paired characters the pair loop is skipped and only the offset
            // and XOR steps shape the output.
            if (pairLength > 1) {
                state.index = 0
                val step = cursorA + 89
                cursorB = step % 128
                if (step % 2 == 0) {
                    val mod = 5 % 4
                }
                while (state.index < pairLength) {
                    val loopStep = cursorB + 91
                    cursorA = loopStep % 128
                    val cursorMod = loopStep % 2
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // Two equal characters in a pair bypass the table and are each shifted down by
                    // `offset`.
                    if (state.firstChar == state.secondChar) {
                        destArr[state.index] = (state.firstChar.code - offset).toChar()
                        destArr[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        val located: Int = try {
                            val args = arrayOf<Any?>(
                                state,
                                state,
                                width.code,
                                state,
                                state,
                                width.code,
                                state,
                                state,
                                width.code,
                                state,
                                state,
                                width.code,
                                state
                            )
                            // The returned value is compared with `state.secondColumn`. The
                            // branches after this call take rows and columns from `state`, with
                            // `width` as the row length.
                            var method: Any? = MethodCache.cachedMethod(-695835334)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val key = (1 - zoomControlsTimeout.sign).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val start = 2746 - elapsedRealtimeNanos.sign
                                val count = 66 - ImageFormat.getBitsPerPixel(0)
                                val seed = 0.toByte()
                                val shift = seed
                                method = MethodCache.loadMethod(
                                    key, start, count, -993025624, false,
                                    unpackString(seed, shift.toInt(), shift.toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        // The first output index comes from another cached method, id 1183072190.
                        // The second is computed directly as `row * width + column`.
                        if (located == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state,
                                    state,
                                    width.code,
                                    width.code,
                                    state,
                                    state,
                                    width.code,
                                    width.code,
                                    state,
                                    width.code,
                                    state
                                )
                                var method: Any? = MethodCache.cachedMethod(1183072190)
                                if (method == null) {
                                    method = MethodCache.loadMethod(
                                        TextUtils.getCapsMode("", 0, 0).toChar(),
                                        642 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        View.MeasureSpec.getMode(0) + 74, 1422785324, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            destArr[state.index] = table!![firstIndex]
                            destArr[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = cursorB + 109
                            cursorA = rowStep % 128
                            val rowMod = rowStep % 2
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            destArr[state.index] = table!![firstIndex]
                            destArr[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped within each row. With width 5,
                            // first (row 1, column 2) and second (row 3, column 4) give indices
                            // 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            destArr[state.index] = table!![firstIndex]
                            destArr[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index advances by two, so the loop never reads past `pairLength - 1`.
                    // That is why an odd trailing character is handled before the loop.
                    state.index += 2
                }
            }
            // The XOR runs last over every position, including the odd trailing character, so both
            // table output and offset output are masked by 13722.
            for (i3 in 0 until length) {
                destArr[i3] = (destArr[i3].code xor 13722).toChar()
            }
            // The function returns nothing, so the caller must pass an array with at least one
            // slot and read the text from `out[0]`.
            out[0] = String(destArr)
        }

        /**
         * Builds a byte array of length `1 - count * 4`. The first byte is `116 - seed`, and each
         * later byte is the previous value minus the next `keyBytes` entry, starting at index
         * `start * 3 + 4`. A count of 0 gives a one-byte string; for example, count -2 gives 9
         * bytes.
         */
        private fun unpackString(seed: Byte, start: Int, count: Short): String {
            var index = start * 3 + 4
            val scaled = count * 4
            val bArr: ByteArray? = keyBytes
            var value = 116 - seed
            val bArr2 = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            // With null `keyBytes` the first value is negated and offset by `last`. Only a count
            // of 0 then finishes, because any later byte needs `bArr!!`.
            if (bArr == null) {
                value = -value + last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bArr2[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the array length.
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                position++
                value = -bArr!![index] + value
                index++
            }
        }
    }

    override fun toString(): String {
        val i = 2 % 2
        val argB = (ViewConfiguration.getLongPressTimeout() shr 16) + 33
        val arbl = (105 - TextUtils.indexOf("", '0', 0, 0)).toByte()
        val argCArr = charArrayOf()
        val argObjArr: Array<Any?> = arrayOfNulls(1)
        decryptString(argB, arbl, argCArr, argObjArr)
        // `intern()` returns the pooled instance of the decoded prefix, so equal prefixes share
        // one `String`.
        val name = (argObjArr[0] as String).intern()
        // The text is the decoded prefix followed by the flag value and a closing parenthesis.
        val responseBody = StringBuilder(name).append(successValue).append(')').toString()
        // `stepFlag` becomes `(stepCounter + 123) % 128`; for example, 0 gives 123.
        val step = stepCounter + 123
        stepFlag = step % 128
        if (step % 2 == 0) {
            val unused = 20 / 0
        }
        return responseBody
    }

    /**
     * The result depends only on `successValue`. That keeps it consistent with `equals`, which
     * compares only that field.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val step = stepFlag + 79
        stepCounter = step % 128
        if (step % 2 != 0) {
            successValue.hashCode()
            throw NullPointerException()
        }
        // This is `Boolean.hashCode`: 1231 for true and 1237 for false.
        val responseBody = successValue.hashCode()
        val next = stepFlag + 11
        stepCounter = next % 128
        val resp = next % 2
        return responseBody
    }

    override fun equals(other: Any?): Boolean {
        val resp = 2 % 2
        // A reference to the same instance returns true before any counter changes.
        if (this === other) {
            return true
        }
        // `null` and any other type fail this check and return false.
        if (other !is ProcessStepAsyncResponse) {
            val step = stepFlag + 55
            stepCounter = step % 128
            val x = step % 2
            return false
        }
        // Only the flag is compared. Two instances with the same `success` value are equal
        // whatever the counters hold.
        if (successValue != other.successValue) {
            val step = stepFlag + 71
            stepCounter = step % 128
            val test = step % 2
            val next = stepCounter + 101
            stepFlag = next % 128
            val x = next % 2
            return false
        }
        val step = stepCounter + 57
        stepFlag = step % 128
        if (step % 2 == 0) {
            val unused = 86 / 0
        }
        return true
    }

    /**
     * Omitting the argument keeps the current flag. The result is always a new instance, never
     * `this`.
     */
    fun copy(success: Boolean = this.successValue): ProcessStepAsyncResponse {
        val i = 2 % 2
        val response = ProcessStepAsyncResponse(success)
        val step = stepFlag + 7
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return response
    }

    /**
     * Allows destructuring such as `val (ok) = response`. It returns the same value as `success`
     * while moving both counters.
     */
    operator fun component1(): Boolean {
        val i = 2 % 2
        val step = stepCounter + 111
        stepFlag = step % 128
        val parity = step % 2
        val value = successValue
        val next = stepFlag + 105
        stepCounter = next % 128
        val x = next % 2
        return value
    }
}
