/*
 * Defines a character progression holding a first value, a last value moved onto the step grid,
 * and a nonzero step, and walks it with CharProgressionIterator. The init block rejects steps of 0
 * and Int.MIN_VALUE, and equality, hashing and printing all treat every empty progression as one
 * value. The message and label text comes from decodeChars, which runs each pair of chars through
 * 16 rounds of mixing and hands each half-round to a Method obtained from onItemLoaded.
 * decodeString builds the name used for that lookup by summing byte deltas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.ranges

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.collections.CharIterator
import kotlin.internal.getProgressionLastElement
import decoder.onItemLoaded
import decoder.skipToQueueItem

/**
 * Only the constructor validates step, and the companion factory just forwards to it, so both ways
 * of building share the same checks.
 */
public open class CharProgression(
    start: Char,
    endInclusive: Char,
    step: Int
) : Iterable<Char> {

    init {
        // Init runs before the property initializers below, so a zero step, which could never
        // advance, is refused before last is computed.
        if (step == 0) {
            val message = arrayOfNulls<Any?>(1)
            decodeChars(charArrayOf(), 22 - TextUtils.indexOf("", "", 0), message)
            // The exception text is read from the first slot of the array that decodeChars fills.
            throw IllegalArgumentException((message[0] as String).intern())
        }
        // Int.MIN_VALUE is refused because negating it overflows back to itself, and toString
        // prints -step for descending progressions.
        if (step == Int.MIN_VALUE) {
            val message = arrayOfNulls<Any?>(1)
            decodeChars(charArrayOf(), 70 - (ViewConfiguration.getFadingEdgeLength() shr 16), message)
            throw IllegalArgumentException((message[0] as String).intern())
        }
    }

    public val first: Char = start
    /**
     * getProgressionLastElement pulls endInclusive back onto the grid reached from start; 'a' to
     * 'e' with step 3 gives codes 97 and 100, so last is 'd', because another step would pass 'e'.
     */
    public val last: Char = getProgressionLastElement(start.code, endInclusive.code, step).toChar()
    public val step: Int = step

    /**
     * Each call creates a new iterator over first..last, so the progression can be walked any
     * number of times.
     */
    override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    /**
     * Direction decides emptiness: from 'c' to 'a' with step 2, last stays 'a' and first is above
     * it, so the progression is empty.
     */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun equals(other: Any?): Boolean {
        if (other !is CharProgression)
            return false
        // Any two empty progressions are equal whatever their bounds or step, which matches
        // hashCode giving -1 for all of them.
        return (isEmpty() && other.isEmpty()) ||
                (first == other.first && last == other.last && step == other.step)
    }

    override fun hashCode(): Int {
        // For 'a'..'c' with step 1 this gives 31*(31*97+99)+1 = 96287.
        return if (isEmpty()) -1 else (31 * (31 * first.code + last.code) + step)
    }

    override fun toString(): String {
        // Ascending text is first, last, a decoded label and step; descending text puts a decoded
        // separator between first and last and prints the step negated, so the printed number is
        // positive.
        return if (step > 0) {
            val stepLabel = arrayOfNulls<Any?>(1)
            decodeChars(charArrayOf(), 6 - ExpandableListView.getPackedPositionGroup(0L), stepLabel)
            "$first..$last${(stepLabel[0] as String).intern()}$step"
        } else {
            val downToLabel = arrayOfNulls<Any?>(1)
            decodeChars(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 9, downToLabel)
            val downTo = (downToLabel[0] as String).intern()
            // Only the sign of this clock reading is used, to choose one of three lengths passed
            // to decodeChars.
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val stepLabel = arrayOfNulls<Any?>(1)
            decodeChars(
                charArrayOf(),
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 5,
                stepLabel
            )
            "$first$downTo$last${(stepLabel[0] as String).intern()}${-step}"
        }
    }

    public companion object {
        /**
         * The same constructor checks apply, and rangeEnd is not stored as given but moved onto
         * the grid as last.
         */
        public fun fromClosedRange(rangeStart: Char, rangeEnd: Char, step: Int): CharProgression =
            CharProgression(rangeStart, rangeEnd, step)
    }
}

/**
 * roundKey0 and roundKey2 enter the shift-and-add mixes after an xor with a fixed constant masked
 * to 16 bits, while roundKey1 and roundKey3 go straight to the reflective helper.
 */
private var roundKey0 = '\uf163'
private var roundKey1 = '\u75f4'
private var roundKey2 = '\u6385'
private var roundKey3 = '\u222d'

/**
 * decodeString reads its byte deltas from here, starting at index indexSeed*3+4.
 */
private val encodedNameBytes = byteArrayOf()

// Decrypts the chars pairwise in 16 TEA-style rounds; each half-round is done by a reflectively loaded helper.
private fun decodeChars(string: CharArray, length: Int, arrayOfObjects: Array<Any?>) {
    // objCompanion carries the loop position; this function resets it to 0, and afterwards only
    // the reflective call at the end of each pair moves it.
    val objCompanion = skipToQueueItem()
    val charArray = CharArray(string.size)
    objCompanion.index = 0
    // Input is taken two chars per pass, so its length must be even.
    val charArray2 = CharArray(2)
    while (objCompanion.index < string.size) {
        charArray2[0] = string[objCompanion.index]
        charArray2[1] = string[objCompanion.index + 1]
        var round = 0
        // sum starts at 58224 and falls by 40503 after each round, so each round uses a different
        // offset; the second round uses 58224-40503 = 17721.
        var sum = 58224
        while (round < 16) {
            val right = charArray2[1]
            val left = charArray2[0]
            // The helper receives this mix together with left shifted right by 5 and roundKey1,
            // and returns the new right char.
            val leftMix = (left.code + sum) xor
                    ((left.code shl 4) + ((roundKey0.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt() and 0xFFFF))
            val leftShift = left.code ushr 5
            val rightKey = roundKey1
            val decodedRight = try {
                val args = arrayOfNulls<Any?>(4)
                args[3] = rightKey.code
                args[2] = leftShift
                args[1] = leftMix
                args[0] = right.code
                // A lookup by id is tried first; only when it returns null is the Method built
                // through deleteImagesFromInternalStoragedefault with four int parameters.
                var method = onItemLoaded.bitmapToByteArray(516892051)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (29672 - View.MeasureSpec.getSize(0)).toChar(),
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 2087,
                        16 - android.os.Process.getGidForName(""),
                        210166017,
                        false,
                        decodeString(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                // Method.invoke wraps a helper's failure in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own exception; a throwable without a
                // cause is rethrown unchanged.
                val rtEx = th.cause
                if (rtEx != null) {
                    throw rtEx
                } else {
                    throw th
                }
            }
            charArray2[1] = decodedRight
            val leftValue = charArray2[0]
            // This second half-round mirrors the first, mixing the new right char with roundKey2
            // and passing roundKey3 to update the left char.
            val rightMix = (decodedRight.code + sum) xor
                    ((decodedRight.code shl 4) + ((roundKey2.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt() and 0xFFFF))
            val rightShift = decodedRight.code ushr 5
            val leftKey = roundKey3
            val decodedLeft = try {
                val args = arrayOfNulls<Any?>(4)
                args[3] = leftKey.code
                args[2] = rightShift
                args[1] = rightMix
                args[0] = leftValue.code
                var method = onItemLoaded.bitmapToByteArray(516892051)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (TextUtils.indexOf("", "") + 29672).toChar(),
                        2086 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        17 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        210166017,
                        false,
                        decodeString(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                val rtEx2 = th.cause
                if (rtEx2 != null) {
                    throw rtEx2
                } else {
                    throw th
                }
            }
            charArray2[0] = decodedLeft
            sum -= 40503
            round++
        }
        // After 16 rounds the pair is written back to the same positions in the output.
        charArray[objCompanion.index] = charArray2[0]
        charArray[objCompanion.index + 1] = charArray2[1]
        // moves objCompanion on to the next pair of chars
        try {
            // objCompanion is passed twice to the helper with id -848670703, and this is the step
            // that lets the outer loop end.
            val args = arrayOf<Any?>(objCompanion, objCompanion)
            var method = onItemLoaded.bitmapToByteArray(-848670703)
            if (method == null) {
                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                    TextUtils.indexOf("", "", 0, 0).toChar(),
                    1201 - TextUtils.indexOf("", '0'),
                    16 - Drawable.resolveOpacity(0, 0),
                    -551316349,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (th: Throwable) {
            val rtEx3 = th.cause
            if (rtEx3 != null) {
                throw rtEx3
            } else {
                throw th
            }
        }
    }
    // length must not exceed the input size, or the String constructor throws.
    arrayOfObjects[0] = String(charArray, 0, length)
}

// Builds the name of the reflective helper method from encodedNameBytes; each byte becomes one char.
private fun decodeString(lengthSeed: Short, valueSeed: Byte, indexSeed: Int): String {
    // The result has lengthSeed*2+1 chars; the first byte is valueSeed*2+111, and each later byte
    // adds the next delta, wrapping to a byte.
    val size = lengthSeed * 2 + 1
    var index = indexSeed * 3 + 4
    var value = valueSeed * 2 + 111
    val source = encodedNameBytes
    val bytes = ByteArray(size)
    var position = 0
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        if (next == size) {
            // ISO_8859_1 maps each byte to the char with the same unsigned value, giving one char
            // per byte.
            return String(bytes, Charsets.ISO_8859_1)
        }
        // Deltas are read only while more bytes are still needed, so size-1 deltas are used,
        // starting at the initial index.
        val delta = source[index]
        index++
        value += delta
        position = next
    }
}
