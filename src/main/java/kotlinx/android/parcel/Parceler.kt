/*
 * Parceler declares how a value of type T is read from a Parcel, written to one and held in an
 * array. DefaultImpls.newArray never returns an array: it asks decodeStringWithKeys for a message
 * and throws NotImplementedError with it. decodeStringWithKeys passes each char of keyChars, and
 * the int keyInt, through static methods fetched from MethodCache. It then reads output chars from
 * that mapped table, using one of three index sources picked by useReverseOrder and
 * useForwardOrder. decodeText builds the text handed to MethodCache.load, and stepCounter and
 * stepOffset are the only fields the decoding writes back.
 */
package kotlinx.android.parcel

import android.graphics.Color
import android.graphics.PointF
import android.os.Parcel
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.MediaControllerCompat
import runtime.MethodCache

public interface Parceler<T> {
    public fun create(parcel: Parcel): T

    public fun newArray(size: Int): Array<T>

    public fun write(value: T, parcel: Parcel, flags: Int)

    public object DefaultImpls {
        private val encodedData: ByteArray = byteArrayOf()
        private val seedValue: Int
        // Written only as a sum taken modulo 128, so it stays in 0..127; for example, stepOffset 1
        // makes stepCounter (1 + 83) % 128 = 84, and stepOffset then becomes (84 + 105) % 128 =
        // 61.
        private var stepCounter: Int
        private var stepOffset: Int
        // Each char of this table is replaced by the result of a reflective call, and output chars
        // are then read from that replaced copy by a computed index.
        private var keyChars: CharArray
        // Passed through its own reflectively loaded method, and the returned Int is subtracted
        // from every char read out of the table, in all three branches.
        private var keyInt: Int
        // A true useReverseOrder takes the bs branch whatever this flag holds; both start true in
        // init and are not reassigned, so the bs branch is the one taken.
        private var useForwardOrder: Boolean
        private var useReverseOrder: Boolean

        init {
            seedValue = 116
            stepCounter = 0
            stepOffset = 1
            keyChars = charArrayOf()
            keyInt = 536432016
            useForwardOrder = true
            useReverseOrder = true
        }

        // Ignores both arguments and never returns normally: it throws NotImplementedError with a
        // message from decodeStringWithKeys, called with null chars and null indices, neither of
        // which the bs branch reads.
        @JvmStatic
        public fun <T> newArray(parceler: Parceler<T>, size: Int): Array<T> {
            val i = 2 % 2
            val bs = byteArrayOf()
            val length = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0.0, so the sign term is 0 and i1 is 127, the offset that the
            // bs branch adds to each byte.
            val i1 = 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val os = arrayOfNulls<Any>(1)
            decodeStringWithKeys(null, bs, null, i1, os)
            val s = (os[0] as java.lang.String).intern()
            throw NotImplementedError(s)
        }

        // Decodes a string from keyChars using one of the index sources and writes it to os[0]
        private fun decodeStringWithKeys(cs: CharArray?, bs: ByteArray, indices: IntArray?, i: Int, os: Array<Any?>) {
            // Every Throwable raised inside is handed to rethrow, which throws it unchanged, so
            // callers see the original exception type.
            try {
                val i1 = 2 % 2
                val compat = MediaControllerCompat()
                var cs1: CharArray? = keyChars
                if (cs1 != null) {
                    val length = cs1.size
                    val cs2 = CharArray(length)
                    // Builds a copy of keyChars with the same length in which each char has gone
                    // through a static method taking one int and returning a Char; later lookups
                    // read this copy.
                    for (i2 in 0 until length) {
                        val c = cs1[i2]
                        val charValue: Char = 
                            try {
                                val os1 = arrayOf<Any?>(c.code)
                                // MethodCache.lookup gives the Method for this id, or null; only
                                // on null are the load arguments computed and MethodCache.load
                                // called.
                                var o1: Any? = MethodCache.lookup(357796806)
                                if (o1 == null) {
                                    val c1 = ExpandableListView.getPackedPositionType(
                                        0L
                                    ).toChar()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val i3 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2745
                                    val i4 = (ViewConfiguration.getTouchSlop() shr 8) + 67
                                    val b: Byte = 0
                                    val b1 = b
                                    o1 =
                                        MethodCache.load(
                                            c1,
                                            i3,
                                            i4,
                                            119164756,
                                            false,
                                            decodeText(
                                                b.toShort(),
                                                b1.toShort(),
                                                b1
                                            ),
                                            arrayOf(
                                                Int::class.javaPrimitiveType!!
                                            )
                                        )
                                }
                                (o1 as Method).invoke(null, *os1) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        cs2[i2] = charValue
                    }
                    cs1 = cs2
                }
                val i2 = keyInt
                val intValue: Int = 
                    try {
                        val os1 = arrayOf<Any?>(i2)
                        val o1 = MethodCache.lookup(2128709367)
                        ((if (o1 == null) MethodCache.load(
                            View.MeasureSpec.getMode(0).toChar(),
                            1187 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            15 - TextUtils.indexOf("", "", 0, 0),
                            1822966373,
                            false,
                            "",
                            arrayOf(Int::class.javaPrimitiveType!!)
                        ) else o1) as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                // useReverseOrder false with useForwardOrder true reads cs; both false reads
                // indices; useReverseOrder true reads bs.
                if (!useReverseOrder) {
                    if (useForwardOrder) {
                        // Needs a non-null cs or the !! throws. Output position j reads cs[n - 1 -
                        // j], so the result comes out in reverse order; that char code minus i
                        // indexes the table, and intValue is subtracted from the char found there.
                        compat.a = cs!!.size
                        val cs2 = CharArray(compat.a)
                        compat.e = 0
                        // compat.e is advanced by the reflectively invoked method
                        while (compat.e < compat.a) {
                            cs2[compat.e] = (cs1!![cs!![compat.a - 1 - compat.e].code - i].code - intValue).toChar()
                            try {
                                val os1 = arrayOf<Any?>(compat, compat)
                                var o1: Any? = MethodCache.lookup(1242745222)
                                if (o1 == null) {
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val c =
                                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                                    val i3 = Color.blue(0) + 1490
                                    val i4 = 42 - View.resolveSize(0, 0)
                                    val b: Byte = 0
                                    val b1 = (b + 1).toByte()
                                    o1 =
                                        MethodCache.load(
                                            c, i3, i4, 1482362132, false,
                                            decodeText(
                                                b.toShort(),
                                                b1.toShort(),
                                                (b1 - 1).toByte()
                                            ),
                                            arrayOf(Any::class.java, Any::class.java)
                                        )
                                }
                                (o1 as Method).invoke(
                                    null, *os1
                                )
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        os[0] = String(cs2)
                        return
                    }
                    compat.a = indices!!.size
                    val cs2 = CharArray(compat.a)
                    compat.e = 0
                    while (compat.e < compat.a) {
                        val i3 = stepOffset + 83
                        stepCounter = i3 % 128
                        val i4 = i3 % 2
                        // Same reversed order, with no reflective call; with i 127, an index entry
                        // of 130 reads table slot 3.
                        cs2[compat.e] = (cs1!![indices[compat.a - 1 - compat.e] - i].code - intValue).toChar()
                        compat.e++
                    }
                    val s = String(cs2)
                    val i3 = stepCounter + 105
                    stepOffset = i3 % 128
                    val i4 = i3 % 2
                    os[0] = s
                    return
                }
                compat.a = bs.size
                val cs2 = CharArray(compat.a)
                compat.e = 0
                // compat.e is advanced by the reflectively invoked method
                while (compat.e < compat.a) {
                    // Here i is added to the signed byte instead of subtracted: with i 127, a byte
                    // of -100 reads table slot 27, and output again starts from the last byte.
                    cs2[compat.e] = (cs1!![bs[compat.a - 1 - compat.e] + i].code - intValue).toChar()
                    try {
                        val os1 = arrayOf<Any?>(compat, compat)
                        var o1: Any? = MethodCache.lookup(1242745222)
                        if (o1 == null) {
                            val c = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val i3 = 1489 - TextUtils.indexOf("", '0', 0)
                            val i4 = 42 - KeyEvent.getDeadChar(0, 0)
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            o1 =
                                MethodCache.load(
                                    c, i3, i4, 1482362132, false,
                                    decodeText(
                                        b.toShort(),
                                        b1.toShort(),
                                        (b1 - 1).toByte()
                                    ),
                                    arrayOf(Any::class.java, Any::class.java)
                                )
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                os[0] = String(cs2)
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Builds a string from the byte deltas in encodedData
        private fun decodeText(s: Short, s1: Short, b: Byte): String {
            // Output length is s * 4 + 1, and the first byte is 105 - s1 * 2. Each further byte is
            // the previous one minus the next encodedData entry, read from position 4 - b * 3
            // onward. With s = 0, as at both call sites, the output is one byte long and the loop
            // returns before reading encodedData.
            var i = 105 - s1 * 2
            var i1 = 3 - b * 3
            val i2 = s * 4 + 1
            val bs = encodedData
            val bs1 = ByteArray(i2)
            var i3 = 0
            if (bs == null) {
                i += -i1
            }
            while (true) {
                bs1[i3] = i.toByte()
                i3++
                if (i3 == i2) {
                    return bs1.toString(/* charset= */Charsets.ISO_8859_1)
                }
                i1++
                i += -bs[i1]
            }
        }

        // Declared to return RuntimeException but throws its argument, so throw rethrow(e)
        // compiles while any Throwable, checked or not, propagates unchanged.
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
