/*
 * Holds three provider strings and gives them field-based equality, a hash and a text form.
 * toString builds its text by decoding three encoded literals with decode and placing the
 * gpsProvider, networkProvider and passiveProvider values after them, ending with ')'. decode
 * reads its lengths and characters from the companion tables and masked keys, and calls helper
 * methods that MethodCache looks up by a numeric id; an id with no cached entry is resolved using
 * a name produced by buildName. The counters in the companion object are shared across all
 * instances and are not synchronized.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.MethodCache

/**
 * The three provider strings are the only instance state, and equals compares them in declaration
 * order.
 */
internal class SystemLocationSource(
    val gpsProvider: String,
    val networkProvider: String,
    val passiveProvider: String
) {

    /**
     * Checks identity, then type, then gpsProvider, networkProvider and passiveProvider in that
     * order, stopping at the first difference; each early branch also advances one of the shared
     * counters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // Worked example: with counterB at its initial 1, i is 88 and counterA becomes 88;
            // every counter update here is reduced mod 128, so the counters stay within 0..127.
            val i = counterB + 87
            counterA = i % 128
            return true
        }
        if (other !is SystemLocationSource) {
            val i = counterB + 99
            counterA = i % 128
            return i % 2 != 0
        }
        if (gpsProvider != other.gpsProvider) {
            val i = counterA + 111
            counterB = i % 128
            return i % 2 == 0
        }
        if (networkProvider != other.networkProvider) {
            val i = counterA + 79
            counterB = i % 128
            return i % 2 == 0
        }
        // This is reached only when gpsProvider and networkProvider both match, so the result is
        // the plain equality of passiveProvider.
        return passiveProvider == other.passiveProvider
    }

    /**
     * The formula is chosen by the parity of counterB + 107. With the initial counterB of 1, i is
     * 108, which is even, so the second branch runs and counterA becomes 108.
     */
    override fun hashCode(): Int {
        val i = counterB + 107
        counterA = i % 128

        val result = if (i % 2 != 0) {
            val gpsHash = gpsProvider.hashCode()
            val networkHash = networkProvider.hashCode()
            passiveProvider.hashCode() / ((networkHash ushr (gpsHash % 57)) + 13)
        } else {
            val gpsHash = gpsProvider.hashCode()
            val networkHash = networkProvider.hashCode()
            // This is the usual multiply-by-31 combination, equal to passiveHash + 31 *
            // networkHash + 961 * gpsHash, with Int overflow wrapping silently.
            passiveProvider.hashCode() + (networkHash + gpsHash * 31) * 31
        }
        // Continuing the trace, counterA of 108 gives j = 163, which is odd, so result is
        // returned.
        val j = counterA + 55
        counterB = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Each of the three blocks computes five decode arguments, decodes into a one-element array,
     * interns the text and appends it followed by one provider field.
     */
    override fun toString(): String {
        // Every argument is a constant offset by the result of a platform query, so the decoded
        // text depends on what those queries return at run time.
        val cpuTime = Process.getElapsedCpuTime()
        val firstSeed = cpuTime.compareTo(0L) + 19067755
        val firstStart = -1846763067 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val firstLength = -100 - (KeyEvent.getMaxKeyCode() shr 16)
        val firstRealtime = SystemClock.elapsedRealtime()
        val firstShift = (firstRealtime.compareTo(0L) - 1).toShort()
        val firstXor = (ViewConfiguration.getScrollBarSize() shr 8).toByte()
        // decode always stores its result in slot 0 before returning normally, which the String
        // cast below relies on.
        val firstOut = arrayOfNulls<Any>(1)
        decode(firstSeed, firstStart, firstLength, firstShift, firstXor, firstOut)
        // intern() returns the pooled canonical instance of the decoded text, so repeated calls
        // share one String object.
        val builder = StringBuilder((firstOut[0] as String).intern()).append(gpsProvider)

        val secondSeed = TextUtils.indexOf("", "", 0) + 19067733
        val secondRealtime = SystemClock.elapsedRealtime()
        val secondStart = secondRealtime.compareTo(0L) - 1846763047
        val secondLength = -110 - TextUtils.lastIndexOf("", '0')
        val secondShift = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort()
        val secondXor = (-1 - TextUtils.lastIndexOf("", '0')).toByte()
        val secondOut = arrayOfNulls<Any>(1)
        decode(secondSeed, secondStart, secondLength, secondShift, secondXor, secondOut)
        builder.append((secondOut[0] as String).intern()).append(networkProvider)

        val thirdSeed = TextUtils.indexOf("", '0', 0) + 19067734
        val thirdStart = -1846763034 - Color.alpha(0)
        val thirdLength = -103 - Process.getGidForName("")
        val thirdRealtime = SystemClock.elapsedRealtime()
        val thirdShift = (thirdRealtime.compareTo(0L) - 1).toShort()
        val thirdXor = (48 - AndroidCharacter.getMirror('0').code).toByte()
        val thirdOut = arrayOfNulls<Any>(1)
        decode(thirdSeed, thirdStart, thirdLength, thirdShift, thirdXor, thirdOut)
        // The closing ')' is appended literally after passiveProvider and is not part of any
        // decoded text.
        val text = builder.append((thirdOut[0] as String).intern()).append(passiveProvider).append(')').toString()

        // This counter update happens after the text is complete and does not change the value
        // returned.
        val i = counterA + 115
        counterB = i % 128
        return text
    }

    /**
     * All tables, keys and counters live here and are shared by every instance. offsetKey and
     * lengthKey are used either as arguments to helper methods or XORed with KEY_MASK as a Long
     * and truncated to Int.
     */
    companion object {
        private const val NAME_SEED = 145
        private const val KEY_MASK = 0x5f5a52ba47b79c06L

        /**
         * nameTable is read only by buildName.
         */
        private val nameTable = byteArrayOf()
        /**
         * decode uses shortTable only when byteTable is null. Because byteTable starts as a
         * non-null array, the byte path is the one taken.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * These keys are passed unchanged to the helper methods, or XORed with KEY_MASK and
         * truncated to Int when they are applied directly.
         */
        private var offsetKey = 698663485
        private var lengthKey = 1203215484
        private var charKey = -1184198447

        // Opaque control-flow counters
        private var counterA = 0
        /**
         * These counters start at 0 and 1. Each update takes a counter plus a constant mod 128, so
         * the values stay within 0..127.
         */
        private var counterB = 1
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Decodes an encoded string literal into out[0]
        private fun decode(charSeed: Int, start: Int, lengthSeed: Int, shift: Short, xorKey: Byte, out: Array<Any?>) {
            // The DecodeState instance carries position, current, previous and index between the
            // first-character helper call and the loop that builds the rest of the string.
            val state = DecodeState()
            val builder = StringBuilder()
            // The initial length comes from the two-Int helper with id -67778186, called with
            // (lengthSeed, lengthKey).
            val lengthKeyValue = lengthKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                // MethodCache.get returns null when the id has no cached Method. In that case the
                // Method is resolved from a name character, a length, an offset, an id, a flag, a
                // built name and a parameter signature.
                var method = MethodCache.get(-67778186)
                if (method == null) {
                    val nameChar = (39665 - TextUtils.getOffsetAfter("", 0)).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    // The sign of fraction is mapped to 1, 0 or -1 and subtracted from 3275.
                    val nameLength = 3275 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)
                    val nameOffset = Gravity.getAbsoluteGravity(0, 0) + 47
                    // 145 is binary 10010001, so NAME_SEED and 7 is 1 and second is 0. buildName
                    // therefore receives a count of 0.
                    val first = (NAME_SEED and 7).toByte()
                    val second = (first - 1).toByte()
                    method = MethodCache.resolve(
                        nameChar, nameLength, nameOffset, -373551644, false,
                        buildName(first.toShort(), second.toShort(), second.toShort()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the helper, so its cause is rethrown when
                // present; otherwise the caught Throwable itself is rethrown.
                throw e.cause ?: e
            }

            // A length of -1 switches to reading the real length from a table. lengthAdjust then
            // adds 1 to the starting position used later.
            val lengthAdjust = if (length == -1) 1 else 0
            if (lengthAdjust != 0) {
                val guard = decodeCounterA + 113
                decodeCounterB = guard % 128
                if (guard % 2 == 0) {
                    throw NullPointerException()
                }
                // Each byte is mapped through the one-Int helper into a new array assigned to the
                // local bytes, so byteTable itself is not modified here.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var k = 0
                    while (k < size) {
                        val turn = decodeCounterB + 17
                        decodeCounterA = turn % 128
                        if (turn % 2 != 0) {
                            val value = bytes[k]
                            copy[k] = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = MethodCache.get(1389978994)
                                if (method == null) {
                                    val nameChar = KeyEvent.keyCodeFromString("").toChar()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val nameLength = 3524 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                    val nameOffset = 30 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                    val first: Byte = 0
                                    val second = first
                                    method = MethodCache.resolve(
                                        nameChar, nameLength, nameOffset, 1083220448, false,
                                        buildName(first.toShort(), second.toShort(), second.toShort()),
                                        arrayOf<Class<*>>(Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            continue
                        }
                        val value = bytes[k]
                        copy[k] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodCache.get(1389978994)
                            if (method == null) {
                                val nameChar = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                val nameLength = timeout.compareTo(0L) + 3523
                                val nameOffset = 30 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val first: Byte = 0
                                val second = first
                                method = MethodCache.resolve(
                                    nameChar, nameLength, nameOffset, 1083220448, false,
                                    buildName(first.toShort(), second.toShort(), second.toShort()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        k++
                    }
                    val after = decodeCounterA + 119
                    decodeCounterB = after % 128
                    bytes = copy
                }
                // The index comes from the helper called with (start, offsetKey). The value is
                // then read from byteTable itself, not from the mapped copy.
                if (bytes != null) {
                    val table = byteTable
                    val offsetKeyValue = offsetKey
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKeyValue
                        args[0] = start
                        var method = MethodCache.get(-67778186)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val nameChar = (39666 - threadTime.compareTo(-1L)).toChar()
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val nameLength = 3274 - packed.compareTo(0L)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 47
                            val first = (NAME_SEED and 7).toByte()
                            val second = (first - 1).toByte()
                            method = MethodCache.resolve(
                                nameChar, nameLength, nameOffset, -373551644, false,
                                buildName(first.toShort(), second.toShort(), second.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and lengthKey are each unmasked with KEY_MASK, added and
                    // truncated to a signed byte, so the length falls in -128..127.
                    length = ((table!![index].toLong() xor KEY_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    // On the short path the index is start plus the unmasked offsetKey, and the
                    // sum is truncated to a Short.
                    length = ((shortTable!![start + (offsetKey.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                    val after = decodeCounterB + 31
                    decodeCounterA = after % 128
                }
            }

            // When length is zero or negative, nothing is appended and out[0] receives an empty
            // string.
            if (length > 0) {
                // The position starts at the end of the encoded run and moves backward, one
                // element per decoded character.
                state.position = start + length - 2 + (offsetKey.toLong() xor KEY_MASK).toInt() + lengthAdjust
                val charKeyValue = charKey
                // The four-argument helper is called with (state, charSeed, charKey, builder) and
                // returns a StringBuilder. The first character it leaves in state.current is then
                // appended.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKeyValue
                    args[1] = charSeed
                    args[0] = state
                    val cached = MethodCache.get(-1442059856)
                    ((if (cached == null) MethodCache.resolve(
                        (36045 - Color.alpha(0)).toChar(),
                        1128 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        12 - (ViewConfiguration.getScrollBarSize() shr 8), -1203622622, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    ) else cached) as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is built from the previous one, so previous must be seeded
                // before the loop.
                state.previous = state.current
                // The masked copy is kept only in the local bytes and serves to set useBytes; the
                // loop below reads byteTable directly.
                var bytes = byteTable
                if (bytes != null) {
                    val turn = decodeCounterB + 45
                    decodeCounterA = turn % 128
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (k in 0 until size) {
                        copy[k] = (bytes[k].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    bytes = copy
                }
                val useBytes = bytes != null
                state.index = 1
                // Indices 1 up to length - 1 add length - 1 characters after the first. Worked
                // example: if previous has code 100, value + shift is 5 and xorKey is 1, then 5
                // xor 1 is 4 and the new character has code 104.
                while (state.index < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // Whatever the length, this assignment always runs, so callers can read out[0] after a
            // normal return.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table
        private fun buildName(first: Short, count: Short, offset: Short): String {
            // The first byte is 101 - 2 * first. Each following byte adds nameTable[index], where
            // index starts at 4 - 4 * offset because it is incremented before each read.
            var value = 101 - first * 2
            var index = 3 - offset * 4
            // With count 0 the length is 1, so the loop writes one byte and returns without
            // reading nameTable.
            val length = count * 3 + 1
            val table = nameTable
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // This String(byte[], hibyte) constructor with a hibyte of 0 turns each byte
                    // into the character with the same unsigned value, 0..255.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += table[index]
                position = next
            }
        }
    }
}
