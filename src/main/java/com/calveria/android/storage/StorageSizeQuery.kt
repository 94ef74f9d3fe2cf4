/*
 * Measures the total size of the default storage volume and puts it in a shared Ref.LongRef, which
 * the caller reads after query() returns. query() runs TotalBytesFetcher under a five-second
 * timeout. On any exception it builds a message string with decryptChars, passes the exception and
 * that message to ErrorReporter, and stores 0. decryptChars loads its helper methods through
 * MethodCache and gets their names from decodeString.
 */
package com.calveria.android.storage

import android.app.usage.StorageStatsManager
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calveria.android.certs.ErrorReporter
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.withTimeout
import runtime.CipherState
import runtime.MethodCache

/**
 * Each call to query() writes resultHolder, with either the total or 0.
 */
internal class StorageSizeQuery(
    private val resultHolder: Ref.LongRef,
    private val statsManager: StorageStatsManager
) {
    companion object {
        private const val CIPHER_KEY = -5222470181382831657L
        private const val NAME_KEY = 175
        private val NAME_BYTES = byteArrayOf()

        // Builds the name of a reflectively loaded method from NAME_BYTES
        private fun decodeString(s: Short, s1: Short, b: Byte): String {
            // The first output byte is 113 minus s, and each later byte is the previous one minus
            // the next NAME_BYTES entry, so the bytes form a running difference.
            var value = 113 - s
            // The result has s1 * 2 + 1 bytes, so s1 = 2 gives five, and reading NAME_BYTES starts
            // at index b * 2 + 4.
            val last = s1 * 2
            val source = NAME_BYTES
            var sourceIndex = b * 2 + 4
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char, as with a high byte of 0
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value -= source[sourceIndex]
                sourceIndex++
            }
        }

        /**
         * Puts its result in objArr[0] instead of returning it; the first four decoded chars only
         * serve as a key and are not part of the result.
         */
        private fun decryptChars(chars: CharArray, seed: Int, objArr: Array<Any?>) {
            val state = CipherState()
            val decoded = CipherState.decode(CIPHER_KEY xor 0x8adcf6a32406767L, chars, seed)
            // Starts at 4 because chars 0 to 3 are the repeating key used below.
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each char is XORed with the key char at position % 4, so position 6 uses char 2.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                try {
                    // When MethodCache.get returns null, the Method is loaded with
                    // MethodCache.load; otherwise the cached one is used.
                    var method = MethodCache.get(34959550)
                    if (method == null) {
                        val tag = 0.toByte()
                        method = MethodCache.load(
                            (TextUtils.lastIndexOf("", '0', 0) + 33043).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 3672,
                            18 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            274510892,
                            false,
                            decodeString(tag.toShort(), tag.toShort(), tag),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The returned char replaces the one at index, and the offset counts from the
                    // first char after the key.
                    decoded[index] = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException, so
                    // rethrowing the cause brings back the original error.
                    throw e.cause ?: e
                }
                try {
                    var method = MethodCache.get(-568788433)
                    if (method == null) {
                        val tag = (NAME_KEY and 1).toByte()
                        val tag2 = (tag - 1).toByte()
                        method = MethodCache.load(
                            (41334 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            3108 - ViewConfiguration.getZoomControlsTimeout().sign,
                            45 - ExpandableListView.getPackedPositionForGroup(0).sign,
                            -867090755,
                            false,
                            decodeString(tag.toShort(), tag2.toShort(), tag2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances state.position
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Leaves out the four key chars.
            objArr[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    suspend fun query() {
        var totalBytes: Long
        // withTimeout throws TimeoutCancellationException, which is an Exception, so a timeout
        // reaches the catch below like any other failure.
        try {
            // Gives up after five seconds
            totalBytes = withTimeout(5000L) { TotalBytesFetcher(statsManager).total() }
        } catch (e: Exception) {
            val reporter = ErrorReporter.getInstance()
            val out = arrayOfNulls<Any>(1)
            decryptChars(CharArray(0), ViewConfiguration.getPressedStateDuration() shr 16, out)
            reporter.report(e, (out[0] as String).intern())
            // After a failure the holder gets 0 instead of keeping its earlier value.
            totalBytes = 0
        }

        // Written after the try, so both the measured and the fallback value reach the shared
        // holder.
        this.resultHolder.element = totalBytes
    }
}
