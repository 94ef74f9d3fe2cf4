/*
 * Wraps a sequence so that it can be iterated once without caching its elements. iterator hands
 * out the wrapped sequence's iterator on the first call and throws IllegalStateException on later
 * calls. The sequence sits in an AtomicReference that is emptied with getAndSet(null), so two
 * concurrent callers cannot both take it. The exception message comes from the companion's
 * decodeChars, which reads the companion's Int keys and its byte or short table. It also calls
 * helpers fetched from MethodCache by id, and hands the built text back through a one-slot array.
 */
package kotlin.sequences

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import guard.MethodCache
import guard.StringCipherState
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference

/**
 * A wrapper for Sequence, which allows to iterate only once, but without memoization
 */
internal class ConstrainedOnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private companion object {
        private var shortKeys: ShortArray? = null
        private val encodedBytes: ByteArray = ByteArray(0)
        private val encodedLength: Int = 130
        private var indexA: Int = 0
        private var indexB: Int = 1
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        /**
         * These three keys are read and never written here; intKeyA and intKeyB are mostly used
         * after XOR with the same 64-bit constant, keeping the low 32 bits, to offset table
         * indexes and values.
         */
        private var intKeyA: Int = -605093307
        private var intKeyB: Int = 1203215419
        private var intKeyC: Int = 1454015840
        /**
         * A non-null byteKeys selects the byte-table path in decodeChars; shortKeys is read only
         * when byteKeys is null.
         */
        private var byteKeys: ByteArray? = ByteArray(0)

        // Decodes an obfuscated string into os[0].
        private fun decodeChars(base: Int, shift: Int, count: Int, seed: Short, mask: Byte, os: Array<Any?>) {
            val state = StringCipherState()
            val builder = StringBuilder()
            // The first helper receives count and this snapshot of intKeyB; its Int result e picks
            // the branch below and, when positive, is the number of characters emitted.
            val keyB = intKeyB
            var e = try {
                var method = MethodCache.lookup(-67778186)
                if (method == null) {
                    val c = ((ViewConfiguration.getEdgeSlop() shr 16) + 39665).toChar()
                    val i5 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3275
                    val i6 = 47 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val b1: Byte = 0
                    val b2: Byte = b1
                    method = MethodCache.resolve(
                        c, i5, i6, -373551644, false,
                        decodeName(b1.toShort(), b2.toShort(), b2), arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, count, keyB) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // z is true only when the helper returned -1 and the counter sum is even; with z false
            // neither key table is touched and e keeps the helper's value.
            val z = if (e == -1) {
                val i6 = indexB + 121
                indexA = i6 % 128
                i6 % 2 == 0
            } else {
                false
            }

            if (z) {
                // When byteKeys is non-null, each byte goes through another cached helper into a
                // fresh array of the same size, starting at index 1 instead of 0 when i6 is odd;
                // byteKeys itself is left unchanged.
                var bs = byteKeys
                if (bs != null) {
                    val i6 = indexB + 69
                    indexA = i6 % 128
                    val length = bs.size
                    val decoded = ByteArray(length)
                    var i7 = if (i6 % 2 != 0) 1 else 0
                    while (i7 < length) {
                        val b1 = bs[i7]
                        val value = try {
                            var method = MethodCache.lookup(1389978994)
                            if (method == null) {
                                val c = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                                val i8 = -16773692 - Color.rgb(0, 0, 0)
                                val i9 = 30 - View.combineMeasuredStates(0, 0)
                                val b2: Byte = 0
                                val b3: Byte = b2
                                method = MethodCache.resolve(
                                    c, i8, i9, 1083220448, false,
                                    decodeName(b2.toShort(), b3.toShort(), (b3 + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, b1.toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[i7] = value
                        i7++
                    }
                    bs = decoded
                }

                // On the byte path, e is read from the original byteKeys, not the converted copy,
                // at an index the helper computes from shift and intKeyA; otherwise e comes from
                // shortKeys at shift plus the unmasked intKeyA.
                if (bs != null) {
                    val keys = byteKeys
                    val keyA = intKeyA
                    val index = try {
                        var method = MethodCache.lookup(-67778186)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val c = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 39664).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val i7 = 3276 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            val i8 = (ViewConfiguration.getTouchSlop() shr 8) + 47
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = MethodCache.resolve(
                                c, i7, i8, -373551644, false,
                                decodeName(b1.toShort(), b2.toShort(), b2),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, shift, keyA) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // toInt keeps the low 32 bits of each XOR and toByte the low 8, so the sum is
                    // truncated to a signed byte in -128..127 before widening back to Int.
                    e = ((keys!![index].toLong() xor 0x5f5a52ba47b79c06L).toInt().toByte() +
                            (intKeyB.toLong() xor 0x5f5a52ba47b79c06L).toInt()).toByte().toInt()
                } else {
                    e = ((shortKeys!![shift + (intKeyA.toLong() xor 0x5f5a52ba47b79c06L).toInt()].toLong()
                            xor 0x5f5a52ba47b79c06L).toInt().toShort() +
                            (intKeyB.toLong() xor 0x5f5a52ba47b79c06L).toInt()).toShort().toInt()
                }
            }

            // A zero or negative e skips decoding, and os[0] receives the builder with nothing
            // appended.
            if (e > 0) {
                // The start is shift + e - 2 plus the unmasked intKeyA, one further when z held;
                // reads then walk downward because position is post-decremented.
                val i6 = shift + e - 2 + (intKeyA.toLong() xor 0x5f5a52ba47b79c06L).toInt()
                val i7 = if (z) {
                    val i8 = indexA + 103
                    indexB = i8 % 128
                    1
                } else {
                    0
                }
                state.position = i6 + i7
                val keyC = intKeyC
                // This helper gets the state, base, intKeyC and the builder; its returned object
                // is cast to StringBuilder and receives state.current as the first character,
                // which also seeds previous for the chained deltas below.
                val result = try {
                    var method = MethodCache.lookup(-1442059856)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (36045 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            1128 - View.resolveSizeAndState(0, 0, 0), 12 - (android.os.Process.myPid() shr 22),
                            -1203622622, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, base, keyC, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current

                var bs = byteKeys
                if (bs != null) {
                    val length = bs.size
                    val decoded = ByteArray(length)
                    var i9 = 0
                    while (i9 < length) {
                        val i10 = indexA + 41
                        indexB = i10 % 128
                        if (i10 % 2 == 0) {
                            decoded[i9] = (bs[i9].toLong() % 6870895141527723014L).toInt().toByte()
                            i9 = i9 shr 1
                            continue
                        }
                        decoded[i9] = (bs[i9].toLong() xor 0x5f5a52ba47b79c06L).toInt().toByte()
                        i9++
                    }
                    val i10 = indexA + 69
                    indexB = i10 % 128
                    bs = decoded
                }
                // z1 is true exactly when byteKeys is non-null; the loop below reads byteKeys
                // itself, not the converted copy.
                val z1 = bs != null

                state.step = 1

                // Steps 1 through e - 1 add e - 1 characters after the first, e in total. Each new
                // char is previous plus a delta: the table entry XORed with the constant and
                // truncated, plus seed, truncated again, then XORed with mask. For example,
                // previous 'a' (97), entry 3, seed 2 and mask 0 give 97 + 5 = 102, 'f'.
                while (state.step < e) {
                    val i10 = indexA + 23
                    indexB = i10 % 128
                    if (i10 % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (z1) {
                        val b1 = (byteKeys!![state.position--].toLong() xor 0x5f5a52ba47b79c06L).toInt().toByte()
                        state.current = (state.previous.code + ((b1 + seed).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val s1 = (shortKeys!![state.position--].toLong() xor 0x5f5a52ba47b79c06L).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + seed).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current

                    state.step++
                }
            }
            os[0] = builder.toString()
        }

        // Builds a lookup name from the encoded byte table.
        private fun decodeName(s: Short, s1: Short, b: Byte): String {
            // The output has 1 - 2s bytes, so s = 0 gives one byte taken from b * 2 + 99, returned
            // before encodedBytes is read.
            val size = 1 - s * 2
            val bs: ByteArray? = encodedBytes
            var value = b * 2 + 99
            var pos = 3 - s1 * 3
            val out = ByteArray(size)
            var index: Int
            if (bs == null) {
                index = 0
                value = pos + -size
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same low eight bits
                    return String(out, Charsets.ISO_8859_1)
                }
                // pos is advanced before each read, so the first table entry used sits at 4 - 3 *
                // s1.
                pos++
                val b1 = bs!![pos]
                index = next
                value += -b1
            }
        }
    }

    /**
     * Holds the wrapped sequence until the first iterator call takes it, and null from then on.
     */
    private val sequenceRef: AtomicReference<Sequence<T>>
    override fun iterator(): Iterator<T> {
        val i1 = cursorB + 51
        cursorA = i1 % 128
        // getAndSet swaps in null atomically, so among any number of callers only one receives the
        // sequence.
        val andSet = sequenceRef.getAndSet(null)
        if (andSet != null) {
            // cursorB is 1 and is never reassigned in this file, so i3 is 100, which is even, and
            // the first call returns the wrapped iterator.
            val i3 = cursorB + 99
            cursorA = i3 % 128
            if (i3 % 2 != 0) {
                andSet.iterator()
                throw NullPointerException()
            }
            return andSet.iterator()
        }
        // Every later call falls through to here: the arguments to decodeChars are fixed offsets
        // adjusted by platform values shifted right, and the decoded text is interned and thrown
        // as an IllegalStateException.
        val i3 = (ViewConfiguration.getTapTimeout() shr 16) - 287119634
        val i4 = 1671913917 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val i5 = (ViewConfiguration.getLongPressTimeout() shr 16) - 21
        val s = (ImageFormat.getBitsPerPixel(0) + 1).toShort()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val b = (if (convertQuartSecToDecDegrees > 0.0) 1
        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toByte()
        val os = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, i5, s, b, os)
        val s1 = (os[0] as String).intern()
        throw IllegalStateException(s1)
    }

    init {
        // Assigned once at construction; since iterator clears it atomically, each instance passes
        // its sequence to at most one caller.
        sequenceRef = AtomicReference(sequence)
    }
}
