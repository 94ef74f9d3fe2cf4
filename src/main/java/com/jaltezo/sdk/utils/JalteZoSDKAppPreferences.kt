/*
 * Stores and loads one BlockedTransaction as JSON in the inherited preferences, under a key string
 * that each instance builds once at construction with the companion's decrypt routine. decrypt
 * walks a prepared character array and makes two reflective calls for each character. The first
 * call computes the character's new value. The second call receives the shared DecryptionState and
 * is the only thing that can move the loop forward. Both methods are fetched from MethodResolver's
 * cache by id and resolved only on a miss, with names built by decodeName from NAME_BYTES.
 */
package com.jaltezo.sdk.utils

import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.jaltezo.common.util.prefs.JalteZoSDKPreferences
import com.jaltezo.sdk.data.models.BlockedTransaction
import decoder.DecryptionState
import decoder.MethodResolver
import java.lang.reflect.Method

class JalteZoSDKAppPreferences(context: Context) : JalteZoSDKPreferences(context) {

    /**
     * Preference key for the stored transaction JSON; computed per instance, so it is ready before
     * the property below is first used.
     */
    private val BLOCKED_TRANSACTION: String =
        decrypt(charArrayOf(), -TextUtils.lastIndexOf("", '0')).intern()

    companion object {
        // Byte deltas that decodeName adds one by one to a running value to build each name
        // character.
        private val NAME_BYTES = byteArrayOf()
        // Only its low two bits are used, as the starting byte of the first decodeName call.
        private const val NAME_SEED = 53
        // XORed with a constant before prepare, and also passed unchanged as the third argument of
        // the per-character method.
        private const val KEY = 1802426983499400412L

        // Decodes an encrypted string; the first four characters are only used as mixing seeds
        private fun decrypt(chars: CharArray, offset: Int): String {
            // The loop only ends if the step method invoked below advances state.index, because
            // nothing else in this loop changes it.
            val state = DecryptionState()
            val decoded = DecryptionState.prepare(KEY xor 0x8adcf6a32406767L, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                // Output position, e.g. index 4 gives offset 0 and index 9 gives offset 5.
                state.offset = state.index - 4
                // Captured before the step call, so the computed character is written to the slot
                // it was read from even after state.index moves.
                val position = state.index
                // The four seed characters are reused in turn, e.g. index 5 mixes with decoded[1]
                // and index 8 with decoded[0].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val charValue = try {
                    var method: Any? = MethodResolver.getCached(34959550)
                    if (method == null) {
                        val marker = ((Process.myPid() shr 22) + 33042).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        // Sign of the CPU time selects 3672 for positive, 3673 for zero and 3674
                        // for negative.
                        val length = 3673 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val start = View.combineMeasuredStates(0, 0) + 18
                        val first = (NAME_SEED and 3).toByte()
                        val second = (first - 1).toByte()
                        method = MethodResolver.resolve(
                            marker, length, start, 274510892, false,
                            decodeName(first, second.toInt(), second),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, shift, KEY) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps errors from the target, so the underlying cause is
                    // rethrown instead of the wrapper.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    // Its return value is ignored; the call is made only for its effect on state.
                    var method: Any? = MethodResolver.getCached(-568788433)
                    if (method == null) {
                        val marker = (TextUtils.indexOf("", "", 0) + 41334).toChar()
                        val length = 3107 - TextUtils.getOffsetBefore("", 0)
                        val start = 45 - (ViewConfiguration.getTapTimeout() shr 16)
                        val first: Byte = 0
                        val second = first
                        method = MethodResolver.resolve(
                            marker, length, start, -867090755, false,
                            decodeName(first, second.toInt(), second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four seed characters are dropped, so a prepared array of size n yields a string
            // of length n - 4.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a string of 1 - length * 2 characters: the first is start + 112, and each later
        // one adds the next NAME_BYTES entry, read from index 4 - skip * 4 onward, to the previous
        // value; with length 0 it returns one character without reading NAME_BYTES.
        private fun decodeName(start: Byte, length: Int, skip: Byte): String {
            var position = 3 - skip * 4
            val source = NAME_BYTES
            val size = 1 - length * 2
            var current = start + 112
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                if (next == size) {
                    // Masking with 0xff maps negative bytes to 128..255 instead of sign-extending
                    // them.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                current = source[position] + current
                index = next
            }
        }
    }

    /**
     * Each read parses again with a new Gson, so a returned object is not shared with later reads;
     * Gson returns null when the stored string is null, and assigning null passes null to
     * saveString.
     */
    var blockedTransaction: BlockedTransaction?
        get() = Gson().fromJson(getString(BLOCKED_TRANSACTION), BlockedTransaction::class.java)
        set(value) {
            saveString(BLOCKED_TRANSACTION, value?.let { transaction: BlockedTransaction ->
                Gson().toJson(transaction)
            })
        }
}
