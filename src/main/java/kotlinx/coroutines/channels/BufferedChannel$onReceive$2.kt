/*
 * A three-argument function reference that forwards its arguments to BufferedChannel's
 * processResultSelectReceive through the synthetic accessor on the companion side. The name and
 * signature strings passed to FunctionReferenceImpl come from decryptedText, which runs
 * decryptString over the companion's char table and interns the result. decryptString maps every
 * table char through methods fetched from MethodCache, cuts a window, then optionally transforms
 * it per a flag array, rotates, reverses and shifts it. The companion's init fills the char table
 * before constructing INSTANCE, because the constructor evaluates decryptedText. Counters held in
 * the companion are bumped modulo 128 on each call and are shared by the invoke paths and
 * decoding.
 */
package kotlinx.coroutines.channels

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import support.DecodeCursor
import support.MethodCache

// Function reference to BufferedChannel.processResultSelectReceive; the name and
// signature passed to the reference are decoded when the instance is built.
internal class `BufferedChannel$onReceive$2` private constructor() :
    FunctionReferenceImpl(3, BufferedChannel::class.java, decryptedText(), decryptedText(), 0),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Satisfies Function3 by casting the first argument to a nullable BufferedChannel, so a null
     * channel passes the cast, and handing all three arguments to the typed overload below.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The counter moves by 45 and is kept modulo 128, so 0 gives 45 and 100 gives 145, stored
        // as 17; the parity of the unreduced sum picks the branch.
        val next = invokeCounter + 45
        invokeCounterSeed = next % 128
        val channel = p1 as BufferedChannel<*>?
        if (next % 2 == 0) {
            invoke(channel, p2, p3)
            throw NullPointerException()
        }
        val result = invoke(channel, p2, p3)
        // The second counter step uses 125, so a seed of 17 gives 142, stored as 14.
        val after = invokeCounterSeed + 125
        invokeCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun invoke(
        bufferedChannel: BufferedChannel<*>?,
        obj: Any?,
        obj2: Any?
    ): Any? {
        val next = invokeCounterSeed + 51
        invokeCounter = next % 128
        // The accessor's result is returned unchanged; the counter arithmetic around it does not
        // touch the arguments or the result.
        val result = BufferedChannel.`access$processResultSelectReceive`(
            bufferedChannel, obj, obj2
        )
        val after = invokeCounter + 23
        invokeCounterSeed = after % 128
        if (after % 2 == 0) {
            val unused = 79 / 0
        }
        return result
    }

    companion object {
        /**
         * Stays null until initEncodedChars runs, and decryptString reads it for every string it
         * builds.
         */
        private var encodedChars: CharArray? = null
        /**
         * Read by encodedString as running deltas, each byte added to the previous output byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedLength: Int = 204

        // Rolling counters updated while decoding and invoking
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        private var invokeCounter = 0
        private var invokeCounterSeed = 1
        private var initCounter = 0
        private var initCounterSeed = 1

        @JvmField
        val INSTANCE: `BufferedChannel$onReceive$2`

        /**
         * Order matters: the char table must exist before the constructor runs, since the
         * constructor's super call decodes its name and signature from that table.
         */
        init {
            initEncodedChars()
            INSTANCE = `BufferedChannel$onReceive$2`()
            val next = initCounterSeed + 109
            initCounter = next % 128
        }

        internal fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        // Decodes a string from the shared char table: each char is mapped through
        // reflectively loaded helpers, then copied, rotated, optionally reversed and shifted.
        private fun decryptString(bArr: ByteArray?, z: Boolean, iArr: IntArray, objArr: Array<Any?>) {
            val cursor = DecodeCursor()
            // iArr[0] is the start of the window in the table, iArr[1] its length, iArr[2] the
            // amount subtracted per char, and iArr[3] the rotation count; iArr[5] is read further
            // down.
            val offset: Int = iArr[0]
            val i: Int = iArr[1]
            val i2: Int = iArr[2]
            val i3: Int = iArr[3]
            var cArr: CharArray? = encodedChars
            if (cArr != null) {
                val cArr2 = CharArray(cArr.size)
                var i4 = 0
                while (i4 < cArr.size) {
                    // Every table char is mapped through a one-int method; the method is looked up
                    // by key in MethodCache and loaded there only on a miss.
                    cArr2[i4] = try {
                        var method = MethodCache.cachedMethod(1907107854)
                        if (method == null) {
                            method = MethodCache.loadMethod(
                                ((KeyEvent.getMaxKeyCode() shr 16) + 14154).toChar(),
                                2960 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                40 - Color.argb(0, 0, 0, 0),
                                1676012700,
                                false,
                                encodedString(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, cArr[i4].code) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // the cause is rethrown to surface the underlying error.
                        throw th.cause ?: th
                    }
                    i4++
                    val step = decodeCounterSeed + 21
                    decodeCounter = step % 128
                }
                cArr = cArr2
            }
            // Copies i chars starting at offset; arraycopy throws IndexOutOfBoundsException if
            // offset plus i runs past the table.
            var copyOf = CharArray(i)
            System.arraycopy(cArr, offset, copyOf, 0, i)
            // With a flag array, each char goes through one of two two-int methods, chosen by
            // whether its flag byte is 1, and the previous output char c (starting at code 0) is
            // the second argument, so each result depends on the one before it.
            if (bArr != null) {
                val cArr3 = CharArray(i)
                cursor.configInfo = 0
                var c = '\u0000'
                while (cursor.configInfo < i) {
                    val step = decodeCounter + 53
                    decodeCounterSeed = step % 128
                    val index = cursor.configInfo
                    val valueOf = copyOf[cursor.configInfo]
                    if (bArr[cursor.configInfo].toInt() == 1) {
                        cArr3[index] = try {
                            var method = MethodCache.cachedMethod(44351741)
                            if (method == null) {
                                method = MethodCache.loadMethod(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 3662,
                                    TextUtils.indexOf("", "", 0, 0) + 10,
                                    283968623,
                                    false,
                                    encodedString(0, 0, 1),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, valueOf.code, c.code) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    } else {
                        cArr3[index] = try {
                            var method = MethodCache.cachedMethod(-1026622430)
                            if (method == null) {
                                method = MethodCache.loadMethod(
                                    (41830 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                    908 - View.resolveSizeAndState(0, 0, 0),
                                    71 - View.MeasureSpec.getSize(0),
                                    -796444496,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, valueOf.code, c.code) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                    c = cArr3[cursor.configInfo]
                    // Nothing else in this loop changes cursor.configInfo, so this call, which
                    // gets the cursor twice, must advance it for the loop to end.
                    try {
                        var method = MethodCache.cachedMethod(-1863390846)
                        if (method == null) {
                            method = MethodCache.loadMethod(
                                (28714 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                174 - TextUtils.getOffsetAfter("", 0),
                                71 - TextUtils.lastIndexOf("", '0', 0),
                                -2102973168,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                copyOf = cArr3
            }
            // Rotates left by i3, for example "abcde" with i3 2 copies "ab" to the last two slots
            // and "cde" to the front, giving "cdeab".
            if (i3 > 0) {
                val cArr4 = CharArray(i)
                System.arraycopy(copyOf, 0, cArr4, 0, i)
                System.arraycopy(
                    cArr4, 0, copyOf, i - i3,
                    i3
                )
                System.arraycopy(
                    cArr4, i3, copyOf, 0, i - i3
                )
            }
            // When z is set the chars are reversed, for example "cdeab" becomes "baedc".
            if (z) {
                val step = decodeCounter + 121
                decodeCounterSeed = step % 128
                val cArr5 = CharArray(i)
                cursor.configInfo = 0
                val step2 = decodeCounter + 61
                decodeCounterSeed = step2 % 128
                while (cursor.configInfo < i) {
                    cArr5[cursor.configInfo] =
                        copyOf[i - cursor.configInfo - 1]
                    cursor.configInfo++
                }
                copyOf = cArr5
            }
            // Each char has i2 subtracted on the even counter branch, so with i2 3 the code 104
            // becomes 101.
            if (i2 > 0) {
                val step = decodeCounterSeed + 93
                decodeCounter = step % 128
                var next = 0
                while (true) {
                    cursor.configInfo = next
                    if (cursor.configInfo >= i) {
                        break
                    }
                    val check = decodeCounterSeed + 113
                    decodeCounter = check % 128
                    if (check % 2 != 0) {
                        copyOf[cursor.configInfo] =
                            (copyOf[cursor.configInfo].code shr iArr[5]).toChar()
                        next = cursor.configInfo % 1
                        continue
                    }
                    copyOf[cursor.configInfo] =
                        (copyOf[cursor.configInfo].code - iArr[2]).toChar()
                    next = cursor.configInfo + 1
                }
            }
            // The result goes back through objArr[0], which acts as an out-parameter for the
            // caller.
            objArr[0] = String(copyOf)
        }

        // Builds a short string from running sums over the encoded byte table
        private fun encodedString(s: Short, s1: Short, s2: Short): String {
            val bArr = encodedBytes
            // The output has s times 4 plus 1 bytes, table reading starts at 4 minus s1 times 4,
            // and the first byte is s2 plus 118; with s 0 the loop returns that single byte
            // without reading the table.
            val length = s * 4 + 1
            var i = 4 - s1 * 4
            var value = s2 + 118
            val bArr2 = ByteArray(length)
            var i2 = 0
            if (bArr == null) {
                val previous = i
                i += 1
                value = length + previous
            }
            while (true) {
                val i3 = i2 + 1
                bArr2[i2] = value.toByte()
                if (i3 == length) {
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                // Each further byte is the previous value plus the next table byte; ISO_8859_1
                // maps every byte to exactly one char.
                value += bArr[i]
                i++
                i2 = i3
            }
        }

        /**
         * Passes a one-slot array to receive the decoded string and interns the result, so
         * repeated calls return the canonical pooled instance.
         */
        private fun decryptedText(): String {
            val bArr = byteArrayOf()
            val iArr = intArrayOf()
            val objArr = arrayOfNulls<Any>(1)
            decryptString(
                bArr, false,
                iArr, objArr
            )
            return (objArr[0] as String?)!!.intern()
        }
    }
}
