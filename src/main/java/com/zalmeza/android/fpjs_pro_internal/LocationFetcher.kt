/*
 * Blocks until the fused location client reports its last known location, then returns it,
 * possibly null. invoke hands a fresh LatchedValue to LastLocationRequester and waits on its latch
 * until a success or failure listener fills value and counts down. Play services runs listeners
 * added without an executor on the main thread, so invoke must not be called from the main thread.
 * decodeString adds offset to each char and passes it with shiftKey through a reflective method.
 * It then rotates the result left by shift and can reverse it.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import cipher.MethodCache
import cipher.ShiftCipherState
import com.google.android.gms.location.LocationServices
import java.lang.reflect.Method

class LocationFetcher(@JvmField val holder: LocationCollector) : Function1<FetchRequest, Location?> {

    override fun invoke(p1: FetchRequest): Location? {
        // The LocationCollector supplies only the Context used to build the client.
        val implementationClient = LocationServices.getFusedLocationProviderClient(holder.context)
        val requester = LastLocationRequester(implementationClient)
        val latchedValue = LatchedValue()
        // Listeners are registered before the wait starts. A result that arrives before await is
        // still kept, because the latch remembers its count.
        requester(latchedValue)
        // await has no timeout. An interrupt surfaces as InterruptedException.
        latchedValue.latch.await()
        if (latchedValue.latch.count == 0L) {
            // With invokeCounter 0, step is 71, which is odd, so the branch is skipped and
            // invokeCounterNext becomes 71.
            val step = invokeCounter + 71
            invokeCounterNext = step % 128
            if (step % 2 == 0) {
                latchedValue.value as Location?
                throw NullPointerException()
            }
            // A null value is returned as null. A non-Location value would throw
            // ClassCastException.
            val location = latchedValue.value as Location?
            invokeCounterNext = (invokeCounter + 47) % 128
            return location
        }

        val out = arrayOfNulls<Any>(1)
        // Gravity.getAbsoluteGravity(0, 0) is 0 and both shifted values are 0, so the call decodes
        // 13 chars with offset 175, rotation 4 and reversal.
        decodeString(
            true, charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 175,
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13,
            (KeyEvent.getMaxKeyCode() shr 16) + 4, out
        )
        throw IllegalStateException((out[0] as String).intern())
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        private var invokeCounter = 0
        private var invokeCounterNext = 1
        /**
         * This key is passed with every char to method 1491260413.
         */
        private var shiftKey = 2032332514

        // Decodes an obfuscated string of the given length into out[0]
        private fun decodeString(
            reverse: Boolean,
            input: CharArray,
            offset: Int,
            length: Int,
            shift: Int,
            out: Array<Any?>
        ) {
            // The loop body never increments state.index. Helper 716388514, which receives the
            // state, is what moves it forward.
            val state = ShiftCipherState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Example: offset 175 plus a char code of 10 gives 185 before mixing.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val original = decoded[position]
                val key = shiftKey
                val mixed = try {
                    var method = MethodCache.lookup(1491260413)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // The tap timeout shifted right by 16 is 0, and the positive scroll
                        // friction subtracts 1. With Color.blue(0) equal to 0, this gives 3569,
                        // 1230 and 24.
                        method = MethodCache.resolve(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 3569).toChar(),
                            1231 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1),
                            Color.blue(0) + 24, 1252726639, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, original.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    var method = MethodCache.lookup(716388514)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (55686 - TextUtils.indexOf("", "")).toChar(),
                            2349 - Process.getGidForName(""),
                            Drawable.resolveOpacity(0, 0) + 45,
                            955972656, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, which must not exceed length. With length 13 and shift 4,
            // copy[0..3] goes to decoded[9..12] and copy[4..12] goes to decoded[0..8].
            if (shift > 0) {
                decodeCounter = (decodeCounterNext + 105) % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
                decodeCounter = (decodeCounterNext + 29) % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // Both branches call helper 716388514 on the state, and that call is what advances
                // state.index.
                while (state.index < length) {
                    val step = decodeCounter + 59
                    decodeCounterNext = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = decoded[length / state.index]
                        try {
                            var method = MethodCache.lookup(716388514)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 55686).toChar(),
                                    Process.getGidForName("") + 2351,
                                    45 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    955972656, false, decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirror copy: with length 13, index 0 takes decoded[12] and index 12
                        // takes decoded[0].
                        reversed[state.index] = decoded[length - state.index - 1]
                        try {
                            var method = MethodCache.lookup(716388514)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 55686).toChar(),
                                    2350 - Gravity.getAbsoluteGravity(0, 0),
                                    16777261 + Color.rgb(0, 0, 0),
                                    955972656, false, decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        /**
         * Every call passes zeros, which gives start value 106, last 0 and a one-byte result
         * returned before nameBytes is read.
         */
        private fun decodeName(offset: Int, base: Byte, length: Short): String {
            var current = base * 3 + 106
            var position = 4 - offset * 4
            val source = nameBytes
            val last = length * 2
            val result = ByteArray(last + 1)
            var index = 0
            // A null source adds last to the start value and skips one position.
            if (source == null) {
                current = last + current
                position++
            }
            while (true) {
                result[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current += source!![position]
                position++
                index = next
            }
        }
    }
}
