/*
 * NotNullVar is a read/write delegate holding one value: setValue stores it, and getValue returns
 * it or, if unset, throws an IllegalStateException whose message puts property.name between two
 * decoded texts. All texts come from the companion decode, which works on chars two at a time
 * through 16 rounds per pair, delegating each half-update to a reflectively resolved four-int
 * method, and keeps the first length chars. The access and branch counters live in the companion,
 * so every instance reads and rewrites the same values. methodName builds the names handed to
 * MethodCache.resolve.
 */
package kotlin.properties

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import dispatch.MethodCache
import dispatch.PairCursor

private class NotNullVar<T : Any> : ReadWriteProperty<Any?, T> {
    /**
     * The bound T : Any keeps null out of the stored values, so null here can only mean that
     * setValue has not yet run.
     */
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val zero = 2 % 2
        val value = this.value
        if (value != null) {
            val first = accessStep + 35
            var next = first % 128
            accessSeed = next
            if (first % 2 != 0) {
                val poison = 22 / 0
            }
            next += 99
            accessStep = next % 128
            val parity = next % 2
            return value
        }
        // KeyEvent.getMaxKeyCode() is far below 65536, so shr 16 yields 0 and the prefix length is
        // 9; resolveOpacity(0, 0) returns 0, giving a suffix length of 34.
        val prefixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 9, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(property.name)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 34 - Drawable.resolveOpacity(0, 0), suffixOut)
        val message = builder.append((suffixOut[0] as String).intern()).toString()
        throw IllegalStateException(message)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val zero = 2 % 2
        val counter = accessSeed + 85
        accessStep = counter % 128
        if (counter % 2 == 0) {
            this.value = value
            val poison = 90 / 0
        } else {
            this.value = value
        }
        // Leaves accessSeed in 0..127 for the next getValue, setValue or toString.
        val next = accessStep + 111
        accessSeed = next % 128
        val parity = next % 2
    }

    /**
     * Result is a decoded head, then either a decoded label followed by the value or a decoded
     * empty-state text, then ')'; getOffsetAfter("", 0) is 0, so the head length is 16.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val headOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 16 - TextUtils.getOffsetAfter("", 0), headOut)
        val head = (headOut[0] as String).intern()
        val builder = StringBuilder(head)
        val body: String
        if (value != null) {
            val labelOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), Color.argb(0, 0, 0, 0) + 6, labelOut)
            val label = (labelOut[0] as String).intern()
            body = StringBuilder(label).append(value).toString()
        } else {
            val emptyOut = arrayOfNulls<Any>(1)
            // makeMeasureSpec(0, 0) is 0, so this text has length 25, and the set branch's label
            // uses 6.
            decode(charArrayOf(), 25 - View.MeasureSpec.makeMeasureSpec(0, 0), emptyOut)
            body = (emptyOut[0] as String).intern()
            val counter = accessStep + 1
            accessSeed = counter % 128
            val parity = counter % 2
        }
        return builder.append(body).append(')').toString()
    }

    private companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 177
        private var branchSeed: Int = 0
        private var branchStep: Int = 1
        private var accessSeed: Int = 0
        private var accessStep: Int = 1
        /**
         * Each round key is xored with a fixed Long, truncated to Int and then to Char, so only
         * the low 16 bits of the xor enter the round.
         */
        private var secondRoundKey: Char = '\u795c'
        private var secondRoundExtra: Char = '\u169a'
        private var firstRoundKey: Char = '\u57c9'
        private var firstRoundExtra: Char = '\ub31f'

        // Decodes pairs of characters in 16 rounds each and stores the first `length` chars in out[0].
        @JvmStatic
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = PairCursor()
            // chars is read two at a time, so its size must be even or the read of chars[index +
            // 1] throws.
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            var counter = branchSeed + 91
            branchStep = counter % 128
            while (true) {
                val parity = counter % 2
                if (state.index >= chars.size) {
                    break
                }
                val inner = branchSeed + 5
                branchStep = inner % 128
                val innerParity = inner % 2
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round, so round 0 uses 58224, round 1
                // uses 17721 and round 15 uses 58224 - 15 * 40503 = -549321.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // mixed = (left + sum) xor ((left shl 4) + low 16 bits of the keyed
                    // first-round value); together with left ushr 5 and firstRoundExtra it feeds
                    // the resolved method that yields the new right half.
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val extra = firstRoundExtra
                    val newRight = try {
                        val method = MethodCache.getCached(516892051) ?: run {
                            val nameKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29672).toChar()
                            val nameOffset = 2085 - android.os.Process.getGidForName("")
                            val scale = TypedValue.complexToFloat(0)
                            val nameLength = 17 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)
                            MethodCache.resolve(nameKey, nameOffset, nameLength, 210166017, false,
                                    methodName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, extra.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // The left half is updated the same way from the new right half, using
                    // secondRoundKey and secondRoundExtra, so each round changes both halves.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val extraRight = secondRoundExtra
                    val newLeft = try {
                        val method = MethodCache.getCached(516892051) ?: run {
                            // Uses the same cache key and resolve id as the right-half lookup,
                            // with the name arguments computed from different Android calls.
                            val nameKey = (29672 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val nameOffset = 2087 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val nameLength = 17 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            MethodCache.resolve(nameKey, nameOffset, nameLength, 210166017, false,
                                    methodName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, extraRight.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                // The transformed pair goes back to the same two positions it was read from.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // The resolved method moves the cursor on to the next pair.
                try {
                    val method = MethodCache.getCached(-848670703)
                            ?: MethodCache.resolve(Color.blue(0).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1202,
                                    Drawable.resolveOpacity(0, 0) + 16, -551316349, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                counter = branchStep + 21
                branchSeed = counter % 128
            }
            // Only the first length chars become the string, so length must not exceed chars.size.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from nameTable; the hibyte-0 constructor maps every byte to one char.
        @JvmStatic
        private fun methodName(seed: Short, offset: Byte, size: Byte): String {
            // The first byte is 111 - seed * 4 and the name has size * 4 + 1 bytes; position is
            // incremented before each table read, so the first entry read is at 4 - offset * 4.
            var position = 3 - offset * 4
            val length = size * 4 + 1
            val table = nameTable
            var current = 111 - seed * 4
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                current = length + position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                position++
                if (next == length) {
                    return java.lang.String(bytes, 0).toString()
                }
                current += table!![position]
                index = next
            }
        }
    }
}
