/*
 * Wraps BufferedChannel.registerSelectForSend as a three-argument function reference, shared
 * through INSTANCE, so a caller can pass it a channel, a select instance and an element. The
 * untyped invoke casts its arguments and hands them to the typed invoke, which makes the call. The
 * reference's name and signature strings are built at construction by decodeName, which runs
 * decodeString over the companion's charTable and interns the result. decodeString maps table
 * characters through methods looked up in MethodCache, then applies an optional mask pass, a
 * rotation, a reversal and a subtraction before building the string. The companion's initialisers
 * run top to bottom, so charTable is set before INSTANCE is constructed.
 */
package kotlinx.coroutines.channels

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

import kotlinx.coroutines.selects.SelectInstance

import runtime.IndexHolder
import runtime.MethodCache

/**
 * Passes arity 3, BufferedChannel as owner, the decoded name and signature, and flags 0 to
 * FunctionReferenceImpl; the function type lets callers invoke it with three untyped arguments.
 */
internal class `BufferedChannel$onSend$1` internal constructor() : FunctionReferenceImpl(
    3, BufferedChannel::class.java, decodeName(), decodeName() /* <-- Signature */, 0
),
    (Any?, Any?, Any?) -> Unit {

    /**
     * A channel that is not a BufferedChannel, or a select that is not a SelectInstance, fails its
     * cast with ClassCastException before anything is registered.
     */
    override fun invoke(channel: Any?, select: Any?, element: Any?) {
        // The flagB updates on either side of the call do not change what the call does.
        flagB = (flagA + 75) % 128
        invoke(channel as BufferedChannel<*>, select as SelectInstance<*>, element)
        flagB = (flagA + 75) % 128
    }

    /**
     * Registers [select] for sending [element] through [channel].
     */
    operator fun invoke(channel: BufferedChannel<*>, select: SelectInstance<*>, element: Any?) {
        val i = 2 % 2
        flagB = (flagA + 51) % 128
        channel.registerSelectForSend(select, element)
        flagA = (flagB + 45) % 128
    }

    companion object {
        private var charTable: CharArray? = null

        private val encodedBytes = byteArrayOf()

        private val seed: Int = 162

        /**
         * Counters stepped by fixed amounts modulo 128; rotorA and rotorB steer branches inside
         * decodeString, and flagC and flagD drive the check in the second init block.
         */
        private var rotorA: Int = 0
        private var rotorB = 1
        private var flagA: Int = 0
        private var flagB = 1
        private var flagC: Int = 0
        private var flagD = 1

        /**
         * Must stay above INSTANCE: constructing INSTANCE calls decodeName, which reads charTable.
         */
        init {
            initCharTable()
        }

        @JvmField
        val INSTANCE = `BufferedChannel$onSend$1`()

        /**
         * With flagC still 0, step is 21, so flagD becomes 21 and the odd step skips the throw;
         * changing flagC's start value or the constant 21 to give an even sum would make class
         * initialisation throw.
         */
        init {
            val step = flagC + 21
            flagD = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initCharTable() {
            // With an empty table the mapping loop in decodeString runs zero times.
            charTable = CharArray(0)
        }

        /**
         * Uses a one-slot array because decodeString returns through its out parameter; interning
         * lets equal names share one String instance.
         */
        private fun decodeName(): String {
            val string: String
            val bytes = byteArrayOf()
            val ints = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeString(bytes, false, ints, result)
            string = (result[0] as String).intern()
            return string
        }

        /**
         * params must hold at least four entries, read as offset, length, delta and rotation, and
         * offset plus length must not exceed the table size or the arraycopy below throws.
         */
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            var chars: CharArray? = charTable
            if (chars != null) {
                val mapped = CharArray(chars.size)
                val size = chars.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        break
                    }
                    val code = chars[index].code
                    // MethodCache.lookup is tried first and resolve is called only when it yields
                    // null; the resolved method takes one int and returns the mapped char.
                    mapped[index] = try {
                        ((MethodCache.lookup(1907107854) ?: MethodCache.resolve(
                            (ViewConfiguration.getZoomControlsTimeout().sign + 14153).toChar(),
                            2960 - View.resolveSizeAndState(0, 0, 0),
                            Color.argb(0, 0, 0, 0) + 40,
                            1676012700,
                            false,
                            decodeBytes(0.toByte().toInt(), 0.toByte().toInt(), 0.toByte().toInt()),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )) as Method).invoke(null, code) as Char
                    } catch (e: Throwable) {
                        // reflective calls wrap failures; rethrow the underlying cause when present
                        throw e.cause ?: e
                    }
                    index++
                }
                chars = mapped
            }
            // Copies the window of length characters starting at offset; every later pass works
            // only on this window.
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            if (mask != null) {
                rotorA = (rotorB + 47) % 128

                val decoded = CharArray(length)
                holder.value = 0
                var previous: Char = 0.toChar()
                while (holder.value < length) {
                    val step = rotorA + 99
                    rotorB = step % 128
                    // The step parity decides which mask byte selects the first method: rotorA 0
                    // gives step 99, which is odd, so a mask byte of 1 picks it and any other byte
                    // takes the else branch.
                    if (if (step % 2 == 0) mask[holder.value].toInt() == 0 else mask[holder.value].toInt() == 1) {
                        rotorB = (rotorA + 109) % 128

                        decoded[holder.value] = try {
                            ((MethodCache.lookup(44351741)
                                ?: MethodCache.resolve(
                                    (1 - Process.getElapsedCpuTime().sign).toChar(),
                                    Color.argb(0, 0, 0, 0) + 3662,
                                    10 - (Process.myPid() shr 22),
                                    283968623,
                                    false,
                                    decodeBytes(
                                        0.toByte().toInt(),
                                        0.toByte().inc().toInt(),
                                        0.toByte().inc().dec().toInt()
                                    ),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )) as Method).invoke(null, result[holder.value].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[holder.value] = try {
                            val length0 = PointF.length(0f, 0f)
                            ((MethodCache.lookup(-1026622430)
                                ?: MethodCache.resolve(
                                    (41831 - Process.getElapsedCpuTime().sign).toChar(),
                                    908 + (ViewConfiguration.getScrollBarSize() shr 8),
                                    (if (length0 > 0f) 1 else if (length0 == 0f) 0 else -1) + 71,
                                    -796444496,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )) as Method).invoke(null, result[holder.value].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // Each decoded char is passed to the next call as its second argument, so
                    // position k depends on all earlier positions; the first call gets code 0.
                    previous = decoded[holder.value]
                    // The loop depends on this call to advance holder.value, since nothing else in
                    // the loop changes it.
                    try {
                        ((MethodCache.lookup(-1863390846) ?: MethodCache.resolve(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28714).toChar(),
                            174 - Gravity.getAbsoluteGravity(0, 0),
                            (KeyEvent.getMaxKeyCode() shr 16) + 72, -2102973168, false, "", arrayOf<Class<*>>(
                                Any::class.java, Any::class.java
                            )
                        )) as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // The rotorB parity picks the branch; rotorB is also written inside the mask loop, so
            // whether the mask pass ran can change which branch is taken.
            if (rotation > 0) {
                val step = rotorB + 59
                rotorA = step % 128
                if (step % 2 != 0) {
                    val decodedScoopParameter = CharArray(length)
                    System.arraycopy(result, 0, decodedScoopParameter, 1, length)
                    val shifted = length shl rotation
                    System.arraycopy(decodedScoopParameter, 1, result, shifted, rotation)
                    System.arraycopy(decodedScoopParameter, rotation, result, 1, shifted)
                } else {
                    val decodedScoopParameter = CharArray(length)
                    System.arraycopy(result, 0, decodedScoopParameter, 0, length)
                    // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                    // "cdeab" as the first two chars move to positions 3 and 4.
                    val split = length - rotation
                    System.arraycopy(decodedScoopParameter, 0, result, split, rotation)
                    System.arraycopy(decodedScoopParameter, rotation, result, 0, split)
                }
            }
            // Builds the reversed copy with holder.value as the index, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (true) {
                    holder.value = index
                    if (holder.value >= length) {
                        break
                    }
                    reversed[holder.value] = result[(length - holder.value) - 1]
                    index = holder.value + 1
                }
                result = reversed
            }
            if (delta > 0) {
                var index = 0
                while (true) {
                    holder.value = index
                    if (holder.value < length) {
                        // Subtracts params[2], the same value as delta, from every char code: with
                        // delta 3, 'd' (100) becomes 'a' (97).
                        result[holder.value] = (result[holder.value].code - params[2]).toChar()
                        index = holder.value + 1
                    } else {
                        break
                    }
                }
            }
            out[0] = String(result)
        }

        /**
         * Produces count * 3 + 1 bytes: the first is seed + 118, and each later one subtracts the
         * next byte of encodedBytes from the running value, starting at position 4 - orgId * 3.
         * With count 0 the loop returns after the first byte and never reads encodedBytes.
         */
        private fun decodeBytes(count: Int, seed: Int, orgId: Int): String {
            val last = count * 3
            var position = 4 - orgId * 3
            var value = seed + 118
            val bArr: ByteArray? = encodedBytes
            val result = ByteArray(last + 1)
            var index = 0

            if (bArr == null) {
                value = last + -position
                position++
            }

            while (true) {
                // toByte keeps the low 8 bits, so a value of 128 is stored as -128.
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // each byte maps to the char with the same low 8 bits
                    return String(result, Charsets.ISO_8859_1)
                }
                // Position moves forward one byte per step, so the table must hold at least count
                // * 3 bytes past the starting position.
                value += -bArr!![position]
                position++
                index = next
            }
        }
    }
}
