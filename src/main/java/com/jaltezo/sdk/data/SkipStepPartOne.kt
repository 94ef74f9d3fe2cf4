/*
 * Builds a Fuel form part for a request by decoding a stored character sequence into a name string
 * and wrapping it in an InlineDataPart whose content is "1". The decoding in decodeString has
 * several passes: first it maps every character of encodedChars through a reflectively invoked
 * static method, then it copies a window of the result, then it optionally rewrites each character
 * using a per-index flag and the previous output character, and finally it optionally rotates,
 * reverses and subtracts a delta. decodeKey builds the string argument for two of the reflective
 * lookups from encodedBytes. The stateA and stateB fields, along with counterC to counterF, are
 * shared across calls and are updated modulo 128 as decoding proceeds.
 */
package com.jaltezo.sdk.data

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request
import java.lang.reflect.Method
import helper.onItemLoaded
import helper.sendMediaButton

/**
 * Implementing Function1 lets this object be passed anywhere a (Request) -> DataPart function is
 * expected.
 */
object SkipStepPartOne : Function1<Request, DataPart> {
    /**
     * Set by initEncodedChars during object initialisation; when it is null, decodeString skips
     * the per-character mapping pass.
     */
    private var encodedChars: CharArray? = null
    /**
     * decodeKey reads this array only when it needs more than one output byte.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Only keyMask and 7 is used: 73 is binary 1001001, so the result is 1.
     */
    private val keyMask: Int = 73

    /**
     * Each update adds a constant to one of these fields and stores the result modulo 128 in the
     * other, so both stay in 0..127.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1

    private var counterC: Int = 0
    private var counterD: Int = 1
    private var counterE: Int = 0
    private var counterF: Int = 1

    /**
     * Object initialisation fills encodedChars before the first invoke, so decodeString always
     * sees the initialised array.
     */
    init {
        initEncodedChars()
        val nextEncodedF = counterF + 97
        counterE = nextEncodedF % 128
        nextEncodedF % 2
    }

    /**
     * The request argument is not read; the part depends only on this object's state.
     */
    override fun invoke(request: Request): DataPart {
        val used = 2 % 2
        val obf = arrayOfNulls<Any?>(1)
        // The result comes back through the single-element array, then it is interned.
        decodeString(byteArrayOf(), false, intArrayOf(), obf)
        val name = (obf[0] as String).intern()
        val file = "1"
        // In Fuel's InlineDataPart the first argument is the content and the second is the form
        // field name.
        val result = InlineDataPart(file, name)
        // counterC is only read here, and the parity of the sum is computed but discarded.
        val nextEncodedF = counterC + 123
        counterD = nextEncodedF % 128
        nextEncodedF % 2
        return result
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in result[0].
    private fun decodeString(flags: ByteArray?, reverse: Boolean, keySize: IntArray, result: Array<Any?>) {
        val name = 2 % 2
        val cursor = sendMediaButton()
        // keySize is read positionally: [0] is the window offset, [1] the window length, [2] the
        // per-character delta, and [3] the rotation count.
        val offset = keySize[0]
        val length = keySize[1]
        val delta = keySize[2]
        val rotation = keySize[3]

        // The mapped array replaces only the local copy; the encodedChars field keeps its original
        // contents, so each call remaps from the same input.
        var encodedChars1 = encodedChars
        if (encodedChars1 != null) {
            val size = encodedChars1.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val ch = encodedChars1[index]
                val charValue = try {
                    val args = arrayOf<Any?>(ch.code)
                    // A lookup by integer id comes first; only if it yields null is the method
                    // built from the computed arguments, and the result is then called statically
                    // with invoke(null, ...).
                    var method = onItemLoaded.bitmapToByteArray(1907107854)
                    if (method == null) {
                        val b: Byte = 0
                        val b1: Byte = b
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (14154 - TextUtils.getTrimmedLength("")).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2960,
                            40 - TextUtils.getTrimmedLength(""),
                            1676012700,
                            false, decodeKey(b, b1.toShort(), (b1 - 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the thrown exception, so rethrowing the cause gives
                    // callers the underlying error instead of the wrapper.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            val mappedState = stateB + 39
            stateA = mappedState % 128
            mappedState % 2
            encodedChars1 = mapped
        }

        var chars = CharArray(length)
        // This copies characters offset through offset+length-1, and it throws if that window runs
        // past the mapped array.
        System.arraycopy(encodedChars1, offset, chars, 0, length)
        // Without flags the window passes through unchanged; with flags each position picks one of
        // two two-argument functions, both fed the current character code and the previously
        // decoded character.
        if (flags != null) {
            val decoded = CharArray(length)
            cursor.value = 0
            var previous = '\u0000'
            // Nothing in this loop increments cursor.value itself; progress depends on the
            // reflective call near the end of each pass, which receives the cursor.
            while (cursor.value < length) {
                if (flags[cursor.value].toInt() == 1) {
                    val index = cursor.value
                    val current = chars[cursor.value]
                    val charValue = try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = onItemLoaded.bitmapToByteArray(44351741)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val friction = ViewConfiguration.getScrollFriction()
                            // With keyMask 73, b is 1 and b1 is 0, so decodeKey receives (1, 0,
                            // -1).
                            val b = (keyMask and 7).toByte()
                            val b1 = (b - 1).toByte()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                3662 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                11 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                                283968623,
                                false, decodeKey(b, b1.toShort(), (b1 - 1).toByte()),
                                arrayOf<Class<*>>(
                                    Int::class.java, Int::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                } else {
                    val index = cursor.value
                    val current = chars[cursor.value]
                    val charValue = try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = onItemLoaded.bitmapToByteArray(-1026622430)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 41830).toChar(),
                                909 - SystemClock.elapsedRealtime().compareTo(0L),
                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 70,
                                -796444496,
                                false, "",
                                arrayOf<Class<*>>(
                                    Int::class.java,
                                    Int::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                // Carrying each decoded character into the next step makes every output depend on
                // all the characters before it.
                previous = decoded[cursor.value]
                try {
                    // The same cursor object is passed in both argument slots, so the invoked
                    // method can read and update cursor.value.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = onItemLoaded.bitmapToByteArray(-1863390846)
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (28714 - View.MeasureSpec.makeMeasureSpec(
                                0,
                                0
                            )).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 174,
                            72 - TextUtils.getOffsetAfter(
                                "",
                                0
                            ),
                            -2102973168,
                            false, "",
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val flagState = stateA + 51
            stateB = flagState % 128
            if (flagState % 2 == 0) {
                val half = 5 / 2
            }
            chars = decoded
        }

        var i: Int
        // This rotates left by rotation places; for example "abcde" with rotation 2 gives split 3
        // and becomes "cdeab". The rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            i = 0
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        } else {
            i = 0
        }

        // i carries the loop position between passes; cursor.value is set from it at the top of
        // each pass.
        if (reverse) {
            val reversed = CharArray(length)
            while (true) {
                cursor.value = i
                if (cursor.value >= length) {
                    break
                }
                val reverseState = stateA + 47
                stateB = reverseState % 128
                if (reverseState % 2 == 0) {
                    reversed[cursor.value] = chars[length shl cursor.value]
                    i = cursor.value % 1
                    continue
                }
                // This mirrors the index; with length 4, position 0 takes chars[3] and position 3
                // takes chars[0].
                reversed[cursor.value] = chars[length - cursor.value - 1]
                i = cursor.value + 1
            }
            chars = reversed
        }

        // Every character is shifted down by the same amount; with delta 3, 'd' (100) becomes 'a'
        // (97).
        if (delta > 0) {
            var position = 0
            while (true) {
                cursor.value = position
                if (cursor.value >= length) {
                    break
                }
                chars[cursor.value] = chars[cursor.value] - keySize[2]
                position = cursor.value + 1
            }
        }

        val decodedString = String(chars)
        val finalState = stateA + 11
        stateB = finalState % 128
        if (finalState % 2 == 0) {
            val failure = 46 / 0
            result[0] = decodedString
            return
        }
        // The caller reads the decoded string from result[0].
        result[0] = decodedString
    }

    private fun initEncodedChars() {
        encodedChars = charArrayOf()
    }

    /**
     * Builds a string of 1 - 3*k2 bytes: it starts from k1 + 118 and then subtracts successive
     * encodedBytes entries, starting at index k3 + 5. Both call sites pass k2 = 0, so exactly one
     * byte is written and source is never indexed.
     */
    private fun decodeKey(
        k1: Byte,
        k2: Short,
        k3: Byte
    ): String {
        val source: ByteArray? = encodedBytes
        val count = k2 * 3
        var value = k1 + 118
        var position = k3 + 4
        val out = ByteArray(1 - count)
        val last = 0 - count
        var index: Int
        if (source == null) {
            // When there is no source array, the starting value is lowered by the starting
            // position before the loop.
            value += -position
            index = 0
        } else {
            index = 0
        }
        while (true) {
            out[index] = value.toByte()
            val nextIndex = index + 1
            // last is -3*k2, and for a non-positive k2 this is the final index of out, so the loop
            // stops once the array is full.
            if (index == last) {
                // The two-argument String constructor uses 0 as the high byte, so each output char
                // is the byte's unsigned value.
                return java.lang.String(out, 0).toString()
            }
            position++
            value += -source!![position]
            index = nextIndex
        }
    }
}
