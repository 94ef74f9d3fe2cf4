/*
 * JourneyInfo holds a nullable journey id and a pause flag, and it compares and hashes instances
 * by that id alone. toString gets its text prefix from the companion's decryptChars, which writes
 * its result into a one-element array, and then appends the id and a closing parenthesis. The
 * overrides and the decoding helpers all update shared companion counters (flagA/flagB or
 * counterA/counterB) modulo 128 and branch on their parity. decryptChars runs each per-character
 * step through a Method it first looks up in ReflectionLoader's cache and loads on a miss;
 * decodeString builds the name strings passed to two of those loads.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import support.CipherState
import support.ReflectionLoader
import java.lang.reflect.Method

/**
 * journeyId is the only constructor property, so the generated copy and component1 carry it alone,
 * and a copy starts with isPaused false.
 */
data class JourneyInfo(
    var journeyId: String? = null
) {
    /** Set while the journey is being paused on the backend. */
    var isPaused: Boolean = false

    override fun toString(): String {
        val i = 2 % 2
        // os is an out-parameter: decryptChars stores its decoded String in os[0], which the next
        // lines cast.
        val os = arrayOfNulls<Any>(1)
        decryptChars(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            View.resolveSizeAndState(0, 0, 0).toChar(),
            -1 - ImageFormat.getBitsPerPixel(0),
            os
        )
        // intern returns the canonical pooled instance of the decoded prefix.
        val prefix = (os[0] as String).intern()
        // The result is prefix, then id, then ')'; StringBuilder appends a null journeyId as the
        // text "null".
        val result = StringBuilder(prefix).append(journeyId).append(')').toString()
        // The counters move in fixed steps: with flagB at its initial 1, flagA becomes (1 + 19) %
        // 128 = 20.
        val i2 = flagB + 19
        flagA = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 35 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        // Starting from flagA = 0, i1 is 69, so flagB becomes 69 and the parity branch is not
        // taken.
        val i1 = flagA + 69
        flagB = i1 % 128
        if (i1 % 2 == 0) throw NullPointerException()
        // A null id hashes to 0, matching equals, which treats two null ids as equal.
        val id = journeyId ?: return 0
        val hashCode = id.hashCode()
        val i2 = flagB + 61
        flagA = i2 % 128
        if (i2 % 2 != 0) throw NullPointerException()
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        var z = true
        // The identity shortcut still advances flagB twice before returning.
        if (this === other) {
            var counter = flagA
            val i1 = counter + 53
            flagB = i1 % 128
            if (i1 % 2 == 0) {
                z = false
            }
            counter += 29
            flagB = counter % 128
            if (counter % 2 == 0) {
                val i2 = 55 / 0
            }
            return z
        }
        // Any non-JourneyInfo, including null, is unequal.
        if (other !is JourneyInfo) return false
        // Only journeyId is compared, so instances differing just in isPaused are equal, which
        // keeps equals consistent with hashCode.
        if (journeyId != other.journeyId) {
            val i1 = flagA + 117
            flagB = i1 % 128
            val i2 = i1 % 2
            return false
        }
        return true
    }

    /**
     * These fields are shared by every JourneyInfo instance, so counter updates from any instance
     * affect the parity branches taken by all others.
     */
    companion object {
        private val decodeTable = byteArrayOf()
        private val decodeKey = 222
        private var counterA = 0
        private var counterB = 1
        private var flagA = 0
        private var flagB = 1
        private var xorKeyLong = -8969575562434364616L
        private var xorKeyInt = -1520920863
        private var xorKeyChar = '\u3b38'

        // Decodes an obfuscated char sequence and stores the result in os[0].
        private fun decryptChars(
            cs: CharArray,
            cs2: CharArray,
            cs3: CharArray,
            c: Char,
            i: Int,
            os: Array<Any?>
        ) {
            val i2 = 2 % 2
            val to = CipherState()
            // The key arrays cs3 and cs are copied before editing, so the caller's arrays stay
            // unchanged.
            val length = cs3.size
            val charArray = CharArray(length)
            val length2 = cs.size
            val charArray2 = CharArray(length2)
            System.arraycopy(cs3, 0, charArray, 0, length)
            System.arraycopy(cs, 0, charArray2, 0, length2)
            // The first char of the cs3 copy is XORed with c, and the third char of the cs copy is
            // shifted by i, before the loop uses them.
            charArray[0] = (charArray[0].code xor c.code).toChar()
            charArray2[2] = (charArray2[2].code + i.toChar().code).toChar()
            val length3 = cs2.size
            val charArray3 = CharArray(length3)
            // to.volumeEnd doubles as the loop index over cs2, producing one output char per input
            // char; the CipherState also carries values between the reflective calls.
            to.volumeEnd = 0
            while (to.volumeEnd < length3) {
                val loopStart = counterA + 51
                counterB = loopStart % 128
                val i3 = loopStart % 2
                val firstIndex: Int
                val secondIndex: Int
                try {
                    val args1 = arrayOf<Any?>(to)
                    // A cache hit skips loading; either way the Method is invoked with a null
                    // receiver, as a static call.
                    var method1: Any? = ReflectionLoader.getCached(26177191)
                    if (method1 == null) {
                        method1 = ReflectionLoader.load(
                            (Color.argb(0, 0, 0, 0) + 3569).toChar(),
                            1230 - TextUtils.getOffsetBefore("", 0),
                            Drawable.resolveOpacity(0, 0) + 24,
                            331786805, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // firstIndex selects the entry of the cs copy used as key material in this
                    // round.
                    firstIndex = (method1 as Method).invoke(null, *args1) as Int
                    val args2 = arrayOf<Any?>(to)
                    var method2: Any? = ReflectionLoader.getCached(-943171047)
                    if (method2 == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val c1 = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                        val i4 = 2908 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val i5 = View.resolveSize(0, 0) + 11
                        val b: Byte = 0
                        val b1: Byte = b
                        method2 = ReflectionLoader.load(
                            c1, i4, i5, -712925557, false,
                            decodeString(b.toInt(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    secondIndex = (method2 as Method).invoke(null, *args2) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
                // volumeEnd % 4 cycles through the first four entries of the cs3 copy; for
                // example, round 5 reads entry 1.
                val scaled = charArray[to.volumeEnd % 4].code * 32718
                val keyChar = charArray2[firstIndex]
                try {
                    // method3's return value is ignored; its effect reaches the loop only through
                    // the state object to.
                    val args3 = arrayOf<Any?>(to, scaled, keyChar.code)
                    var method3: Any? = ReflectionLoader.getCached(-283586042)
                    if (method3 == null) {
                        method3 = ReflectionLoader.load(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 62715).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 717,
                            72 - TextUtils.lastIndexOf("", '0', 0),
                            -45017452, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method3 as Method).invoke(null, *args3)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled2 = charArray[secondIndex].code * 32718
                val keyChar2 = charArray2[firstIndex]
                val mixed: Char
                try {
                    val args4 = arrayOf<Any?>(scaled2, keyChar2.code)
                    var method4: Any? = ReflectionLoader.getCached(1975770237)
                    if (method4 == null) {
                        val c3 = TextUtils.getCapsMode("", 0, 0).toChar()
                        val i6 = -16774983 - Color.rgb(0, 0, 0)
                        val elapsed = SystemClock.elapsedRealtime()
                        val i7 = 12 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                        val b: Byte = 0
                        val b1: Byte = b
                        method4 = ReflectionLoader.load(
                            c3, i6, i7, 1737103599, false,
                            decodeString(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    mixed = (method4 as Method).invoke(null, *args4) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both working arrays are updated at secondIndex, so later rounds read key
                // material changed by earlier ones.
                charArray2[secondIndex] = mixed
                charArray[secondIndex] = to.volumeChannel
                val e1 = to.volumeEnd
                val dataChar = cs2[to.volumeEnd]
                // The output char is the updated key char XOR the input char XOR three values,
                // each derived from a key field XORed with the same constant; the final toChar
                // keeps the low 16 bits.
                charArray3[e1] = ((charArray[secondIndex].code xor dataChar.code).toLong() xor
                        (xorKeyLong xor -0x7C7A557380ECC4C8L) xor
                        (xorKeyInt.toLong() xor -0x7C7A557380ECC4C8L).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor -0x7C7A557380ECC4C8L).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing volumeEnd here ends the loop after exactly cs2.size rounds.
                to.volumeEnd = to.volumeEnd + 1
                val loopEnd = counterA + 95
                counterB = loopEnd % 128
                val i8 = loopEnd % 2
            }
            // The decoded String has the same length as cs2.
            val s = String(charArray3)
            val i9 = counterA + 67
            counterB = i9 % 128
            if (i9 % 2 == 0) throw NullPointerException()
            // The result goes to the caller only through os[0], never as a return value.
            os[0] = s
        }

        // Builds a string from the byte table, one char per byte.
        private fun decodeString(i: Int, s: Short, i2: Int): String {
            // value starts at i2 * 4 + 65, e.g. 65 for i2 = 0 and 69 for i2 = 1, and the output
            // holds s * 4 + 1 bytes.
            var value = i2 * 4 + 65
            // The table read position starts at 4 - i * 3, e.g. 4 for i = 0.
            var tableIndex = 4 - i * 3
            val lastIndex = s * 4
            val table = decodeTable
            val out = ByteArray(lastIndex + 1)
            var pos: Int
            if (table == null) {
                tableIndex++
                value = lastIndex + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                // Only the low eight bits of value are stored, so running sums wrap around.
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == lastIndex) {
                    // ISO_8859_1 maps each byte to exactly one char in 0..255, so the string
                    // length equals the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each table byte is added to value to form the next output byte, so output bytes
                // are running sums of table entries.
                val b = table[tableIndex]
                tableIndex++
                value += b
                pos = next
            }
        }
    }
}
