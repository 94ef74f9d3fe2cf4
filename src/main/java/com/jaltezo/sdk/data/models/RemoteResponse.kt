/*
 * Holds a success flag and an optional message, read through Gson's SerializedName keys, with
 * value equality and a text form. toString asks the companion's decode twice for a leading piece
 * and a separating piece of text, each written into a one-slot array, then joins them with
 * success, message and a closing parenthesis. decode builds a String from a slice of the
 * companion's char table, passing each character through helper methods that MethodResolver looks
 * up by numeric id and calls by reflection; decodeName supplies one helper's name.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import runtime.IndexHolder
import runtime.MethodResolver
import java.lang.reflect.Method

data class RemoteResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String?
) {
    override fun toString(): String {
        // decode returns nothing and instead stores its String in slot 0, so the cast below
        // depends on decode having finished without throwing.
        val prefix = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            (Process.myTid() shr 22) + 23,
            TextUtils.indexOf("", ""),
            prefix
        )
        val separator = arrayOfNulls<Any>(1)
        decode(
            (TextUtils.getTrimmedLength("") + 3359).toChar(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 10,
            23 - TextUtils.getOffsetAfter("", 0),
            separator
        )
        return buildString {
            // intern() returns the pooled instance of the decoded text, so repeated toString calls
            // share one copy of each piece.
            append((prefix[0] as String).intern())
            append(success)
            append((separator[0] as String).intern())
            append(message)
            append(')')
        }
    }

    override fun hashCode(): Int {
        var result = success.hashCode()
        // Uses the same two properties as equals, so equal responses hash alike; for success true
        // and a null message the result is 31 * 1231 + 0 = 38161.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteResponse) return false
        if (success != other.success) return false
        if (message != other.message) return false
        return true
    }

    companion object {
        /**
         * decode reads this table at offset + index, and decodeName reads the byte table below;
         * both are only indexed, never changed.
         */
        private val encodedChars: CharArray = charArrayOf()
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val decodeKey: Long = 7195946308912125939L

        // Decodes an encoded string slice; the per-character transform and the index
        // advance are performed by helpers resolved through reflection.
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The loop index is kept in this holder rather than a local because only the
            // reflective advance helper moves it; the loop ends only when that helper brings index
            // up to length.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val index = holder.index
                val encoded = encodedChars[offset + index]
                // Each character's code goes through a one-int helper, whose Long result is then
                // mixed with the position, decodeKey and the key char by a second helper.
                val value = try {
                    var transform = MethodResolver.getCached(1132670640)
                    if (transform == null) {
                        transform = MethodResolver.resolve(
                            (58575 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            1218 - (ViewConfiguration.getEdgeSlop() shr 16),
                            12 - View.MeasureSpec.getMode(0),
                            1372252706, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (transform as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
                val mixed = try {
                    // Each helper is first fetched by id; only when that returns null is it
                    // resolved from its arguments.
                    var mixer = MethodResolver.getCached(617652916)
                    if (mixer == null) {
                        val seed: Byte = 0
                        mixer = MethodResolver.resolve(
                            Color.green(0).toChar(),
                            2908 - KeyEvent.keyCodeFromString(""),
                            11 - (ViewConfiguration.getScrollBarSize() shr 8),
                            916022822, false,
                            decodeName(seed.toInt(), seed.toInt(), seed),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (mixer as Method).invoke(null, value, index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                // Both holder arguments are the same object, so the helper reads and moves one
                // shared index.
                try {
                    var advance = MethodResolver.getCached(-1735352777)
                    if (advance == null) {
                        advance = MethodResolver.resolve(
                            (View.resolveSizeAndState(0, 0, 0) + 58575).toChar(),
                            1218 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12,
                            -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass runs only after every value is computed, narrowing each Long to Int
            // and then to Char, which keeps just the low 16 bits.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var advance = MethodResolver.getCached(-1735352777)
                    if (advance == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        advance = MethodResolver.resolve(
                            (58575 - Color.blue(0)).toChar(),
                            1218 - TextUtils.getOffsetAfter("", 0),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 11,
                            -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With length 0 neither loop runs and an empty String is stored.
            out[0] = String(chars)
        }

        // Builds a helper method name from the encoded byte table.
        private fun decodeName(count: Int, start: Int, step: Byte): String {
            val source = encodedBytes
            // position starts just before the first byte read, because the loop increments it
            // before each read.
            var position = 3 - step * 4
            var current = 107 - start * 4
            // last is count * 2, so the result holds count * 2 + 1 bytes; with count, start and
            // step all zero, last is 0, a single byte is written and the method returns before
            // reading the table.
            val last = count * 2
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    // Each byte is masked with 0xFF so values above 127 become chars 128 to 255
                    // rather than negative codes.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                index++
                position++
                current += -source[position]
            }
        }
    }
}
