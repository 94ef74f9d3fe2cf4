/*
 * Adapts a kotlin.random.Random to the java.util.Random API, so code that expects the Java type
 * can draw values from the wrapped generator. The value-producing overrides forward to impl and,
 * around each call, update counters shared through the companion object. setSeed never forwards
 * its seed. After the first call it throws, with a message built by decode. decode walks an
 * encoded char array through helper methods loaded by reflection and XORs each char with keys set
 * in the companion's init block, and buildString produces the short strings passed to
 * MethodCache.load.
 */
package kotlin.random

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import decoder.DecodeState
import decoder.MethodCache

/**
 * Any value returned by these overrides comes from impl; apart from seedInitialized the subclass
 * keeps no per-instance state.
 */
internal class KotlinRandom(private val impl: Random) : java.util.Random() {

    /**
     * Set by the first setSeed call and never cleared, so every later setSeed call reaches the
     * throwing path.
     */
    private var seedInitialized = false

    /**
     * Returns the wrapped generator; the counter arithmetic around it changes only companion
     * state, never the returned value.
     */
    fun getImpl(): Random {
        val unused = 2 % 2
        val step = callCounter + 39
        // callBase and callCounter live in the companion, so all instances share them; % 128 keeps
        // them in 0..127, e.g. callCounter 100 gives step 139 and callBase 11.
        callBase = step % 128
        val parity = step % 2
        val random = impl
        val after = callBase + 115
        callCounter = after % 128
        if (after % 2 != 0) {
            val trap = 81 / 0
        }
        return random
    }

    override fun next(bits: Int): Int {
        val unused = 2 % 2
        val step = callBase + 51
        callCounter = step % 128
        val parity = step % 2
        // Bits come from impl.nextBits, so any inherited java.util.Random method that calls next
        // also draws from impl.
        val nextBits = impl.nextBits(bits)
        val after = callBase + 75
        callCounter = after % 128
        val afterParity = after % 2
        return nextBits
    }

    override fun nextInt(): Int {
        val unused = 2 % 2
        val step = callBase + 67
        callCounter = step % 128
        val parity = step % 2
        val random = impl
        if (parity != 0) {
            random.nextInt()
            throw NullPointerException()
        }
        return random.nextInt()
    }

    override fun nextInt(bound: Int): Int {
        val unused = 2 % 2
        val step = callBase + 63
        callCounter = step % 128
        val parity = step % 2
        // A non-positive bound is rejected by impl, which throws IllegalArgumentException, so no
        // check is needed here.
        val nextInt = impl.nextInt(bound)
        val after = callBase + 7
        callCounter = after % 128
        val afterParity = after % 2
        return nextInt
    }

    override fun nextBoolean(): Boolean {
        val unused = 2 % 2
        val step = callBase + 121
        callCounter = step % 128
        val parity = step % 2
        val nextBoolean = impl.nextBoolean()
        val after = callBase + 89
        callCounter = after % 128
        val afterParity = after % 2
        return nextBoolean
    }

    override fun nextLong(): Long {
        val unused = 2 % 2
        val step = callCounter + 49
        callBase = step % 128
        if (step % 2 == 0) {
            impl.nextLong()
            throw NullPointerException()
        }
        val nextLong = impl.nextLong()
        val after = callCounter + 125
        callBase = after % 128
        if (after % 2 == 0) {
            val trap = 52 / 0
        }
        return nextLong
    }

    override fun nextFloat(): Float {
        val unused = 2 % 2
        val step = callCounter + 105
        callBase = step % 128
        val parity = step % 2
        val random = impl
        if (parity == 0) {
            random.nextFloat()
            throw NullPointerException()
        }
        return random.nextFloat()
    }

    override fun nextDouble(): Double {
        val unused = 2 % 2
        val step = callBase + 75
        callCounter = step % 128
        val parity = step % 2
        val nextDouble = impl.nextDouble()
        val after = callBase + 123
        callCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return nextDouble
    }

    override fun nextBytes(bytes: ByteArray) {
        val unused = 2 % 2
        val step = callBase + 43
        callCounter = step % 128
        val parity = step % 2
        // Fills the caller's array in place; nothing is returned.
        impl.nextBytes(bytes)
        val after = callBase + 117
        callCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * No call forwards seed to impl, so impl's sequence is never reseeded through this adapter;
     * calls after the first end in UnsupportedOperationException.
     */
    override fun setSeed(seed: Long) {
        val unused = 2 % 2
        val step = callBase + 73
        var next = step % 128
        callCounter = next
        val parity = step % 2
        // The first call comes from java.util.Random's constructor and is ignored.
        if (!seedInitialized) {
            seedInitialized = true
            next += 31
            callBase = next % 128
            val nextParity = next % 2
            return
        }
        // decode hands its result back through the one-slot array out rather than a return value.
        val key = charArrayOf()
        val data = charArrayOf()
        val mask = charArrayOf()
        val elapsed = SystemClock.elapsedRealtimeNanos()
        // first is 16897 plus the sign of elapsed (-1, 0 or 1), so it is one of 16896, 16897 or
        // 16898.
        val first = ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 16897).toChar()
        val shift = TextUtils.getOffsetBefore("", 0)
        val out = arrayOfNulls<Any>(1)
        decode(key, data, mask, first, shift, out)
        // intern() returns the pooled instance of the decoded text before it becomes the exception
        // message.
        val tag = (out[0] as String).intern()
        throw UnsupportedOperationException(tag)
    }

    private companion object {
        private const val serialVersionUID = 0L

        /**
         * Non-null and empty; buildString reads from it only after writing its first byte, which
         * the calls made in decode never go past.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val encodedBase = 137

        // Mask applied to the stored string keys.
        private const val KEY_MASK = -0x7c7a557380ecc4c8L

        /**
         * Every assignment to these counters takes a sum of non-negative values % 128, so each
         * stays in 0..127 once assigned.
         */
        private var decodeCounter = 0
        private var decodeBase = 1
        private var callCounter = 0
        private var callBase = 1
        private var initCounter = 0
        private var initBase = 1

        private var longKey = 0L
        private var intKey = 0
        private var charKey = '\u0000'

        /**
         * Runs once when the companion is initialized, so the three keys hold their values before
         * decode XORs with them.
         */
        init {
            initKeys()
            val step = initBase + 49
            initCounter = step % 128
            val parity = step % 2
        }

        fun initKeys() {
            longKey = -1688850931696559102L
            intKey = 2131966776
            charKey = '\u3b38'
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(key: CharArray, data: CharArray, mask: CharArray, first: Char, shift: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val state = DecodeState()
            val maskLength = mask.size
            // Works on copies of mask and key, so the caller's arrays stay unchanged while the
            // loop rewrites entries.
            val maskCopy = CharArray(maskLength)
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            System.arraycopy(mask, 0, maskCopy, 0, maskLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            // Only maskCopy[0] and keyCopy[2] are altered by first and shift, so these two
            // parameters change the starting state of each call.
            maskCopy[0] = (maskCopy[0].code xor first.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // One pass per data char; state carries the current index into each reflective helper,
            // and the loop reads state.value after the helpers have run.
            while (state.index < dataLength) {
                val step = decodeBase + 63
                decodeCounter = step % 128
                val parity = step % 2
                val firstIndex = try {
                    val args = arrayOf<Any?>(state)
                    // The helper is found by an int id; when lookup gives null it comes from
                    // MethodCache.load with parameter types matching args, and is then invoked
                    // statically (receiver null) with the result cast to Int.
                    var method: Any? = MethodCache.lookup(26177191)
                    if (method == null) {
                        method = MethodCache.load(((android.os.Process.myPid() shr 22) + 3569).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1230,
                                24 - (android.os.Process.myTid() shr 22), 331786805, false, "",
                                arrayOf<Class<*>>(Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = MethodCache.lookup(-943171047)
                    if (method == null) {
                        val nameChar = View.getDefaultSize(0, 0).toChar()
                        val offset = TextUtils.indexOf("", "", 0) + 2908
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val count = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 12
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = MethodCache.load(nameChar, offset, count, -712925557, false,
                                buildString(b.toInt(), b1, (b1 + 1).toShort()), arrayOf<Class<*>>(Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 picks one of maskCopy's first four entries, e.g. index 6 uses
                // maskCopy[2].
                val product = maskCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[firstIndex]
                try {
                    val args = arrayOf<Any?>(state, product, keyChar.code)
                    var method: Any? = MethodCache.lookup(-283586042)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = MethodCache.load((62715 -
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                                -16776500 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getTouchSlop() shr 8) + 73, -45017452, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = maskCopy[secondIndex].code * 32718
                val secondKeyChar = keyCopy[firstIndex]
                val mixed = try {
                    val args = arrayOf<Any?>(secondProduct, secondKeyChar.code)
                    var method: Any? = MethodCache.lookup(1975770237)
                    if (method == null) {
                        val nameChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val offset = AndroidCharacter.getMirror('0').code + 2185
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val count = 12 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = MethodCache.load(nameChar, offset, count, 1737103599, false,
                                buildString(b.toInt(), b1, b1.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The char mixed from maskCopy[secondIndex] and keyCopy[firstIndex] is written
                // back into keyCopy, so later iterations see the updated key.
                keyCopy[secondIndex] = mixed
                // state.value, left by the helpers, becomes the mask entry that is XORed into this
                // position's output char.
                maskCopy[secondIndex] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The output char is the data char XORed with that mask entry and with the three
                // companion keys, each first XORed with KEY_MASK. The int and char keys are cut to
                // 32 and 16 bits before widening, and the final toInt().toChar() keeps only the
                // low 16 bits.
                result[position] = (maskCopy[secondIndex].code.toLong() xor
                        dataChar.code.toLong() xor
                        (longKey xor KEY_MASK) xor
                        (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                        (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val decoded = String(result)
            val end = decodeBase + 95
            decodeCounter = end % 128
            val endParity = end % 2
            // The decoded text is published through out[0]; setSeed casts it back to String.
            out[0] = decoded
        }

        /**
         * Builds 1 - 2*b bytes: the first is 69 - 4*s, and each later byte adds source[index],
         * with index starting at i + 4. With b = 0, as decode passes it, the array holds one byte,
         * last is 0, and the loop returns on its first pass.
         */
        private fun buildString(i: Int, b: Byte, s: Short): String {
            var index = i + 4
            var value = 69 - s * 4
            val source = encodedBytes
            val doubled = b * 2
            val array = ByteArray(1 - doubled)
            val last = 0 - doubled
            var j: Int
            // When source is null the start value is shifted by index; otherwise it is used
            // unchanged.
            if (source == null) {
                value = index + value
                j = 0
            } else {
                j = 0
            }
            while (true) {
                array[j] = value.toByte()
                index++
                if (j == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(array.size) { (array[it].toInt() and 0xff).toChar() })
                }
                j++
                value += source!![index]
            }
        }
    }
}
