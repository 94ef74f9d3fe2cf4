/*
 * Provides shouldNotBeCalled, which always throws and whose default message is text rebuilt at
 * runtime by decodeString. Top-level state is shared across the file. The constantMap initializer
 * calls initDecodeKey, so decodeKey is set when the file class loads. decodeString then reads that
 * key, and on each step it calls two helpers that MethodCache returns by numeric id. When a lookup
 * misses, the helper is resolved using a name from decodeName. The index and counter fields are
 * stepped modulo 128 alongside this work and carry no decoded data.
 */
@file:JvmName("AddToStdlibKt")

package kotlin.reflect.jvm.internal.impl.utils.addToStdlib

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import guard.CharCipherState
import guard.MethodCache
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Starts at zero and is overwritten by initDecodeKey inside constantMap's initializer; because
 * this declaration comes earlier in the file, that later assignment is the value that survives
 * class initialization.
 */
private var decodeKey: Long = 0L
private val encodedBytes: ByteArray = byteArrayOf()
private val encodedLength: Int = 66
private var indexA: Int = 0
private var indexB: Int = 1
private var defaultCounterA: Int = 0
private var defaultCounterB: Int = 1
private var initCounterA: Int = 0
private var initCounterB: Int = 1
/**
 * Building this map is what calls initDecodeKey, so decodeKey is set before any caller can reach
 * decodeString through shouldNotBeCalled.
 */
private val constantMap: ConcurrentHashMap<Function0<*>, Any> = run {
    initDecodeKey()
    val map = ConcurrentHashMap<Function0<*>, Any>()
    // With initCounterA still 0 at class load, i is 3, which is odd, so the map is returned.
    val i = initCounterA + 3
    initCounterB = i % 128
    if (i % 2 == 0) {
        throw NullPointerException()
    }
    map
}

// Decodes an obfuscated character array into os[0]; the first four characters are key material.
private fun decodeString(cs: CharArray, length: Int, os: Array<Any?>) {
    val state = CharCipherState()
    val chars = CharCipherState.prepare(decodeKey xor 0x8adcf6a32406767L, cs, length)
    state.index = 4
    val i2 = indexA + 105
    indexB = i2 % 128
    // Decoding writes only indexes 4 and up, so the leading characters read through index % 4 stay
    // unchanged for the whole loop.
    while (state.index < chars.size) {
        val i4 = indexA + 3
        indexB = i4 % 128
        state.offset = state.index - 4
        val index = state.index
        // Each character is XORed with one of the leading four chosen cyclically; index 9, for
        // example, pairs with chars[1].
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = decodeKey
        val value = try {
            // The first helper is looked up by id and resolved with three Long parameter types
            // only when the lookup returns null; it maps the mixed value, offset and key to one
            // char.
            var method = MethodCache.lookup(34959550)
            if (method == null) {
                val c = (33042 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                val i6 = KeyEvent.getDeadChar(0, 0) + 3672
                val i7 = 18 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val b1: Byte = 0
                val b2: Byte = b1
                method = MethodCache.resolve(
                    c, i6, i7, 274510892, false,
                    decodeName(b1, b2, b2.toInt()), arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                )
            }
            (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
            // Reflective calls wrap what the target throws, so the underlying cause is rethrown
            // when there is one.
            throw e.cause ?: e
        }
        chars[index] = value
        try {
            // Nothing in this loop body changes state.index itself, so the loop only advances if
            // this helper, given the state object twice, moves it forward.
            var method = MethodCache.lookup(-568788433)
            if (method == null) {
                val c = (TextUtils.indexOf("", "", 0, 0) + 41334).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val i6 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3106
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val i7 = 45 - (if (convertQuartSecToDecDegrees > 0.0) 1
                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                val b1: Byte = 0
                val b2: Byte = (b1 + 1).toByte()
                method = MethodCache.resolve(
                    c, i6, i7, -867090755, false,
                    decodeName(b1, b2, (b2 - 1).toByte().toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val i6 = indexB + 83
        indexA = i6 % 128
    }
    // The leading four characters are dropped, so a prepared array of size n yields a string of n
    // - 4 characters.
    os[0] = String(chars, 4, chars.size - 4)
}

/**
 * The default message is rebuilt on every call that omits it, by decoding into a one-slot array
 * and interning the result; error then throws IllegalStateException, so the function never
 * returns.
 */
fun shouldNotBeCalled(message: String = run {
    val i2 = defaultCounterB + 57
    defaultCounterA = i2 % 128
    val os = arrayOfNulls<Any>(1)
    decodeString(charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16, os)
    (os[0] as String).intern()
}): Nothing {

    error(message)
}

internal fun initDecodeKey() {
    // Must run before decodeString; the stored value is XORed with a fixed constant before it
    // reaches CharCipherState.prepare.
    decodeKey = 227676683138249947L
}

// Builds a lookup name from the encoded byte table.
private fun decodeName(b: Byte, b1: Byte, i: Int): String {
    // The output holds last + 1 bytes; with b = 0 that is one byte, written before the table is
    // consulted, so the method returns without reading encodedBytes.
    val last = b * 2
    val bs: ByteArray? = encodedBytes
    var pos = 4 - i * 2
    var value = 113 - b1
    val out = ByteArray(last + 1)
    var index = -1
    if (bs == null) {
        value = pos + -value
        pos++
        index = -1
    }
    while (true) {
        index++
        out[index] = value.toByte()
        if (index == last) {
            // ISO-8859-1 maps each byte to the char with the same low eight bits
            return String(out, Charsets.ISO_8859_1)
        }
        // Each further byte is the previous value minus the next table entry, walking the table
        // forward from pos.
        value += -bs!![pos]
        pos++
    }
}
