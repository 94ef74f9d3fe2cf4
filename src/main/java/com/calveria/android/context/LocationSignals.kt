/*
 * Gathers location signals for a device-signal collector. The constructor picks one of two
 * location sources, based on whether the Google API is available, and registers this object as its
 * listener. isMockLocation, the getLocation callback and snapshot all read and overwrite the
 * shared lastLocation field. Callbacks compare the mock-provider flag with the previous fix and
 * send a device signature when it changes. collectSignals returns one task whose action runs
 * snapshot.
 */
package com.calveria.android.context

import android.content.Context
import android.location.Location
import android.os.Build
import com.calveria.android.Shield
import com.calveria.android.certs.ErrorReporter
import com.calveria.android.internal.NativeUtils
import com.calveria.android.internal.ShieldHelper
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import runtime.DecodeState
import runtime.MethodCache

/**
 * Collects location signals and reports changes of the mock-location flag.
 */
class LocationSignals(
    private val appContext: Context,
    private val trackLocation: Boolean,
    private val nativeUtils: NativeUtils,
) : LocationCallback2 {

    private lateinit var provider: LocationProvider
    private var lastLocation: Location? = null

    init {
        try {
            // If anything here throws, the error is reported and provider stays uninitialized;
            // later uses of it sit inside try blocks that catch and report the resulting
            // exception.
            provider = if (ShieldHelper.isGoogleApiAvailable(appContext))
                PlayLocationSource(appContext)
            else
                SystemLocationSource(appContext)
            provider.addListener(this)
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
        }
    }

    /**
     * Returns `true` if the location is mock/spoofed.
     */
    fun isMockLocation(): Boolean {
        return try {
            val location = provider.getLastLocation()
            // Caching the fix gives getLocation a baseline for spotting a change in the mock flag;
            // a null fix or any exception yields false.
            lastLocation = location
            location != null && location.isFromMockProvider
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
            false
        }
    }

    // -----------------------------------------------------------------------
    // LocationCallback2
    // -----------------------------------------------------------------------

    /**
     * Position change handler.
     */
    override fun getLocation(location: Location?) {
        try {
            // isFromMockProvider needs API 18, and with no earlier fix there is nothing to
            // compare, so the first callback only records the location.
            if (lastLocation != null && Build.VERSION.SDK_INT >= 18) {
                val mockBefore = lastLocation?.isFromMockProvider
                val mockAfter  = location?.isFromMockProvider
                // A null fix after a non-mock fix also counts as a change, because false is
                // compared with null.
                if (mockAfter != mockBefore) {
                    Shield.getInstance().sendDeviceSignature(decode(""))
                }
            }

            lastLocation = location

            // Example: with trackLocation false, or on API 29+ without the permission, the source
            // is stopped after this update; on API below 29 with tracking on, it keeps running.
            if (trackLocation) {
                if (Build.VERSION.SDK_INT < 29 ||
                    ShieldHelper.hasPermissionCompat(appContext, decode(""))
                ) return
            }

            provider.stop()
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
        }
    }

    // -----------------------------------------------------------------------
    // CollectionTask
    // -----------------------------------------------------------------------

    /**
     * Returns a list with one CollectionTask that snapshots location coordinates.
     * Returns an empty list when native location collection is disabled.
     */
    fun collectSignals(): List<TaskConfig> {
        // snapshot runs only when the caller executes the task's suspend action, not when the list
        // is built.
        if (!NativeUtils.canCollectLocation()) return emptyList()
        return listOf(
            TaskConfig(
                name    = "1",
                timeout = 0L,
                key     = null,
                action  = { snapshot() },
                6
            )
        )
    }

    private suspend fun snapshot(): Map<String, String> {
        val result = ConcurrentHashMap<String, String>()

        if (ShieldHelper.hasPermission(appContext, decodeChars(charArrayOf(), 20029)) ||
            ShieldHelper.hasPermission(appContext, decodeChars(charArrayOf(), 60413))
        ) {
            // Check if location is enabled in system settings
            if (ShieldHelper.isLocationEnabled(appContext)) {
                try {
                    provider.start()
                    lastLocation = provider.getLastLocation()
                    // With no fix available, the map comes back empty rather than holding the
                    // marker entry.
                    val loc = lastLocation ?: return result

                    // Locale.ENGLISH keeps a period as the decimal separator whatever the device
                    // locale; below API 26 vertical accuracy is written as 0.
                    result[nativeUtils.getKeyValue("")] = decodeChars(charArrayOf(), 57881).format(
                        Locale.ENGLISH,
                        loc.latitude, loc.longitude, loc.altitude,
                        loc.speed, loc.accuracy,
                        if (Build.VERSION.SDK_INT >= 26) loc.verticalAccuracyMeters else 0f
                    )
                } catch (e: Exception) {
                    ErrorReporter.getInstance().report(e)
                }
                return result
            }
        }

        // No permission or location disabled: store a fixed marker value
        result[nativeUtils.getKeyValue("")] = decodeChars(charArrayOf(), 48193)
        return result
    }

    // -----------------------------------------------------------------------
    // String decoding
    // -----------------------------------------------------------------------

    companion object {

        /**
         * Decodes a string by XOR with a 16-bit LFSR key stream.
         */
        @JvmStatic
        fun decode(value: String): String {
            // Each character advances a 16-bit shift register: the key shifts right by one and bit
            // 15 becomes the parity of bits 0, 2, 3 and 5. From 0x27bd that parity is 0, so the
            // first character is XORed with 0x13de. Output length always equals input length.
            var key = 0x27bd
            val builder = StringBuilder()
            for (ch in value) {
                key = (key shr 1) or
                    (((key xor (key shr 2) xor (key shr 3) xor (key shr 5)) and 1) shl 15)
                builder.append((ch.code xor key).toChar())
            }
            return builder.toString()
        }

        /**
         * Decodes an encoded char table through the reflectively loaded helpers.
         */
        private fun decodeChars(chars: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val codes = LongArray(chars.size)
            state.index = 0
            // Both loops end only if advance moves state.index forward; this first pass turns each
            // char into a code through the reflective helper and XORs it with a fixed mask.
            while (state.index < chars.size) {
                val index = state.index
                val code = try {
                    val method = (MethodCache.find(-1473744609)
                        ?: MethodCache.load(17871.toChar(), 1108, 20, -1168001651, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java))) as Method
                    method.invoke(null, chars[index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException, so the underlying
                    // cause is rethrown when present.
                    throw e.cause ?: e
                }
                codes[index] = code xor (1215775246845169597L xor 0x7df3d14ad44def89L)
                advance(state)
            }
            val out = CharArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each code.
                out[state.index] = codes[state.index].toInt().toChar()
                advance(state)
            }
            // Interning returns the pooled instance, so equal results share one String.
            return String(out).intern()
        }

        // Moves the decode state to the next position.
        private fun advance(state: DecodeState) {
            try {
                val method = (MethodCache.find(1140222391)
                    ?: MethodCache.load(3569.toChar(), 1230, 24, 1371516197, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))) as Method
                method.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
