/*
 * Checks whether a function's return type equals a type taken from the same function's
 * KotlinBuiltIns, with one singleton subclass each for the boolean, unit and int types. Each
 * subclass passes two values to the private constructor: a display name and a selector that picks
 * the expected type from the built-ins. ReturnsInt uses a literal name, while the other two build
 * their names at class initialization through helper objects. The description is computed once per
 * instance from a decoded prefix followed by that name. The helpers fetch routines from
 * MethodCache by numeric id, load them on a miss and call them by reflection, and they update
 * shared integer counters modulo 128 as they go.
 */
package kotlin.reflect.jvm.internal.impl.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CharCursor
import cipher.LongCursor
import cipher.MethodCache
import cipher.PairCursor
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * name is appended to the description and type maps a function's built-ins to the expected return
 * type. Because the constructor is private, only the nested objects below can extend this sealed
 * class.
 */
sealed class ReturnsCheck private constructor(private val name: String, private val type: Function1<KotlinBuiltIns, KotlinType>) : Check {

    /**
     * Expects builtIns.booleanType. The label comes from BooleanNameCipher.decode, where length is
     * the jump-tap timeout shifted right by 16 bits plus 7, so any timeout below 65536 gives 7.
     */
    object ReturnsBoolean : ReturnsCheck(run {
        val chars = charArrayOf()
        val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 7
        val out = arrayOfNulls<Any>(1)
        /**
         * decode places its result in out[0]. intern returns the pooled instance of that string.
         */
        BooleanNameCipher.decode(chars, length, out)
        (out[0] as String).intern()
    }, { it.booleanType }) {
        // Runs after the superclass constructor. It advances BooleanNameCipher's shared init
        // counters, keeping each below 128 through the modulo.
        init {
            val step = BooleanNameCipher.initCounterB + 121
            BooleanNameCipher.initCounterA = step % 128
            val parity = step % 2
        }
    }

    /**
     * Expects builtIns.unitType. Here length is 5 adjusted by the sign of the packed position,
     * which is -1, 0 or +1.
     */
    object ReturnsUnit : ReturnsCheck(run {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val length = packedPositionForChild.compareTo(0L) + 5
        val mask = (1859 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        /**
         * elapsedRealtime counts time since boot and is positive, so the comparison yields 1 and
         * offset is 0.
         */
        val offset = 1 - elapsedRealtime.compareTo(0L)
        val out = arrayOfNulls<Any>(1)
        UnitNameCipher.decode(length, mask, offset, out)
        (out[0] as String).intern()
    }, { it.unitType }) {
        // Advances UnitNameCipher's init counters, modulo 128, in the same way as ReturnsBoolean's
        // init block.
        init {
            val step = UnitNameCipher.initCounterA + 45
            UnitNameCipher.initCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The only subclass whose name is a plain literal, so creating it runs no name decoding.
     */
    object ReturnsInt : ReturnsCheck("Int", { it.intType })

    // The description is the decoded prefix followed by the return type name.
    override val description: String = run {
        // The backing field is filled once while each instance is constructed. Every later read
        // through the getter returns the same string without decoding again.
        val bytes = byteArrayOf()
        val params = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeString(bytes, true, params, out)
        val prefix = (out[0] as String).intern()
        StringBuilder(prefix).append(name).toString()
    }
        get() {
            val zero = 2 % 2
            val step = callCounterB + 23
            callCounterA = step % 128
            val next = callCounterA
            val parity = step % 2
            val current = field
            val stepAfter = next + 45
            callCounterB = stepAfter % 128
            if (stepAfter % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

    /**
     * The expected type is taken from the function's own builtIns, so both sides of the comparison
     * come from the same built-ins instance. A null returnType compares unequal to the non-null
     * expected type, so the result is false.
     */
    override fun check(functionDescriptor: FunctionDescriptor): Boolean {
        val zero = 2 % 2
        val step = callCounterB + 37
        callCounterA = step % 128
        val parity = step % 2
        // KotlinType equality decides the result, with no subtype or nullability widening applied
        // here.
        val areEqual = functionDescriptor.returnType == this.type.invoke(functionDescriptor.builtIns)
        val stepAfter = callCounterA + 119
        callCounterB = stepAfter % 128
        if (stepAfter % 2 == 0) {
            val failure = 27 / 0
        }
        return areEqual
    }

    /**
     * Returns whatever the implementation inherited from Check produces for this descriptor,
     * unchanged. The counter updates around that call do not alter the result.
     */
    override fun invoke(functionDescriptor: FunctionDescriptor): String? {
        val zero = 2 % 2
        val step = callCounterA + 87
        callCounterB = step % 128
        val parity = step % 2
        val invoke = super.invoke(functionDescriptor)
        val stepAfter = callCounterA + 107
        callCounterB = stepAfter % 128
        val parityAfter = stepAfter % 2
        return invoke
    }

    /**
     * Holds decodeString and its state. The counters here are shared by all three subclasses,
     * because a companion exists once per class.
     */
    private companion object {
        /**
         * Delta table read by loaderName. Each byte is added to a running value to produce the
         * next output byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 173

        // Rolling counters driving the obfuscated control flow.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * callCounterA and callCounterB are advanced by the description getter, check and invoke.
         * They always stay within 0..127.
         */
        private var callCounterA = 0
        private var callCounterB = 1
        /**
         * Source characters for decodeString. Each one is mapped through a cached routine before
         * slicing.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string through methods resolved by id from the method cache.
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = CharCursor()
            // params must hold at least four entries: [0] is the start offset in the source, [1]
            // the output length, [2] a value subtracted from each char at the end, and [3] a
            // rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // When a source exists, the whole array is mapped char by char before the slice is
            // taken. As a result, offset and length refer to positions in the mapped array.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val encoded = source[index]
                    val value = try {
                        // Routines are looked up by integer id first. Only on a miss is
                        // MethodCache.load called, with arguments computed from Android API calls.
                        var method = MethodCache.lookup(1907107854)
                        if (method == null) {
                            val loaderChar = (14153 - TextUtils.indexOf("", '0', 0)).toChar()
                            val loaderIndex = 2960 - View.combineMeasuredStates(0, 0)
                            val loaderSize = TextUtils.getCapsMode("", 0, 0) + 40
                            method = MethodCache.load(loaderChar, loaderIndex, loaderSize, 1676012700, false,
                                    loaderName(0, 0, 0), arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, or the wrapper itself if it has no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                    val step = decodeCounterB + 11
                    decodeCounterA = step % 128
                    val parity = step % 2
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length chars from offset. offset + length must not exceed the source size,
            // and the source must be non-null, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            // When bytes is given, each char is transformed together with the previous output
            // char. A byte equal to 1 selects one cached routine and any other value selects a
            // different one. bytes must hold at least length entries.
            if (bytes != null) {
                val mixed = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val step = decodeCounterB + 125
                    decodeCounterA = step % 128
                    val marked = if (step % 2 != 0) bytes[cursor.position] == 1.toByte() else bytes[cursor.position] == 1.toByte()
                    if (marked) {
                        val stepMarked = decodeCounterA + 43
                        decodeCounterB = stepMarked % 128
                        val parityMarked = stepMarked % 2
                        val index = cursor.position
                        val current = chars[cursor.position]
                        val value = try {
                            var method = MethodCache.lookup(44351741)
                            if (method == null) {
                                val loaderChar = TextUtils.indexOf("", "", 0).toChar()
                                val loaderIndex = 3662 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val loaderSize = 10 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                method = MethodCache.load(loaderChar, loaderIndex, loaderSize, 283968623, false,
                                        loaderName(0, 1, 0),
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = value
                        val stepAfter = decodeCounterA + 13
                        decodeCounterB = stepAfter % 128
                        val parityAfter = stepAfter % 2
                    } else {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        val value = try {
                            var method = MethodCache.lookup(-1026622430)
                            if (method == null) {
                                method = MethodCache.load(((ViewConfiguration.getLongPressTimeout() shr 16) + 41830).toChar(),
                                        908 - TextUtils.indexOf("", "", 0),
                                        71 - ExpandableListView.getPackedPositionGroup(0L), -796444496, false, "",
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = value
                    }
                    // Each output feeds the next step, so the chars must be processed strictly in
                    // order from position 0.
                    previous = mixed[cursor.position]
                    // Nothing else in this loop changes cursor.position. The loop ends only
                    // because this cached call, given the cursor twice, moves the position
                    // forward.
                    try {
                        var method = MethodCache.lookup(-1863390846)
                        if (method == null) {
                            val loaderChar = (TextUtils.getTrimmedLength("") + 28714).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = MethodCache.load(loaderChar, 175 - uptimeMillis.compareTo(0L),
                                    (Process.myPid() shr 22) + 72, -2102973168, false, "",
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Later steps work on the mixed chars rather than on the copied slice.
                chars = mixed
            }
            // In the else branch the first rotation chars move to the end. For example, "abcde"
            // with rotation 2 becomes "cdeab": temp[0..1] lands at index 3 and temp[2..4] at index
            // 0.
            if (rotation > 0) {
                val step = decodeCounterB + 51
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                    val temp = CharArray(length)
                    System.arraycopy(chars, 1, temp, 0, length)
                    val split = length + rotation
                    System.arraycopy(temp, 1, chars, split, rotation)
                    System.arraycopy(temp, rotation, chars, 0, split)
                } else {
                    val temp = CharArray(length)
                    System.arraycopy(chars, 0, temp, 0, length)
                    val split = length - rotation
                    System.arraycopy(temp, 0, chars, split, rotation)
                    System.arraycopy(temp, rotation, chars, 0, split)
                }
                val stepAfter = decodeCounterA + 27
                decodeCounterB = stepAfter % 128
                val parityAfter = stepAfter % 2
            }
            // In the else branch, reversed[i] takes chars[length - 1 - i], so "abc" becomes "cba".
            if (reverse) {
                val step = decodeCounterB + 25
                decodeCounterA = step % 128
                val reversed: CharArray
                var next: Int
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    next = 1
                } else {
                    reversed = CharArray(length)
                    next = 0
                }
                while (true) {
                    cursor.position = next
                    if (cursor.position >= length) {
                        break
                    }
                    val stepIndex = decodeCounterB + 37
                    decodeCounterA = stepIndex % 128
                    if (stepIndex % 2 != 0) {
                        reversed[cursor.position] = chars[cursor.position * length]
                        val position = cursor.position
                        next = 0
                        continue
                    }
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    next = cursor.position + 1
                }
                chars = reversed
            }
            // Subtracts params[2] from every char, for example 'd' with a shift of 3 becomes 'a'.
            // Char minus Int yields a Char in Kotlin and wraps within 16 bits.
            if (shift > 0) {
                var next = 0
                while (true) {
                    cursor.position = next
                    if (cursor.position >= length) {
                        break
                    }
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    next = cursor.position + 1
                }
            }
            // Results are returned through out[0] rather than as a return value, and callers cast
            // that slot to String.
            out[0] = String(chars)
        }

        /**
         * Builds size * 3 + 1 bytes. The first byte is base + 118 and each following byte adds the
         * next nameBytes entry, read from index 4 - start * 4 onward. With size 0 only one byte is
         * written and nameBytes is never read.
         */
        private fun loaderName(start: Int, base: Int, size: Int): String {
            val source = nameBytes
            var value = base + 118
            var index = 4 - start * 4
            val last = size * 3
            val result = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits, so a running value above 127 wraps.
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // the string length equals the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += source!![index]
                index++
            }
        }
    }

    /**
     * Holds four key chars and a pairwise, 16-round decode used by ReturnsBoolean, plus init
     * counters that ReturnsBoolean's init block advances.
     */
    private object BooleanNameCipher {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 60
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        var initCounterA = 0
        var initCounterB = 1
        private var secondShiftKey = '\u0000'
        private var secondPassKey = '\u0000'
        private var firstShiftKey = '\u0000'
        private var firstPassKey = '\u0000'

        /**
         * decode reads all four keys, so they must be set before it runs. The object initializer
         * guarantees this before the first outside access.
         */
        init {
            loadKeys()
        }

        /**
         * Assigns fixed constants, so calling this again restores the same keys.
         */
        fun loadKeys() {
            secondShiftKey = '\u5e5e'
            secondPassKey = '\u36a2'
            firstShiftKey = '\u9118'
            firstPassKey = '\uea18'
        }

        // Deciphers the characters pairwise in 16 rounds through cached methods.
        fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = PairCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Each pass handles two chars, reading index position + 1. chars should therefore have
            // an even size, or the last pass reads past the end.
            while (cursor.position < chars.size) {
                val step = decodeCounterB + 25
                decodeCounterA = step % 128
                var round: Int
                if (step % 2 != 0) {
                    pair[0] = chars[cursor.position]
                    pair[1] = chars[cursor.position]
                    round = 1
                } else {
                    // In this branch each pair starts its 16 rounds from round 0, using the two
                    // neighbouring input chars.
                    pair[0] = chars[cursor.position]
                    pair[1] = chars[cursor.position + 1]
                    round = 0
                }
                val stepDelta = decodeCounterA + 47
                decodeCounterB = stepDelta % 128
                if (stepDelta % 2 == 0) {
                    val quotient = 2 / 5
                }
                // sum starts at 58224 and drops by 40503 each round as a plain Int, for example
                // 17721 after one round and -22782 after two.
                var sum = 58224
                while (round < 16) {
                    val stepRound = decodeCounterA + 21
                    decodeCounterB = stepRound % 128
                    val parityRound = stepRound % 2
                    val high = pair[1]
                    val low = pair[0]
                    // The key char is XORed with a Long constant, then narrowed to Int and to
                    // Char. Only the low 16 bits of that XOR enter the sum with low shl 4.
                    val mixLow = (low.code + sum) xor ((low.code shl 4) +
                            (firstShiftKey.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val passLow = firstPassKey
                    // The cached four-argument routine combines the old high half with both mixes
                    // of the low half and the first pass key, producing the new high half.
                    val newHigh = try {
                        var method = MethodCache.lookup(516892051)
                        if (method == null) {
                            val loaderChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 29672).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val loaderIndex = elapsedCpuTime.compareTo(0L) + 2085
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val loaderSize = 18 - currentThreadTimeMillis.compareTo(-1L)
                            method = MethodCache.load(loaderChar, loaderIndex, loaderSize, 210166017, false,
                                    loaderName(0, 0, 0),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, high.code, mixLow, shiftedLow, passLow.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // pair[1] must be updated before mixHigh is computed, because the second
                    // half-round mixes the new high value into the low half.
                    pair[1] = newHigh
                    val currentLow = pair[0]
                    val mixHigh = (newHigh.code + sum) xor ((newHigh.code shl 4) +
                            (secondShiftKey.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shiftedHigh = newHigh.code ushr 5
                    val passHigh = secondPassKey
                    // Same routine id as the first half-round, now applied to the low half with
                    // the second shift and pass keys.
                    val newLow = try {
                        var method = MethodCache.lookup(516892051)
                        if (method == null) {
                            val loaderChar = ((Process.myTid() shr 22) + 29672).toChar()
                            val loaderIndex = -16775130 - Color.rgb(0, 0, 0)
                            val loaderSize = KeyEvent.normalizeMetaState(0) + 17
                            method = MethodCache.load(loaderChar, loaderIndex, loaderSize, 210166017, false,
                                    loaderName(0, 0, 0),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, currentLow.code, mixHigh, shiftedHigh, passHigh.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLow
                    sum -= 40503
                    round++
                }
                // Output keeps the pair in its input positions: the low half at position and the
                // high half at position + 1.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                // The loop relies on this cached call to advance cursor.position, since the loop
                // body never increments it.
                try {
                    var method = MethodCache.lookup(-848670703)
                    if (method == null) {
                        val loaderChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val loaderIndex = Drawable.resolveOpacity(0, 0) + 1202
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = MethodCache.load(loaderChar, loaderIndex, elapsedRealtimeNanos.compareTo(0L) + 15,
                                -551316349, false, "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars are kept. length must not exceed chars.size, or
            // the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds size * 4 + 1 bytes. The first byte is 111 - base * 4 and each following byte adds
         * the next nameBytes entry, starting at index 4 - start * 2.
         */
        private fun loaderName(start: Short, base: Short, size: Byte): String {
            var index = 4 - start * 2
            val count = size * 4 + 1
            var value = 111 - base * 4
            val source = nameBytes
            val result = ByteArray(count)
            var position: Int
            if (source == null) {
                var next = index
                next++
                position = 0
                value = index + count
                index = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // position is incremented before the comparison, so count bytes are written and
                // the loop exits with no extra read from nameBytes.
                if (++position == count) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = source!![index]
                index++
                value = delta + value
            }
        }
    }

    /**
     * Holds an encoded char table and a Long key, both set by loadKeys. decode widens chars to
     * longs, mixes them with that key and narrows them back.
     */
    private object UnitNameCipher {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 167
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        var initCounterA = 0
        var initCounterB = 1
        private var encodedChars: CharArray? = null
        private var key = 0L

        /**
         * key and encodedChars must be loaded before decode dereferences encodedChars with !!.
         */
        init {
            loadKeys()
        }

        fun loadKeys() {
            encodedChars = charArrayOf()
            key = 8553525106854866332L
        }

        // Expands each character to a long, mixes it with the key and narrows it back.
        fun decode(length: Int, mask: Char, offset: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = LongCursor()
            val values = LongArray(length)
            cursor.position = 0
            val step = decodeCounterB + 85
            decodeCounterA = step % 128
            val parity = step % 2
            // Reads encodedChars[offset + index]. offset + length must not exceed the table size.
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = encodedChars!![offset + index]
                val expanded = try {
                    var method = MethodCache.lookup(1132670640)
                    if (method == null) {
                        method = MethodCache.load((Color.rgb(0, 0, 0) + 16835791).toChar(),
                                1218 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), 1372252706, false,
                                "", arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The char's index is passed to the mixing routine along with the key and mask, so
                // equal chars at different positions can yield different values.
                val position = index.toLong()
                val currentKey = key
                val mixed = try {
                    var method = MethodCache.lookup(617652916)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loaderChar = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val loaderIndex = (ViewConfiguration.getPressedStateDuration() shr 16) + 2908
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val loaderSize = 11 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        method = MethodCache.load(loaderChar, loaderIndex, loaderSize, 916022822, false,
                                loaderName(0, 0, 0),
                                arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, expanded, position, currentKey, mask.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // values holds the mixed longs until every position is done. Narrowing happens in
                // a second pass.
                values[index] = mixed
                // This cached call is the only thing moving cursor.position forward, so the loop
                // depends on it to terminate.
                try {
                    var method = MethodCache.lookup(-1735352777)
                    if (method == null) {
                        val loaderChar = (58575 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        val loaderIndex = -16775998 - Color.rgb(0, 0, 0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = MethodCache.load(loaderChar, loaderIndex,
                                12 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                -1965466971, false, "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stepAfter = decodeCounterA + 71
                decodeCounterB = stepAfter % 128
                if (stepAfter % 2 == 0) {
                    val remainder = 4 % 3
                }
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    // Same routine id as the advance in the first pass, reused to step the cursor
                    // through the narrowing loop.
                    var method = MethodCache.lookup(-1735352777)
                    if (method == null) {
                        method = MethodCache.load((Color.alpha(0) + 58575).toChar(),
                                1218 - View.combineMeasuredStates(0, 0), View.combineMeasuredStates(0, 0) + 12,
                                -1965466971, false, "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            val stepEnd = decodeCounterB + 25
            decodeCounterA = stepEnd % 128
            if (stepEnd % 2 != 0) {
                throw NullPointerException()
            }
            // The string reaches the caller only through out[0], which ReturnsUnit casts to String
            // and interns.
            out[0] = result
        }

        /**
         * Builds size * 3 + 1 bytes. The first byte is 107 - base * 4 and each following byte
         * subtracts the next nameBytes entry, read from index start * 4 + 4. With size 0 nameBytes
         * is never read.
         */
        private fun loaderName(size: Int, base: Byte, start: Byte): String {
            val source = nameBytes
            var index = start * 4 + 4
            var value = 107 - base * 4
            val last = size * 3
            val result = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                index++
                value += -last
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                val delta = source!![index]
                index++
                value += -delta
            }
        }
    }
}
