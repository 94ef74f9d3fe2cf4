/*
 * Holds one process-wide ShieldCrossPlatformParams value behind static accessors and provides a
 * string decoder driven by a 16-bit shift-register state. The stored value is null until
 * setCrossPlatformParameters runs, and the getter returns whatever was last set. Nothing here
 * synchronizes access between threads.
 */
package com.calveria.android

internal object ShieldCrossPlatformHelper {
    private var parameters: ShieldCrossPlatformParams? = null
    @JvmStatic
    fun getCrossPlatformParameters(): ShieldCrossPlatformParams? {
        return parameters
    }

    @JvmStatic
    fun setCrossPlatformParameters(params: ShieldCrossPlatformParams) {
        parameters = params
    }

    /**
     * The decoder XORs these entries with fixed literals to get its starting state, start index,
     * shift amounts and step, so changing any entry changes every decoded result.
     */
    private val keys = longArrayOf(918948747L, 1954992224L, 464974306L, 2134057252L, 546511387L, 1775592343L)

    // Decodes an obfuscated string literal using a shift-register keystream.
    @JvmStatic
    fun decodeString(cipherBytes: String): String {
        var state = keys[0].toInt() xor 0x36c60a38
        val sb = StringBuilder()
        var i = keys[1].toInt() xor 0x7486d060
        while (i < cipherBytes.length) {
            val mask = keys[4].toInt() xor 0x20931a1a
            val feedback = ((state shr (keys[1].toInt() xor 0x7486d060)) xor
                    (state shr (keys[2].toInt() xor 0x1bb6f1e0)) xor
                    (state shr (0x7f332127 xor keys[3].toInt())) xor
                    (state shr 5)) and mask
            // The state is shifted right and the masked feedback is placed at a higher position;
            // the toChar().code round trip truncates the state to 16 bits on every step.
            state = ((state shr mask) or (feedback.toChar().code shl (keys[5].toInt() xor 0x69d56398))).toChar().code
            val ch = cipherBytes[i].code
            val sum = ch + state
            // The input character and the current state are combined through a sum and a bitwise
            // term, and the final value is truncated to a char when appended.
            val mixed = (keys[4].toInt() xor 0x20931a1a) + sum + (ch.inv() or state.inv())
            sb.append((mixed - (sum - mixed)).toChar())
            i += keys[4].toInt() xor 0x20931a1a
        }
        return sb.toString()
    }
}
