/*
 * Provides the two count operators for Flow: the plain form increments a Ref.IntRef in a collect
 * lambda for each value, and the predicate form hands such a counter to CountingCollector; both
 * read the counter only after collect completes. Top-level index and state vars are updated on
 * calls but never read into a result. Two private helpers build strings: decodeChars runs pairs of
 * chars through 16 rounds of a step loaded by reflection, and decodeKey expands encodedBytes into
 * the string passed to MethodCache.loadMethod.
 */
package kotlinx.coroutines.flow

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import decoder.MethodCache
import decoder.PairCursor
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

private val encodedBytes: ByteArray = byteArrayOf()
private const val keyLength: Int = 9
private var indexA: Int = 0
private var indexB: Int = 1
private var stateA: Int = 0
private var stateB: Int = 1
/**
 * keyC1 and keyB3 are XOR-ed with a long and cut to a char before joining a round's mix; keyE2 and
 * keyD4 go straight to the reflective step.
 */
private var keyC1: Char = '\u046d'
private var keyE2: Char = '\u8394'
private var keyB3: Char = '\u3ac3'
private var keyD4: Char = '\u22e5'

/**
 * Returns only after the upstream flow completes, so an endless flow never returns; flowOf(a, b,
 * c) gives 3.
 */
public suspend fun <T> Flow<T>.count(): Int {
    var i = 2 % 2
    val i1 = stateB + 91
    stateA = i1 % 128
    val i2: Int = i1 % 2
    val counter = Ref.IntRef()
    collect {
        counter.element++
    }
    val i3 = stateA + 15
    stateB = i3 % 128
    val i4 = i3 % 2
    return counter.element
}

public suspend fun <T> Flow<T>.count(predicate: suspend (T) -> Boolean): Int {
    var i = 2 % 2
    val i1 = stateB + 89
    val i2 = i1 % 128
    stateA = i2
    val i3 = i1 % 2
    val counter = Ref.IntRef()
    // Counts only values whose predicate is true, e.g. flowOf(1, 2, 3, 4).count { it % 2 == 0 }
    // gives 2.
    collect(CountingCollector(predicate, counter))
    return counter.element
}

// Decodes the character pairs of cs with a 16-round block step looked up by reflection; the first s chars go to os[0].
private fun decodeChars(cs: CharArray, s: Int, os: Array<Any?>) {
    val i = 2 % 2
    val cursor = PairCursor()
    // Output chars land at the same indices as their input chars.
    val cs2 = CharArray(cs.size)
    cursor.queueEnd = 0
    val cs3 = CharArray(2)
    // Each pass handles the pair at queueEnd and queueEnd + 1, so cs is expected to have even
    // length; queueEnd moves only through the reflective call at the pass's end.
    while (cursor.queueEnd < cs.size) {
        val i2 = indexB + 97
        indexA = i2 % 128
        val i3 = i2 % 2
        var iSub = 58224
        // The branch depends on the parity of indexB + 97, not on the data.
        if (i3 != 0) {
            cs3[1] = cs[cursor.queueEnd]
            cs3[1] = cs[cursor.queueEnd ushr 1]
        } else {
            cs3[0] = cs[cursor.queueEnd]
            cs3[1] = cs[cursor.queueEnd + 1]
        }
        var i4 = 0
        // Each round first replaces the high char using the low one, then the low char using the
        // new high, so both halves change every round.
        while (i4 < 16) {
            val i6 = indexB + 71
            indexA = i6 % 128
            val i7 = i6 % 2
            val high = cs3[1]
            val low = cs3[0]
            val mixed = (low.code + iSub) xor
                    ((low.code shl 4) + (keyB3.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
            val shifted = low.code ushr 5
            val keyD = keyD4
            val charValue = try {
                val args = arrayOf<Any?>(high.code, mixed, shifted, keyD.code)
                var method = MethodCache.cachedMethod(516892051)
                if (method == null) {
                    val c3 = ((Process.myTid() shr 22) + 29672).toChar()
                    val i10 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2086
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val i11 = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17
                    val b: Byte = 0
                    val b1: Byte = b
                    method = MethodCache.loadMethod(c3, i10, i11, 210166017, false,
                            decodeKey(b.toShort(), b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cs3[1] = charValue
            val low2 = cs3[0]
            val mixed2 = (charValue.code + iSub) xor
                    ((charValue.code shl 4) + (keyC1.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
            val shifted2 = charValue.code ushr 5
            val keyE = keyE2
            val charValue1 = try {
                val args = arrayOf<Any?>(low2.code, mixed2, shifted2, keyE.code)
                var method = MethodCache.cachedMethod(516892051)
                if (method == null) {
                    val c5 = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 29672).toChar()
                    val i12 = 2086 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val i13 = TextUtils.lastIndexOf("", '0', 0) + 18
                    val b: Byte = 0
                    val b1: Byte = b
                    method = MethodCache.loadMethod(c5, i12, i13, 210166017, false,
                            decodeKey(b.toShort(), b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cs3[0] = charValue1
            // iSub starts at 58224 and falls by 40503 per round as a plain Int: 17721 after the
            // first round, -22782 after the second.
            iSub -= 40503
            i4++
            val i12 = indexB + 67
            indexA = i12 % 128
            if (i12 % 2 != 0) {
                val i13 = 5 % 2
            }
        }
        // Writes the finished pair back to the positions it was read from.
        cs2[cursor.queueEnd] = cs3[0]
        cs2[cursor.queueEnd + 1] = cs3[1]
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = MethodCache.cachedMethod(-848670703)
            if (method == null) {
                method = MethodCache.loadMethod((KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        View.getDefaultSize(0, 0) + 1202, 16 - View.resolveSize(0, 0), -551316349, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Chars past s are dropped, and an s larger than cs.size makes the String constructor throw.
    val str = String(cs2, 0, s)
    val i2 = indexA + 77
    indexB = i2 % 128
    if (i2 % 2 == 0) {
        val i3 = 72 / 0
        os[0] = str
        return
    }
    os[0] = str
}

// Builds a string from encodedBytes, each byte read as an unsigned char.
private fun decodeKey(s: Short, i: Int, s2: Short): String {
    val source = encodedBytes
    // value starts at s2 * 3 + 111 and sourceIndex at s * 3 + 4; i fixes the output length at 1 -
    // 4i.
    var value = s2 * 3 + 111
    var sourceIndex = s * 3 + 4
    val i2 = i * 4
    val bArr = ByteArray(1 - i2)
    // i3 is the last index written; when i is 0, index 0 already equals i3, so a one-char string
    // is returned without reading source.
    val i3 = 0 - i2
    var index: Int
    if (source == null) {
        index = 0
        sourceIndex++
        value += -i3
    } else {
        index = 0
    }
    while (true) {
        bArr[index] = value.toByte()
        if (index == i3) {
            // ISO_8859_1 maps each byte to the char with the same unsigned value, 0 to 255.
            return String(bArr, Charsets.ISO_8859_1)
        }
        index++
        val delta = -source[sourceIndex]
        sourceIndex++
        value += delta
    }
}
