/*
 * Decides once, when the file's state is first initialized, whether a class whose name is decoded
 * at runtime can be loaded, and createCache uses that flag to pick a ClassValueCache or a
 * ConcurrentHashMapCache around the same compute function. decodeString builds that name one char
 * at a time from charTable and keySeed, through static helper methods that MethodLookup resolves
 * by numeric id, with an IndexHolder serving as the loop counter. decodeBytes produces one string
 * argument for one of those lookups. The integer counters are updated along the way and are always
 * reduced modulo 128.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package kotlin.reflect.jvm.internal

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.IndexHolder
import o.MethodLookup

/**
 * lateinit: initDecodeState must assign this before decodeString reads it, otherwise access throws
 * UninitializedPropertyAccessException.
 */
private lateinit var charTable: CharArray

/**
 * Passed unchanged as the third argument to the per-char helper, so every char of one decode uses
 * the same key.
 */
private var keySeed = 0L

private val encodedBytes = byteArrayOf()

private val tableSize = 201

/**
 * Each of these counters is reassigned as a sum modulo 128, so its value stays within 0..127.
 */
private var stateA = 0

private var stateB = 1

private var sequenceA = 0

private var sequenceB = 1

private var sequenceC = 0

private var sequenceD = 1

// Declared last: its initializer relies on the decode state and counters above.
private val useClassValue: Boolean = run {
    // Must run before decodeString, which indexes charTable and reads keySeed.
    initDecodeState()
    // Any throwable from the decode or from Class.forName, such as ClassNotFoundException, makes
    // the flag false; reaching the end of the block makes it true.
    val available = runCatching {
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (39532 - AndroidCharacter.getMirror('0').code).toChar(),
            ExpandableListView.getPackedPositionForChild(0, 0).sign + 21,
            TextUtils.getTrimmedLength(""),
            out
        )
        Class.forName((out[0] as String).intern())
    }.map { true }.getOrElse {
        sequenceD = (sequenceC + 99) % 128
        false
    }
    val next = sequenceD + 101
    sequenceC = next % 128
    if (next % 2 != 0) {
        53 / 0
    }
    available
}

/**
 * useClassValue is computed only once, so every cache created here is of the same kind.
 */
fun <V> createCache(compute: (Class<*>) -> V): CacheByClass<V> {
    sequenceA = (sequenceB + 113) % 128
    val cache: CacheByClass<V>
    if (useClassValue) {
        cache = ClassValueCache(compute)
    } else {
        val fallback = ConcurrentHashMapCache<V>(compute)
        sequenceB = (sequenceA + 109) % 128
        cache = fallback
    }
    return cache
}

// Decodes length chars of charTable starting at offset into out[0], using helpers resolved through MethodLookup.
private fun decodeString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
    // shuffleEnabled is the loop index for both passes; neither loop increments it directly, so
    // the loops rely on the helper invoked with (holder, holder) to advance it.
    val holder = IndexHolder()
    val values = LongArray(length)
    holder.shuffleEnabled = 0
    stateB = (stateA + 47) % 128
    while (holder.shuffleEnabled < length) {
        val index = holder.shuffleEnabled
        val encoded = charTable[offset + index]
        val mixed = try {
            val args = arrayOf<Any?>(encoded.code)
            // A helper is built with createMethod only when findCachedMethod has nothing for its
            // id; invoke with a null receiver calls it as a static method.
            var method = MethodLookup.findCachedMethod(1132670640)
            if (method == null) {
                method = MethodLookup.createMethod(
                    (Color.argb(0, 0, 0, 0) + 58575).toChar(),
                    1217 - TextUtils.indexOf("", '0', 0),
                    12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    1372252706,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Rethrows the cause, such as the target of an InvocationTargetException, so callers
            // see the helper's own exception.
            throw (e.cause ?: e)
        }
        val position = index.toLong()
        val key = keySeed
        // Arguments are filled in the order of the declared parameter types (Long, Long, Long,
        // Int): the mixed value, the char's position, keySeed and the seed's code.
        val decoded = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = seed.code
            args[2] = key
            args[1] = position
            args[0] = mixed
            var method = MethodLookup.findCachedMethod(617652916)
            if (method == null) {
                method = MethodLookup.createMethod(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    (Process.myTid() shr 22) + 2908,
                    11 - TextUtils.indexOf("", "", 0),
                    916022822,
                    false,
                    decodeBytes(0, 0, 0),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw (e.cause ?: e)
        }
        values[index] = decoded
        try {
            val args = arrayOf<Any?>(holder, holder)
            var method = MethodLookup.findCachedMethod(-1735352777)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = MethodLookup.createMethod(
                    (TextUtils.lastIndexOf("", '0', 0) + 58576).toChar(),
                    1219 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    elapsedRealtime.sign + 11,
                    -1965466971,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw (e.cause ?: e)
        }
        stateA = (stateB + 69) % 128
    }
    // Second pass: each Long is narrowed to Int and then to Char, keeping only its low 16 bits.
    val chars = CharArray(length)
    holder.shuffleEnabled = 0
    while (holder.shuffleEnabled < length) {
        val parity = stateA + 117
        stateB = parity % 128
        if (parity % 2 == 0) {
            chars[holder.shuffleEnabled] = values[holder.shuffleEnabled].toInt().toChar()
            try {
                val args = arrayOf<Any?>(holder, holder)
                var method = MethodLookup.findCachedMethod(-1735352777)
                if (method == null) {
                    method = MethodLookup.createMethod(
                        (ExpandableListView.getPackedPositionChild(0L) + 58576).toChar(),
                        TextUtils.indexOf("", '0', 0) + 1219,
                        TextUtils.indexOf("", '0', 0) + 13,
                        -1965466971,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw (e.cause ?: e)
            }
            85 / 0
            continue
        }
        chars[holder.shuffleEnabled] = values[holder.shuffleEnabled].toInt().toChar()
        try {
            val args = arrayOf<Any?>(holder, holder)
            var method = MethodLookup.findCachedMethod(-1735352777)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = MethodLookup.createMethod(
                    (58575 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    1218 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    zoomControlsTimeout.sign + 11,
                    -1965466971,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw (e.cause ?: e)
        }
    }
    // Results go back through out[0] because this function returns Unit.
    val result = String(chars)
    stateA = (stateB + 55) % 128
    out[0] = result
}

private fun initDecodeState() {
    charTable = charArrayOf()
    keySeed = 5587268600078426403L
}

// Builds a string by running differences over encodedBytes.
private fun decodeBytes(b0: Byte, b1: Byte, b2: Byte): String {
    // With the only arguments used here, (0, 0, 0), sourceIndex is 4, value is 107 and last is 0,
    // so the result is one byte of 107 and the loop never runs.
    var sourceIndex = 4 - b0 * 2
    var value = b2 * 4 + 107
    val source = encodedBytes
    val last = b1 * 3
    val result = ByteArray(last + 1)
    result[0] = value.toByte()
    var resultIndex = 1
    // Each step subtracts the next source byte from the running value and stores the result; the
    // loop stops after writing index last, so the output has last + 1 bytes.
    if (last != 0) {
        var delta = source[sourceIndex].toInt()
        while (true) {
            value -= delta
            sourceIndex++
            val current = resultIndex
            result[current] = value.toByte()
            resultIndex = current + 1
            if (current == last) {
                break
            }
            delta = source[sourceIndex].toInt()
        }
    }
    // The java.lang.String(byte[], hibyte) constructor puts 0 in the high byte of each char and
    // uses each array byte as the low byte.
    return java.lang.String(result, 0).toString()
}
