@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package kotlinx.coroutines

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import runtime.DecodeCursor
import runtime.MethodCache

internal object Active : NotCompleted {
    /**
     * Assigned only by initKeys; keyB and keyC enter the shifted-sum term of the two half-updates,
     * while keyD and keyE are passed straight to the reflective method.
     */
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'
    private var keyE: Char = '\u0000'
    private val encodedData: ByteArray
    private val seedValue: Int
    private var stepCounter: Int
    private var stepOffset: Int
    private var slotA: Int
    private var slotB: Int
    private var slotC: Int
    private var slotD: Int

    /**
     * Sets the keys first, then slotC 0 gives i = 33, so slotD becomes 33; because 33 is odd, the
     * NullPointerException is not thrown.
     */
    init {
        encodedData = byteArrayOf()
        seedValue = 125
        stepCounter = 0
        stepOffset = 1
        slotA = 0
        slotB = 1
        slotC = 0
        slotD = 1
        initKeys()
        val i = slotC + 33
        slotD = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decrypts cs in pairs of chars over 16 rounds and writes the first i chars to os[0]
    private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
        // Every Throwable reaches rethrow, which throws it unchanged.
        try {
            val i1 = 2 % 2
            val item =
                DecodeCursor()
            // Each decoded pair is stored at the same two positions its input pair came from.
            val cs1 = CharArray(cs.size)
            item.queueEnd = 0
            val cs2 = CharArray(2)
            // item.queueEnd is advanced by the reflectively invoked method
            while (item.queueEnd < cs.size) {
                // Reads two chars per step, so cs must have even length or the second read runs
                // past the end.
                cs2[0] = cs[item.queueEnd]
                cs2[1] = cs[item.queueEnd + 1]
                // Round constant: it starts at 58224 and drops by 40503 after each round, giving
                // 17721 after the first round and -22782 after the second, with no Int overflow
                // over 16 rounds.
                var i2 = 58224
                var i3 = 0
                while (true) {
                    if (i3 < 16) {
                        val i4 = stepCounter + 1
                        stepOffset = i4 % 128
                        val i5 = i4 % 2
                        val c = cs2[1]
                        val c1 = cs2[0]
                        // Infix xor binds more loosely than +, so this is (c1 + i2) xor ((c1 shl
                        // 4) + k), where k is keyB xored with the long constant and cut to its low
                        // 16 bits by toInt().toChar().
                        val i6 =
                            c1.code + i2 xor ((c1.code shl 4) +
                                (keyB.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                        val i7 = c1.code ushr 5
                        val c2 = keyD
                        val charValue: Char = 
                            try {
                                // Arguments in order are the other half, the mixed value, c1
                                // shifted right by 5, and keyD; the returned Char becomes the new
                                // second half.
                                val os1 =
                                    arrayOfNulls<Any?>(4)
                                os1[3] = c2.code
                                os1[2] = i7
                                os1[1] = i6
                                os1[0] = c.code
                                var o1: Any? = MethodCache.lookup(516892051)
                                if (o1 == null) {
                                    val c3 = (View.MeasureSpec.getSize(0) + 29672).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    // elapsedRealtimeNanos is positive on a running device, so i8
                                    // is 2086; AudioTrack.getMaxVolume returns 1.0f at the
                                    // matching site below, which also gives 2086.
                                    val i8 =
                                        2087 - if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1
                                    val i9 = 17 - KeyEvent.keyCodeFromString("")
                                    val b: Byte = 0
                                    val b1 = b
                                    o1 =
                                        MethodCache.load(
                                            c3,
                                            i8,
                                            i9,
                                            210166017,
                                            false,
                                            decodeLiteral(
                                                b,
                                                b1.toInt(),
                                                b1
                                            ),
                                            arrayOf(
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!
                                            )
                                        )
                                }
                                (o1 as Method).invoke(null, *os1) as Char
                            } catch (e1: Throwable) {
                                // Method.invoke wraps target exceptions in
                                // InvocationTargetException, so rethrowing the cause lets the
                                // target's own exception surface.
                                val cause = e1.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e1
                            }
                        cs2[1] = charValue
                        // The second update mixes the new second half with keyC and passes the old
                        // first half with keyE, so the two updates must keep this order.
                        val c3 = cs2[0]
                        val i8 =
                            charValue.code + i2 xor ((charValue.code shl 4) +
                                (keyC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                        val i9 = charValue.code ushr 5
                        val c4 = keyE
                        val charValue1: Char = 
                            try {
                                val os1 =
                                    arrayOfNulls<Any?>(4)
                                os1[3] = c4.code
                                os1[2] = i9
                                os1[1] = i8
                                os1[0] = c3.code
                                var o1: Any? = MethodCache.lookup(516892051)
                                if (o1 == null) {
                                    val c5 = (View.resolveSize(0, 0) + 29672).toChar()
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val i10 =
                                        2085 + if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                                    val globalActionKeyTimeout =
                                        ViewConfiguration.getGlobalActionKeyTimeout()
                                    val i11 =
                                        18 - if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
                                    val b: Byte = 0
                                    val b1 = b
                                    o1 =
                                        MethodCache.load(
                                            c5,
                                            i10,
                                            i11,
                                            210166017,
                                            false,
                                            decodeLiteral(b, b1.toInt(), b1),
                                            arrayOf(
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!
                                            )
                                        )
                                }
                                (o1 as Method).invoke(
                                    null,
                                    *os1
                                ) as Char
                            } catch (e1: Throwable) {
                                val cause = e1.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e1
                            }
                        cs2[0] = charValue1
                        i2 -= 40503
                        i3++
                        continue
                    }
                    cs1[item.queueEnd] = cs2[0]
                    cs1[item.queueEnd + 1] = cs2[1]
                    try {
                        val os1 = arrayOf<Any?>(item, item)
                        var o1: Any? = MethodCache.lookup(-848670703)
                        if (o1 == null) {
                            val c = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val i4 = 1202 - TextUtils.indexOf("", "", 0, 0)
                            val convertQuartSecToDecDegrees =
                                CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            o1 = MethodCache.load(
                                c,
                                i4,
                                16 - if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                                -551316349,
                                false,
                                "",
                                arrayOf(
                                    Any::class.java, Any::class.java
                                )
                            )
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        val cause = e1.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e1
                    }
                    val i4 = stepCounter + 13
                    stepOffset = i4 % 128
                    val i5 = i4 % 2
                    break
                }
            }
            // Keeps only the first i chars, so i must not exceed cs.size or the String constructor
            // throws.
            os[0] = String(cs1, 0, i)
            return
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    /**
     * slotA and slotB change only in init and here. slotB starts at 1, so 1 + 27 = 28 sets slotA
     * to 28, the even value picks the else branch, and slotB returns to (28 + 101) % 128 = 1. Each
     * call therefore repeats the same path.
     */
    override fun toString(): String {
        val i = 2 % 2
        val i1 = slotB + 27
        slotA = i1 % 128
        val o1: Any?
        if (i1 % 2 != 0) {
            val cs = charArrayOf()
            // An Int shift count uses only its low five bits, so shl 108 shifts by 12.
            val i2 = 7 ushr (ViewConfiguration.getFadingEdgeLength() shl 108)
            val os = arrayOfNulls<Any?>(1)
            decodeString(cs, i2, os)
            o1 = os[0]
        } else {
            val cs = charArrayOf()
            // Any fading edge length below 65536 shifts to 0, which asks for 6 chars.
            val i2 = 6 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val os = arrayOfNulls<Any?>(1)
            decodeString(cs, i2, os)
            o1 = os[0]
        }
        // Interning makes calls that produce equal text return one shared String instance.
        val s = (o1 as java.lang.String).intern()
        val i2 = slotA + 101
        slotB = i2 % 128
        val i3 = i2 % 2
        return s
    }

    internal fun initKeys() {
        keyC = '\u9db4'
        keyE = '\uba6b'
        keyB = '\u2cd6'
        keyD = '\u9da6'
    }

    // Builds a string from the byte deltas in encodedData
    private fun decodeLiteral(b: Byte, i: Int, b1: Byte): String {
        // Output length is 1 - i * 4, and the loop stops when i5 reaches -i * 4. The first byte is
        // 111 - b1 * 4, and each further byte adds the next encodedData entry, read from b * 4 + 4
        // onward. With i = 0, as at both call sites, the result is one byte long and encodedData
        // is not read.
        val bs = encodedData
        val i1 = i * 4
        var i2 = 111 - b1 * 4
        var i3 = b * 4 + 4
        val bs1 = ByteArray(1 - i1)
        val i4 = 0 - i1
        var i5 = 0
        if (bs == null) {
            i2 = i3 + i2
            i3++
        }
        while (true) {
            bs1[i5] = i2.toByte()
            if (i5 == i4) {
                return bs1.toString(/* charset= */ Charsets.ISO_8859_1)
            }
            i5++
            val b2 = bs[i3]
            i3++
            i2 = i2 + b2
        }
    }

    /**
     * Declared to return RuntimeException but throws its argument, so throw rethrow(e) compiles
     * while any Throwable propagates unchanged.
     */
    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }
}
