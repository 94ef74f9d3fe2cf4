/*
 * Holds an integer rectangle given by its left, top, right and bottom edges, rejects edges in the
 * wrong order, and converts to and from android.graphics.Rect. Width, height, both emptiness
 * checks, equality and hashing all work only on the four stored edges. The text for error messages
 * and toString is built at run time. decodeString turns a char array and an integer into a string
 * and puts it in slot zero of a one-slot array. It rewrites each char through methods that are
 * taken from ReflectionCache, or resolved on a miss using names that decodeChars builds.
 */
package androidx.window.core

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.DecoderState
import decoder.ReflectionCache
import java.lang.reflect.Method

/**
 * Edges are kept as given. The init block requires left <= right and top <= bottom, so width and
 * height are never negative, though they may be zero.
 */
class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {

    init {
        // For example, Bounds(5, 0, 3, 1) throws here because 5 > 3; the message is a decoded
        // prefix, then left, a decoded separator and right.
        if (left > right) {
            val prefix = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), Color.blue(0) + 1, prefix)
            val builder = StringBuilder((prefix[0] as String).intern()).append(left)
            val separator = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), 1 - (ViewConfiguration.getLongPressTimeout() shr 16), separator)
            throw IllegalArgumentException(
                builder.append((separator[0] as String).intern()).append(right).toString()
            )
        }
        // Equal top and bottom pass this check and give a height of zero; only top greater than
        // bottom throws.
        if (top > bottom) {
            val prefix = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), Gravity.getAbsoluteGravity(0, 0) + 1, prefix)
            val builder = StringBuilder((prefix[0] as String).intern()).append(top)
            val nanos = SystemClock.elapsedRealtimeNanos()
            val separator = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1, separator)
            throw IllegalArgumentException(
                builder.append((separator[0] as String).intern()).append(bottom).toString()
            )
        }
    }

    /**
     * Returns a fresh Rect on every call, so changing it never alters this Bounds.
     */
    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    fun getWidth(): Int {
        return right - left
    }

    fun getHeight(): Int {
        return bottom - top
    }

    /**
     * True when either side is zero: Bounds(0, 0, 0, 10) is empty but not zero.
     */
    fun isEmpty(): Boolean {
        return getHeight() == 0 || getWidth() == 0
    }

    /**
     * Needs both sides to be zero, as in Bounds(4, 4, 4, 4).
     */
    fun isZero(): Boolean {
        return getHeight() == 0 && getWidth() == 0
    }

    /**
     * Delegates to the primary constructor, so a Rect whose left exceeds its right throws the same
     * exception.
     */
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    override fun toString(): String {
        val cs = CharArray(0)
        val i = 1.minus(ViewConfiguration.getScrollBarSize().shr(8))
        val obj = arrayOfNulls<Any>(1)
        decodeString(cs, i, obj)
        val s = (obj[0] as String).intern()
        // A decoded prefix is followed by the four edges, separated by commas and closed by "] }".
        val bounds = StringBuilder(s).append(left).append(',').append(top).append(',')
            .append(right).append(',').append(bottom).append("] }").toString()
        return bounds
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val obj = if (other != null) other.javaClass else null
        // A null other gives a null class here and so returns false; otherwise the exact runtime
        // classes must match.
        if (javaClass != obj) return false
        val other = other as Bounds
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        return true
    }

    override fun hashCode(): Int {
        // Bounds(1, 2, 3, 4) hashes to ((1*31+2)*31+3)*31+4 = 31810; overflow simply wraps around.
        val hash: Int = ((left * 31 + top) * 31 + right) * 31 + bottom
        return hash
    }

    companion object {
        private val stringTable = byteArrayOf()

        private const val decodeKey = -6024240485403793860L

        // Builds a short string from the byte table, used as a reflective method name.
        private fun decodeChars(numChars: Short, offset1: Byte, offset2: Short): String {
            // The output holds 1 - 2*offset1 bytes. Both callers pass an offset1 of zero, so the
            // result is a single byte that is written from mac on the first pass, and the loop
            // returns before it reads the table.
            val doubled = offset1 * 2
            var mac = 113 - offset2
            var srcIndex = numChars + 4
            val table = stringTable
            val bytes = ByteArray(1 - doubled)
            val lastIndex = 0 - doubled
            var desIndex: Int
            if (table == null) {
                desIndex = 0
                mac += lastIndex
            } else {
                desIndex = 0
            }
            while (true) {
                bytes[desIndex] = mac.toByte()
                srcIndex++
                if (desIndex == lastIndex) {
                    // This constructor takes the high byte, here zero, as the upper eight bits of
                    // each char, so each char equals its byte read as unsigned.
                    return java.lang.String(bytes, 0).toString()
                }
                desIndex++
                mac += table[srcIndex]
            }
        }

        // Decodes an obfuscated string and stores the result in args[0].
        private fun decodeString(str: CharArray, offset1: Int, args: Array<Any?>) {
            val obj = DecoderState()
            // The first four chars of the prepared array act as a key, and the payload starts at
            // index 4, as both the XOR below and the final substring show.
            val string = DecoderState.prepareChars(decodeKey xor 0x08ADCF6A32406767L, str, offset1)
            obj.start = 4
            while (obj.start < string.size) {
                obj.end = obj.start - 4
                val index = obj.start
                // Each payload char is XORed with the key char at start % 4. The result is passed
                // together with its payload position (start - 4) and decodeKey to the reflected
                // method, which returns the decoded char.
                val char2 = (string[obj.start].code xor string[obj.start % 4].code).toLong()
                val temp = obj.end.toLong()
                val keyIntern = decodeKey
                val decoded = try {
                    val array = arrayOfNulls<Any>(3)
                    array[2] = keyIntern
                    array[1] = temp
                    array[0] = char2
                    // A cached Method is reused, and resolution runs only when the lookup misses.
                    var obj2 = ReflectionCache.lookup(34959550)
                    if (obj2 == null) {
                        val c = (33042 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        val shiftValue = (ViewConfiguration.getScrollBarSize() shr 8) + 3672
                        val symbol = 18 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        obj2 = ReflectionCache.resolve(
                            c, shiftValue, symbol, 274510892, false, decodeChars(
                                first.toShort(), second, second.toShort()
                            ), arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (obj2 as Method).invoke(null, *array) as Char
                } catch (throwable: Throwable) {
                    // Rethrows the underlying cause, so callers see the invoked method's own
                    // exception and not the reflection wrapper.
                    throw throwable.cause ?: throwable
                }
                string[index] = decoded
                // The loop relies on this call to move obj.start forward, because nothing else in
                // this loop changes it; the call receives the same DecoderState in both argument
                // slots.
                try {
                    val array2 = arrayOf<Any?>(obj, obj)
                    var obj3 = ReflectionCache.lookup(-568788433)
                    if (obj3 == null) {
                        val c = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 41334).toChar()
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val symbol = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 3106
                        val length = PointF.length(0.0f, 0.0f)
                        val shiftValue = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 45
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        obj3 = ReflectionCache.resolve(
                            c, symbol, shiftValue, -867090755, false, decodeChars(
                                first.toShort(), second, (second + 1).toShort()
                            ), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (obj3 as Method).invoke(null, *array2)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // Drops the four key chars and returns only the rewritten payload.
            args[0] = String(string, 4, string.size - 4)
        }
    }
}
