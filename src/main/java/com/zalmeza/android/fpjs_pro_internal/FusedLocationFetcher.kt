/*
 * Reads the device's last location from the fused location provider and turns it into a
 * LocationRecord. invoke starts a LastLocationRequest2 on a provider client built from the owner's
 * context. It blocks on the LatchedValue's readyLatch until that request fills in a value, then
 * passes the Location, PriorityHolder's value and mode to AppListSource.createLocationRecord.
 * decryptString, used only for the error message, makes two reflective calls per character.
 * MethodCache keeps those methods after the first load, and setName builds the name string given
 * to each load.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.PointF
import android.location.Location
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import com.google.android.gms.location.LocationServices
import decoder.DecodeState
import decoder.MethodCache
import java.lang.reflect.Method

/**
 * mode is passed unchanged as the last argument of createLocationRecord; the FetchRequest itself
 * is never read.
 */
class FusedLocationFetcher(val owner: AppListSource, val mode: Int) : (FetchRequest) -> LocationRecord? {

    companion object {
        private var counterB: Int = 1
        private var counterA: Int = 0
        private var decryptKey: Long = -4041380881178632920L
        private val encodedBytes: ByteArray = byteArrayOf()
        private var flagA: Int = 0
        private var flagB: Int = 1
        private val tableSize: Int = 168

        /**
         * Decodes encoded with the given variant into result[0]. The first four transformed
         * characters are a prefix mixed into every later character and left out of the output, so
         * n characters give a string of n - 4.
         */
        private fun decryptString(encoded: CharArray, variant: Int, result: Array<Any?>) {
            val state = DecodeState()
            val chars = DecodeState.transformChars(decryptKey xor 0x8adcf6a32406767L, encoded, variant)
            state.position = 4
            // Nothing in this loop increments state.position except the second reflective call, so
            // the loop ends only if that call moves it forward.
            while (state.position < chars.size) {
                val step = counterB + 9
                counterA = step % 128
                state.offset = state.position - 4
                val index = state.position
                // Each character from index 4 on is XORed with one of the four prefix characters,
                // chosen by position % 4; at position 6 that is prefix character 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decryptKey
                // Each character is decoded by a method looked up at runtime
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The decode method is fetched from MethodCache by id and built with
                    // loadMethod only on a miss. It takes three longs, so args holds mixed, offset
                    // and key in that order.
                    var method = MethodCache.getCached(34959550)
                    if (method == null) {
                        val id = ((ViewConfiguration.getPressedStateDuration() shr 16) + 33042).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val first = 3672 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val second = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 18
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        method = MethodCache.loadMethod(id, first, second, 274510892, false,
                            setName(seed.toShort(), seedCopy.toInt(), seedCopy.toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so its cause is rethrown to surface the original error; failures without a
                    // cause are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                chars[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.getCached(-568788433)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val id = (41335 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        val first = 3107 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val second = 44 - android.os.Process.getGidForName("")
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        method = MethodCache.loadMethod(id, first, second, -867090755, false,
                            setName(seed.toShort(), seedCopy.toInt(), (seedCopy + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val next = counterB + 93
                counterA = next % 128
            }
            result[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a Latin-1 string of k * 4 + 1 bytes. The first byte is 113 - e, and each later
         * byte is the previous one minus the next entry of encodedBytes, read from index 4 -
         * nameResId * 4. With nameResId 0, k 0 and e 1, it writes one byte, 112, and returns
         * without reading the table.
         */
        private fun setName(nameResId: Short, k: Int, e: Int): String {
            val table = encodedBytes
            var value = 113 - e
            var readIndex = 3 - nameResId * 4
            val last = k * 4
            val out = ByteArray(last + 1)
            var outIndex = 0

            if (table == null) {
                value = readIndex + -last
            }

            while (true) {
                readIndex++
                out[outIndex] = value.toByte()
                if (outIndex == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = table[readIndex]
                outIndex++
                value += -delta
            }
        }
    }

    override fun invoke(request: FetchRequest) : LocationRecord? {
        val fused = LocationServices.getFusedLocationProviderClient(owner.holder.context)
        var latest = LastLocationRequest2(fused)
        val latch = LatchedValue()
        latest.invoke(latch)
        // await returns once the latch reaches zero, or throws InterruptedException if the thread
        // is interrupted while waiting.
        latch.readyLatch.await()

        // A non-zero count raises IllegalStateException with a message decoded using variant 1,
        // because View.getDefaultSize(0, 0) returns 0.
        return if (latch.readyLatch.count != 0L) {
            val result = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 1 - View.getDefaultSize(0, 0), result)
            throw IllegalStateException((result[0] as String).intern())
        } else {
            val step = flagB + 73
            flagA = step % 128
            val location = latch.value as Location?
            if (Thread.interrupted()) throw InterruptedException()
            val check = flagB + 7
            flagA = check % 128
            if (check % 2 != 0) {
                AppListSource.createLocationRecord(owner, location, PriorityHolder.instance.value(), mode)
                throw NullPointerException()
            }
            AppListSource.createLocationRecord(owner, location, PriorityHolder.instance.value(), mode)
        }
    }
}
