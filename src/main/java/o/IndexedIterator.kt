/*
 * Iterates an indexed collection of known size, leaving element access and deletion to subclasses
 * through getItem and removeAt. next reads at the current position and advances. remove steps
 * back, deletes there and shrinks the size, and it is allowed only once per next. The message for
 * a rejected remove comes from decodeChars, which fills one long per character through helpers
 * fetched from MethodCache and then narrows each one to a char.
 */
package o

import android.graphics.Color
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.NoSuchElementException

abstract class IndexedIterator<T>(private var size: Int) : MutableIterator<T> {
    /**
     * Index of the next item to return, compared against size by hasNext.
     */
    private var position: Int = 0
    private var canRemove: Boolean = false

    override fun hasNext(): Boolean {
        var z: Boolean
        if (this.position < this.size) {
            z = true
        } else {
            z = false
        }
        return z
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val i = this.position
        val obj = getItem(i)
        // The position advances only after getItem returns, so an exception from the subclass
        // leaves the iterator where it was.
        this.position = i + 1
        this.canRemove = true
        return obj
    }

    override fun remove() {
        if (this.canRemove) {
            // Stepping back makes removeAt target the item just returned: after reading index 2
            // the position is 3, drops to 2, index 2 is removed and the next call to next reads
            // index 2 again.
            this.position = this.position - 1
            removeAt(this.position)
            this.size = this.size - 1
            this.canRemove = false
            return
        }
        // Reached when remove comes before any next, or twice after one; the message is built by
        // decodeChars from arguments taken from system queries.
        throw IllegalStateException(decodeChars(
            (1 + Process.getGidForName("")).toChar(),
            39 + (Process.myTid() shr 22),
            1 + KeyEvent.getModifierMetaStateMask().toByte()
        ).intern())
    }

    protected abstract fun removeAt(index: Int)

    protected abstract fun getItem(index: Int): T

    // Builds a string from the character table through reflectively resolved helper methods.
    private fun decodeChars(c: Char, i: Int, i2: Int): String {
        val holder = IndexHolder()
        val lArr = LongArray(i)
        holder.index = 0
        // Nothing in this loop body assigns holder.index directly, so the loop ends only if the
        // third reflective call, which receives the holder as both arguments, advances it.
        while (holder.index < i) {
            val index = holder.index
            val ch = charTable[i2 + index]
            val longValue = try {
                // A Method cached under this key is reused; otherwise it is resolved from the
                // given parameters.
                var method = MethodCache.lookup(1132670640)
                if (method == null) {
                    method = MethodCache.resolve(
                        (58575 - Color.argb(0, 0, 0, 0)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1218,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12,
                        1372252706,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, ch.code) as Long
            } catch (th: Throwable) {
                // Unwrapping the cause rethrows the helper's own exception rather than the
                // reflection wrapper; a throwable with no cause is rethrown as is.
                throw th.cause ?: th
            }
            val l = index.toLong()
            val l1 = keyValue
            // The second helper combines the first result with the index, keyValue and the code of
            // c into the value stored for this slot.
            val longValue1 = try {
                var method = MethodCache.lookup(617652916)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val c2 = (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                    val i6 = 2908 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val i7 = 11 - View.resolveSizeAndState(0, 0, 0)
                    val b1 = 0.toByte()
                    val b2 = b1
                    method = MethodCache.resolve(
                        c2,
                        i6,
                        i7,
                        916022822,
                        false,
                        decodeBytes(b1, b2.toInt(), b2),
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )
                }
                (method as Method).invoke(null, longValue, l, l1, c.code) as Long
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            lArr[index] = longValue1
            try {
                var method = MethodCache.lookup(-1735352777)
                if (method == null) {
                    method = MethodCache.resolve(
                        (58575 - View.getDefaultSize(0, 0)).toChar(),
                        Color.alpha(0) + 1218,
                        12 - ExpandableListView.getPackedPositionType(0L),
                        -1965466971,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, holder, holder)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        val cArr = CharArray(i)
        holder.index = 0
        while (holder.index < i) {
            // Each long is narrowed to Int and then to Char, so only its low 16 bits reach the
            // string.
            cArr[holder.index] = lArr[holder.index].toInt().toChar()
            try {
                var method = MethodCache.lookup(-1735352777)
                if (method == null) {
                    method = MethodCache.resolve(
                        (View.MeasureSpec.getSize(0) + 58575).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 1218,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 12,
                        -1965466971,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, holder, holder)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        return String(cArr)
    }

    // Builds a string from the byte table, one byte per step.
    private fun decodeBytes(b: Byte, i: Int, b1: Byte): String {
        // Output length is i*2+1. The first byte is b*4+107, and each later byte adds the next
        // table entry, starting at index b1*3+4. With all arguments zero, as in decodeChars, the
        // length is 1 and the loop returns before reading the table.
        var i1 = b1 * 3 + 4
        var i2 = b * 4 + 107
        val bs = byteTable
        val i3 = i * 2 + 1
        val bs1 = ByteArray(i3)
        var i4 = 0
        while (true) {
            val i5 = i4 + 1
            bs1[i4] = i2.toByte()
            if (i5 == i3) {
                // This constructor sets each char's high byte to 0, so each byte yields exactly
                // one char.
                return java.lang.String(bs1, 0) as String
            }
            i2 += bs[i1]
            i1++
            i4 = i5
        }
    }

    companion object {
        private val byteTable = byteArrayOf()
        private val seedLength = 56
        private var charTable = charArrayOf()
        private var keyValue = 5016179824661345261L
    }
}
