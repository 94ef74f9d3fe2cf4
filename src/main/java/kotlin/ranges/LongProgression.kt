/*
 * Models an arithmetic sequence of Long values as a first element, a normalized last element and a
 * nonzero step, and iterates it through LongProgressionIterator. The constructor checks the step
 * and computes the last element actually reachable from start. Emptiness, equality and hashing all
 * work on those stored values. toString mixes the fields with text pieces that decodeString writes
 * into a one-slot array by slicing a companion char table and passing each char through methods
 * fetched from ReflectionCache. The companion also keeps counters updated modulo 128 and a random
 * value that is cached and refreshed at a fixed call interval.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.ranges

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.Random
import kotlin.collections.LongIterator
import kotlin.internal.getProgressionLastElement
import decoding.IndexHolder
import decoding.ReflectionCache

/**
 * Open, so a subclass may override isEmpty, and that override then also changes how equals treats
 * empty progressions.
 */
public open class LongProgression
public constructor(start: Long, endInclusive: Long, step: Long) : Iterable<Long> {
    // Set once in init; lastValue can differ from the endInclusive argument because it is
    // normalized to a reachable element.
    private val firstValue: Long
    private val lastValue: Long
    private val stepValue: Long

    init {
        // A zero step would never advance, so it is rejected before any field is assigned; the
        // message is the String that decodeString leaves in out[0].
        if (step == 0L) {
            val out = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 0, 1, 1, 1), true, intArrayOf(), out)
            throw IllegalArgumentException((out[0] as String).intern())
        }
        // Long.MIN_VALUE is rejected because negating it, as toString does for descending
        // progressions, overflows back to Long.MIN_VALUE.
        if (step == Long.MIN_VALUE) {
            val out = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), false, intArrayOf(), out)
            throw IllegalArgumentException((out[0] as String).intern())
        }
        val i = callCounter + 61
        callParity = i % 128
        val i1 = i % 2
        firstValue = start
        // getProgressionLastElement gives the last element reached by stepping from start: start
        // 1, endInclusive 10, step 4 yields 9 (1, 5, 9).
        lastValue = getProgressionLastElement(start, endInclusive, step)
        stepValue = step
        val i2 = callParity + 59
        callCounter = i2 % 128
        val i3 = i2 % 2
    }

    public val first: Long
        get() {
            val i = 2 % 2
            val i1 = callParity + 91
            callCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return firstValue
        }

    // Returns the normalized last element from init, not the endInclusive passed to the
    // constructor.
    public val last: Long
        get() {
            val i = 2 % 2
            val counter = callCounter
            val i1 = counter + 15
            callParity = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val last = lastValue
            val i2 = counter + 9
            callParity = i2 % 128
            val i3 = i2 % 2
            return last
        }

    public val step: Long
        get() {
            val i = 2 % 2
            val i1 = callParity + 119
            callCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return stepValue
        }

    // The iterator is built from the three normalized fields, so it sees the same bounds that
    // equals and hashCode use.
    override fun iterator(): LongIterator {
        val i = 2 % 2
        val iterator: LongIterator = LongProgressionIterator(firstValue, lastValue, stepValue)
        val i1 = callCounter + 103
        callParity = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return iterator
    }

    public open fun isEmpty(): Boolean {
        val i = 2 % 2
        val i1 = callCounter + 115
        var i2 = i1 % 128
        callParity = i2
        val i3 = i1 % 2
        val step = this.stepValue
        val first = this.firstValue
        val last = this.lastValue
        // Empty when first already lies past last in the direction of the step: step 2 with first
        // 5 and last 3 is empty, while step -2 with the same bounds is not.
        val empty = if (step > 0L) first > last else first < last
        i2 += 9
        callCounter = i2 % 128
        val i4 = i2 % 2
        return empty
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val isProgression = other is LongProgression
        val result = true
        // When both sides are empty, the result can be true without comparing bounds, so all empty
        // progressions match each other on that path.
        if (isProgression) {
            if (isEmpty()) {
                val i1 = callCounter + 107
                callParity = i1 % 128
                if (i1 % 2 == 0) {
                    val empty = (other as LongProgression).isEmpty()
                    val i2 = 70 / 0
                    if (empty) {
                        val i3 = callParity + 113
                        callCounter = i3 % 128
                        val i4 = i3 % 2
                        return result
                    }
                } else if ((other as LongProgression).isEmpty()) {
                    val i2 = callParity + 113
                    callCounter = i2 % 128
                    val i3 = i2 % 2
                    return result
                }
            }
            val first = this.firstValue
            val progression = other as LongProgression
            // Otherwise the normalized triple decides: 1..10 step 4 equals 1..9 step 4, because
            // both store last 9.
            if (first != progression.firstValue || lastValue != progression.lastValue || stepValue != progression.stepValue) {
                return false
            }
            val i1 = callParity + 113
            callCounter = i1 % 128
            val i2 = i1 % 2
            return result
        }
        return false
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = callParity + 11
        callCounter = i1 % 128
        if (i1 % 2 != 0) {
            isEmpty()
            throw NullPointerException()
        }
        val hash: Int
        if (isEmpty()) {
            // -1 for every empty progression keeps hashCode in line with equals grouping empty
            // progressions together.
            hash = -1
        } else {
            val l = 31L
            val first = this.firstValue
            val last = this.lastValue
            val step = this.stepValue
            // Each Long is folded to 32 bits by XOR with its upper half, then mixed as
            // 31*(31*f(first)+f(last))+f(step) and cut to Int. For first 1, last 9, step 4 the
            // upper halves are zero, so the hash is 31*(31*1+9)+4 = 1244.
            hash = (l * ((first xor (first ushr 32)) * l + (last xor (last ushr 32))) + ((step ushr 32) xor step)).toInt()
        }
        val i3 = callParity + 105
        callCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 13 / 0
        }
        return hash
    }

    override fun toString(): String {
        val i = 2 % 2
        val i1 = callParity + 83
        callCounter = i1 % 128
        val i2 = i1 % 2
        val builder: StringBuilder
        val step: Long
        // Ascending form: first, "..", last, a piece from decodeString, then the step.
        if (this.stepValue > 0L) {
            builder = StringBuilder()
            builder.append(firstValue)
            builder.append("..")
            builder.append(lastValue)
            val out = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(0, 0, 1, 1, 1, 1), true, intArrayOf(), out)
            builder.append((out[0] as String).intern())
            step = this.stepValue
        } else {
            builder = StringBuilder()
            builder.append(firstValue)
            val out = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), false, intArrayOf(), out)
            builder.append((out[0] as String).intern())
            builder.append(lastValue)
            val out1 = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(0, 0, 1, 1, 1, 1), true, intArrayOf(), out1)
            builder.append((out1[0] as String).intern())
            step = -this.stepValue
            val i3 = callParity + 27
            callCounter = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 5 / 3
            }
        }
        return builder.append(step).toString()
    }

    public companion object {
        /**
         * Source chars for decodeString; the companion init sets it through initCharTable, and
         * decodeString only remaps chars while it is non-null.
         */
        private var charTable: CharArray? = null
        /**
         * Byte source that decodeName reads by index.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameKey: Int = 94
        /**
         * Counter pairs stepped modulo 128 by many methods; they hold no progression data.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private var callCounter = 0
        private var callParity = 1
        private var initCounter = 0
        private var initParity = 1

        /**
         * refreshCount counts randomValue calls and cachedRandom holds the last drawn value; both
         * are public and writable from outside.
         */
        public var refreshCount: Int = 0
        public var cachedRandom: Int = 0

        init {
            initCharTable()
            val i = initParity + 3
            initCounter = i % 128
            if (i % 2 != 0) {
                val i1 = 3 / 0
            }
        }

        /**
         * Same checks as the constructor, so a step of 0 or Long.MIN_VALUE throws
         * IllegalArgumentException.
         */
        public fun fromClosedRange(start: Long, endInclusive: Long, step: Long): LongProgression {
            return LongProgression(start, endInclusive, step)
        }

        /**
         * Возвращает сохранённое случайное число и обновляет его раз в 6544542 вызова.
         */
        @JvmStatic
        public fun randomValue(): Int {
            val count = refreshCount
            // The remainder is taken before incrementing, so counts 0, 6544542, 13089084 and so on
            // draw a fresh value and every count between returns the cached one. After Int
            // overflow the count is negative, its remainder is zero or negative, and only zero
            // triggers a refresh.
            val rest = count % 6544542
            refreshCount = count + 1
            if (rest != 0) {
                return cachedRandom
            }
            // A new Random is created for each refresh.
            cachedRandom = Random().nextInt()
            return cachedRandom
        }

        @JvmStatic
        internal fun initCharTable() {
            // Sets charTable to an empty array; the companion init calls this before decodeString
            // runs.
            charTable = charArrayOf()
        }

        /**
         * Декодирует строку из таблицы символов и кладёт результат в out[0].
         */
        private fun decodeString(flags: ByteArray?, reverse: Boolean, keys: IntArray, out: Array<Any?>) {
            val i = 2 % 2
            val holder = IndexHolder()
            // keys needs at least four entries: offset and count select the slice of the table,
            // rotation moves chars left, and shift is subtracted from every char at the end.
            val offset = keys[0]
            val count = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var chars = charTable
            // With a table present, each char is replaced by the result of a reflected
            // one-argument method before slicing.
            if (chars != null) {
                val i5 = decodeCounter + 101
                decodeParity = i5 % 128
                val length = chars.size
                val decoded = CharArray(length)
                var i6 = if (i5 % 2 == 0) 1 else 0
                while (i6 < length) {
                    val c = chars[i6]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached in ReflectionCache under a numeric key; on a miss
                        // they are loaded with arguments computed from platform calls and then
                        // invoked statically with a null receiver.
                        var method = ReflectionCache.lookup(1907107854)
                        if (method == null) {
                            val c1 = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14154).toChar()
                            val i7 = 2960 - KeyEvent.normalizeMetaState(0)
                            val i8 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 40
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.load(c1, i7, i8, 1676012700, false,
                                decodeName(b, b1.toInt(), b1), arrayOf<Class<*>>(Integer.TYPE))
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors in InvocationTargetException; rethrowing
                        // the cause passes the underlying exception to callers.
                        throw e.cause ?: e
                    }
                    decoded[i6] = charValue
                    i6++
                }
                chars = decoded
            }
            var result = CharArray(count)
            var c = '\u0000'
            // Copies count chars starting at offset; if offset+count runs past the table, this
            // throws IndexOutOfBoundsException.
            System.arraycopy(chars, offset, result, 0, count)
            // With flags, each char goes with the previous output char c to one of two
            // two-argument methods, chosen by whether its flag byte is 1, so each result feeds the
            // next position. flags must be at least count long.
            if (flags != null) {
                val i5 = decodeParity + 83
                decodeCounter = i5 % 128
                val mixed: CharArray
                if (i5 % 2 != 0) {
                    mixed = CharArray(count)
                    holder.index = 0
                } else {
                    mixed = CharArray(count)
                    holder.index = 0
                    c = '\u0000'
                }
                while (holder.index < count) {
                    if (flags[holder.index] == 1.toByte()) {
                        val index = holder.index
                        val c1 = result[holder.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c.code
                            args[0] = c1.code
                            var method = ReflectionCache.lookup(44351741)
                            if (method == null) {
                                val c2 = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                val i6 = ImageFormat.getBitsPerPixel(0) + 3663
                                val i7 = 10 - KeyEvent.normalizeMetaState(0)
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                method = ReflectionCache.load(c2, i6, i7, 283968623, false,
                                    decodeName(b, b1.toInt(), b1), arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = charValue
                    } else {
                        val index = holder.index
                        val c1 = result[holder.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c.code
                            args[0] = c1.code
                            var method = ReflectionCache.lookup(-1026622430)
                            if (method == null) {
                                method = ReflectionCache.load((TextUtils.indexOf("", '0', 0) + 41831).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 908, View.getDefaultSize(0, 0) + 71, -796444496, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = charValue
                        val i6 = decodeCounter + 23
                        decodeParity = i6 % 128
                        val i7 = i6 % 2
                    }
                    // The new char becomes the second argument for the next position. The loop
                    // ends only if the following call, which receives holder twice, advances
                    // holder.index, since nothing else in the loop changes it.
                    c = mixed[holder.index]
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.lookup(-1863390846)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val c1 = (28714 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                            val i6 = (ViewConfiguration.getTouchSlop() shr 8) + 174
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = ReflectionCache.load(c1, i6,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 71,
                                -2102973168, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation: count 5, rotation 2 turns "abcde" into "cdeab"; rotation
            // above count makes the copies throw.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                val i5 = count - rotation
                System.arraycopy(copy, 0, result, i5, rotation)
                System.arraycopy(copy, rotation, result, 0, i5)
            }
            // Reverses the chars, so "abc" becomes "cba"; holder.index doubles as the loop index
            // here.
            if (reverse) {
                val i5 = decodeParity + 33
                decodeCounter = i5 % 128
                val i6 = i5 % 2
                val reversed = CharArray(count)
                holder.index = 0
                while (holder.index < count) {
                    val i7 = decodeParity + 25
                    decodeCounter = i7 % 128
                    val i8 = i7 % 2
                    reversed[holder.index] = result[count - holder.index - 1]
                    holder.index++
                    val i9 = decodeParity + 115
                    decodeCounter = i9 % 128
                    val i10 = i9 % 2
                }
                val i7 = decodeCounter + 99
                decodeParity = i7 % 128
                val i8 = i7 % 2
                result = reversed
            }
            if (shift > 0) {
                var i5 = 0
                while (true) {
                    holder.index = i5
                    if (holder.index >= count) {
                        break
                    }
                    val i6 = decodeCounter + 67
                    decodeParity = i6 % 128
                    val i7 = i6 % 2
                    // Char minus Int works on the char code and wraps within 16 bits, so a shift
                    // larger than the code wraps around instead of failing.
                    result[holder.index] = result[holder.index] - keys[2]
                    i5 = holder.index + 1
                }
            }
            // The result goes back through out[0] instead of a return value; callers cast it to
            // String and intern it.
            out[0] = String(result)
        }

        /**
         * Собирает имя метода из байтов таблицы имён.
         */
        private fun decodeName(b: Byte, i: Int, b1: Byte): String {
            // Builds i*3+1 bytes. The first is b+118, and each later byte subtracts the next
            // nameBytes entry, read from index 4-2*b1 onward, from the running value. For example,
            // i 1 gives four bytes and i 0 gives one.
            var i1 = 3 - b1 * 2
            val i2 = i * 3
            val bs = nameBytes
            var i3 = b + 118
            val bs1 = ByteArray(i2 + 1)
            var i4: Int
            if (bs == null) {
                i3 = -i3 + i2
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i3.toByte()
                i1++
                if (i4 == i2) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char holding its unsigned value.
                    return java.lang.String(bs1, 0).toString()
                }
                val b2 = bs[i1]
                i4++
                i3 = -b2 + i3
            }
        }
    }
}
