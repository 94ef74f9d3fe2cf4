/*
 * A data class pairing a name and a version, with hand-written toString, hashCode and equals, plus
 * a companion decoder that shifts every character by one offset derived from the key table. None
 * of these members uses a plain literal for its constants; each takes them from the companion's
 * keys array. Editing that array therefore changes the behaviour of the equality checks, the hash
 * multiplier and the last character of toString.
 */
package com.calveria.android

data class ShieldCrossPlatformParams (
    val name: String,
    val version: String
) {
    companion object {
        /**
         * This table is shared with toString, hashCode and equals, not only with decodeString.
         */
        private val keys = longArrayOf(794850293L, 2027007941L, 885563209L, 1790019672L, 600548803L, 1918317849L)

        // Decodes an obfuscated string literal by shifting each character by a fixed offset.
        @JvmStatic
        fun decodeString(cipherBytes: String): String {
            val sb = StringBuilder()
            var i = keys[4].toInt() xor 0x23cba5c3
            while (i < cipherBytes.length) {
                val ch = cipherBytes[i].code
                // The offset is the same for every character, so each output character depends
                // only on the input character at that position.
                val cipherVal = keys[5].toInt() xor 0x7257cb0d
                val sum = ch + cipherVal
                val mixed = (keys[0].toInt() xor 0x2f6073f4) + sum + (cipherVal.inv() or ch.inv())
                sb.append((mixed - (sum - mixed)).toChar())
                i += keys[0].toInt() xor 0x2f6073f4
            }
            return sb.toString()
        }
    }

    override fun toString(): String {
        // The name and version are placed between decoded literal pieces, and the text ends with
        // one character taken from keys[2].
        return StringBuilder(decodeString("")).append(this.name).append(
            decodeString(""))
                .append(this.version).append((keys[2].toInt() xor 0x34c89f60).toChar()).toString()
    }
    override fun hashCode(): Int {
        // The name hash is multiplied by a key-derived factor before the version hash is added, so
        // swapping name and version usually yields a different hash.
        return this.name.hashCode() * (keys[3].toInt() xor 0x6ab18847) + this.version.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Each branch returns the lowest bit of a key-derived value: the identity and full-match
        // branches use keys[0], and the type and field mismatch branches use keys[4].
        if (this === other) return (keys[0].toInt() xor 0x2f6073f4) and 0x1 != 0
        if (other !is ShieldCrossPlatformParams) return (keys[4].toInt() xor 0x23cba5c3) and 0x1 != 0
        // The name is compared first and the version second; either mismatch returns immediately.
        return (if (this.name != other.name) return (keys[4].toInt() xor 0x23cba5c3) and 0x1 != 0 else if (this.version != other.version) return (keys[4].toInt() xor 0x23cba5c3) and 0x1 != 0 else (keys[0].toInt() xor 0x2f6073f4)) and 0x1 != 0
    }
}
