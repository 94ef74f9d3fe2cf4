/*
 * Rate-limits repeated calls per calling method. shouldBlock reads the caller's method name from
 * the current stack trace and compares the elapsed time with the last allowed call stored for that
 * name in a concurrent map. It then either records the new time or reports a block. On a block it
 * builds a message with decodeString and passes it, with the method name, to TraceLog.
 * decodeString needs charSeed, which the init block sets through initSeed before any call can run.
 */
package com.jaltezo.common.annotations.doubleinvocation

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.jaltezo.common.log.TraceLog
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import support.DecodeState
import support.MethodCache

object InvocationTracker {

    /**
     * Second argument to the per-character mixing call in decodeString, so every character of one
     * decode shares the same seed.
     */
    private var charSeed = 0

    private val nameBytes = byteArrayOf()

    private val keyByte = 234
    private var decodeCounter = 0
    private var decodeParity = 1
    private var defaultCallCounter = 0
    private var defaultCallBase = 1
    private var initCounterBase = 0
    private var initCounter = 1

    /**
     * Keyed only by method name, so same-named methods in different classes share one window; a
     * missing entry counts as 0, so a name's first call is allowed.
     */
    private val lastInvocationTime = ConcurrentHashMap<String, Long>()

    init {
        initSeed()
        val step = initCounterBase + 7
        initCounter = step % 128
    }

    /**
     * Returns true when the calling method was already invoked less than
     * [timeoutMillis] ago; otherwise records the current call time.
     */
    fun shouldBlock(timeoutMillis: Long = 2000L): Boolean {
        // Locking the object makes the read, compare and write one step, so two threads cannot
        // both pass inside the same window.
        synchronized(this) {
            try {
                val stackTrace = Thread.currentThread().stackTrace
                // Frame 4 is taken as the caller; a shorter trace returns false and records
                // nothing.
                if (stackTrace.size <= 4) {
                    return false
                }
                val methodName = stackTrace[4].methodName
                val last = lastInvocationTime[methodName] ?: 0L
                // Blocked calls do not refresh the stored time, so the window runs from the last
                // allowed call: with a 2000 ms timeout, last at 10000 and now 11500, the gap of
                // 1500 blocks.
                if (System.currentTimeMillis() - last < timeoutMillis) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    // Maps the sign of the packed position to a rotation of 18, 17 or 16.
                    val rotation = 17 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        true,
                        charArrayOf(),
                        137 - Color.blue(0),
                        18 - TextUtils.getTrimmedLength(""),
                        rotation,
                        out
                    )
                    TraceLog((out[0] as String).intern(), methodName)
                    return true
                }
                // Only allowed calls reach here and store their time.
                lastInvocationTime[methodName] = System.currentTimeMillis()
                return false
            } catch (ex: Exception) {
                // Any failure in the lookup or in building the message lets the call through
                // rather than blocking it.
                return false
            }
        }
    }

    // Decodes an obfuscated string into out[0]; per-character steps run through reflectively resolved methods.
    private fun decodeString(
        reverse: Boolean,
        input: CharArray,
        offset: Int,
        length: Int,
        rotation: Int,
        out: Array<Any?>
    ) {
        val state = DecodeState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = input[state.index]
            // Each output character starts as the input code shifted up by offset.
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val ch = chars[position]
            val mixed: Char
            try {
                // A cached Method skips resolving again on every loop pass.
                var method = MethodCache.getCached(1491260413)
                if (method == null) {
                    method = MethodCache.resolve(
                        (3569 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                        Color.red(0) + 1230,
                        24 - ((Process.getThreadPriority(0) + 20) shr 6),
                        1252726639,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                mixed = (method as Method).invoke(null, ch.code, charSeed) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps reflection's wrapper, so callers see the exception
                // the invoked method threw.
                throw e.cause ?: e
            }
            chars[position] = mixed
            // advances state.index
            try {
                var method = MethodCache.getCached(716388514)
                if (method == null) {
                    val first = (TextUtils.lastIndexOf("", '0', 0) + 55687).toChar()
                    val second = Color.blue(0) + 2350
                    val third = 45 - Color.blue(0)
                    val zero: Byte = 0
                    method = MethodCache.resolve(
                        first, second, third, 955972656, false,
                        decodeName(zero, zero.toInt(), zero.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Left-rotates by rotation, which must not exceed length or arraycopy throws: "abcde" with
        // 2 becomes "cdeab", the first two characters moving to the end.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            val step = decodeCounter + 11
            decodeParity = step % 128
        }
        if (reverse) {
            var step = decodeParity + 97
            decodeCounter = step % 128
            val reversed = CharArray(length)
            state.index = 0
            step = decodeParity + 77
            decodeCounter = step % 128
            while (state.index < length) {
                // The loop ends only because the reflective call below moves state.index forward.
                reversed[state.index] = chars[length - state.index - 1]
                // advances state.index
                try {
                    var method = MethodCache.getCached(716388514)
                    if (method == null) {
                        val first = (55686 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        val second = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2350
                        val third = 44 - Process.getGidForName("")
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            first, second, third, 955972656, false,
                            decodeName(zero, zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = reversed
        }
        val text = String(chars)
        val step = decodeCounter + 103
        decodeParity = step % 128
        // The result travels through out because the function returns nothing.
        out[0] = text
    }

    /**
     * Must run before any decodeString call.
     */
    private fun initSeed() {
        charSeed = 2032332435
    }

    // Builds a method name from nameBytes; each byte maps to one char with a zero high byte.
    private fun decodeName(seedByte: Byte, start: Int, base: Int): String {
        // The result holds 1 - 4 × seedByte bytes. Each pass stores value and then subtracts the
        // next byte from nameBytes. The loop stops once the final slot is written: seedByte -1
        // gives five slots and four subtractions.
        val bytes = nameBytes
        var index = 4 - start * 3
        var value = 106 - base * 3
        val scaled = seedByte * 4
        // seedByte must be 0 or negative, or the size is below 1 and allocation fails.
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var pos: Int
        if (bytes == null) {
            value = -value + last
            index++
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            result[pos] = value.toByte()
            if (pos == last) {
                // Masking with 0xFF turns negative bytes into chars 128 to 255 instead of
                // sign-extending them.
                return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
            }
            val next = bytes[index]
            pos++
            value = -next + value
            index++
        }
    }
}
