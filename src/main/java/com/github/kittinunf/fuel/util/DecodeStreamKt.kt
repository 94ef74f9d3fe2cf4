/*
 * Turns an input stream into a decoded stream based on content-encoding names: some names wrap it
 * in a GZIPInputStream or InflaterInputStream, some return it unchanged, and any other name goes
 * to a fallback that by default throws UnsupportedOperationException. The Iterable overload chains
 * the single-name decode. The names it compares against and the fallback's message text come from
 * private helpers. These helpers rebuild strings from module-level tables, calling methods looked
 * up through MethodCache by reflection.
 */
package com.github.kittinunf.fuel.util

import java.io.InputStream
import java.lang.reflect.Method
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream

import guard.CharCursor
import guard.CipherState
import guard.MethodCache

private var charTable = charArrayOf()
/**
 * Passed as the third long argument to the per-character reflected call in decodeChars, so every
 * character decoded there depends on it.
 */
private var keyLong = -2685977007966248017L
/**
 * Read by decodeText, which subtracts the byte at each successive position from its running value.
 */
private val EMPTY_BYTES = byteArrayOf()

private var intTable = intArrayOf()
private val EMPTY_KEY_BYTES = byteArrayOf()

/**
 * Default fallback; its exception message puts the caller's raw encoding between two strings built
 * by decodeInts.
 */
private val UNSUPPORTED_DECODE_ENCODING: (stream: InputStream, encoding: String) -> InputStream = { _, encoding ->
    throw UnsupportedOperationException(decodeInts(intArrayOf(), 9).intern() + encoding + decodeInts(intArrayOf(), 59).intern())
}

fun decode(
    stream: InputStream,
    encoding: String,
    next: (stream: InputStream, encoding: String) -> InputStream = UNSUPPORTED_DECODE_ENCODING
): InputStream {
    // Trimming and lowercasing make names that differ only in case or surrounding whitespace take
    // the same branch.
    val normalized = encoding.trim().lowercase(Locale.getDefault())
    // Known encodings are only decoded once their hash matches.
    when (normalized.hashCode()) {
        // If the hash matches but the string does not, no other branch is tried and control falls
        // through to next.
        3189082 -> if (normalized == decodeChars(3062.toChar(), 4, 14).intern()) return GZIPInputStream(stream)
        1545112619 -> if (normalized == decodeChars(0.toChar(), 7, 0).intern()) return InflaterInputStream(stream)
        757417932 -> if (normalized == decodeChars(0.toChar(), 7, 7).intern()) return stream
        -135761730 -> if (normalized == decodeChars(47880.toChar(), 8, 18).intern()) return stream
        // A blank name trims to empty, so the stream passes through unchanged.
        0 -> if (normalized == "") return stream
    }
    // next receives the original encoding, not the trimmed and lowercased form.
    return next(stream, encoding)
}

/**
 * Applies the names in iteration order, each wrapping the previous result. For names A then B, the
 * result is B's decoder around A's decoder around the raw stream. An empty iterable returns the
 * stream itself.
 */
fun decode(
    stream: InputStream,
    encodings: Iterable<String>,
    next: (stream: InputStream, encoding: String) -> InputStream = UNSUPPORTED_DECODE_ENCODING
): InputStream {
    var decoded = stream
    encodings.forEach { encoding ->
        decoded = decode(decoded, encoding, next)
    }
    return decoded
}

// Rethrows the cause of a reflective failure when there is one.
private inline fun <T> unwrapping(block: () -> T): T = try {
    block()
} catch (e: Throwable) {
    // Method.invoke wraps failures in InvocationTargetException, so rethrowing its cause lets
    // callers see the underlying exception. A throwable with no cause is rethrown as is.
    throw e.cause ?: e
}

// Decodes a string of the given length from the character table, starting at the given offset.
private fun decodeChars(key: Char, length: Int, offset: Int): String {
    val cursor = CharCursor()
    val values = LongArray(length)
    cursor.shuffleEnabled = 0
    // The loop body never increments shuffleEnabled itself; the loop advances only through the
    // reflected call at the end of each iteration.
    while (cursor.shuffleEnabled < length) {
        val index = cursor.shuffleEnabled
        val tableChar = charTable[offset + index]
        val mapped = unwrapping {
            // find is tried first with a numeric id, and resolve is used only when it returns
            // null.
            val method = MethodCache.find(1132670640)
                ?: MethodCache.resolve(58575.toChar(), 1218, 12, 1372252706, false, "",
                    arrayOf<Class<*>>(Int::class.java))
            (method as Method).invoke(null, tableChar.code) as Long
        }
        // Each value mixes the mapped table char with its index, keyLong and key, so equal table
        // chars at different positions can decode differently.
        values[index] = unwrapping {
            val method = MethodCache.find(617652916)
                ?: MethodCache.resolve(0.toChar(), 2908, 11, 916022822, false, decodeText(0, 0, -1),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
            (method as Method).invoke(null, mapped, index.toLong(), keyLong, key.code) as Long
        }
        unwrapping {
            val method = MethodCache.find(-1735352777)
                ?: MethodCache.resolve(58575.toChar(), 1218, 12, -1965466971, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
            (method as Method).invoke(null, cursor, cursor)
        }
    }
    val chars = CharArray(length)
    cursor.shuffleEnabled = 0
    while (cursor.shuffleEnabled < length) {
        // Narrowing through Int to Char keeps the low 16 bits: 0x10041L becomes 65601, then char
        // 0x0041.
        chars[cursor.shuffleEnabled] = values[cursor.shuffleEnabled].toInt().toChar()
        unwrapping {
            val method = MethodCache.find(-1735352777)
                ?: MethodCache.resolve(58575.toChar(), 1218, 12, -1965466971, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
            (method as Method).invoke(null, cursor, cursor)
        }
    }
    return String(chars)
}

/**
 * Builds lengthSeed*4+1 bytes: the first is start+107, and each later one subtracts the next
 * EMPTY_BYTES entry, starting at offset+5. For (0, 0, -1), last is 0, so one byte of 107 is
 * returned without reading EMPTY_BYTES.
 */
private fun decodeText(lengthSeed: Short, start: Short, offset: Short): String {
    var value = start + 107
    val last = lengthSeed * 4
    var position = offset + 4
    val bytes = ByteArray(last + 1)
    var index = -1
    while (true) {
        index++
        position++
        bytes[index] = value.toByte()
        if (index == last) return String(bytes, Charsets.ISO_8859_1)
        value = -EMPTY_BYTES[position] + value
    }
}

// Decodes two-int blocks of the given data with the key table and returns the first characters.
private fun decodeInts(data: IntArray, length: Int): String {
    val state = CipherState()
    val block = CharArray(4)
    val output = CharArray(data.size * 2)
    var table = intTable
    val firstPass = IntArray(table.size)
    for (i in table.indices) {
        val entry = table[i]
        firstPass[i] = unwrapping {
            val method = MethodCache.find(-149310921)
                ?: MethodCache.resolve(28521.toChar(), 4943, 13, -447711579, false, "",
                    arrayOf<Class<*>>(Int::class.java))
            (method as Method).invoke(null, entry) as Int
        }
    }
    table = firstPass
    val keys = IntArray(table.size)
    val source = intTable
    val secondPass = IntArray(source.size)
    for (i in source.indices) {
        val entry = source[i]
        secondPass[i] = unwrapping {
            val method = MethodCache.find(-149310921)
                ?: MethodCache.resolve(28521.toChar(), 4943, 13, -447711579, false, "",
                    arrayOf<Class<*>>(Int::class.java))
            (method as Method).invoke(null, entry) as Int
        }
    }
    System.arraycopy(secondPass, 0, keys, 0, table.size)
    state.value = 0
    // Each block reads data[value] and data[value+1] and writes output[value*2] through
    // output[value*2+3], so blocks stay apart only if the call at the end advances value by 2.
    while (state.value < data.size) {
        block[0] = (data[state.value] shr 16).toChar()
        block[1] = data[state.value].toChar()
        block[2] = (data[state.value + 1] shr 16).toChar()
        block[3] = data[state.value + 1].toChar()
        // Splitting into 16-bit halves and rejoining rebuilds the original int: 0x12345678 gives
        // 0x1234 and 0x5678, then 0x12345678 again.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        CipherState.swapKeys(keys)
        // Sixteen Feistel rounds: left is XORed with the round key and scrambled, the reflected
        // call produces the new right, and the halves swap.
        for (i in 0 until 16) {
            state.left = state.left xor keys[i]
            val mixed = CipherState.scramble(state.left)
            val next = unwrapping {
                val method = MethodCache.find(-1558170556)
                    ?: MethodCache.resolve(28521.toChar(), 4943, 13, -1318457130, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java))
                (method as Method).invoke(null, state, mixed, state, state) as Int
            }
            state.left = state.right
            state.right = next
        }
        // This swap undoes the last round's exchange before keys 16 and 17 are XORed into the
        // halves.
        val left = state.left
        state.left = state.right
        state.right = left
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        // ushr keeps the upper 16 bits without sign extension.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.swapKeys(keys)
        output[state.value * 2] = block[0]
        output[state.value * 2 + 1] = block[1]
        output[state.value * 2 + 2] = block[2]
        output[state.value * 2 + 3] = block[3]
        unwrapping {
            val method = MethodCache.find(2004805849)
                ?: MethodCache.resolve(58933.toChar(), 3585, 9, 1698114635, false, decodeKeyText(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
            (method as Method).invoke(null, state, state)
        }
    }
    // Only the first length chars are returned, so length must not exceed data.size*2.
    return String(output, 0, length)
}

private fun decodeKeyText(count: Int, start: Byte, seed: Int): String {
    var position = start * 3 + 4
    var value = 121 - seed * 4
    val scaled = count * 3
    val bytes = ByteArray(1 - scaled)
    val last = 0 - scaled
    var index = 0
    while (true) {
        bytes[index] = value.toByte()
        if (index == last) return String(bytes, Charsets.ISO_8859_1)
        index++
        val next = EMPTY_KEY_BYTES[position]
        position++
        value = -next + value
    }
}
