/*
 * Chooses an advertising ID from one of two sources and returns a locally decoded string whenever
 * a source throws or yields an empty value. invoke first decodes one fallback, then asks
 * ShieldHelper which source applies: AdvertisingIdCache when isGoogleApiPresent is true, otherwise
 * the androidx AdvertisingIdClient future with a 3-second wait. If neither branch produces a
 * value, the cache is read anyway. decodeChars maps table characters through two methods fetched
 * from MethodCache and relies on a third to step its IndexCounter. decodeBytes builds a string
 * argument for one of those lookups.
 */
package com.calveria.android.storage

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.ads.identifier.AdvertisingIdClient

import com.calveria.android.AdvertisingIdCache
import com.calveria.android.internal.ShieldHelper
import com.calveria.android.certs.ErrorReporter

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

import decoder.IndexCounter
import decoder.MethodCache

internal class AdvertisingIdLambda(private val helper: AdvertisingIdHelper) {

    /**
     * future.get blocks the calling thread, so this runs on Dispatchers.IO when called through
     * AdvertisingIdHelper.getAdvertisingId.
     */
    suspend operator fun invoke(): String {
        // Decoded eagerly and outside the try, so a decoding failure propagates to the helper's
        // catch before either source is consulted.
        val encodedChars = decodeChars(
            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            5 - TextUtils.getOffsetBefore("", 0),
            ViewConfiguration.getKeyRepeatTimeout() shr 16
        )
        // The two nullable slots record which branch produced a value. Both stay null when neither
        // branch ran or a branch yielded null.
        var cachedId: String? = null
        var adId: String? = null
        try {
            // 1. The cached ID is used when ShieldHelper.isGoogleApiPresent reports true
            if (ShieldHelper.isGoogleApiPresent(helper.context)) {
                // If this yields null, control falls through to step 3, which queries the cache a
                // second time.
                cachedId = AdvertisingIdCache.getInstance(helper.context).getAdvertisingId()
            }
            // 2. Otherwise androidx.ads.identifier is used when its provider is available
            else if (ShieldHelper.isClassPresent() && AdvertisingIdClient.isAdvertisingIdProviderAvailable(helper.context)) {
                val advertisingIdFuture = AdvertisingIdClient.getAdvertisingIdInfo(helper.context)
                // Future.get waits at most 3000 ms and throws TimeoutException on expiry. That
                // exception is caught below like any other failure.
                val advertisingIdInfo = advertisingIdFuture.get(
                    3000L, // 3 seconds timeout
                    TimeUnit.MILLISECONDS
                )

                adId = advertisingIdInfo.id
            }
        } catch (exception: Exception) {
            // Errors are handled via ErrorReporter
            ErrorReporter.getInstance().report(exception)
            // Any failure in either source skips step 3 and returns the fallback decoded at the
            // start.
            return encodedChars
        }
        if (cachedId != null) {
            // An empty cached ID and an empty androidx ID each get their own decoded replacement,
            // distinct from the exception fallback.
            return if (cachedId.isNotEmpty()) cachedId else decodeChars(
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                MotionEvent.axisFromString("") + 6,
                TextUtils.lastIndexOf("", '0', 0) + 1
            )
        }
        if (adId != null) {
            return if (adId.isNotEmpty()) adId else decodeChars(
                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                5 - TextUtils.indexOf("", "", 0, 0),
                TextUtils.getTrimmedLength("")
            )
        }
        // 3. Neither source applies: fall back to the cached ID
        return try {
            // Also reached when the cache branch ran but returned null.
            AdvertisingIdCache.getInstance(helper.context).getAdvertisingId()
        } catch (exception: Exception) {
            // Any exception from this second cache read yields yet another decoded fallback.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            decodeChars(
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 46906).toChar(),
                9 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                4 - TextUtils.lastIndexOf("", '0', 0, 0)
            )
        }
    }

    companion object {
        // Seed passed to the reflectively loaded character transform
        private const val SEED = -8535926056868657467L

        /**
         * decodeChars reads charTable[offset + index], so offset + length must not exceed this
         * table's size.
         */
        private val charTable: CharArray = charArrayOf()
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Decodes [length] characters of the character table starting at [offset],
         * passing each one through reflectively loaded transforms keyed by [key].
         */
        @JvmStatic
        private fun decodeChars(key: Char, length: Int, offset: Int): String {
            // Works in two passes: the first fills values with Long results from the reflective
            // transforms, and the second narrows each one to a Char. Both loops depend on the
            // advance method invoked at the end of each pass to move counter.index.
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                val source = charTable[offset + index]
                val mapped = try {
                    // The first transform takes the table character's code as an int and returns a
                    // Long.
                    var method = MethodCache.getCachedMethod(1132670640)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = MethodCache.loadMethod(
                            (58575 - KeyEvent.keyCodeFromString("")).toChar(),
                            Color.green(0) + 1218,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 11,
                            1372252706, false, "", arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded = try {
                    // The second transform takes the mapped value, the position, SEED and the
                    // key's code, so it receives per-position input.
                    var method = MethodCache.getCachedMethod(617652916)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // This runs only when nothing is cached for this id. It reads
                        // encodedBytes[3] and derives all three decodeBytes arguments from that
                        // single byte.
                        val first = encodedBytes[3]
                        val second = (-first).toByte()
                        method = MethodCache.loadMethod(
                            TextUtils.indexOf("", "", 0).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2907,
                            10 - TextUtils.lastIndexOf("", '0', 0),
                            916022822, false,
                            decodeBytes((first - 1).toByte().toShort(), second, (second + 1).toByte()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mapped, index.toLong(), SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                // Advances the counter
                try {
                    var method = MethodCache.getCachedMethod(-1735352777)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.loadMethod(
                            (58574 - TextUtils.indexOf("", '0')).toChar(),
                            1219 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12,
                            -1965466971, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                chars[counter.index] = values[counter.index].toInt().toChar()
                // Advances the counter
                try {
                    var method = MethodCache.getCachedMethod(-1735352777)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = MethodCache.loadMethod(
                            (58575 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            1218 - (android.os.Process.myTid() shr 22),
                            (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 12,
                            -1965466971, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Emits length*2+1 bytes, starting from 107 - base*3. Each later byte subtracts the next
         * entry of encodedBytes, starting at start+5 because position is incremented before the
         * first read. For example, length 2 writes 5 bytes and reads entries start+5 through
         * start+8.
         */
        @JvmStatic
        private fun decodeBytes(length: Short, start: Byte, base: Byte): String {
            var position = start + 4
            val size = length * 2 + 1
            var value = 107 - base * 3
            val bytes = encodedBytes
            val output = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                output[index] = value.toByte()
                position++
                if (next == size) {
                    // Bytes are widened with 0xFF before becoming chars, so each char lies between
                    // 0 and 255.
                    return String(CharArray(output.size) { (output[it].toInt() and 0xFF).toChar() })
                }
                value += -bytes[position]
                index = next
            }
        }
    }

}
