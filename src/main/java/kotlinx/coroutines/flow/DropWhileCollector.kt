/*
 * Passes values on to a downstream collector only after a predicate first returns false, and
 * separately builds strings at run time from packed arrays through reflectively looked-up methods.
 * The collector keeps its only state in a Ref.BooleanRef supplied by the caller, so the flag
 * persists across emit calls and, once set, stays set. In the companion, decryptString first
 * remaps charTable through one reflective call, turns charKey into an integer through another,
 * then fills a char array in reverse order from bytes, chars or ints depending on two flags.
 * buildString supplies the name argument for some of those lookups.
 */
package kotlinx.coroutines.flow

import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import o.MediaControllerCompat
import o.onItemLoaded

/**
 * emit never resets matched, so reusing one ref across collections means later collections drop
 * nothing once it has been set.
 */
internal class DropWhileCollector<T>(private val matched: Ref.BooleanRef, private val collector: FlowCollector<T>, private val predicate: suspend (T) -> Boolean) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Once matched is set, every later value goes straight through without calling predicate,
        // so predicate runs only until its first false result.
        if (matched.element) {
            collector.emit(value)
        } else if (!predicate(value)) {
            // The first value for which predicate is false is itself emitted, not dropped; only
            // the values before it that returned true are discarded.
            matched.element = true
            collector.emit(value)
        }
    }
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 156
        private var cipherCounter = 0
        private var cipherCounterNext = 1
        private var charTable: CharArray? = charArrayOf()
        private var charKey = 536432042
        private var useCharIndices = true
        private var useByteIndices = true

        // Builds a method name for the reflective lookups from the seed arguments and nameBytes.
        private fun buildString(i: Int, b: Byte, b1: Byte): String {
            // length is 1 - 4*b, so with b = 0 the output is one byte; value starts at 105 - 2*b1,
            // and i picks the starting index 4 - 4*i into nameBytes.
            val length = 1 - b * 4
            var index = 4 - i * 4
            var value = 105 - b1 * 2
            val source = nameBytes
            val out = ByteArray(length)
            var pos: Int
            if (source == null) {
                var next = index
                next++
                pos = 0
                // When nameBytes is null, the start value is shifted down by the current index and
                // the index moves forward one.
                value = -index + value
                index = next
            } else {
                pos = 0
            }
            // Each pass stores the running value, then subtracts the next nameBytes byte from it.
            // Because the length check comes before the read, nameBytes is never read when length
            // is 1, as in every call in this class.
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    // The hibyte constructor maps each byte to a char whose high byte is 0, giving
                    // codes from 0 to 255.
                    return java.lang.String(out, 0).toString()
                }
                val b2 = source!![index]
                index++
                pos = next
                value = -b2 + value
            }
        }

        // Decodes an obfuscated string from one of the index arrays into result[0].
        private fun decryptString(chars: CharArray?, bytes: ByteArray?, ints: IntArray?, offset: Int, result: Array<Any?>) {
            // compat holds the array length in a and the loop position in e. The same object is
            // handed to the reflective call inside the byte and char loops.
            val compat = MediaControllerCompat()
            var table: CharArray? = charTable
            // When charTable is non-null, each char is replaced by the Char returned from a static
            // method that takes its code; deleteImagesFromInternalStoragedefault is consulted only
            // when bitmapToByteArray returns null.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = onItemLoaded.bitmapToByteArray(357796806)
                        if (method == null) {
                            val c1 = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val i3 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2745
                            val i4 = 67 - View.combineMeasuredStates(0, 0)
                            val b: Byte = 0
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i3, i4, 119164756, false,
                                buildString(b.toInt(), b, b), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            // The key goes through a second reflective method to produce intValue, which is
            // subtracted from every table char looked up below.
            val key = charKey
            val intValue: Int = try {
                val args = arrayOf<Any?>(key)
                val method = onItemLoaded.bitmapToByteArray(2128709367)
                ((method ?: onItemLoaded.deleteImagesFromInternalStoragedefault(KeyEvent.getDeadChar(0, 0).toChar(),
                    1187 - (ViewConfiguration.getEdgeSlop() shr 16), 15 - (ViewConfiguration.getEdgeSlop() shr 16),
                    1822966373, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteIndices takes priority over useCharIndices, and the ints path runs only when
            // both are false. Each path reads its source backwards, so with three elements out[0]
            // comes from source[2].
            if (useByteIndices) {
                val i3 = cipherCounter + 75
                cipherCounterNext = i3 % 128
                val source = bytes!!
                compat.a = source.size
                val out = CharArray(compat.a)
                compat.e = 0
                // The loop body never changes compat.e itself, so the loop ends only if the
                // invoked method advances it.
                while (compat.e < compat.a) {
                    // Bytes range from -128 to 127, so offset must shift them into the range of
                    // table's indices.
                    out[compat.e] = (table!![source[compat.a - 1 - compat.e] + offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(compat, compat)
                        var method = onItemLoaded.bitmapToByteArray(1242745222)
                        if (method == null) {
                            val c = TextUtils.getOffsetBefore("", 0).toChar()
                            val i5 = View.getDefaultSize(0, 0) + 1490
                            val minVolume = AudioTrack.getMinVolume()
                            val i6 = 42 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val b: Byte = 0
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i5, i6, 1482362132, false,
                                buildString(b.toInt(), b, (b + 1).toByte()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i5 = cipherCounterNext + 43
                    cipherCounter = i5 % 128
                }
                // result is an out-parameter; only result[0] is written.
                result[0] = String(out)
                return
            }
            if (useCharIndices) {
                val source = chars!!
                compat.a = source.size
                val out = CharArray(compat.a)
                compat.e = 0
                while (compat.e < compat.a) {
                    // Here the index is the char code minus offset, not plus, and the loop again
                    // depends on the reflective call to advance compat.e.
                    out[compat.e] = (table!![source[compat.a - 1 - compat.e].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(compat, compat)
                        var method = onItemLoaded.bitmapToByteArray(1242745222)
                        if (method == null) {
                            val c = TextUtils.indexOf("", "", 0).toChar()
                            val i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 1491
                            val i4 = TextUtils.indexOf("", '0', 0) + 43
                            val b: Byte = 0
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i3, i4, 1482362132, false,
                                buildString(b.toInt(), b, (b + 1).toByte()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val s = String(out)
                val i3 = cipherCounter + 19
                cipherCounterNext = i3 % 128
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
                result[0] = s
                return
            }
            // Unlike the byte and char paths, this loop makes no reflective call and advances
            // compat.e itself.
            val source = ints!!
            compat.a = source.size
            val out = CharArray(compat.a)
            compat.e = 0
            while (compat.e < compat.a) {
                val i3 = cipherCounter + 43
                cipherCounterNext = i3 % 128
                val next: Int
                if (i3 % 2 == 0) {
                    out[compat.e] = (table!![source[(compat.a + 1) shr compat.e] / offset].code * intValue).toChar()
                    next = compat.e / 0
                } else {
                    // This branch matches the char path: a reversed read, minus offset, then minus
                    // intValue.
                    out[compat.e] = (table!![source[compat.a - 1 - compat.e] - offset].code - intValue).toChar()
                    next = compat.e + 1
                }
                compat.e = next
            }
            result[0] = String(out)
        }
    }
}
