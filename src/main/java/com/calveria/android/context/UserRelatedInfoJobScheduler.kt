/*
 * Declares a job scheduler that only passes its Context and NativeUtils to BaseJobScheduler, plus
 * a companion string decoder. The decoder uses the same shift-register scheme as
 * ScheduledJobFactory, but its seed, taps, mask and shift amounts come from its own six-entry
 * table.
 */
package com.calveria.android.context

import android.content.Context
import com.calveria.android.internal.NativeUtils

class UserRelatedInfoJobScheduler(context: Context, nativeUtils: NativeUtils) :
    BaseJobScheduler(context, nativeUtils) {

    companion object {
        private val keys = longArrayOf(
            1509388921L,
            1982775770L,
            906064183L,
            1440645554L,
            221702609L,
            1072057046L
        )

        // Each char is combined with the next state of a 16-bit shift register key stream.
        @JvmStatic
        fun decryptString(encryptedString: String): String {
            val n = encryptedString.length
            // The register's seed comes from the first table entry XORed with a fixed constant.
            var lastKey = keys[0].toInt() xor 0x59f7d12d
            val sb = StringBuilder()
            // tapA uses the same expression as the loop start, so changing that entry shifts both
            // the start index and a tap.
            for (i in (keys[1].toInt() xor 0x762ec1da) until n) {
                val tapA = keys[1].toInt() xor 0x762ec1da
                val tapB = keys[2].toInt() xor 0x36017135
                val tapC = 0x55de81b1 xor keys[3].toInt()
                val step = keys[4].toInt() xor 0xd36e9d0
                val highBit = keys[5].toInt() xor 0x3fe64ad9
                val shifted1 = lastKey shr tapA
                val shifted2 = lastKey shr tapB
                val shifted3 = lastKey shr tapC
                val shifted4 = lastKey shr 0x5
                val keyStream =
                    (shifted1 xor shifted2 xor shifted3 xor shifted4) and step
                val updatedLastKey = keyStream.toChar().code shl highBit
                // Each new state is the old one shifted right by step, with the masked tap XOR
                // placed at highBit.
                lastKey = ((lastKey shr step) or updatedLastKey).toChar().code
                val code = encryptedString[i].code
                val sum = code + lastKey
                val orPart = step + sum + (code.inv() or lastKey.inv())
                // Equivalent to XOR with lastKey plus a step-based offset.
                sb.append((orPart - (sum - orPart)).toChar())
            }
            return sb.toString()
        }
    }
}
