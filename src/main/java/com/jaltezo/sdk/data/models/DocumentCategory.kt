/*
 * Renders a document category record as text. The record holds a name, an image id, and an
 * optional image URL, category type and sides count. toString appends each property after a label.
 * Every label comes from decryptString, whose arguments are derived from Android platform calls.
 * decryptString resolves helper methods by numeric id through runtime.lookup, reusing cached ones,
 * and calls them reflectively with a shared CipherState. decodeBytesToString builds the name
 * string passed to two of those lookups.
 */
package com.jaltezo.sdk.data.models

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.CipherState
import runtime.lookup
import java.lang.reflect.Method

data class DocumentCategory(
    val documentName: String,
    val documentImageId: Int,
    val documentImageUrl: String? = null,
    val documentCategoryType: DocumentCategoryType? = null,
    val documentSidesCount: Int? = null,
) {
    /**
     * Builds the text in a fixed order: label then name, label then image id, label then URL,
     * label then category type, label then sides count, then a closing parenthesis. Each label is
     * interned, so equal labels share one String instance. Null optional properties are appended
     * by StringBuilder as the text "null".
     */
    override fun toString(): String {
        val prefix = decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (60290 - (Process.myPid() shr 22)).toChar(),
            View.MeasureSpec.makeMeasureSpec(0, 0),
        ).intern()
        val builder = StringBuilder(prefix).append(documentName)

        val imageIdLabel = decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (30112 - AndroidCharacter.getMirror('0').code).toChar(),
            Process.getGidForName("") + 1,
        ).intern()
        val builder1 = builder.append(imageIdLabel).append(documentImageId)

        // The three-way comparisons reduce a platform reading to -1, 0 or 1. The label arguments
        // therefore vary by at most one from the base constants. For example, a positive max
        // volume makes the seed mask 14242 - 1 = 14241.
        val maxVolume = AudioTrack.getMaxVolume()
        val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
        val threadTime = SystemClock.currentThreadTimeMillis()
        val threadTimeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
        val imageUrlLabel = decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (14242 - volumeSign).toChar(),
            1286494497 - threadTimeSign,
        ).intern()
        val builder2 = builder1.append(imageUrlLabel).append(documentImageUrl)

        val threadTime1 = SystemClock.currentThreadTimeMillis()
        val threadTimeSign1 = if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1
        val categoryTypeLabel = decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            View.MeasureSpec.getMode(0).toChar(),
            threadTimeSign1 + 126040272,
        ).intern()
        val builder3 = builder2.append(categoryTypeLabel).append(documentCategoryType)

        val sidesCountLabel = decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            -215331018 - AndroidCharacter.getMirror('0').code,
        ).intern()
        return builder3.append(sidesCountLabel).append(documentSidesCount).append(')').toString()
    }

    companion object {
        /**
         * Together with xorKeyInt, xorKeyLong and keyMask, this key is folded into every output
         * character of decryptString.
         */
        private val xorKeyChar: Char = '\u3b38'
        private val xorKeyInt: Int = 2131966776

        /**
         * Declared var, but only read by the code here.
         */
        private var xorKeyLong: Long = 893363594010609789L

        // Mask applied to each of the three scalar keys before mixing.
        private val keyMask: Long = 0x8385aa8c7f133b38uL.toLong()

        /**
         * Bytes subtracted one by one from the running value in decodeBytesToString.
         */
        private val keyBytes = byteArrayOf()

        /**
         * Returns a string with one character per element of encoded. It works on copies of table
         * and seed, so the caller's arrays are not changed. The first seed character is xored with
         * seedMask, and tableOffset is added to the third table character before the loop.
         */
        private fun decryptString(
            table: CharArray,
            encoded: CharArray,
            seed: CharArray,
            seedMask: Char,
            tableOffset: Int,
        ): String {
            val state = CipherState()
            val mixed = seed.copyOf()
            val keys = table.copyOf()
            mixed[0] = (mixed[0].code xor seedMask.code).toChar()
            keys[2] = (keys[2].code + tableOffset).toChar()
            val finalOutput = CharArray(encoded.size)
            // The index lives in state rather than a local, so the reflected helpers can read it.
            // It advances by one per output character.
            state.index = 0
            while (state.index < finalOutput.size) {
                val first: Int
                val second: Int
                try {
                    // Each helper is looked up by id in the cache first and is resolved only on a
                    // miss.
                    var method: Any? = lookup.cached(26177191)
                    if (method == null) {
                        method = lookup.resolve(
                            ((Process.myPid() shr 22) + 3569).toChar(),
                            1230 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            24 - KeyEvent.getDeadChar(0, 0),
                            331786805,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    // The first helper returns the index into keys for this step. The second
                    // returns the index into mixed that is rewritten below.
                    first = (method as Method).invoke(null, state) as Int
                    var method1: Any? = lookup.cached(-943171047)
                    if (method1 == null) {
                        method1 = lookup.resolve(
                            View.resolveSize(0, 0).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2908,
                            11 - ExpandableListView.getPackedPositionGroup(0L),
                            -712925557,
                            false,
                            decodeBytesToString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    second = (method1 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in an exception. Rethrowing the cause
                    // surfaces the helper's own exception, or the wrapper itself when there is no
                    // cause.
                    throw e.cause ?: e
                }

                // Uses the seed position cycling through 0..3. For example, a char code of 2 gives
                // 2 * 32718 = 65436, which is passed to the third helper along with the key char.
                val product = mixed[state.index % 4].code * 32718
                val keyChar = keys[first]
                try {
                    var method: Any? = lookup.cached(-283586042)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = lookup.resolve(
                            (62714 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            716 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            73 - View.getDefaultSize(0, 0),
                            -45017452,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val product1 = mixed[second].code * 32718
                val keyChar1 = keys[first]
                val replacement: Char
                try {
                    var method: Any? = lookup.cached(1975770237)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = lookup.resolve(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            2234 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11,
                            1737103599,
                            false,
                            decodeBytesToString(0, 0, 1),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    // The replacement char is computed from the seed char at the second index and
                    // the key char at the first index.
                    replacement = (method as Method).invoke(null, product1, keyChar1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                keys[second] = replacement
                // The seed char is replaced with a char taken from the state, which the helper
                // calls may have updated.
                mixed[second] = state.nextChar
                val index = state.index
                val encodedChar = encoded[state.index]
                // Only the low 16 bits of each term reach the output, because the result is cut to
                // a Char. The Int and Char key terms are also narrowed before being widened again.
                val combined = mixed[second].code.toLong() xor encodedChar.code.toLong() xor
                    (xorKeyLong xor keyMask) xor
                    (xorKeyInt.toLong() xor keyMask).toInt().toLong() xor
                    (xorKeyChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()
                finalOutput[index] = combined.toInt().toChar()
                state.index++
            }
            return finalOutput.concatToString()
        }

        /**
         * Writes len bytes: the first is valueSeed * 4 + 65, and each later one subtracts the next
         * keyBytes entry from the previous value. With lengthSeed 0, len is 1, so it returns after
         * one byte without reading keyBytes. With offsetSeed 0, the first read would be at index
         * 4, because keyIndex starts at 3 and is incremented before the read.
         */
        private fun decodeBytesToString(lengthSeed: Int, offsetSeed: Int, valueSeed: Int): String {
            val len = 1 - lengthSeed * 3
            var opMix = valueSeed * 4 + 65
            var keyIndex = 3 - offsetSeed * 3
            val out = ByteArray(len)
            var i = 0
            while (true) {
                out[i] = opMix.toByte()
                i++
                keyIndex++
                if (i == len) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has len
                    // characters.
                    return out.toString(Charsets.ISO_8859_1)
                }
                opMix = -keyBytes[keyIndex] + opMix
            }
        }
    }
}
