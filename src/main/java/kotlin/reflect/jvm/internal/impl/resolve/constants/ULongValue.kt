/*
 * Represents a constant of Kotlin's unsigned 64-bit type, keeping the raw Long and resolving its
 * type against a module. getType looks up the ULong class across module dependencies. If the class
 * is missing, it falls back to a NOT_FOUND_UNSIGNED_TYPE error type whose argument text comes from
 * decodeString. toString appends text from the same decoder to the number. decodeString fills a
 * buffer through XorCipherState.initChars, rewrites every char from index 4 onward through a
 * method fetched from MethodCache, and keeps everything after the first four chars. The companion
 * counters are shared by all instances and rewritten on every call.
 */
package kotlin.reflect.jvm.internal.impl.resolve.constants

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import runtime.MethodCache
import runtime.XorCipherState

/**
 * The Long holds the unsigned bit pattern unchanged, so toString prints values above
 * Long.MAX_VALUE as negative numbers.
 */
class ULongValue(value: Long) : UnsignedValueConstant<Long>(value) {

    /**
     * State shared by all ULongValue instances: the table for decodeEncodedText, the key used by
     * decodeString, and four counters kept in 0..127 by their modulo-128 updates.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private val decodeSeed = 104

        // Counters driving the opaque branch conditions
        private var stepCursor = 0
        private var rotationCursor = 1
        private var helperState = 0
        private var helperIndex = 1

        /**
         * Used twice in decodeString. XORed with a fixed mask, it seeds initChars; unmasked, it is
         * the third long argument of the per-character method.
         */
        private var xorKey = -3399914242291173948L

        // Decodes an obfuscated string literal and stores it in os[0]
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            // cs and i go to initChars together with the masked key. The first four chars of the
            // returned buffer act as a repeating mask and are left out of the result, and os[0]
            // receives the remaining text.
            try {
                val i1 = 2 % 2
                val mode = XorCipherState()
                val access = XorCipherState.initChars(
                    xorKey xor 0x8adcf6a32406767L, cs, i
                )
                mode.start = 4
                val i2 = rotationCursor + 31
                stepCursor = i2 % 128
                val i3 = i2 % 2
                // For each index k of 4 or more, the char is XORed with access[k % 4], so k = 6
                // uses access[2]. That value, k - 4 and xorKey are passed as longs to the method
                // cached under id 34959550, and its Char replaces access[k].
                while (mode.start < access.size) {
                    mode.end = mode.start - 4
                    val b = mode.start
                    val l = (access[mode.start].code xor access[mode.start % 4].code).toLong()
                    val l2 = mode.end.toLong()
                    val l3 = xorKey
                    val charValue = try {
                        var cCallArray = MethodCache.getCachedMethod(34959550)
                        if (cCallArray == null) {
                            val c = (33041 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val i4 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3671
                            val i5 = 18 - Color.blue(0)
                            val b1: Byte = 0
                            val b2 = (b1 + 1).toByte()
                            cCallArray = MethodCache.resolveMethod(
                                c,
                                i4,
                                i5,
                                274510892,
                                false,
                                decodeEncodedText(b1.toShort(), b2.toInt(), (b2 - 1).toByte().toInt()),
                                arrayOf<Class<*>?>(
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                )
                            )
                        }
                        (cCallArray as Method).invoke(
                            null,
                            l,
                            l2,
                            l3
                        ) as Char
                    } catch (th: Throwable) {
                        // Unwraps the InvocationTargetException that reflection adds, so the
                        // helper's own exception propagates when it has one.
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    access[b] = charValue
                    // mode goes to the second helper after every char. Nothing else in the loop
                    // changes mode.start, so the loop ends only through that call.
                    try {
                        var cCallArray2 = MethodCache.getCachedMethod(-568788433)
                        if (cCallArray2 == null) {
                            val c = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41334).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val i4 = 3108 -
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            val i5 = 45 - (ViewConfiguration.getTapTimeout() shr 16)
                            val b1: Byte = 0
                            val b2: Byte = b1
                            cCallArray2 = MethodCache.resolveMethod(
                                c,
                                i4,
                                i5,
                                -867090755,
                                false,
                                decodeEncodedText(b1.toShort(), b2.toInt(), b2.toInt()),
                                arrayOf<Class<*>?>(
                                    Any::class.java,
                                    Any::class.java,
                                )
                            )
                        }
                        (cCallArray2 as Method).invoke(null, mode, mode)
                    } catch (th2: Throwable) {
                        val cause = th2.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th2
                    }
                }
                // Drops the four mask chars. A buffer shorter than four chars gives a negative
                // count, and the String constructor throws.
                val s = String(access, 4, access.size - 4)
                val i4 = stepCursor + 123
                rotationCursor = i4 % 128
                if (i4 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                os[0] = s
            } catch (th3: Throwable) {
                throw th3
            }
        }

        /**
         * Produces s*2+1 bytes. The first byte comes from i, and each later byte subtracts the
         * next encodedBytes entry, starting at index 4 - i1*4, from the running sum. Both callers
         * pass s = 0, so a single byte is returned and the table is not read.
         */
        private fun decodeEncodedText(s: Short, i: Int, i1: Int): String {
            var i2 = 4 - i1 * 4
            var i3 = i + 112
            val bs = encodedBytes
            val i4 = s * 2
            val bs1 = ByteArray(i4 + 1)
            var i5: Int
            if (bs == null) {
                i3 = i4 + -i2
                i2++
                i5 = 0
            } else {
                i5 = 0
            }
            while (true) {
                bs1[i5] = i3.toByte()
                if (i5 == i4) {
                    return java.lang.String(bs1, 0).toString()
                }
                val b = bs[i2]
                i5++
                i3 += -b
                i2++
            }
        }
    }

    /**
     * Same resolution as the UInt case but for FqNames.uLong. A found class yields its default
     * type; otherwise it yields a NOT_FOUND_UNSIGNED_TYPE error type with one decoded, interned
     * argument.
     */
    override fun getType(descriptor: ModuleDescriptor): KotlinType {
        val i = 2 % 2
        val i1 = helperState + 85
        helperIndex = i1 % 128
        val i2 = i1 % 2
        val descriptor1: ClassDescriptor? = descriptor.findClassAcrossModuleDependencies(StandardNames.FqNames.uLong)
        var findClassAcrossModuleDependencies: SimpleType?
        if (descriptor1 != null) {
            findClassAcrossModuleDependencies = descriptor1.getDefaultType()
        } else {
            val i3 = helperIndex + 93
            helperState = i3 % 128
            val i4 = i3 % 2
            findClassAcrossModuleDependencies = null
        }
        val type: KotlinType
        if (findClassAcrossModuleDependencies == null) {
            val i3 = helperIndex + 21
            helperState = i3 % 128
            val i4 = i3 % 2
            val errorTypeKind = ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE
            val chars = CharArray(0)
            val i5: Int = -TextUtils.lastIndexOf("", '0', 0, 0)
            val strArr = arrayOf(
                "",
            )
            val objArr = arrayOfNulls<Any>(1)
            decodeString(chars, i5, objArr)
            val str = objArr[0] as String
            strArr[0] = str.intern()
            type = ErrorUtils.createErrorType(
                errorTypeKind, *strArr
            )
        } else {
            type = findClassAcrossModuleDependencies
        }
        return type
    }

    /**
     * Signed decimal of the stored Long followed by a decoded suffix. The integer passed to
     * decodeString is resolveOpacity(0, 0) + 1, and resolveOpacity returns its argument when both
     * opacities match, so that integer is 1.
     */
    override fun toString(): String {
        val i = 2 % 2
        val longValue = value.toLong()
        val chars = CharArray(0)
        val i1: Int = Drawable.resolveOpacity(0, 0) + 1
        val objArr = arrayOfNulls<Any>(1)
        decodeString(chars, i1, objArr)
        val str = objArr[0] as String
        val intern =
            longValue.toString() + str.intern()
        val i2 = helperIndex + 47
        helperState = i2 % 128
        val i3 = i2 % 2
        return intern
    }
}
