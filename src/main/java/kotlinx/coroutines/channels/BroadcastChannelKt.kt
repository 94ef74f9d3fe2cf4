/*
 * Builds broadcast channels from a capacity code and defines a module-level symbol whose name is
 * computed when the file's properties are initialized. decryptChars turns character arrays into a
 * string one char at a time. For each char it calls reflectively resolved methods that read and
 * update a shared CipherState, a copied table and round keys, then XORs the input char with the
 * current round key and the keys set by initKeys. The symbol initializer calls initKeys before
 * decryptChars, because the XOR step reads those keys. The counters updated modulo 128 throughout
 * do not feed into any returned value.
 */
@file:JvmName("BroadcastChannelKt")

package kotlinx.coroutines.channels

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.DeprecationLevel

import kotlinx.coroutines.internal.Symbol

import runtime.CipherState
import runtime.MethodResolver

/**
 * Each of keyLong, keyInt and keyChar is XORed with this mask before it is mixed into an output
 * char.
 */
private const val KEY_MASK = -0x7c7a557380ecc4c8L

/**
 * Delta table read by unscrambleString; it is non-null here, so that function starts from its
 * unadjusted value.
 */
private val byteTable: ByteArray? = byteArrayOf()
private val tableBase: Int = 51

// Opaque counters updated alongside the real work
private var cipherCounterA = 0
private var cipherCounterB = 1
private var stateA = 0
private var stateB = 1
private var stateC = 0
private var stateD = 1

/**
 * These stay zero until initKeys runs, and decryptChars reads them for every output char.
 */
private var keyChar: Char = '\u0000'
private var keyLong: Long = 0L
private var keyInt: Int = 0

/**
 * Runs once during top-level property initialization; initKeys must come first so decryptChars
 * sees the real keys.
 */
internal val NO_ELEMENT: Symbol = run {
    initKeys()
    val extra = (ViewConfiguration.getTapTimeout() shr 16).toChar()
    val maxVolume = AudioTrack.getMaxVolume()
    // The sign of the maximum volume minus one: a positive volume gives 0, zero gives -1 and a
    // negative value gives -2.
    val keyShift = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
    val result = arrayOfNulls<Any>(1)
    decryptChars(charArrayOf(), charArrayOf(), charArrayOf(), extra, keyShift, result)
    // Interning makes equal names share one String instance before it is wrapped in the Symbol.
    val name = (result[0] as String).intern()
    val symbol = Symbol(name)
    val next = stateD + 53
    stateC = next % 128
    symbol
}

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and StateFlow, and is no longer supported"
)
/**
 * Maps capacity codes: -2 gives BroadcastChannelImpl with the default capacity, -1 gives
 * ConflatedBroadcastChannel, and 0 or Int.MAX_VALUE throw IllegalArgumentException with a computed
 * message.
 */
public fun <E> BroadcastChannel(capacity: Int): BroadcastChannel<E> {
    val channel: BroadcastChannel<E>
    if (capacity != -2) {
        var state = (stateB + 109) % 128
        stateA = state
        if (capacity != -1) {
            if (capacity == 0) {
                val extra = (Color.blue(0) + 11750).toChar()
                val keyShift = 1365242593 - ExpandableListView.getPackedPositionType(0L)
                val result = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), charArrayOf(), charArrayOf(), extra, keyShift, result)
                val message = (result[0] as String).intern()
                throw IllegalArgumentException(message)
            }
            state += 33
            stateB = state % 128
            if (capacity == Int.MAX_VALUE) {
                val extra = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val keyShift = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) - 1398634297
                val result = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), charArrayOf(), charArrayOf(), extra, keyShift, result)
                val message = (result[0] as String).intern()
                throw IllegalArgumentException(message)
            }
            // Every other value, including negatives other than -1 and -2, is passed to
            // BroadcastChannelImpl unchanged.
            channel = BroadcastChannelImpl<E>(capacity)
        } else {
            channel = ConflatedBroadcastChannel<E>()
        }
    } else {
        channel = BroadcastChannelImpl<E>(Channel.Factory.CHANNEL_DEFAULT_CAPACITY)
    }
    return channel
}

// Decodes an obfuscated string into result[0]
private fun decryptChars(
    table: CharArray,
    input: CharArray,
    seed: CharArray,
    extra: Char,
    keyShift: Int,
    result: Array<Any?>
) {
    // The seed and table are copied so the caller's arrays are never modified. seed must be
    // non-empty and table must hold at least three chars, or the index writes below throw.
    val offsetData = CipherState()
    val roundKeys = CharArray(seed.size)
    val byteData = CharArray(table.size)
    System.arraycopy(seed, 0, roundKeys, 0, seed.size)
    System.arraycopy(table, 0, byteData, 0, table.size)
    roundKeys[0] = (roundKeys[0].code xor extra.code).toChar()
    byteData[2] = (byteData[2].code + keyShift).toChar()
    val output = CharArray(input.size)
    // volumeEnd is the loop index and lives in offsetData, so the reflectively invoked methods
    // that receive offsetData can read it.
    offsetData.volumeEnd = 0
    cipherCounterA = (cipherCounterB + 69) % 128
    while (offsetData.volumeEnd < input.size) {
        cipherCounterB = (cipherCounterA + 111) % 128
        val first: Int = try {
            // Each reflective step first looks the method up by id in a cache and resolves it only
            // on a miss.
            var method = MethodResolver.cached(26177191)
            if (method == null) {
                method = MethodResolver.resolve(
                    (3569 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                    1230 - View.combineMeasuredStates(0, 0),
                    24 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), 331786805, false, "",
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            (method as Method).invoke(null, offsetData) as Int
        } catch (e: Throwable) {
            // Reflection wraps thrown exceptions, so the underlying cause is rethrown, or the
            // exception itself if it has no cause.
            throw e.cause ?: e
        }
        val second: Int = try {
            var method = MethodResolver.cached(-943171047)
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val selector = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                val position = 2907 - TextUtils.lastIndexOf("", '0', 0)
                val count = 11 - Color.blue(0)
                method = MethodResolver.resolve(
                    selector, position, count, -712925557, false,
                    unscrambleString(0, 0, 1), arrayOf<Class<*>>(Any::class.java)
                )
            }
            (method as Method).invoke(null, offsetData) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Indexing with volumeEnd % 4 means roundKeys needs up to four entries once the input has
        // that many chars.
        val mixed = roundKeys[offsetData.volumeEnd % 4].code * 32718
        val tableChar = byteData[first]
        try {
            var method = MethodResolver.cached(-283586042)
            if (method == null) {
                method = MethodResolver.resolve(
                    (62715 - Color.red(0)).toChar(),
                    716 - (android.os.Process.myPid() shr 22),
                    73 - ExpandableListView.getPackedPositionGroup(0L), -45017452, false, "",
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, offsetData, mixed, tableChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val keyMixed = roundKeys[second].code * 32718
        val keyTableChar = byteData[first]
        val charValue: Char = try {
            var method = MethodResolver.cached(1975770237)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val selector = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val position = 2233 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val count = 11 - Gravity.getAbsoluteGravity(0, 0)
                method = MethodResolver.resolve(
                    selector, position, count, 1737103599, false,
                    unscrambleString(0, 0, 0), arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, keyMixed, keyTableChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The updated char and key are written back, so later iterations see the new table and
        // round-key state.
        byteData[second] = charValue
        roundKeys[second] = offsetData.volumeChannel
        val index = offsetData.volumeEnd
        val inputChar = input[offsetData.volumeEnd]
        // The round key, the input char and the three masked keys are XORed together. The keyInt
        // and keyChar terms are first narrowed to Int, keyChar further to 16 bits, and the final
        // toChar keeps only the low 16 bits.
        output[index] = (roundKeys[second].code.toLong()
                xor inputChar.code.toLong()
                xor (keyLong xor KEY_MASK)
                xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        offsetData.volumeEnd++
        cipherCounterB = (cipherCounterA + 115) % 128
    }
    result[0] = String(output)
}

/**
 * Must run before decryptChars produces meaningful output; the symbol initializer calls it first.
 */
private fun initKeys() {
    keyLong = -8969575562434364616L
    keyInt = 2131966776
    keyChar = '\ud4aa'
}

/**
 * Produces halfLength * 2 + 1 chars. The first byte comes from initialValue and each later byte
 * adds the next table entry, starting at index 4 - startOffset * 3. A halfLength of 0 yields one
 * char and never reads the table.
 */
private fun unscrambleString(halfLength: Short, startOffset: Byte, initialValue: Short): String {
    val table = byteTable
    val length = halfLength * 2 + 1
    var current = 69 - initialValue * 4
    var tableIndex = 4 - startOffset * 3
    val output = ByteArray(length)
    var position: Int
    // With no table, the starting value is increased by the start index and the index is advanced
    // by one.
    if (table == null) {
        val nextIndex = tableIndex + 1
        position = 0
        current = tableIndex + current
        tableIndex = nextIndex
    } else {
        position = 0
    }
    while (true) {
        val next = position + 1
        // toByte keeps only the low 8 bits of the running sum.
        output[position] = current.toByte()
        if (next == length) {
            // each byte becomes the char with the same unsigned value
            return String(CharArray(length) { (output[it].toInt() and 0xff).toChar() })
        }
        val delta = table!![tableIndex]
        tableIndex++
        position = next
        current = delta + current
    }
}
