package kotlin.uuid

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.text.BYTE_TO_LOWER_CASE_HEX_DIGITS
import invoker.onItemLoaded
import invoker.skipToQueueItem

private const val  ENCODED_LENGTH: Int = 72
private val EMPTY_BYTES: ByteArray = byteArrayOf()

// Counters driving the decoder's branch state
private var decodeCounter = 0
private var decodeState = 1
private var byteArrayToBitmap = 0
private var deleteDirectoryFromInternalStoragedefault = 1

// Round keys of the character decoder
private val leftMixKey = '\uaeb3'
private val leftArgKey = '\ufbfc'
private val rightMixKey = '\u91f9'
private val rightArgKey = '\u49cb'

/**
 * Turns 16 caller-supplied random bytes into a version 4, RFC 4122 variant UUID by overwriting two
 * bytes of the passed array in place before Uuid.fromByteArray reads it. The caller's array is
 * therefore changed too.
 */
@ExperimentalUuidApi
public fun uuidFromRandomBytes(randomBytes: ByteArray): Uuid {
    // The shared counters are kept in 0..127 by the modulo, since they start at 0 or 1 and only
    // grow by positive steps.
    val entry = deleteDirectoryFromInternalStoragedefault + 13
    byteArrayToBitmap = entry % 128
    val bytes = randomBytes
    // Keeps the low nibble of byte 6 and sets the high nibble to 4. For example, 0xFF becomes
    // 0x4F.
    bytes[6] = (bytes[6].toInt() and 0x0f or (4 shl 4)).toByte()
    // Keeps the low six bits of byte 8 and sets the top two bits to binary 10. For example, 0xFF
    // becomes 0xBF.
    bytes[8] = (bytes[8].toInt() and 0x3f or (1 shl 7)).toByte()
    val uuid = Uuid.fromByteArray(randomBytes)
    val exit = deleteDirectoryFromInternalStoragedefault + 21
    byteArrayToBitmap = exit % 128
    return uuid
}

/**
 * Reads eight bytes starting at at as one big-endian Long, with the first byte most significant.
 * The array needs at least at + 8 elements. Each byte is masked with 0xff so a negative byte does
 * not sign-extend over the higher bits.
 */
private fun ByteArray.toLong(at: Int): Long {
    val entry = deleteDirectoryFromInternalStoragedefault + 111
    val state = entry % 128
    byteArrayToBitmap = state
    val value = ((this[at + 0].toLong() and 0xff) shl 56) or
            ((this[at + 1].toLong() and 0xff) shl 48) or
            ((this[at + 2].toLong() and 0xff) shl 40) or
            ((this[at + 3].toLong() and 0xff) shl 32) or
            ((this[at + 4].toLong() and 0xff) shl 24) or
            ((this[at + 5].toLong() and 0xff) shl 16) or
            ((this[at + 6].toLong() and 0xff) shl 8) or
            (this[at + 7].toLong() and 0xff)
    val exit = state + 119
    deleteDirectoryFromInternalStoragedefault = exit % 128
    if (exit % 2 == 0) {
        val trap = 77 / 0
    }
    return value
}

/**
 * Writes the low count bytes of the receiver as 2 * count lowercase hex characters into dst[at
 * until at + 2 * count]. Filling runs from the right end leftwards, so the least significant byte
 * comes last. For example, with count 2 and 0xABCD, the output is "abcd".
 */
private fun Long.formatBytesInto(dst: ByteArray, at: Int, count: Int) {
    var long = this
    val digits = BYTE_TO_LOWER_CASE_HEX_DIGITS
    var index = at + count * 2
    repeat(count) {
        // Each table entry packs two characters. The high byte is the first hex digit and the low
        // byte is the second, as the following two stores show.
        val byteHex = digits[long.toInt() and 0xff]
        dst[index - 1] = (byteHex and 0xff).toByte()
        index -= 2
        dst[index] = (byteHex shr 8).toByte()
        // Shifting the receiver by 8 brings the next more significant byte into the low position
        // for the next iteration.
        long = long shr 8
        val step = byteArrayToBitmap + 95
        deleteDirectoryFromInternalStoragedefault = step % 128
    }
    val exit = deleteDirectoryFromInternalStoragedefault + 51
    byteArrayToBitmap = exit % 128
    if (exit % 2 != 0) {
        val trap = 45 / 0
    }
}

/**
 * Returns quietly when text[index] is a hyphen. Otherwise it throws IllegalArgumentException,
 * whose message is a string produced by decodeChars followed by the offending character. An index
 * outside text throws before any check is made.
 */
private fun checkHyphenAt(text: String, index: Int) {
    val entry = deleteDirectoryFromInternalStoragedefault + 67
    byteArrayToBitmap = entry % 128
    if (text[index] == '-') {
        val exit = byteArrayToBitmap + 123
        deleteDirectoryFromInternalStoragedefault = exit % 128
        return
    } else {
        val encoded = charArrayOf()
        val length = 42 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val out = arrayOfNulls<Any>(1)
        decodeChars(encoded, length, out)
        // The decoded prefix is interned, so repeated failures share one String instance.
        val prefix = (out[0] as String).intern()
        throw IllegalArgumentException(
            StringBuilder(prefix).append(text[index]).toString()
        )
    }
}

/**
 * Stores the receiver big-endian into dst[at..at + 7], the inverse of ByteArray.toLong. Index 0
 * receives bits 56..63, and index 7 receives the lowest byte.
 */
private fun Long.toByteArray(dst: ByteArray, at: Int) {
    val entry = byteArrayToBitmap + 101
    deleteDirectoryFromInternalStoragedefault = entry % 128
    for (index in 0..7) {
        val step = deleteDirectoryFromInternalStoragedefault + 91
        byteArrayToBitmap = step % 128
        dst[at + index] = (this shr (8 * (7 - index))).toByte()
    }
    val exit = deleteDirectoryFromInternalStoragedefault + 33
    byteArrayToBitmap = exit % 128
}

/**
 * Decodes [encoded] pairwise in 16 rounds through reflectively resolved helpers
 * and stores the first [length] characters as a string in `out[0]`.
 */
private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
    // The cursor's position walks encoded two characters at a time. Reading position + 1 means
    // encoded needs an even length.
    val cursor = skipToQueueItem()
    val decoded = CharArray(encoded.size)
    cursor.position = 0
    val pair = CharArray(2)
    while (cursor.position < encoded.size) {
        val step = decodeCounter + 85
        decodeState = step % 128
        pair[0] = encoded[cursor.position]
        pair[1] = encoded[cursor.position + 1]
        // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 after every
        // round, so every round mixes with a different value.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val right = pair[1]
            val left = pair[0]
            // The right half is recomputed from the current left half: a shifted and summed mix,
            // the left half shifted right by 5, and a key. Only the low 16 bits of the masked key
            // term are used.
            val rightMix = (left.code + sum) xor
                    ((left.code shl 4) + ((rightMixKey.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt() and 0xffff))
            val rightShift = left.code ushr 5
            val rightKey = rightArgKey
            val newRight = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = rightKey.code
                args[2] = rightShift
                args[1] = rightMix
                args[0] = right.code
                // The four-int helper is first looked up by id. Only when that lookup returns null
                // is it resolved from the character, offset, length and parameter types built
                // below.
                var method = onItemLoaded.bitmapToByteArray(516892051)
                if (method == null) {
                    val nameChar = (TextUtils.getOffsetAfter("", 0) + 29672).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val nameOffset = 2086 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 17
                    val seed: Byte = 0
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        nameChar, nameOffset, nameLength, 210166017, false,
                        decodeBytes(seed.toInt(), seed, seed),
                        arrayOf<Class<*>?>(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the helper's own exception.
                throw e.cause ?: e
            }
            pair[1] = newRight
            val currentLeft = pair[0]
            // The left half is then updated from the right half just computed. The round depends
            // on that order: the right half must be replaced before the left is mixed.
            val leftMix = (newRight.code + sum) xor
                    ((newRight.code shl 4) + ((leftMixKey.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt() and 0xffff))
            val leftShift = newRight.code ushr 5
            val leftKey = leftArgKey
            val newLeft = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = leftKey.code
                args[2] = leftShift
                args[1] = leftMix
                args[0] = currentLeft.code
                var method = onItemLoaded.bitmapToByteArray(516892051)
                if (method == null) {
                    val nameChar = (Color.argb(0, 0, 0, 0) + 29672).toChar()
                    val friction = ViewConfiguration.getScrollFriction()
                    val nameOffset = 2087 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                    val nameLength = TextUtils.getOffsetBefore("", 0) + 17
                    val seed: Byte = 0
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        nameChar, nameOffset, nameLength, 210166017, false,
                        decodeBytes(seed.toInt(), seed, seed),
                        arrayOf<Class<*>?>(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = newLeft
            sum -= 40503
            round++
        }
        // After all 16 rounds, the pair is stored at the same positions it was read from.
        decoded[cursor.position] = pair[0]
        decoded[cursor.position + 1] = pair[1]
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = onItemLoaded.bitmapToByteArray(-848670703)
            if (method == null) {
                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                    Color.blue(0).toChar(),
                    1202 - Gravity.getAbsoluteGravity(0, 0),
                    TextUtils.indexOf("", "") + 16,
                    -551316349, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            // advances the cursor to the next pair
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val next = decodeCounter + 69
        decodeState = next % 128
    }
    // Only the first length decoded characters form the result, so length must not exceed
    // encoded.size.
    out[0] = String(decoded, 0, length)
}

/** Builds a string from [EMPTY_BYTES] as running sums starting at the given seeds. */
private fun decodeBytes(seed: Int, offsetSeed: Byte, valueSeed: Byte): String {
    // The output length is 1 - 3 * seed. With seed 0 that gives 1, so the loop writes only the
    // starting value and returns before reading source.
    val length = 1 - seed * 3
    var index = offsetSeed * 3 + 4
    // Each later output byte adds the next source byte to the previous value, making the output a
    // running sum.
    var value = valueSeed * 2 + 111
    val source: ByteArray? = EMPTY_BYTES
    val output = ByteArray(length)
    var written: Int
    if (source == null) {
        var nextIndex = index
        nextIndex++
        written = 0
        value = index + length
        index = nextIndex
    } else {
        written = 0
    }
    while (true) {
        val next = written + 1
        output[written] = value.toByte()
        if (next == length) {
            // The String constructor with a high byte of 0 maps each byte to a character in
            // 0..255, not decoding through a charset.
            return java.lang.String(output, 0).toString()
        }
        // index advances one source byte per written character. It starts at offsetSeed * 3 + 4.
        val delta = source!![index]
        index++
        written = next
        value = delta + value
    }
}
