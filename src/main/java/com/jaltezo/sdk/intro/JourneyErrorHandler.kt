/*
 * Reports a journey error raised in the intro activity. When the intro screen is hidden, the error
 * goes straight to the journey callback and the activity closes. Otherwise an info dialog shows
 * the error, and the activity closes when the dialog is dismissed. If the error has no message,
 * decryptString builds the dialog text one char at a time from a stored char table, using static
 * helpers resolved by reflection. decodeBytes turns a running sum over a byte table into a string
 * that is passed to one of those lookups.
 */
package com.jaltezo.sdk.intro

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.jaltezo.common.extensions.showInfoDialog
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.models.JalteZoError

import java.lang.reflect.Method

import kotlin.math.sign

import protection.DecryptCursor
import protection.ReflectionLookup

internal class JourneyErrorHandler(private val activity: JalteZoSDKIntroActivity, private val error: JalteZoError) {
    /**
     * Branches on the flag fixed when the view model was built; if no journeyCallback is set, the
     * safe call skips onError but the activity still finishes.
     */
    fun handle() {
        if (activity.viewModel.hideIntroScreen) {
            JalteZoInternal.journeyCallback?.onError(error)
            activity.finish()
        } else {
            activity.showInfoDialog(
                activity.getString(R.string.error),
                error.message ?: decryptString(
                    (-1 - MotionEvent.axisFromString("")).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 130,
                    KeyEvent.getDeadChar(0, 0)
                ).intern()
            ) {
                // Finishing only inside the dismissal callback keeps the activity open while the
                // dialog is on screen.
                activity.finish()
            }
        }
    }

    companion object {
        private val encryptedChars: CharArray = charArrayOf()
        private const val decryptKey: Long = -7292795567467565430L
        private val decodeTable: ByteArray = byteArrayOf()

        // Rethrows the underlying cause of a failed reflective call
        private inline fun <T> unwrapInvocation(block: () -> T): T {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so rethrowing
            // the cause shows callers the helper's own exception; a throwable with no cause is
            // rethrown unchanged.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string constant through reflectively resolved helpers
        private fun decryptString(key: Char, length: Int, offset: Int): String {
            // Neither loop increments cursor.index itself; each pass relies on the helper under id
            // -1735352777, called with the cursor as both arguments, to move it forward.
            val cursor = DecryptCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encryptedChars[offset + position]
                // Each position is handled in two steps: the stored char's code is mapped to a
                // Long, then mixed with the position, decryptKey and key, and the result is stored
                // in decoded.
                val mapped = unwrapInvocation {
                    val method = ReflectionLookup.getCachedMethod(1132670640)
                        ?: ReflectionLookup.resolveMethod(
                            (58575 - KeyEvent.keyCodeFromString("")).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 1218,
                            (Process.myPid() shr 22) + 12,
                            1372252706, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val mixed = unwrapInvocation {
                    val method = ReflectionLookup.getCachedMethod(617652916) ?: run {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        ReflectionLookup.resolveMethod(
                            (zoomControlsTimeout.sign - 1).toChar(),
                            2908 - KeyEvent.normalizeMetaState(0),
                            Color.green(0) + 11,
                            916022822, false, decodeBytes(0, 0, 0),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, mapped, position.toLong(), decryptKey, key.code) as Long
                }
                decoded[position] = mixed
                unwrapInvocation {
                    val method = ReflectionLookup.getCachedMethod(-1735352777)
                        ?: ReflectionLookup.resolveMethod(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 58575).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 1218,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12,
                            -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            // The second pass keeps only the low 16 bits of each Long, through toInt().toChar(),
            // after resetting the cursor to 0.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                unwrapInvocation {
                    val method = ReflectionLookup.getCachedMethod(-1735352777)
                        ?: ReflectionLookup.resolveMethod(
                            (58575 - Color.alpha(0)).toChar(),
                            1218 - (KeyEvent.getMaxKeyCode() shr 16),
                            11 - ImageFormat.getBitsPerPixel(0),
                            -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            return String(chars)
        }

        /**
         * Writes 1 - 2*length bytes, starting at 107 - 2*offset and adding decodeTable entries
         * read from index key*3 + 4, until resultIndex equals -2*length. For example, (0, 0, 0),
         * as called above, yields a single byte of 107 and never reads the table.
         */
        fun decodeBytes(offset: Byte, length: Byte, key: Int): String {
            var i = key * 3 + 4
            val temp = length * 2
            var value = 107 - offset * 2
            val result = ByteArray(1 - temp)
            val resultOffset = 0 - temp
            var resultIndex = 0
            while (true) {
                result[resultIndex] = value.toByte()
                if (resultIndex == resultOffset) break
                resultIndex++
                val step = decodeTable[i]
                i++
                value += step
            }
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
