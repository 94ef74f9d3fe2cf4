/*
 * Records a strict-mode violation raised when a fragment's user-visible hint is set, and hands the
 * superclass a message made of two decoded text pieces placed around the hint value and the
 * fragment. The superclass constructor needs the message before this object exists, so
 * buildMessage uses only companion state. It calls decrypt twice, each time passing key, cipher
 * and seed arrays plus a mask and an offset, and reads the text back from a one-slot result array.
 * decrypt drives a CipherState through helper methods fetched from MethodCache and called by
 * reflection, and decodeString builds a name argument for two of those lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.fragment.app.strictmode

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.Fragment

import java.lang.reflect.Method

import guard.CipherState
import guard.MethodCache

/**
 * The hint value is kept for isVisibleToUser, while the fragment goes only to the superclass and
 * into the message.
 */
class SetUserVisibleHintViolation(
    fragment: Fragment,
    private val isVisibleToUser: Boolean
) : Violation(fragment, buildMessage(fragment, isVisibleToUser)) {

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 160
        private var decodeParity = 0
        private var decodeCounter = 1
        private var accessCounter = 0
        private var accessParity = 1
        /**
         * Inside decrypt each of these keys is XORed with KEY_MASK, and only the low 16 bits of
         * the result reach an output char because the combined value is narrowed to Char.
         */
        private var mixLong = -710957172532036379L
        private var mixInt = 2131966776
        private var mixChar = '\u3b38'

        // Mask applied to each of the three mixing keys
        private val KEY_MASK = 0x8385aa8c7f133b38uL.toLong()

        /**
         * The message reads: first decoded piece, then the Boolean, then the second decoded piece,
         * then the fragment's string form. Each piece is interned, so equal texts share one pooled
         * instance.
         */
        private fun buildMessage(fragment: Fragment, isVisibleToUser: Boolean): String {
            val firstKey = charArrayOf()
            val firstCipher = charArrayOf()
            val firstSeed = charArrayOf()
            // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and shifting right
            // by 6 gives 0, which leaves the mask at 50293.
            val firstMask = (50293 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
            // getTrimmedLength of the empty string is 0, so the offset is -18173699.
            val firstOffset = -18173699 - TextUtils.getTrimmedLength("")
            val firstResult = arrayOfNulls<Any>(1)
            decrypt(firstKey, firstCipher, firstSeed, firstMask, firstOffset, firstResult)
            val builder = StringBuilder((firstResult[0] as String).intern())
                .append(isVisibleToUser)
            val secondKey = charArrayOf()
            val secondCipher = charArrayOf()
            val secondSeed = charArrayOf()
            val secondMask = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 54870).toChar()
            // combineMeasuredStates ORs its two arguments, so with two zeros the offset is 0.
            val secondOffset = View.combineMeasuredStates(0, 0)
            val secondResult = arrayOfNulls<Any>(1)
            decrypt(secondKey, secondCipher, secondSeed, secondMask, secondOffset, secondResult)
            return builder.append((secondResult[0] as String).intern()).append(fragment).toString()
        }

        // Decodes an encoded string and stores it in result[0].
        private fun decrypt(key: CharArray, cipher: CharArray, seed: CharArray, mask: Char, offset: Int, result: Array<Any?>) {
            // The seed and key are copied before use, so the caller's arrays are never changed.
            // The copies are then altered: the mask is XORed into work[0] and the offset is added
            // to table[2], so seed needs at least one entry and key at least three.
            val state = CipherState()
            val workLength = seed.size
            val work = CharArray(workLength)
            val tableLength = key.size
            val table = CharArray(tableLength)
            System.arraycopy(seed, 0, work, 0, workLength)
            System.arraycopy(key, 0, table, 0, tableLength)
            work[0] = (work[0].code xor mask.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val outputLength = cipher.size
            val output = CharArray(outputLength)
            state.volumeEnd = 0
            // Each pass yields one output char. volumeEnd serves as both the loop counter and the
            // position the reflected helpers see through state, and it is advanced only at the end
            // of the pass.
            while (state.volumeEnd < outputLength) {
                decodeParity = (decodeCounter + 93) % 128
                val tableIndex = try {
                    // Each helper is looked up by a fixed integer key and resolved only when the
                    // cache returns null. It is then invoked as a static method with the shared
                    // state, and its Int result selects the table slot.
                    var indexMethod = MethodCache.find(26177191)
                    if (indexMethod == null) {
                        indexMethod = MethodCache.resolve((3569 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            1229 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getTapTimeout() shr 16) + 24,
                            331786805, false, "", arrayOf<Class<*>>(Any::class.java))
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the helper in
                    // InvocationTargetException, and rethrowing its cause surfaces the helper's
                    // own exception. An exception with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                val workIndex = try {
                    var slotMethod = MethodCache.find(-943171047)
                    if (slotMethod == null) {
                        val b = 0.toByte()
                        slotMethod = MethodCache.resolve(View.MeasureSpec.getMode(0).toChar(),
                            2908 - ExpandableListView.getPackedPositionType(0L), 11 - Color.alpha(0), -712925557, false,
                            decodeString(b, b.toShort(), b.toShort()), arrayOf<Class<*>>(Any::class.java))
                    }
                    (slotMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Work entries 0 to 3 are read in turn, so the work array acts as a four-char
                // cycle feeding the step helper.
                val mixed = work[state.volumeEnd % 4].code * 32718
                val tableChar = table[tableIndex]
                // The step helper returns nothing. Its effect lands on state, and outputChar is
                // read from there further down.
                try {
                    var stepMethod = MethodCache.find(-283586042)
                    if (stepMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        stepMethod = MethodCache.resolve((TextUtils.lastIndexOf("", '0', 0, 0) + 62716).toChar(),
                            715 - ExpandableListView.getPackedPositionChild(0L),
                            74 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            -45017452, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (stepMethod as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This uses the same table char as the step call but the work char at the slot
                // index. The swap helper's Char result then overwrites the table entry at that
                // slot.
                val swapMixed = work[workIndex].code * 32718
                val swapChar = table[tableIndex]
                val charValue = try {
                    var swapMethod = MethodCache.find(1975770237)
                    if (swapMethod == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val b = 0.toByte()
                        swapMethod = MethodCache.resolve(Gravity.getAbsoluteGravity(0, 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 2233,
                            12 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1), 1737103599, false,
                            decodeString(b, b.toShort(), (b + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (swapMethod as Method).invoke(null, swapMixed, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[workIndex] = charValue
                // The work slot takes the char left in state, so later passes mix in values
                // produced by earlier ones.
                work[workIndex] = state.outputChar
                val index = state.volumeEnd
                val cipherChar = cipher[state.volumeEnd]
                // The output char is the work char XOR the cipher char XOR the three masked keys.
                // The final toInt().toChar() keeps only the low 16 bits.
                output[index] = (work[workIndex].code.toLong() xor cipherChar.code.toLong() xor (mixLong xor KEY_MASK)
                        xor (mixInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (mixChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.volumeEnd++
            }
            val decoded = String(output)
            decodeParity = (decodeCounter + 101) % 128
            // The result goes back through the array because the method returns Unit, and
            // buildMessage casts slot 0 to String.
            result[0] = decoded
        }

        /**
         * The first byte comes from seed*4+65, and each later byte adds the next nameBytes delta,
         * starting at index start*2+4. Both callers pass length 0, so count and last are 0, the
         * buffer holds one byte, and the loop returns after writing it without reading nameBytes.
         */
        private fun decodeString(start: Byte, length: Short, seed: Short): String {
            var index = start * 2 + 4
            val count = length * 3
            val bytes: ByteArray? = nameBytes
            var value = seed * 4 + 65
            val out = ByteArray(1 - count)
            val last = 0 - count
            var position: Int
            if (bytes == null) {
                value = index++ + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes the char with the same unsigned value
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = bytes!![index]
                index++
                value += delta
                position = next
            }
        }
    }

    /**
     * accessCounter is only ever read, so counter is 0 and next is 67, which is odd. The
     * NullPointerException branch is therefore not taken and the stored flag is returned.
     */
    fun isVisibleToUser(): Boolean {
        val counter = accessCounter
        accessParity = (counter + 7) % 128
        val visible = isVisibleToUser
        val next = counter + 67
        accessParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return visible
    }
}
