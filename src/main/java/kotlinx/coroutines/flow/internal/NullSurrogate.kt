/*
 * Defines the NULL, UNINITIALIZED and DONE symbols, each built by passing an integer array to the
 * block decoder `a` and wrapping the interned string it returns in a Symbol. `a` takes the input
 * two ints at a time and runs each pair through rounds keyed by the shared `c$s11$0` table, with
 * helper methods looked up through MethodCache and called by reflection. It writes four chars per
 * block. The key table is shared state: byteArrayToBitmap fills it inside NULL's initializer,
 * which runs first because top-level properties initialize in declaration order.
 */
package kotlinx.coroutines.flow.internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.MethodCache
import cipher.ShuffleState
import java.lang.reflect.Method
import kotlinx.coroutines.internal.Symbol

/**
 * Shared key table read twice by `a`; it stays null until byteArrayToBitmap assigns it.
 */
private var `c$s11$0`: IntArray? = null
private val `$$a` = byteArrayOf()
private val `$$b` = 107
/**
 * Counters are each rewritten as the other plus a constant, modulo 128, so with these non-negative
 * starts they stay in 0..127; the parity of `$10` plus 97 picks the round branch in `a`.
 */
private var `$10` = 0
private var `$11` = 1
private var deleteDirectoryFromInternalStoragedefault = 0
private var deleteImagesFromInternalStoragedefault = 1

@JvmField
public val NULL: Symbol = run {
    // This must run before `a` is called, because `a` dereferences the key table with `!!` and
    // would throw while it is still null.
    byteArrayToBitmap()
    val data = IntArray(2)
    data[0] = 53872626
    data[1] = -745586888
    val result = arrayOfNulls<Any>(1)
    a(data, (ViewConfiguration.getScrollBarSize() shr 8) + 4, result)
    // Interning makes equal decoded names share one String instance inside the Symbol.
    Symbol((result[0] as String).intern())
}

@JvmField
public val UNINITIALIZED: Symbol = run {
    val data = IntArray(0)
    val result = arrayOfNulls<Any>(1)
    a(data, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13, result)
    Symbol((result[0] as String).intern())
}

@JvmField
public val DONE: Symbol = run {
    val data = IntArray(2)
    data[0] = 864651002
    data[1] = -450962293
    val result = arrayOfNulls<Any>(1)
    a(data, Color.green(0) + 4, result)
    val symbol = Symbol((result[0] as String).intern())
    // Only updates the shared counter; the symbol value does not depend on it.
    val counter = deleteImagesFromInternalStoragedefault + 101
    deleteDirectoryFromInternalStoragedefault = counter % 128
    symbol
}

/**
 * Decodes [encoded] block by block with the round keys and stores the first [length] chars in `result[0]`.
 */
private fun a(encoded: IntArray, length: Int, result: Array<Any?>) {
    // Output is sized two chars per input int, because each int yields a high and a low 16-bit
    // char.
    val state = ShuffleState()
    val chars = CharArray(4)
    val data = CharArray(encoded.size * 2)
    // Each key is passed through the reflective method in turn, and the transformed copy replaces
    // the local reference; the shared table itself is not changed.
    var keys = `c$s11$0`
    if (keys != null) {
        val counter = `$11` + 57
        `$10` = counter % 128
        val count = keys.size
        val decodedKeys = IntArray(count)
        for (index in 0 until count) {
            val key = keys[index]
            val value: Int
            try {
                val args = arrayOf<Any?>(key)
                // The cached Method is reused when present; otherwise it is resolved from the
                // given arguments and the fixed id.
                var method = MethodCache.find(-149310921)
                if (method == null) {
                    val nameChar = (28521 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                    val start = 4943 - Drawable.resolveOpacity(0, 0)
                    val minVolume = AudioTrack.getMinVolume()
                    method = MethodCache.resolve(nameChar, start,
                        13 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), -447711579, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                value = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so the underlying cause is rethrown so
                // that callers see the original failure.
                throw e.cause ?: e
            }
            decodedKeys[index] = value
        }
        keys = decodedKeys
    }
    // The round-key array has the same length as the key table.
    val keyCount = keys!!.size
    val parts = IntArray(keyCount)
    var sourceKeys = `c$s11$0`
    if (sourceKeys != null) {
        val count = sourceKeys.size
        val decodedKeys = IntArray(count)
        for (index in 0 until count) {
            val counter = `$10` + 27
            `$11` = counter % 128
            val key = sourceKeys[index]
            val value: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = MethodCache.find(-149310921)
                if (method == null) {
                    method = MethodCache.resolve(((ViewConfiguration.getTapTimeout() shr 16) + 28521).toChar(),
                        4943 - Color.alpha(0), (android.os.Process.myTid() shr 22) + 13, -447711579, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                value = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedKeys[index] = value
        }
        sourceKeys = decodedKeys
    }
    // The transformed keys are copied into parts, which reorderKeys then rearranges in place
    // before and after each block.
    System.arraycopy(sourceKeys, 0, parts, 0, keyCount)
    // The index advances inside the reflective call at the end of each block.
    state.shuffleIndex = 0
    // Each block reads two ints, so the loop relies on the input holding whole pairs.
    while (state.shuffleIndex < encoded.size) {
        val blockCounter = `$10` + 49
        `$11` = blockCounter % 128
        chars[0] = (encoded[state.shuffleIndex] shr 16).toChar()
        chars[1] = encoded[state.shuffleIndex].toChar()
        chars[2] = (encoded[state.shuffleIndex + 1] shr 16).toChar()
        chars[3] = encoded[state.shuffleIndex + 1].toChar()
        // Two 16-bit chars are rejoined into each 32-bit half of the block.
        state.shuffleDepth = (chars[0].code shl 16) + chars[1].code
        state.shuffleEnd = (chars[2].code shl 16) + chars[3].code
        ShuffleState.reorderKeys(parts)
        var round = 0
        while (round < 16) {
            val roundCounter = `$10` + 97
            `$11` = roundCounter % 128
            // `$10` is not written inside this loop, so the same branch is taken in every round.
            // In the even case round jumps by 59, so the loop ends after one round; in the odd
            // case it steps through rounds 0 to 15.
            if (roundCounter % 2 == 0) {
                state.shuffleDepth = state.shuffleDepth xor parts[round]
                val roundValue = ShuffleState.roundFunction(state.shuffleDepth)
                val mixed: Int
                try {
                    val args = arrayOf<Any?>(state, roundValue, state, state)
                    var method = MethodCache.find(-1558170556)
                    if (method == null) {
                        method = MethodCache.resolve((28521 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            4943 - (ViewConfiguration.getEdgeSlop() shr 16), KeyEvent.normalizeMetaState(0) + 13,
                            -1318457130, false, "",
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                    }
                    mixed = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.shuffleDepth = state.shuffleEnd
                state.shuffleEnd = mixed
                round += 59
                continue
            }
            // The left half is xored with the round key and fed to roundFunction. The halves then
            // rotate, and the reflective result becomes the new right half.
            state.shuffleDepth = state.shuffleDepth xor parts[round]
            val roundValue = ShuffleState.roundFunction(state.shuffleDepth)
            val mixed: Int
            try {
                val args = arrayOf<Any?>(state, roundValue, state, state)
                var method = MethodCache.find(-1558170556)
                if (method == null) {
                    method = MethodCache.resolve((28521 - Color.blue(0)).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 4943, View.MeasureSpec.getSize(0) + 13,
                        -1318457130, false, "",
                        arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                }
                mixed = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.shuffleDepth = state.shuffleEnd
            state.shuffleEnd = mixed
            round++
        }
        // After the rounds the halves are swapped back, and the extra keys at indices 16 and 17
        // are xored in, so parts needs at least 18 entries.
        val tempHash = state.shuffleDepth
        state.shuffleDepth = state.shuffleEnd
        state.shuffleEnd = tempHash
        state.shuffleEnd = state.shuffleEnd xor parts[16]
        state.shuffleDepth = state.shuffleDepth xor parts[17]
        chars[0] = (state.shuffleDepth ushr 16).toChar()
        chars[1] = state.shuffleDepth.toChar()
        chars[2] = (state.shuffleEnd ushr 16).toChar()
        chars[3] = state.shuffleEnd.toChar()
        ShuffleState.reorderKeys(parts)
        // Chars are written at twice the block index, which matches the two-chars-per-int sizing
        // of data.
        data[state.shuffleIndex * 2] = chars[0]
        data[state.shuffleIndex * 2 + 1] = chars[1]
        data[state.shuffleIndex * 2 + 2] = chars[2]
        data[state.shuffleIndex * 2 + 3] = chars[3]
        try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodCache.find(2004805849)
            if (method == null) {
                // These platform calls only feed the arguments used to resolve the method that
                // advances the index.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val nameChar = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58933).toChar()
                val start = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3585
                val size = ExpandableListView.getPackedPositionGroup(0L) + 9
                val seed: Byte = 0
                val count: Byte = seed
                method = MethodCache.resolve(nameChar, start, size, 1698114635, false,
                    `$$c`(seed.toInt(), count, (count - 1).toByte().toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept, so any chars decoded past that point are dropped.
    result[0] = String(data, 0, length)
}

private fun byteArrayToBitmap() {
    // Installs an empty key table, so in `a` the key-transform loops run zero times and parts has
    // length zero.
    `c$s11$0` = IntArray(0)
}

/**
 * Builds an ISO-8859-1 string of count*4+1 bytes, starting from base*3+121 and adding bytes from
 * `$$a`. With base 0, count 0 and start -1, last is 0, so the first byte is stored and the
 * function returns at once, and `$$a` is never read.
 */
private fun `$$c`(base: Int, count: Byte, start: Int): String {
    val last = count * 4
    var index = start + 4
    var value = base * 3 + 121
    val source = `$$a`
    val bytes = ByteArray(last + 1)
    var position = 0
    if (source == null) {
        value = last + value
    }
    while (true) {
        index++
        bytes[position] = value.toByte()
        if (position == last) {
            return String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
        }
        position++
        value += source[index]
    }
}
