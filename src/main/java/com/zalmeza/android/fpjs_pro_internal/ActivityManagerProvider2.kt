/*
 * Returns the system ActivityManager for the stored Context, looking up the service by a name
 * computed at run time. invoke builds the inputs and passes them to decryptString. decryptString
 * copies the key and seed, then steps a CipherState through reflected helper methods, which
 * MethodCache looks up the first time and caches afterwards. decodeName supplies some of the names
 * those lookups need. The stateA to stateD counters live in the companion, so every instance
 * shares them and updates them on each call without locking.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import lookup.CipherState
import lookup.MethodCache

class ActivityManagerProvider2 : () -> ActivityManager? {

    companion object {

        // Table walked by decodeName
        private val keyBytes = byteArrayOf()

        private val nameSeed = 185

        /**
         * Each write to these counters has the form (other + constant) % 128, so they stay in
         * 0..127 while the operands are non-negative.
         */
        private var stateA = 0

        private var stateB = 1

        private var stateC = 0

        private var stateD = 1

        private val keyLong = -8969575562434364616L

        private val keyInt = 927407908

        private val keyChar = '\u3b38'

        private val keyMask = 0x8385aa8c7f133b38uL.toLong()

        // Decrypts the given char data and stores the resulting string in out[0]
        private fun decryptString(
            keyChars: CharArray,
            input: CharArray,
            seedChars: CharArray,
            mask: Char,
            offset: Int,
            out: Array<Any?>
        ) {
            // The reflected helpers share this one CipherState: index drives the loop, and output
            // is read back after each step.
            val state = CipherState()
            val seedLength = seedChars.size
            // Both arrays are copied because seed[0], key[2], key[second] and seed[second] are
            // overwritten below, and the caller's arrays must stay as they were.
            val seed = CharArray(seedLength)
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            System.arraycopy(seedChars, 0, seed, 0, seedLength)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            // The seed must hold at least one char and the key at least three, or these writes
            // throw ArrayIndexOutOfBoundsException.
            seed[0] = (seed[0].code xor mask.code).toChar()
            key[2] = (key[2].code + offset).toChar()
            val resultLength = input.size
            val result = CharArray(resultLength)
            state.index = 0
            while (state.index < resultLength) {
                stateA = (stateB + 91) % 128

                // The first result is used as an index into key, so the helper must return a value
                // inside its bounds.
                val first = try {
                    // A cache miss makes resolveMethod run, and its result is presumably kept
                    // under this id for later passes.
                    var method = MethodCache.cachedMethod(26177191)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodCache.resolveMethod(
                            (3569 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            1230 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 24,
                            331786805,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown to let callers see the original exception.
                    throw (e.cause ?: e)
                }

                val second = try {
                    var method = MethodCache.cachedMethod(-943171047)
                    if (method == null) {
                        val base: Byte = 0
                        val shift: Byte = base
                        method = MethodCache.resolveMethod(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            2908 - Color.red(0),
                            Color.blue(0) + 11,
                            -712925557,
                            false,
                            decodeName(base.toInt(), shift, shift.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }

                // The seed is read cyclically by index % 4, so it needs at least four chars; for
                // example, index 5 reads seed[1].
                val mixedKey = seed[state.index % 4].code * 32718
                val keyValue = key[first]
                // This helper is called only for its effect: it gets the shared state plus the two
                // values, and its return value is dropped.
                try {
                    var method = MethodCache.cachedMethod(-283586042)
                    if (method == null) {
                        method = MethodCache.resolveMethod(
                            (62715 - TextUtils.indexOf("", "", 0)).toChar(),
                            TextUtils.getTrimmedLength("") + 716,
                            KeyEvent.keyCodeFromString("") + 73,
                            -45017452,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, state, mixedKey, keyValue.code)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }

                val mixedSeed = seed[second].code * 32718
                val keyValue2 = key[first]
                // The returned Char becomes the new key entry at the second index, so later passes
                // read the updated key.
                val charValue = try {
                    var method = MethodCache.cachedMethod(1975770237)
                    if (method == null) {
                        val base: Byte = 0
                        val shift = (base + 1).toByte()
                        method = MethodCache.resolveMethod(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            2233 - (ViewConfiguration.getTouchSlop() shr 8),
                            11 - TextUtils.indexOf("", "", 0),
                            1737103599,
                            false,
                            decodeName(base.toInt(), shift, (shift - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixedSeed, keyValue2.code) as Char
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }

                key[second] = charValue
                // state.output is read only after all four reflected calls of this pass have run.
                seed[second] = state.output
                val position = state.index
                val inputChar = input[state.index]
                // Each output char is the updated seed char XOR the input char XOR the key
                // constants, each folded with keyMask. The result is then cut to 16 bits by
                // toInt().toChar().
                result[position] = ((seed[second].code xor inputChar.code).toLong()
                        xor (keyLong xor keyMask)
                        xor (keyInt.toLong() xor keyMask).toInt().toLong()
                        xor (keyChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
                // The index is advanced only after the char is written, so the reflected calls in
                // a pass all see the same position.
                state.index++
            }
            val text = String(result)
            stateA = (stateB + 117) % 128
            // The result is handed back through out[0], not a return value, so the caller must
            // read and cast it.
            out[0] = text
        }

        // Builds a short name from the byte table
        private fun decodeName(first: Int, second: Byte, third: Int): String {
            // The output length is 1 - 4 * first, so first must be 0 or negative. When first is 0,
            // the loop stores only the starting value and returns without reading the table.
            var index = 3 - third * 2
            val table = keyBytes
            var value = second * 4 + 65
            val scaled = first * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (table == null) {
                value = index + -last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value minus the next table entry, starting at
                // table index 4 - 2 * third.
                index++
                value += -table[index]
            }
        }
    }

    /**
     * The Context is held for the life of this provider and used for the service lookup on every
     * invoke.
     */
    val context: Context

    constructor(context: Context) {
        this.context = context
    }

    override operator fun invoke(): ActivityManager? {
        stateC = (stateD + 37) % 128
        val context = this.context
        val keyChars = charArrayOf()
        val input = charArrayOf()
        val seedChars = charArrayOf()
        val mask = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
        val offset = KeyEvent.getMaxKeyCode() shr 16
        val out = arrayOfNulls<Any>(1)
        decryptString(keyChars, input, seedChars, mask, offset, out)
        // The decrypted name is interned before the lookup. A null service passes through the
        // nullable cast, but a service of another type throws ClassCastException.
        val system = context.getSystemService((out[0] as String).intern()) as ActivityManager?
        stateD = (stateC + 39) % 128
        return system
    }
}
