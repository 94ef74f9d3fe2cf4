/*
 * Returns true when a Dimension's value is null, empty or equal to a string built at run time by
 * decryptString. invoke updates the file-level counters guardA and guardB, returns early for blank
 * values, and otherwise decodes the comparison string into a one-slot array before comparing.
 * decryptString steps through the encoded chars using helper Methods fetched through onItemLoaded
 * by integer id. Those helpers are invoked reflectively on a state object from setVolumeTo, whose
 * volumeEnd field is the loop index and whose volumeChannel field supplies a replacement key char.
 * The counters lastStep, nextStep and guardA to guardD are top-level mutable vars that every call
 * shares without synchronization.
 */
package com.jaltezo.sdk.data.metrics

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.jaltezo.common.metrics.Dimension
import java.lang.reflect.Method
import o.onItemLoaded
import o.setVolumeTo

/**
 * Predicate that matches a dimension whose value is empty or equal to a decoded marker string.
 */
internal object DimensionValueMatcher : (Dimension) -> Boolean {

    /**
     * Check whether the given dimension has no value or the decoded marker value.
     *
     * @param dimension Dimension to inspect.
     * @return `true` when the value is null, empty or equal to the decoded marker.
     */
    override fun invoke(dimension: Dimension): Boolean {
        // guardA takes the step modulo 128, and an odd step makes invoke throw
        // NullPointerException instead of returning. With guardB at its initial 1, the step is 72,
        // which is even, so the first call goes on to the value checks.
        val step = guardB + 71
        guardA = step % 128
        if (step % 2 != 0) {
            dimension.value
            throw NullPointerException()
        }
        // Blank values are accepted before any decoding, so decryptString and its reflective
        // lookups run only for non-empty values.
        if (dimension.value.isNullOrEmpty()) {
            return true
        }
        // decryptString returns nothing and writes its decoded string into result[0], so the array
        // must exist before the call.
        val result = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (22751 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
            View.resolveSizeAndState(0, 0, 0),
            result
        )
        // Kotlin's != compares with equals, so the match depends on content and not on the
        // interned reference.
        if (dimension.value != (result[0] as String).intern()) {
            return false
        }
        // guardB is advanced only on the matching path; a false return leaves it unchanged.
        val next = guardA + 23
        guardB = next % 128
        return true
    }

    private val decodeTable: ByteArray = byteArrayOf()
    private val decodeKey: Int = 86
    /**
     * The three key fields are assigned in init, and each one is XORed with the 64-bit constant in
     * decryptString before it is folded into every output char.
     */
    private val xorKeyLong: Long
    private val xorKeyInt: Int
    private val xorKeyChar: Char

    /**
     * Class initialization also advances guardC from guardD. With guardD at 1, check is 16, which
     * is even, so no exception is thrown. Any exception thrown here would surface as
     * ExceptionInInitializerError on first use of the object.
     */
    init {
        // Initialize obfuscated key components
        xorKeyLong = 3483424004850131971L
        xorKeyInt = 2131966776
        xorKeyChar = '\u3b38'
        val check = guardD + 15
        guardC = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a byte array whose length is 1 minus twice lengthSeed. Each byte is the running
     * value, which starts at 69 minus 4 times start and then drops by the table byte at the
     * current position. Example: with lengthSeed 0, last is 0, so the loop writes a single byte
     * and breaks before reading decodeTable.
     */
    private fun decodeStringFromBytes(start: Int, offsetSeed: Short, lengthSeed: Short): String {
        val table = decodeTable
        var value =
            69 - start * 4
        var position = 4 - offsetSeed * 2
        val half = lengthSeed * 2
        val out = ByteArray(1 - half)
        val last = 0 - half
        var cursor = -1
        if (table == null) {
            value = -value + last
            position++
            cursor = -1
        }
        while (true) {
            cursor++
            out[cursor] = value.toByte()
            if (cursor == last) {
                break
            }
            value = -table[position] + value
            position++
        }
        // The String(byte[], hibyte) constructor puts hibyte 0 in the upper half of each char and
        // the byte in the lower half.
        return java.lang.String(out, 0) as String
    }

    /**
     * Decodes [encoded] into `result[0]` using helper methods resolved by reflection.
     */
    private fun decryptString(
        table: CharArray,
        encoded: CharArray,
        keyChars: CharArray,
        keyMask: Char,
        shift: Int,
        result: Array<Any?>
    ) {
        // state is shared with every helper invoked below. The helpers take it as their argument,
        // and this loop reads its volumeEnd and volumeChannel fields afterwards.
        val state = setVolumeTo()
        // Working copies keep the caller's arrays unchanged while key and table entries are
        // overwritten in the loop.
        val obfuscatedKey = CharArray(keyChars.size)
        val obfuscatedTable = CharArray(table.size)
        System.arraycopy(keyChars, 0, obfuscatedKey, 0, obfuscatedKey.size)
        System.arraycopy(table, 0, obfuscatedTable, 0, obfuscatedTable.size)
        // Index 0 of the key and index 2 of the table are written unconditionally, so keyChars
        // needs at least one element and table at least three.
        obfuscatedKey[0] = (obfuscatedKey[0].code xor keyMask.code).toChar()
        obfuscatedTable[2] = (obfuscatedTable[2].code + shift).toChar()
        val total = encoded.size
        val decoded = CharArray(total)
        state.volumeEnd = 0 // loop counter stored inside nested object
        // This 64-bit constant is XORed with each key field when a char is decoded. An empty
        // encoded array skips the loop and yields an empty string.
        val key = 0x8385aa8c7f133b38uL.toLong()
        nextStep = (lastStep + 117) % 128

        // volumeEnd is increased only at the end of each iteration, so each encoded char is
        // visited once, in order.
        while (state.volumeEnd < total) {
            lastStep = (nextStep + 13) % 128
            val index = try {
                // A Method is first looked up by id. If that returns null, one is obtained from
                // deleteImagesFromInternalStoragedefault using values derived from the clock sign
                // and view configuration. It is then invoked statically on state.
                var method = onItemLoaded.bitmapToByteArray(26177191)
                if (method == null) {
                    val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        ((if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 3568).toChar(),
                        1230 - View.getDefaultSize(0, 0),
                        24 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        331786805,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause lets the helper's own exception propagate.
                throw e.cause ?: e
            }
            val resolvedIndex = try {
                var method = onItemLoaded.bitmapToByteArray(-943171047)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        2908 - KeyEvent.normalizeMetaState(0),
                        TextUtils.getOffsetAfter("", 0) + 11,
                        -712925557,
                        false,
                        decodeStringFromBytes(1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The key index cycles through 0 to 3; for example, volumeEnd 5 reads key slot 1. The
            // key therefore needs four entries once encoded has at least four chars.
            val first = obfuscatedKey[state.volumeEnd % 4].code * 32718
            val second = obfuscatedTable[index]
            // This helper's return value is discarded, and it receives state together with the two
            // computed ints.
            try {
                var method = onItemLoaded.bitmapToByteArray(-283586042)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cpuTime = Process.getElapsedCpuTime()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 62715).toChar(),
                        717 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                        Color.alpha(0) + 73,
                        -45017452,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, state, first, second.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fourth = obfuscatedKey[resolvedIndex].code * 32718
            val third = obfuscatedTable[index]
            // The table entry at resolvedIndex is replaced with the char the helper returns for
            // fourth and third.
            obfuscatedTable[resolvedIndex] = try {
                var method = onItemLoaded.bitmapToByteArray(1975770237)
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        2233 - (ViewConfiguration.getTapTimeout() shr 16),
                        KeyEvent.getDeadChar(0, 0) + 11,
                        1737103599,
                        false,
                        decodeStringFromBytes(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, fourth, third.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // volumeChannel is read only after the three helpers have run on state, so reordering
            // those calls changes which key char is used.
            obfuscatedKey[resolvedIndex] = state.volumeChannel
            // Each output char is the encoded char XORed with the updated key char and with the
            // low 32 bits of each key field combined with the constant.
            val decryptedChar = encoded[state.volumeEnd].code xor
                    obfuscatedKey[resolvedIndex].code xor
                    (xorKeyLong xor key).toInt() xor
                    (xorKeyInt.toLong() xor key).toInt() xor
                    (xorKeyChar.code.toLong() xor key).toInt()
            decoded[state.volumeEnd] = decryptedChar.toChar()
            state.volumeEnd++
        }

        result[0] = String(decoded)
    }
}

/**
 * lastStep and nextStep are changed only by decryptString, guardA and guardB only by invoke, and
 * guardC only by the object's init.
 */
private var lastStep: Int = 0

private var nextStep: Int = 1

private var guardA: Int = 0

private var guardB: Int = 1

private var guardC: Int = 0

private var guardD: Int = 1
