/*
 * Provides five public string constants whose values are produced when the object is first loaded,
 * by running char arrays through a pairwise multi-round decoding routine. The second init block
 * must call initXorKeys before any decoding, because every round reads the four key fields. Each
 * round gets its new half-value from a method that MethodCache resolves by reflection, and the
 * same cache supplies a helper that moves a shared cursor forward. buildString builds one of the
 * arguments passed to MethodCache.load from lookupTable. Several counters are kept modulo 128 as
 * the decoding runs, but they never feed into the decoded text.
 */
package androidx.window

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import runtime.DecodeCursor
import runtime.MethodCache

public object WindowProperties {
    /**
     * buildString reads this array from an offset and steps forward one byte for each output
     * character after the first.
     */
    private val lookupTable: ByteArray = byteArrayOf()
    private val sizeLimit: Int = 248
    /**
     * Updated only by the round bookkeeping in decodeString, which keeps it in 0..127 with % 128.
     */
    private var toggleState: Int = 0
    private var toggleCounter: Int = 1
    private var cycleState: Int = 0
    private var cycleStep: Int = 1
    @JvmField
    val PROPERTY_COMPAT_ALLOW_RESIZEABLE_ACTIVITY_OVERRIDES: String
    @JvmField
    val PROPERTY_COMPAT_ALLOW_MIN_ASPECT_RATIO_OVERRIDE: String
    @JvmField
    val PROPERTY_COMPAT_ALLOW_IGNORING_ORIENTATION_REQUEST_WHEN_LOOP_DETECTED: String
    @JvmField
    val PROPERTY_ACTIVITY_EMBEDDING_SPLITS_ENABLED: String
    @JvmField
    val PROPERTY_ACTIVITY_EMBEDDING_ALLOW_SYSTEM_OVERRIDE: String
    /**
     * The key fields stay NUL until initXorKeys runs, and decoding with those values would give
     * different output.
     */
    private var xorKeyC: Char = '\u0000'
    private var xorKeyE: Char = '\u0000'
    private var xorKeyB: Char = '\u0000'
    private var xorKeyD: Char = '\u0000'

    /**
     * Kotlin runs init blocks in the order they appear, so these values are set before the second
     * block reads cycleStep.
     */
    init {
        cycleState = 0
        cycleStep = 1
    }

    init {
        // This must come first because the rounds inside decodeString read xorKeyB, xorKeyC,
        // xorKeyD and xorKeyE.
        this.initXorKeys()
        val chars0 = charArrayOf()
        val length0 = Drawable.resolveOpacity(0, 0) + 66
        val out0 = arrayOfNulls<Any>(1)
        // decodeString returns nothing and puts its result in out0[0], which the next line casts
        // to String.
        this.decodeString(chars0, length0, out0)
        // intern returns the pooled instance, so an equal string literal elsewhere is the same
        // object.
        this.PROPERTY_COMPAT_ALLOW_RESIZEABLE_ACTIVITY_OVERRIDES = (out0[0] as String).intern()
        val chars1 = charArrayOf()
        val length1 = 62 - TextUtils.indexOf("", "", 0)
        val out1 = arrayOfNulls<Any>(1)
        this.decodeString(chars1, length1, out1)
        this.PROPERTY_COMPAT_ALLOW_MIN_ASPECT_RATIO_OVERRIDE = (out1[0] as String).intern()
        val chars2 = charArrayOf()
        val length2 = 84 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val out2 = arrayOfNulls<Any>(1)
        this.decodeString(chars2, length2, out2)
        this.PROPERTY_COMPAT_ALLOW_IGNORING_ORIENTATION_REQUEST_WHEN_LOOP_DETECTED = (out2[0] as String).intern()
        val chars3 = charArrayOf()
        val length3 = 57 - (KeyEvent.getMaxKeyCode() shr 16)
        val out3 = arrayOfNulls<Any>(1)
        this.decodeString(chars3, length3, out3)
        this.PROPERTY_ACTIVITY_EMBEDDING_SPLITS_ENABLED = (out3[0] as String).intern()
        val chars4 = charArrayOf()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The sign of the clock value is turned into -1, 0 or 1 before 63 is added; a positive
        // reading gives a length of 64.
        val length4 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 63
        val out4 = arrayOfNulls<Any>(1)
        this.decodeString(chars4, length4, out4)
        this.PROPERTY_ACTIVITY_EMBEDDING_ALLOW_SYSTEM_OVERRIDE = (out4[0] as String).intern()
        // cycleStep is 1 here, so step is 62 and cycleState becomes 62.
        val step = this.cycleStep + 61
        this.cycleState = step % 128
        if (step % 2 != 0) {
            val unused = 31 / 0
        }
    }

    // Decrypts the chars pairwise in 16 rounds, each round calling reflectively resolved helpers.
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
        val unusedParity = 2 % 2
        // queueEnd is the index of the current pair; nothing in this method moves it forward, so
        // the loop depends on the reflective helper at the end of each pass.
        val cursor = DecodeCursor()
        val decoded = CharArray(encoded.size)
        cursor.queueEnd = 0
        val block = CharArray(2)
        // Each pass reads queueEnd and queueEnd + 1, so encoded must have an even length.
        while (cursor.queueEnd < encoded.size) {
            block[0] = encoded[cursor.queueEnd]
            block[1] = encoded[cursor.queueEnd + 1]
            // The running sum starts at 58224 and drops by 40503 after each round: 17721 after
            // round one, then -22782.
            var sum = 58224
            var round = 0
            while (round < 16) {
                // This bookkeeping changes only toggleState and toggleCounter; counterParity is
                // never read.
                val counter = toggleCounter + 101
                toggleState = counter % 128
                val counterParity = counter % 2
                val right = block[1]
                val left = block[0]
                // xorKeyB is XORed with a 64-bit constant and cut down to a 16-bit char, which is
                // then added to left shifted by 4.
                val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (xorKeyB.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val keyD = xorKeyD
                // The new right half comes from the cached four-int method, called with right,
                // mixedLeft, shiftedLeft and keyD in that order.
                val newRight: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyD.code
                    args[2] = shiftedLeft
                    args[1] = mixedLeft
                    args[0] = right.code
                    // The cache is checked first, and load runs only on a miss, with a name
                    // argument made by buildString and four int parameter types.
                    var method: Any? = MethodCache.lookup(516892051)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameSeed = (29671 -
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val offset = 2086 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1)
                        val nameLength = TextUtils.lastIndexOf("", '0') + 18
                        val first: Byte = 0
                        val second: Byte = first
                        method = MethodCache.load(nameSeed, offset, nameLength, 210166017,
                                false, buildString(first.toShort(), second.toShort(), second.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // This unwraps the reflection wrapper so the helper's own exception reaches
                    // the caller; if there is no cause, the original is rethrown.
                    throw e.cause ?: e
                }
                // The right half is stored before the left update, so the second half-round works
                // on the new right value.
                block[1] = newRight
                val leftAgain = block[0]
                val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (xorKeyC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                val keyE = xorKeyE
                val newLeft: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyE.code
                    args[2] = shiftedRight
                    args[1] = mixedRight
                    args[0] = leftAgain.code
                    // Both half-rounds use cache key 516892051, so once loaded they share one
                    // method.
                    var method: Any? = MethodCache.lookup(516892051)
                    if (method == null) {
                        val nameSeed = (TextUtils.indexOf("", '0') + 29673).toChar()
                        val offset = ImageFormat.getBitsPerPixel(0) + 2087
                        val nameLength = 16 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val first: Byte = 0
                        val second: Byte = first
                        method = MethodCache.load(nameSeed, offset, nameLength, 210166017,
                                false, buildString(first.toShort(), second.toShort(), second.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
                round++
                val step = toggleState + 77
                toggleCounter = step % 128
                val stepParity = step % 2
            }
            // The finished pair goes back to the same two positions it was read from.
            decoded[cursor.queueEnd] = block[0]
            decoded[cursor.queueEnd + 1] = block[1]
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                // The cursor is passed twice to the helper under key -848670703, which is expected
                // to move queueEnd forward by one pair.
                var method: Any? = MethodCache.lookup(-848670703)
                if (method == null) {
                    method = MethodCache.load((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            1202 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.red(0) + 16,
                            -551316349, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, and length must not be larger than decoded.size.
        out[0] = String(decoded, 0, length)
    }

    private fun initXorKeys() {
        xorKeyC = '\uaefe'
        xorKeyE = '\u9897'
        xorKeyB = '\u3fb9'
        xorKeyD = '\ua0cd'
    }

    /**
     * Traced with all three seeds at zero: length is 1, index is 4 and value is 111, so one byte
     * is written and returned before the table is read.
     */
    private fun buildString(offsetSeed: Short, lengthSeed: Short, valueSeed: Int): String {
        val length = lengthSeed * 4 + 1
        var index = 4 - offsetSeed * 4
        var value = 111 - valueSeed * 3
        val table = this.lookupTable
        val result = ByteArray(length)
        var position: Int
        if (table == null) {
            value = -value + length
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // Bytes are read as ISO-8859-1, so each byte becomes exactly one char with the
                // same code.
                return String(result, Charsets.ISO_8859_1)
            }
            // Every byte after the first is the previous value minus the next table entry.
            value = -table[index] + value
            index++
            position = next
        }
    }
}
