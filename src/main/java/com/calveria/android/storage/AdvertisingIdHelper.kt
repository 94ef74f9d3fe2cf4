/*
 * Fetches an advertising identifier off the main thread, delegating the lookup to
 * AdvertisingIdLambda and substituting a locally decoded string when the lookup throws or runs
 * past its time limit. getAdvertisingId switches to Dispatchers.IO, wraps the lambda call in a
 * 3000 ms withTimeout, and on any Exception returns the output of decodeString instead.
 * decodeString shifts each input character, passes it through a method fetched from MethodCache,
 * and relies on a second cached method to advance a shared CharCursor. It then optionally rotates
 * and reverses the buffer. decryptString and decodeBytes are separate routines driven by the
 * companion's keys and byte array.
 */
package com.calveria.android.storage

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import decoder.CharCursor
import decoder.MethodCache

/**
 * Helper class for retrieving the Advertising ID.
 *
 * The lookup runs on the IO dispatcher and is limited by a 3000 ms timeout.
 */
class AdvertisingIdHelper(val context: Context) {

    /**
     * Retrieves the advertising ID.
     *
     * The lookup itself is done by [AdvertisingIdLambda] within a 3000 ms timeout.
     *
     * @return Advertising ID string, or an encoded fallback value if the lookup fails or times out
     */
    suspend fun getAdvertisingId(): String = withContext(Dispatchers.IO) {
        // The try sits inside withContext, so whichever branch completes, the lookup or the catch,
        // supplies the coroutine's result.
        try {
            // On expiry withTimeout throws TimeoutCancellationException, which is an Exception, so
            // the catch below turns a slow lookup into the fallback string instead of failing the
            // caller.
            withTimeout(3000L) { // 3000ms timeout protection
                // A fresh lambda is built on every call and reads the Context through this helper.
                val invokeLambda = AdvertisingIdLambda(this@AdvertisingIdHelper)
                return@withTimeout invokeLambda.invoke()
            }
        } catch (exception: Exception) {
            // decodeString runs inside the catch block, so anything it throws escapes
            // getAdvertisingId. Because the reverse flag is true, the decoded characters come back
            // in reverse order.
            decodeString(
                true,
                charArrayOf(),
                160 - ImageFormat.getBitsPerPixel(0),
                5 - TextUtils.getOffsetBefore("", 0),
                2 - Drawable.resolveOpacity(0, 0)
            )
        }
    }

    companion object {
        // Keys used by decryptString
        @JvmStatic private val keys: LongArray = longArrayOf(1570024540L, 1921414049L, 2011194565L)

        // Key passed to the reflectively loaded character transform
        private const val CHAR_KEY = 2032332423

        /**
         * decodeBytes reads this array from an offset computed from its arguments, so every offset
         * it reaches must lie inside the array.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * The start index comes from keys[0] and the stride from keys[2], each masked with an xor
         * constant. The key values therefore decide which characters are read, as well as how each
         * one is transformed.
         */
        @JvmStatic
        fun decryptString(encrypted: String): String {
            val result = StringBuilder()
            var i = keys[0].toInt() xor 0x5D94AC5C
            while (i < encrypted.length) {
                val c1 = encrypted[i]
                val xorValue1 = keys[1].toInt() xor 0x72868E4F
                val xorValue2 = keys[2].toInt() xor 0x77E064C4

                val sum = c1.code + xorValue1
                // Combines the character with both key-derived values in Int arithmetic. Overflow
                // wraps silently.
                val c2 = xorValue2 + sum + (xorValue1.inv() or c1.code.inv())
                // The output equals 2*c2 - sum. toChar then keeps only its low 16 bits.
                val decrypted = c2 - (sum - c2)
                result.append(decrypted.toChar())
                val step = keys[2].toInt() xor 0x77E064C4
                // The loop ends only if this step is positive. Otherwise i never reaches
                // encrypted.length.
                i += step
            }
            return result.toString()
        }

        /**
         * Decodes an encoded string: shifts each character, passes it through a
         * reflectively loaded transform, then optionally rotates and reverses the result.
         */
        @JvmStatic
        private fun decodeString(reverse: Boolean, chars: CharArray, shift: Int, length: Int, rotation: Int): String {
            // The cursor carries the loop index between this function and the reflectively invoked
            // advance method, which receives the cursor itself.
            val cursor = CharCursor()
            var result = CharArray(length)
            cursor.index = 0
            // The body never increments cursor.index directly, so the loop ends only because the
            // cached method invoked below advances it.
            while (cursor.index < length) {
                // chars must hold at least length entries, or this index throws.
                cursor.value = chars[cursor.index].code
                // The shift is added to the character code. For example, shift 3 applied to 'a'
                // (97) gives 'd' (100) before the transform below.
                result[cursor.index] = (shift + cursor.value).toChar()
                val position = cursor.index
                val current = result[position]
                val transformed = try {
                    // When nothing is cached for this id, loadMethod is given the computed
                    // arguments and a signature of two ints. The invoked method's result is cast
                    // to Char.
                    var method = MethodCache.getCachedMethod(1491260413)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodCache.loadMethod(
                            (3569 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1230,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 25,
                            1252726639, false, "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, current.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing its
                    // cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                // The shifted character is overwritten in place by the transformed one, using the
                // position captured before the cursor moves.
                result[position] = transformed
                // Advances the cursor
                try {
                    var method = MethodCache.getCachedMethod(716388514)
                    if (method == null) {
                        val marker: Byte = 0
                        method = MethodCache.loadMethod(
                            (55685 - android.os.Process.getGidForName("")).toChar(),
                            2350 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            45 - View.MeasureSpec.getMode(0),
                            955972656, false, decodeBytes(marker, marker.toShort(), marker),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the buffer left by rotation, which must not exceed length. For example,
            // "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            // Reversal runs after rotation. Continuing the example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    // Advances the cursor
                    try {
                        var method = MethodCache.getCachedMethod(716388514)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val marker: Byte = 0
                            method = MethodCache.loadMethod(
                                (55686 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 2350,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 45,
                                955972656, false, decodeBytes(marker, marker.toShort(), marker),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed copy replaces the buffer, so it is what String(result) returns.
                result = reversed
            }
            return String(result)
        }

        /**
         * Emits count*4+1 bytes. The first byte is base*4+106, and each following byte subtracts
         * the next entry of encodedBytes, starting at 4 - start*2. For example, count 1 writes 5
         * bytes and reads 4 entries. Each byte is widened with 0xFF, so values above 127 map to
         * chars 128 through 255.
         */
        @JvmStatic
        private fun decodeBytes(count: Byte, base: Short, start: Byte): String {
            var value = base * 4 + 106
            val last = count * 4
            val bytes = encodedBytes
            var position = 4 - start * 2
            val output = ByteArray(last + 1)
            var index = 0
            while (true) {
                output[index] = value.toByte()
                // Returning once index reaches last means exactly last+1 bytes are written, and
                // the array is never read past the final subtraction.
                if (index == last) {
                    return String(CharArray(output.size) { (output[it].toInt() and 0xFF).toChar() })
                }
                index++
                value += -bytes[position]
                position++
            }
        }
    }
}
