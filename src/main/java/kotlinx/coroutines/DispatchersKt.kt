/*
 * Supplies the name of the IO parallelism system property and an IO dispatcher accessor, building
 * the name at initialization from stored character data. The property initializer first calls
 * initEncodedData so that encodedChars and encodedKey are set, then calls decode, which reads
 * them, works through character pairs against a square table, and passes the text back through a
 * one-slot array. decode and decodeName share the file-level counters and byteTable. The static
 * methods decode needs are looked up in MethodTable by numeric id and resolved only on a cache
 * miss.
 */
package kotlinx.coroutines

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.DeprecationLevel
import o.MethodTable
import o.StopState

/**
 * Table that decode first maps char by char, then indexes row-major with a row width equal to the
 * mapped key; when null, the mapping step is skipped.
 */
private var encodedChars: CharArray? = null

/**
 * Key character whose code, after going through the same resolved method as the table, becomes the
 * table's row width in decode.
 */
private var encodedKey: Char = '\u0000'

private val byteTable = byteArrayOf()

/**
 * Only used as blockSize - 4, which yields the zero passed to decodeName.
 */
private val blockSize = 4

/**
 * These counters are stepped by 19, 67, 11 and 9 modulo 128 while decode runs, and they do not
 * feed into the characters it produces.
 */
private var stateA = 0

private var stateB = 1

/**
 * These counters are stepped in the property initializer and the IO getter, apart from the values
 * those return.
 */
private var tokenA = 0

private var tokenB = 1

private var tokenC = 0

private var tokenD = 1

@JvmField
public val IO_PARALLELISM_PROPERTY_NAME: String = run {
    // Must run before decode, which reads encodedChars and encodedKey.
    initEncodedData()
    // decode returns its string through slot 0 of this array.
    val result = arrayOfNulls<Any>(1)
    decode(
        (ViewConfiguration.getTapTimeout() shr 16) + 33,
        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38).toByte(),
        charArrayOf(),
        result
    )
    // Interning makes the name share the pooled String instance for equal text.
    val iOParallelismPropertyName = (result[0] as String).intern()
    val i = tokenA + 111
    tokenB = i % 128
    if (i % 2 == 0) {
        throw NullPointerException()
    }
    iOParallelismPropertyName
}

/**
 * Inside this getter, Dispatchers.IO resolves to the member property of Dispatchers, because a
 * member wins over an extension, so it returns the shared IO dispatcher rather than calling
 * itself.
 */
@Deprecated(message = "Should not be used directly", level = DeprecationLevel.HIDDEN)
public val Dispatchers.IO : CoroutineDispatcher
    get() {
        var i = 2 % 2
        i = tokenC + 15
        tokenD = i % 128
        val i2 = i % 2
        val io = Dispatchers.IO
        val i3 = tokenC + 109
        tokenD = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return io
    }

// Reflective calls surface the target's own exception rather than the wrapper.
private inline fun <T> unwrapped(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

/**
 * Produces length characters from input, working in pairs, and stores the resulting String in
 * out[0]; input must hold at least length chars and out at least one slot.
 */
private fun decode(length: Int, offset: Byte, input: CharArray, out: Array<Any?>) {
    val i = 2 % 2
    val state = StopState()
    // Each table char is passed through a resolved static method that takes an int and returns a
    // Char, and the mapped copy replaces table for the lookups below.
    var table = encodedChars
    if (table != null) {
        val size = table.size
        val decodedTable = CharArray(size)
        for (j in 0 until size) {
            val c = table[j]
            decodedTable[j] = unwrapped {
                // The cache is checked first and resolveMethod runs only on a miss; invoke with a
                // null receiver requires a static method.
                var method = MethodTable.cachedMethod(84408676)
                if (method == null) {
                    val c1 = (View.MeasureSpec.getSize(0) + 64330).toChar()
                    val i3 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 3447
                    val i4 = Color.blue(0) + 26
                    val b1 = (blockSize - 4).toByte()
                    val b2 = b1
                    method = MethodTable.resolveMethod(
                        c1, i3, i4, 391003638, false,
                        decodeName(b1.toShort(), b2.toInt(), b2.toInt()),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, c.code) as Char
            }
        }
        table = decodedTable
    }

    // The key goes through the same method, so the row width comes from the mapped value, not from
    // encodedKey directly.
    val key: Char = unwrapped {
        var method = MethodTable.cachedMethod(84408676)
        if (method == null) {
            val c1 = (64330 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            val i2 = 3447 - (ViewConfiguration.getScrollBarSize() shr 8)
            val i3 = 26 - View.resolveSizeAndState(0, 0, 0)
            val b1 = (blockSize - 4).toByte()
            val b2 = b1
            method = MethodTable.resolveMethod(
                c1, i2, i3, 391003638, false,
                decodeName(b1.toShort(), b2.toInt(), b2.toInt()),
                arrayOf<Class<*>>(Integer.TYPE)
            )
        }
        (method as Method).invoke(null, encodedKey.code) as Char
    }

    val decoded = CharArray(length)
    val pairLength: Int
    // For odd lengths the last char is decoded on its own by subtracting offset, and pairs stop
    // before it; for length 5, pairLength is 4 and decoded[4] = input[4] - offset.
    if (length % 2 != 0) {
        val i3 = stateA + 19
        stateB = i3 % 128
        val i4 = i3 % 2
        pairLength = length - 1
        decoded[pairLength] = (input[pairLength].code - offset).toChar()
    } else {
        pairLength = length
    }
    // Pairs are taken from index 0 upward in steps of two; a length of 0 or 1 skips this loop.
    if (pairLength > 1) {
        state.index = 0
        while (state.index < pairLength) {
            val i3 = stateA + 67
            stateB = i3 % 128
            val i4 = i3 % 2
            state.firstChar = input[state.index]
            state.secondChar = input[state.index + 1]
            // Identical chars are not looked up in the table; each just has offset subtracted.
            if (state.firstChar == state.secondChar) {
                decoded[state.index] = (state.firstChar.code - offset).toChar()
                decoded[state.index + 1] = (state.secondChar.code - offset).toChar()
            } else {
                // State and key go to a resolved static method that returns a column; the row and
                // column fields read afterward are taken from state, which this call receives.
                val column: Int = unwrapped {
                    val args = arrayOf<Any?>(
                        state, state, key.code, state, state, key.code, state,
                        state, key.code, state, state, key.code, state
                    )
                    var method = MethodTable.cachedMethod(-695835334)
                    if (method == null) {
                        val c1 = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val i5 = 2745 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val i6 = View.MeasureSpec.getSize(0) + 67
                        val b1 = (blockSize - 4).toByte()
                        val b2 = (b1 + 1).toByte()
                        method = MethodTable.resolveMethod(
                            c1, i5, i6, -993025624, false,
                            decodeName(b1.toShort(), b2.toInt(), (b2 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                }
                // When that column equals the second char's column, the first char comes from the
                // position the next resolved method returns, and the second from row-major index
                // secondRow * key + secondColumn.
                if (column == state.secondColumn) {
                    val position: Int = unwrapped {
                        val args = arrayOf<Any?>(
                            state, state, key.code, key.code, state, state,
                            key.code, key.code, state, key.code, state
                        )
                        var method = MethodTable.cachedMethod(1183072190)
                        if (method == null) {
                            val c1 = View.getDefaultSize(0, 0).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = MethodTable.resolveMethod(
                                c1,
                                643 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                73 - TextUtils.lastIndexOf("", '0', 0), 1422785324, false, "",
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                    Integer.TYPE, Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    }
                    val i5 = state.secondRow * key.code + state.secondColumn
                    decoded[state.index] = table!![position]
                    decoded[state.index + 1] = table[i5]
                } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                    state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                    val i5 = state.firstRow * key.code + state.firstColumn
                    val i6 = state.secondRow * key.code + state.secondColumn
                    decoded[state.index] = table!![i5]
                    decoded[state.index + 1] = table[i6]
                } else {
                    val i5 = state.firstRow * key.code + state.secondColumn
                    val i6 = state.secondRow * key.code + state.firstColumn
                    decoded[state.index] = table!![i5]
                    decoded[state.index + 1] = table[i6]
                }
            }
            state.index += 2
        }
    }
    val i3 = stateA + 11
    stateB = i3 % 128
    val i4 = i3 % 2
    // Every char, including the odd trailing one and the offset-only pairs, is then XORed with the
    // same constant before the String is built.
    for (j in 0 until length) {
        val i6 = stateB + 9
        stateA = i6 % 128
        val i7 = i6 % 2
        decoded[j] = (decoded[j].code xor 0x359a).toChar()
    }
    out[0] = String(decoded)
}

/**
 * Assigns the table and key that decode reads; the property initializer calls this before decode.
 */
private fun initEncodedData() {
    encodedChars = CharArray(0)
    encodedKey = '\u3d42'
}

/**
 * Builds i1 * 3 + 1 bytes: the first is i + 115, and each further byte adds the next byteTable
 * entry to a running total, starting at index 4 - s * 4. For s 0 and i1 1, that is four bytes
 * using entries 4, 5 and 6.
 */
private fun decodeName(s: Short, i: Int, i1: Int): String {
    var value = i + 115
    val bytes = byteTable
    var pos = 4 - s * 4
    val size = i1 * 3 + 1
    val result = ByteArray(size)
    var n: Int
    // With no table, the start value becomes size plus the initial position, and reading begins
    // one entry later.
    if (bytes == null) {
        val p = pos
        pos++
        value = size + p
        n = 0
    } else {
        n = 0
    }
    while (true) {
        val next = n + 1
        result[n] = value.toByte()
        if (next == size) {
            // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into a char
            // from 0 to 255, dropping its sign.
            return java.lang.String(result, 0).toString()
        }
        val b = bytes[pos]
        pos++
        value += b
        n = next
    }
}
