/*
 * Holds the applicant-detail key strings, three of which are filled in once, when the object is
 * initialized, by running decodeString on an empty char array with a seed taken from an Android
 * call. decodeString relies on xorKey, so initXorKey has to set it first. decodeString sends each
 * character through a helper Method that it gets from MethodRegistry by number. When the registry
 * has no entry, it resolves the helper using a name built by decodeBytes. The sequence and flag
 * counters are shared mutable state, and each pass updates them modulo 128.
 */
package com.jaltezo.sdk.data.models

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import support.KeyedDecoder
import support.MethodRegistry

/**
 * Keys for applicant details
 */
object ApplicantDetailsKeys
{
    const val SEX = ""

    // Zero until initXorKey runs. decodeString XORs it with a fixed mask for the prepare step and
    // passes it unmasked as the third argument to the per-character helper.
    private var xorKey: Long = 0
    private val encodedBytes = byteArrayOf()
    private val seedValue = 228
    private var sequenceState = 0
    private var sequenceCounter = 1
    private var initFlagA = 0
    private var initFlagB = 1

    @JvmField
    val FULL_NAME: String
    @JvmField
    val BIRTH_DATE: String
    @JvmField
    val ADDRESS: String

    // Each key is decoded into a one-slot array and then interned. Any exception thrown by
    // decodeString propagates out of this initializer, so the object fails to initialize.
    init {
        // Must run before the decodeString calls below, because they read xorKey.
        initXorKey()
        val fullNameOutput = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -Process.getGidForName(""), fullNameOutput)
        FULL_NAME = (fullNameOutput[0] as String).intern()
        val birthDateOutput = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1 - View.MeasureSpec.getMode(0), birthDateOutput)
        BIRTH_DATE = (birthDateOutput[0] as String).intern()
        val addressOutput = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1 - View.combineMeasuredStates(0, 0), addressOutput)
        ADDRESS = (addressOutput[0] as String).intern()
        val counter = initFlagA + 61
        initFlagB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    internal fun initXorKey()
    {
        xorKey = -239798037819916910L
    }

    // Decodes an obfuscated string into output[0] using reflectively resolved helpers.
    private fun decodeString(
            input: CharArray,
            seed: Int,
            output: Array<Any?>
    ) {
        val state = KeyedDecoder()
        // The prepared array carries a four-character prefix. The loop starts at index 4, each
        // character is mixed with chars[index % 4], and the result string skips the first four
        // characters.
        val chars = KeyedDecoder.prepare(xorKey xor 0x8adcf6a32406767L, input, seed)
        // Nothing in the loop body advances state.index. It is moved only by the second helper
        // call, which receives state in both argument slots, so the loop relies on that call to
        // end.
        state.index = 4
        while (state.index < chars.size) {
            val loopCounter = sequenceCounter + 95
            sequenceState = loopCounter % 128
            state.offset = state.index - 4
            val position = state.index
            // For example, at index 6 the character is XORed with chars[2], and the offset passed
            // on is 2.
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = xorKey
            val decoded = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = offset
                args[0] = mixed
                // Tries the cached Method first. On a miss, it resolves one whose parameter types
                // (Long, Long, Long) match the argument order mixed, offset, key.
                var method = MethodRegistry.lookup(34959550)
                if (method == null) {
                    val nameChar = (33042 - TextUtils.indexOf("", "", 0, 0)).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val first = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3671
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val second = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 18
                    val zero = 0.toByte()
                    val sameZero = zero
                    method = MethodRegistry.resolve(nameChar, first, second, 274510892, false,
                            decodeBytes(zero.toShort(), sameZero, sameZero.toInt()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps the helper's own exception. Rethrowing the cause exposes that
                // exception, and the wrapper itself is thrown only when it has no cause.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Only indexes 4 and above are overwritten, so the prefix at indexes 0 to 3 stays
            // intact for every later mixing step.
            chars[position] = decoded
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodRegistry.lookup(-568788433)
                if (method == null) {
                    val nameChar = (View.MeasureSpec.getMode(0) + 41334).toChar()
                    val first = 3107 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val second = 45 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val zero = 0.toByte()
                    val sameZero = zero
                    method = MethodRegistry.resolve(nameChar, first, second, -867090755, false,
                            decodeBytes(zero.toShort(), sameZero, (sameZero + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Needs at least four prepared characters, since a shorter array makes this String
        // constructor throw. An array of exactly four gives an empty string.
        val result = String(chars, 4, chars.size - 4)
        val endCounter = sequenceCounter + 1
        sequenceState = endCounter % 128
        output[0] = result
    }

    // Builds a short name from the encoded byte table.
    private fun decodeBytes(
            count: Short,
            start: Byte,
            base: Int
    ): String {
        // The result holds 1 - 3 * count bytes. With count 0 that is a single byte, derived from
        // base, and the loop returns before it ever reads from data.
        val data = encodedBytes
        var index = start * 2 + 4
        val scaledCount = count * 3
        var value = 113 - base
        val result = ByteArray(1 - scaledCount)
        val last = 0 - scaledCount
        var position = -1
        if (data == null) {
            var next = index
            next++
            position = -1
            value = -index + value
            index = next
        }
        while (true) {
            position++
            result[position] = value.toByte()
            // Exits once position reaches -3 * count. With count 0 that happens right after the
            // first byte is written.
            if (position == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            val current = data[index]
            index++
            value = -current + value
        }
    }
}
