/*
 * Pairs a step identifier with an optional result and gives the pair value equality, a hash and a
 * text form whose fixed pieces are built at run time instead of being written as literals.
 * toString calls the private decode routine twice, each time with an offset and a one-slot output
 * array, and joins the two strings it gets with the fields. decode first maps the shared character
 * table through a method looked up by reflection, then derives a key from decodeSeed, then builds
 * characters from one of three index arrays. methodName supplies the method names for those
 * reflective lookups.
 */
package com.jaltezo.sdk.data.models

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.MediaControllerCompat
import runtime.MethodResolver

data class StepResultInfo(
    val stepId: String,
    val stepResult: StepResult?
) {
    override fun toString(): String {
        // decode writes its result into slot 0 instead of returning it, so a one-slot array must
        // exist before each call.
        val parts = arrayOfNulls<Any>(1)
        // makeMeasureSpec(0, 0) evaluates to 0, so the offset passed here is 127.
        decode(null, byteArrayOf(), null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, parts)
        val str2 = (parts[0] as String).intern()
        val parts2 = arrayOfNulls<Any>(1)
        // Any scroll delay below 65536 becomes 0 when shifted right by 16, which makes this offset
        // 127 as well.
        decode(null, byteArrayOf(), null, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, parts2)
        val str3 = (parts2[0] as String).intern()

        // The output is the first piece, stepId, the second piece, stepResult (a null prints as
        // null), then a closing parenthesis.
        val sb = StringBuilder(str2)
        sb.append(stepId)
            .append(str3)
            .append(stepResult)
            .append(')')
        return sb.toString()
    }


    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal objects hash alike. Example: a stepId hash
        // of 10 with a null stepResult gives 10 * 31 + 0 = 310.
        return stepId.hashCode() * 31 + (stepResult?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        val z = true
        // Because z is true, xor(true) negates the identity test and the outer ! negates it again,
        // so this branch runs exactly when other is this same instance.
        if (!(this === other).xor(z)) {
            return true
        }
        else if (other !is StepResultInfo) {
            return false
        } else {
            // Both fields are compared with ==, so stepResult is checked through its equals method
            // and two null results count as equal.
            if (stepId != other.stepId)
                return false
            else if (stepResult != other.stepResult)
                return false
            else
                return z
        }
    }

    companion object {
        /**
         * Passed to the reflected key method, whose return value becomes the key subtracted from
         * every output character.
         */
        private const val decodeSeed: Int = 536431981

        /**
         * Consulted only when useByteInput is false, because the byte path is checked first and
         * returns.
         */
        private var useCharInput: Boolean = true

        private val nameKey: ByteArray? = byteArrayOf()

        private var useByteInput: Boolean = true

        /**
         * When this is null, the mapping step is skipped and the later non-null assertions on the
         * table throw.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes an encoded string from one of the given index arrays and stores it in out[0].
        private fun decode(
            chars: CharArray?,
            bytes: ByteArray?,
            ints: IntArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            // decode stores the input length in a and uses e as the output position, then hands
            // this holder to the reflective step call.
            val mediaControllerCompat = MediaControllerCompat()
            var charArray = charTable
            if (charArray != null) {
                // The mapped characters go into a new array, so charTable itself is left
                // unchanged.
                val result = CharArray(charArray.size)
                for (i3 in charArray.indices) {
                    val value: Char
                    try {
                        // A cached lookup by id is tried first, and the method is resolved only
                        // when that lookup returns null.
                        var method = MethodResolver.findCached(357796806)
                        if (method == null) {
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodResolver.resolveMethod(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 2745,
                                66 - TextUtils.lastIndexOf("", '0', 0, 0),
                                119164756,
                                false,
                                methodName(b, b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        // Invoked statically with a null receiver, passing the character code as
                        // an int and casting the result back to Char.
                        value = (method as Method).invoke(null, charArray[i3].code) as Char
                    } catch (an: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown to
                        // surface the original error.
                        throw (an.cause ?: an)
                    }
                    result[i3] = value
                }
                charArray = result
            }

            val key: Int
            try {
                val cached = MethodResolver.findCached(2128709367)
                key = ((if (cached == null) MethodResolver.resolveMethod(
                    View.MeasureSpec.getMode(0).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 1187,
                    15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    1822966373,
                    false,
                    "",
                    arrayOf<Class<*>>(Integer.TYPE)
                ) else cached) as Method).invoke(null, decodeSeed) as Int
            } catch (an: Throwable) {
                throw (an.cause ?: an)
            }

            if (useByteInput) {
                mediaControllerCompat.a = bytes!!.size
                val result = CharArray(mediaControllerCompat.a)
                mediaControllerCompat.e = 0
                while (mediaControllerCompat.e < mediaControllerCompat.a) {
                    // Output is built in reverse order. With length 3, position 0 reads bytes[2]
                    // and position 2 reads bytes[0]. The byte value plus offset selects a table
                    // character, and the key is subtracted from its code.
                    result[mediaControllerCompat.e] = (charArray!![bytes[mediaControllerCompat.a - 1 - mediaControllerCompat.e] + offset].code - key).toChar()
                    // Nothing else in this loop body changes e, so the loop can advance only
                    // through this call, which receives the holder as both arguments.
                    try {
                        var method = MethodResolver.findCached(1242745222)
                        if (method == null) {
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodResolver.resolveMethod(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                1489 - TextUtils.indexOf("", '0'),
                                42 - (ViewConfiguration.getTouchSlop() shr 8),
                                1482362132,
                                false,
                                methodName(b, b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, mediaControllerCompat, mediaControllerCompat)
                    } catch (an: Throwable) {
                        throw (an.cause ?: an)
                    }
                }
                out[0] = String(result)
                return
            }

            if (useCharInput) {
                mediaControllerCompat.a = chars!!.size
                val result = CharArray(mediaControllerCompat.a)
                mediaControllerCompat.e = 0
                while (mediaControllerCompat.e < mediaControllerCompat.a) {
                    // Same reversed read as the byte path, but here the offset is subtracted from
                    // the input character's code before it indexes the table.
                    result[mediaControllerCompat.e] = (charArray!![chars[mediaControllerCompat.a - 1 - mediaControllerCompat.e].code - offset].code - key).toChar()
                    try {
                        var method = MethodResolver.findCached(1242745222)
                        if (method == null) {
                            val c = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            // compareTo(-1L) returns 1 for any non-negative thread time.
                            val i5 = currentThreadTimeMillis.compareTo(-1L) + 1489
                            val i6 = 41 - TextUtils.lastIndexOf("", '0', 0)
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodResolver.resolveMethod(
                                c,
                                i5,
                                i6,
                                1482362132,
                                false,
                                methodName(b, b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, mediaControllerCompat, mediaControllerCompat)
                    } catch (an: Throwable) {
                        throw (an.cause ?: an)
                    }
                }
                out[0] = String(result)
                return
            }

            // The int path needs no reflective step: it advances the position itself through
            // index.
            var index = 0
            mediaControllerCompat.a = ints!!.size
            val result = CharArray(mediaControllerCompat.a)
            while (true) {
                mediaControllerCompat.e = index
                if (mediaControllerCompat.e >= mediaControllerCompat.a) {
                    break
                }
                // Each int minus the offset indexes the mapped table, and the key is subtracted
                // from the chosen character's code.
                result[mediaControllerCompat.e] = (charArray!![ints[mediaControllerCompat.a - 1 - mediaControllerCompat.e] - offset].code - key).toChar()
                index = mediaControllerCompat.e + 1
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively resolved method from nameKey.
        private fun methodName(b: Byte, s: Short, i: Int): String {
            // Example with b = 0, s = 0, i = 0: keyIndex is 4, value is 105 and length is 0. The
            // loop writes 105 into bytes[0] and returns at once because pos equals last, so
            // nameKey is never read.
            var keyIndex = 4 - s * 2
            var value = 105 - b * 2
            val length = i * 3
            val source = nameKey
            // The array holds 1 - 3i bytes, so only i values of zero or below give a usable size.
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var pos: Int
            if (source == null) {
                value = keyIndex + -value
                keyIndex++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // character from 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each following byte is the previous value minus the next nameKey byte.
                value += -source!![keyIndex]
                keyIndex++
                pos = next
            }
        }
    }
}
