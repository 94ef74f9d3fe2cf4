/*
 * Converts between Int codes and Char values, and rejects codes outside the 16-bit range with an
 * IllegalArgumentException whose text comes from decryptChars. decryptChars turns each encoded
 * char into a Long through one reflectively resolved helper and masks it with xorKey. A second
 * helper then receives the shared LongDecodeState, and the results are narrowed to chars. Each
 * function reads and rewrites the top-level counters modulo 128, so every call changes state that
 * the next call reads.
 */
@file:JvmName("CharCodeKt")

package kotlin

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.LongDecodeState
import guard.MethodRegistry
import java.lang.reflect.Method

/**
 * decryptTick and decryptTock are set only in decryptChars, each from the other plus a constant
 * and reduced modulo 128, so they stay in 0..127.
 */
private var decryptTick = 0
private var decryptTock = 1
/**
 * pingCounter and pongCounter are likewise stepped from each other modulo 128 by Char, getCode and
 * getCode$annotations.
 */
private var pingCounter = 0
/**
 * Combined with a fixed constant at its one use in decryptChars to form the mask for every decoded
 * value, so changing it alters every decoded character.
 */
private var xorKey = 7966151128464071326L
private var pongCounter = 1

private fun Char(code: Int): Char {
    var counter = pongCounter
    val step = counter + 123
    pingCounter = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    // Codes 0..65535 map directly, so 65 gives 'A'. Codes such as -1 or 65536 take the error path,
    // whose message ends with the rejected code.
    if (code >= 0 && code <= 65535) {
        counter += 85
        pingCounter = counter % 128
        return code.toChar()
    }
    val encoded = charArrayOf()
    val key = 36151 - ((Process.getThreadPriority(0) + 20) shr 6)
    val out = arrayOfNulls<Any>(1)
    decryptChars(encoded, key, out)
    val message = (out[0] as String).intern()
    throw IllegalArgumentException(message + code)
}

/**
 * Decodes [encoded] with [key] through reflectively resolved helpers and stores the text in `out[0]`.
 * A failing helper call rethrows its cause when there is one.
 */
private fun decryptChars(encoded: CharArray, key: Int, out: Array<Any?>) {
    val state = LongDecodeState()
    state.key = key
    val length = encoded.size
    val decoded = LongArray(length)
    state.index = 0
    // Nothing in this loop increments state.index, so the loop ends only when the helper that
    // receives state moves the index past the end.
    while (state.index < encoded.size) {
        val index = state.index
        val ch = encoded[state.index]
        val value: Long = try {
            val args = arrayOfNulls<Any>(3)
            args[2] = state
            args[1] = state
            args[0] = ch.code
            // A cached Method is used when present. Otherwise resolve is called with arguments
            // computed at the time of the call.
            var method = MethodRegistry.cached(-1473744609)
            if (method == null) {
                method = MethodRegistry.resolve(
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 17871).toChar(),
                    1108 - TextUtils.indexOf("", "", 0),
                    19 - TextUtils.indexOf("", '0'),
                    -1168001651, false, "",
                    arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps the reflective wrapper, so callers see the helper's own
            // exception. A wrapper without a cause is rethrown as it is.
            throw e.cause ?: e
        }
        // Every helper result is XORed with the same combined mask.
        decoded[index] = value xor (xorKey xor 0x7df3d14ad44def89L)
        try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodRegistry.cached(1140222391)
            if (method == null) {
                method = MethodRegistry.resolve(
                    (ExpandableListView.getPackedPositionGroup(0L) + 3569).toChar(),
                    1230 - View.resolveSizeAndState(0, 0, 0),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 24,
                    1371516197, false, "",
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val step = decryptTock + 43
        decryptTick = step % 128
    }
    val result = CharArray(length)
    state.index = 0
    // This pass keeps the low 16 bits of each Long. For example, 65601L becomes Int 65601 and then
    // char 'A', because 65601 and 0xFFFF is 65.
    while (state.index < encoded.size) {
        val step = decryptTick + 95
        decryptTock = step % 128
        if (step % 2 == 0) {
            result[state.index] = decoded[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodRegistry.cached(1140222391)
                if (method == null) {
                    method = MethodRegistry.resolve(
                        (3568 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 1231,
                        24 - KeyEvent.keyCodeFromString(""),
                        1371516197, false, "",
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            @Suppress("DIVISION_BY_ZERO")
            val trap = 93 / 0
            continue
        }
        result[state.index] = decoded[state.index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodRegistry.cached(1140222391)
            if (method == null) {
                val ch = (3569 - TextUtils.getOffsetAfter("", 0)).toChar()
                val position = TextUtils.indexOf("", '0', 0, 0) + 1231
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = MethodRegistry.resolve(
                    ch, position,
                    25 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    1371516197, false, "",
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The decoded text goes into out[0], and Char casts it to String and interns it.
    out[0] = String(result)
}

/**
 * Only steps pongCounter from pingCounter and never reads its argument.
 */
public fun `getCode$annotations`(value: Char) {
    val step = pingCounter + 63
    pongCounter = step % 128
}

/**
 * On its returning path it gives the UTF-16 code unit, so 'A' gives 65, the inverse of Char for
 * 0..65535.
 */
private fun getCode(value: Char): Int {
    val step = pingCounter + 75
    pongCounter = step % 128
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    return value.code
}
