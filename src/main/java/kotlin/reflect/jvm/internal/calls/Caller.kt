/*
 * Declares a contract for calling a reflective member with an argument array, and a helper object.
 * The helper's checkArguments compares a caller's arity with the argument count; on a mismatch it
 * throws an IllegalArgumentException whose text is built from three pieces rebuilt by decode.
 * decode may remap a character table through a looked-up static method and gets a shift from
 * another. It then walks one of three index sources from its end, subtracting that shift from each
 * table entry. The seed and state counters are shared mutable fields that every call advances
 * modulo 128, so each call changes the state the next one starts from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.reflect.jvm.internal.calls

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.MediaControllerCompat
import runtime.onItemLoaded

/**
 * Wraps a member so it can be invoked with a flat argument array; M is nullable, so getMember may
 * return null.
 */
interface Caller<out M : Member?> {

    fun getMember(): M

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        InvocationTargetException::class
    )
    /**
     * Declares the checked reflection exceptions so Java callers must handle access, instantiation
     * and invocation failures; the result type is non-null.
     */
    fun call(args: Array<Any?>): Any

    val parameterTypes: List<Type>

    val returnType: Type

    /**
     * Static helpers whose counters and tables are shared by every caller of checkArguments and
     * decode.
     */
    object DefaultImpls {
        private val NAME_KEY: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 175
        /**
         * checkArguments and decode advance these counters and keep them in 0..127, each step
         * writing into the other member of its pair.
         */
        private var decodeState = 0
        private var decodeSeed = 1
        private var checkState = 0
        private var checkSeed = 1

        // Table from which the encoded messages are rebuilt
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to a looked-up method whose Int result becomes the shift subtracted from every
         * character in decode.
         */
        private var shiftSeed = 536431953
        /**
         * These flags choose decode's input: bytes when byteSourceEnabled is set, else chars when
         * charSourceEnabled is set, else ints.
         */
        private var charSourceEnabled = true
        private var byteSourceEnabled = true

        @JvmStatic
        fun <M : Member> checkArguments(caller: Caller<M>, args: Array<out Any?>) {
            val unused = 2 % 2
            // Advances the counter by 85. For example, checkSeed 1 gives 86, which is even, so the
            // branch below is skipped.
            val state = checkSeed + 85
            checkState = state % 128
            if (state % 2 != 0) {
                caller.arity
                val length = args.size
                throw NullPointerException()
            }
            // Matching counts return after one more counter step; only a mismatch goes on to build
            // the message.
            if (caller.arity == args.size) {
                val next = checkState + 59
                checkSeed = next % 128
                val parity = next % 2
                return
            }
            // decode returns nothing, so each piece comes back through a one-slot array.
            // getSize(0) is 0, so the offset here is 127.
            val prefixOut = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(), null, 127 - View.MeasureSpec.getSize(0), prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(caller.arity)
            val middleOut = arrayOfNulls<Any>(1)
            // Any pressed-state duration below 65536 shifts to 0, so this offset is also 127.
            decode(null, byteArrayOf(), null, 127 - (ViewConfiguration.getPressedStateDuration() shr 16), middleOut)
            val builder1 = builder.append((middleOut[0] as String).intern()).append(args.size)
            val suffixOut = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) is -16777216, so this offset works out to 127 as well.
            decode(null, byteArrayOf(), null, -16777089 - Color.rgb(0, 0, 0), suffixOut)
            val message = builder1.append((suffixOut[0] as String).intern()).toString()
            // The message joins prefix, expected arity, middle text, actual count and suffix, in
            // that order.
            throw IllegalArgumentException(message)
        }

        // Rebuilds an encoded string from the character table, reading the indices backwards
        private fun decode(chars: CharArray?, bytes: ByteArray, ints: IntArray?, offset: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val compat = MediaControllerCompat()
            // When charTable is present, table is replaced by a new array with each character
            // mapped through a looked-up method. charTable itself is never reassigned here.
            var table: CharArray? = charTable
            if (table != null) {
                val step = decodeState + 25
                decodeSeed = step % 128
                val seed = decodeSeed
                val parity = step % 2
                val length = table.size
                val mapped = CharArray(length)
                val step2 = seed + 119
                decodeState = step2 % 128
                val parity2 = step2 % 2
                for (index in 0 until length) {
                    val c = table[index]
                    val mappedChar: Char
                    try {
                        val callArgs = arrayOf<Any?>(c.code)
                        // A cached method is tried by key first. On null, it is resolved from
                        // computed arguments, a name from decodeName, and a single int parameter
                        // type.
                        var method = onItemLoaded.bitmapToByteArray(357796806)
                        if (method == null) {
                            val c1 = View.MeasureSpec.getMode(0).toChar()
                            val i8 = TextUtils.indexOf("", '0', 0, 0) + 2746
                            val i9 = android.os.Process.getGidForName("") + 68
                            val b = (NAME_SEED and 1).toByte()
                            val b1 = (b - 1).toByte()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                c1, i8, i9, 119164756,
                                false, decodeName(b.toShort(), b1.toInt(), b1), arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        // Invoked statically with the character code; the result must be a boxed
                        // Char, or the cast throws.
                        mappedChar = (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so its cause is rethrown when
                        // present, otherwise the throwable itself.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val seedValue = shiftSeed
            val shift: Int
            try {
                val callArgs = arrayOf<Any?>(seedValue)
                val cached = onItemLoaded.bitmapToByteArray(2128709367)
                // The shift is fetched once per decode call, so every output character in this
                // call shares it.
                shift = ((if (cached == null)
                    onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        1186 - KeyEvent.getModifierMetaStateMask().toByte(),
                        15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), 1822966373, false, "",
                        arrayOf<Class<*>>(Integer.TYPE)
                    ) else cached) as Method).invoke(null, *callArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (byteSourceEnabled) {
                // The output is built back to front: position k reads input index size-1-k, so
                // with three bytes position 0 uses bytes[2]. Each byte plus offset selects the
                // table entry.
                compat.a = bytes.size
                val result = CharArray(compat.a)
                compat.e = 0
                while (compat.e < compat.a) {
                    val step = decodeSeed + 105
                    decodeState = step % 128
                    val parity = step % 2
                    // A byte value plus offset outside the table's bounds throws
                    // ArrayIndexOutOfBoundsException.
                    result[compat.e] = table!![bytes[compat.a - 1 - compat.e] + offset] - shift
                    try {
                        // This loop never advances its counter itself, so it ends only if the
                        // invoked method advances the counter held in the compat object.
                        val callArgs = arrayOf<Any?>(compat, compat)
                        var method = onItemLoaded.bitmapToByteArray(1242745222)
                        if (method == null) {
                            val c = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val i5 = 1490 - (ViewConfiguration.getTouchSlop() shr 8)
                            val i6 = TextUtils.lastIndexOf("", '0', 0, 0) + 43
                            val b: Byte = 0
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                c, i5, i6, 1482362132,
                                false, decodeName(b.toShort(), b.toInt(), b),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (charSourceEnabled) {
                compat.a = chars!!.size
                val result = CharArray(compat.a)
                compat.e = 0
                while (compat.e < compat.a) {
                    // The same backward walk as the byte branch, but here offset is subtracted
                    // from the character code instead of added.
                    result[compat.e] = table!![chars[compat.a - 1 - compat.e].code - offset] - shift
                    try {
                        val callArgs = arrayOf<Any?>(compat, compat)
                        var method = onItemLoaded.bitmapToByteArray(1242745222)
                        if (method == null) {
                            val c = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            val i3 = 1489 - ExpandableListView.getPackedPositionChild(0L)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val i4 = 41 -
                                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            val b: Byte = 0
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                c, i3, i4, 1482362132,
                                false, decodeName(b.toShort(), b.toInt(), b),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // In the final fallback, ints are read with the counter advanced locally, so no
            // per-character call is made.
            var index = 0
            compat.a = ints!!.size
            val result = CharArray(compat.a)
            while (true) {
                compat.e = index
                if (compat.e >= compat.a) {
                    break
                }
                result[compat.e] = table!![ints[compat.a - 1 - compat.e] - offset] - shift
                index = compat.e + 1
            }
            val text = String(result)
            // One more counter step runs after the text is built and before it is stored in out.
            val step = decodeState + 45
            decodeSeed = step % 128
            val parity = step % 2
            out[0] = text
        }

        // Builds a lookup name from the key bytes
        private fun decodeName(s: Short, i: Int, b: Byte): String {
            // Produces last+1 bytes, where last is b*3. The first byte is s*2+103, and each later
            // byte subtracts the next key byte from the previous value. With b = 0, the loop
            // returns after the first byte, so no key byte is read.
            var keyIndex = 4 - i * 3
            val key = NAME_KEY
            val last = b * 3
            var value = s * 2 + 103
            val result = ByteArray(last + 1)
            var position = 0
            // With a null key, the start value is negated and offset by last, and the key index
            // moves one step on. Any last above 0 then reaches key!! and throws.
            if (key == null) {
                value = -value + last
                keyIndex++
            }
            while (true) {
                // toByte keeps only the low 8 bits, so values outside -128..127 wrap around.
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals last+1.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value = -key!![keyIndex] + value
                keyIndex++
            }
        }
    }
}
