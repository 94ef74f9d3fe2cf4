/*
 * Builds task configurations, each pairing a job name with a lambda that fills a map when the task
 * runs. If NativeUtils reports disabled, no tasks are produced; otherwise one task stores the
 * advertising ID from the injected helper under a key taken from nativeUtils. The companion holds
 * an integer table and a routine that decodes a string by combining each character with a rolling
 * 16-bit shift-register key stream tuned from that table.
 */
package com.calveria.android.context

import com.calveria.android.internal.NativeUtils
import com.calveria.android.storage.AdvertisingIdHelper
import java.util.concurrent.ConcurrentHashMap

class ScheduledJobFactory(
    private val keyValueStore: AdvertisingIdHelper,
    private val nativeUtils: NativeUtils
) {

    fun scheduleJobs(): List<TaskConfig> {
        // Checked on every call, so a disabled state returns a fresh empty list each time.
        if (!NativeUtils.isEnabled()) {
            return ArrayList()
        }
        return listOf(
            TaskConfig(JOB_NAME_PREFIX + '1') {
                // The key and advertising ID are read only when the task's lambda runs, not when
                // scheduleJobs builds the list.
                val key = nativeUtils.getKeyValue("")
                // A new map is built on each run, so separate runs never share results.
                val values = ConcurrentHashMap<String, Any?>()
                values[key] = keyValueStore.getAdvertisingId()
                values
            }
        )
    }

    companion object {
        private val keys = longArrayOf(
            1034137387L,
            1670906065L,
            1011492304L,
            784037839L,
            888567348L,
            1999489482L,
            418691771L,
            1846743363L
        )

        private const val JOB_NAME_PREFIX = ""

        // Each char is combined with the next state of a 16-bit shift register key stream.
        @JvmStatic
        fun decryptString(encryptedString: String): String {
            val n = encryptedString.length
            var lastKey = keys[3].toInt() xor 0x2ebb47e2
            val sb = StringBuilder()
            // The loop starts at an index derived from the table, so input characters before it
            // are left out of the output.
            for (i in (keys[2].toInt() xor 0x3c4a25d0) until n) {
                val tapA = keys[2].toInt() xor 0x3c4a25d0
                val tapB = keys[4].toInt() xor 0x34f67636
                val tapC = 0x772dc9c9 xor keys[5].toInt()
                val step = keys[6].toInt() xor 0x18f4baba
                val highBit = keys[7].toInt() xor 0x6e13114c
                val shifted1 = lastKey shr tapA
                val shifted2 = lastKey shr tapB
                val shifted3 = lastKey shr tapC
                val shifted4 = lastKey shr 0x5
                val keyStream =
                    (shifted1 xor shifted2 xor shifted3 xor shifted4) and step
                val updatedLastKey = keyStream.toChar().code shl highBit
                // The key stream evolves from the seed alone and never from the input, and toChar
                // keeps the register at 16 bits.
                lastKey = ((lastKey shr step) or updatedLastKey).toChar().code
                val code = encryptedString[i].code
                val sum = code + lastKey
                val orPart = step + sum + (code.inv() or lastKey.inv())
                // The arithmetic reduces to the character code XOR lastKey plus an offset of twice
                // step minus two, truncated to a char.
                sb.append((orPart - (sum - orPart)).toChar())
            }
            return sb.toString()
        }
    }
}
