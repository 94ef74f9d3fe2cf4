/*
 * Represents a constant of Kotlin's unsigned 32-bit type, keeping the raw signed Int and resolving
 * its type against a module. getType looks up the UInt class across module dependencies and
 * returns its default type. If the class is missing, it builds a NOT_FOUND_UNSIGNED_TYPE error
 * type whose single argument string comes from decodeString. toString appends a string from the
 * same decoder to the stored number. decodeString shifts each source char, passes it through a
 * method fetched from MethodCache, can rotate and reverse the buffer, and writes the String into a
 * one-element output array. The companion counters are shared by every instance and are rewritten
 * on each call with no synchronization.
 */
package kotlin.reflect.jvm.internal.impl.resolve.constants

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import runtime.CharShiftState
import runtime.MethodCache

/**
 * The Int holds the unsigned value's bit pattern without conversion, so toString prints anything
 * above Int.MAX_VALUE as a negative decimal.
 */
class UIntValue(value: Int) : UnsignedValueConstant<Int>(value) {

    /**
     * State shared by all UIntValue instances: the input table read by decodeEncodedText, the key
     * fed to the per-character transform, and four counters that decodeString, getType and
     * toString overwrite as they run.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private val decodeSeed = 120

        // Counters driving the opaque branch conditions
        private var stepCursor = 0
        /**
         * Every counter is stored as a non-negative sum modulo 128, so each stays in 0..127. The
         * parity of each new sum is what the branch checks in this file test.
         */
        private var rotationCursor = 1
        private var helperState = 0
        private var helperIndex = 1

        /**
         * Passed unchanged as the second int argument of the per-character method cached under id
         * 1491260413. Nothing in this class assigns it again.
         */
        private var xorKey = 2032332464

        // Decodes an obfuscated string literal and stores it in os[0]
        private fun decodeString(z: Boolean, cs: CharArray, i: Int, i1: Int, b: Int, os: Array<Any?>) {
            // The z flag asks for a final reversal and cs supplies the source chars. i is added to
            // each char code, and i1 is the output length, which must not exceed cs.size because
            // cs is read at every index below i1. b is a rotation count that applies only when
            // positive, and os receives the String in slot 0.
            try {
                val i2 = 2 % 2
                // mode carries the loop index in startTime and the current source char in
                // repeatCount. Nothing in this method increments startTime, so the loop advances
                // only through the helper that is invoked with mode after each char.
                val mode = CharShiftState()
                var arr = CharArray(i1)
                mode.startTime = 0
                while (mode.startTime < i1) {
                    val i3 = stepCursor + 19
                    rotationCursor = i3 % 128
                    val i4 = i3 % 2
                    mode.repeatCount = cs[mode.startTime]
                    // First stage adds the offset to the char code. For example, source 'A' (65)
                    // with i = 3 becomes 'D' (68) before the cached transform runs.
                    arr[mode.startTime] = (i + mode.repeatCount.code).toChar()
                    val index = mode.startTime
                    val c = arr[index]
                    val key = xorKey
                    val charValue = try {
                        // The method is looked up by id and resolved only on a cache miss. It
                        // takes the shifted char code and xorKey as two ints, and the Char it
                        // returns overwrites arr[index].
                        var cCallArray = MethodCache.getCachedMethod(1491260413)
                        if (cCallArray == null) {
                            cCallArray = MethodCache.resolveMethod(
                                (ExpandableListView.getPackedPositionChild(0L) + 3570).toChar(),
                                1230 - (android.os.Process.myTid() shr 22),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 24,
                                1252726639,
                                false,
                                "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            )
                        }
                        (cCallArray as Method).invoke(null, c.code, key) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps anything thrown by its target in
                        // InvocationTargetException. This handler rethrows the underlying cause
                        // when present, so callers see the helper's own exception, and rethrows
                        // the wrapper otherwise.
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    arr[index] = charValue
                    try {
                        // The second helper, cached under id 716388514, takes two Objects and is
                        // given mode for both. When it is missing, its name argument is built by
                        // decodeEncodedText.
                        var cCallArray = MethodCache.getCachedMethod(716388514)
                        if (cCallArray == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c1 = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                    + 55686).toChar()
                            val i6 = 2350 - View.resolveSize(0, 0)
                            val i7 = 45 - (android.os.Process.myPid() shr 22)
                            val b1: Byte = 0
                            val b2: Byte = b1
                            cCallArray = MethodCache.resolveMethod(
                                c1,
                                i6,
                                i7,
                                955972656,
                                false,
                                decodeEncodedText(b1.toShort(), b2.toInt(), (b2 - 1).toByte()),
                                arrayOf<Class<*>?>(
                                    Any::class.java,
                                    Any::class.java,
                                )
                            )
                        }
                        (cCallArray as Method).invoke(null, mode, mode)
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                }
                // Rotates left by b. For example, with i1 = 5 and b = 2, "abcde" becomes "cdeab":
                // the first copy moves the leading b chars to the tail, and the second moves the
                // other i1 - b chars to the front. A b larger than i1 makes a copy length
                // negative, and arraycopy throws.
                if (b > 0) {
                    val i3 = rotationCursor + 103
                    stepCursor = i3 % 128
                    val i4 = i3 % 2
                    mode.repeatMode = b
                    val cs2 = CharArray(i1)
                    System.arraycopy(arr, 0, cs2, 0, i1)
                    System.arraycopy(
                        cs2,
                        0,
                        arr,
                        i1 - mode.repeatMode,
                        mode.repeatMode
                    )
                    System.arraycopy(
                        cs2,
                        mode.repeatMode,
                        arr,
                        0,
                        i1 - mode.repeatMode
                    )
                }
                // Reversal pass, where cs2[k] takes arr[i1 - k - 1]. Whether the index starts at 0
                // or 1 depends on the parity of rotationCursor + 33.
                if (z) {
                    val i3 = rotationCursor + 33
                    stepCursor = i3 % 128
                    val cs2: CharArray
                    if (i3 % 2 != 0) {
                        cs2 = CharArray(i1)
                        mode.startTime = 1
                    } else {
                        cs2 = CharArray(i1)
                        mode.startTime = 0
                    }
                    // As in the first loop, startTime moves forward only through the helper that
                    // receives mode.
                    while (mode.startTime < i1) {
                        cs2[mode.startTime] = arr[i1 - mode.startTime - 1]
                        try {
                            var cCallArray2 = MethodCache.getCachedMethod(716388514)
                            if (cCallArray2 == null) {
                                val c = (KeyEvent.getDeadChar(0, 0) + 55686).toChar()
                                val i4 = 2350 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val i5 = 45 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                val b1: Byte = 0
                                val b2: Byte = b1
                                cCallArray2 = MethodCache.resolveMethod(
                                    c,
                                    i4,
                                    i5,
                                    955972656,
                                    false,
                                    decodeEncodedText(b1.toShort(), b2.toInt(), (b2 - 1).toByte()),
                                    arrayOf<Class<*>?>(
                                        Any::class.java,
                                        Any::class.java,
                                    )
                                )
                            }
                            (cCallArray2 as Method).invoke(null, mode, mode)
                        } catch (th: Throwable) {
                            val cause = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                    }
                    val i4 = stepCursor + 81
                    rotationCursor = i4 % 128
                    val i5 = i4 % 2
                    // The reversed copy replaces arr, so the String in os[0] reflects reversal
                    // applied after any rotation.
                    arr = cs2
                }
                os[0] = String(arr)
            } catch (th4: Throwable) {
                throw th4
            }
        }

        /**
         * Builds i*4+1 bytes. The first byte comes from s, and each later byte adds the next
         * encodedBytes entry, starting at index b+5, to a running sum truncated to a byte. Both
         * callers pass i = 0, so the loop returns after one byte without reading encodedBytes. The
         * String(byte[], hibyte) constructor with hibyte 0 maps each byte to a char in 0..255.
         */
        private fun decodeEncodedText(s: Short, i: Int, b: Byte): String {
            val i1 = i * 4
            var i2 = b + 4
            var i3 = s * 4 + 106
            val bs = encodedBytes
            val bs1 = ByteArray(i1 + 1)
            var i4: Int
            if (bs == null) {
                i3 = i2 + i1
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i3.toByte()
                i2++
                val i5 = i4 + 1
                if (i4 == i1) {
                    return java.lang.String(bs1, 0).toString()
                }
                i3 += bs[i2]
                i4 = i5
            }
        }
    }

    /**
     * Looks up FqNames.uInt across the module's dependencies. On success it returns the class's
     * default type. Otherwise it returns an error type of kind NOT_FOUND_UNSIGNED_TYPE carrying
     * one decoded string. Each path also advances the shared helper counters.
     */
    override fun getType(descriptor: ModuleDescriptor): KotlinType {
        val i = 2 % 2
        val i1 = helperState + 39
        helperIndex = i1 % 128
        val i2 = i1 % 2
        val descriptor1: ClassDescriptor? = descriptor.findClassAcrossModuleDependencies(StandardNames.FqNames.uInt)
        var findClassAcrossModuleDependencies: SimpleType?
        if (descriptor1 != null) {
            val i3 = helperIndex + 35
            helperState = i3 % 128
            val i4 = i3 % 2
            findClassAcrossModuleDependencies = descriptor1.getDefaultType()
            if (i4 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            findClassAcrossModuleDependencies = null
        }
        val type: KotlinType
        if (findClassAcrossModuleDependencies == null) {
            val i3 = helperState + 59
            helperIndex = i3 % 128
            val i4 = i3 % 2
            val errorTypeKind = ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE
            val chars = CharArray(0)
            // i5, i6 and i7 become decodeString's shift, length and rotation. Each sign comparison
            // yields -1, 0 or 1, so i6 and i7 both fall in 2..4.
            val i5: Int = 100 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val maxVolume = AudioTrack.getMaxVolume()
            val i6: Int = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val i7: Int = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3
            val strArr = arrayOf(
                "",
            )
            val objArr = arrayOfNulls<Any>(1)
            decodeString(true, chars, i5, i6, i7, objArr)
            val str = objArr[0] as String
            // The decoded text is interned and becomes the only vararg argument of
            // createErrorType.
            strArr[0] = str.intern()
            type = ErrorUtils.createErrorType(
                errorTypeKind, *strArr
            )
            val i8 = helperIndex + 39
            helperState = i8 % 128
            if (i8 % 2 != 0) {
                val i9 = 4 / 4
            }
        } else {
            type = findClassAcrossModuleDependencies
            val i3 = helperState + 105
            helperIndex = i3 % 128
            val i4 = i3 % 2
        }
        return type
    }

    /**
     * Formats the stored Int in signed decimal, so a stored -1 yields "-1", then appends a suffix
     * from decodeString with reversal enabled.
     */
    override fun toString(): String {
        val i = 2 % 2
        val intValue = value.toInt()
        val chars = CharArray(0)
        val minVolume = AudioTrack.getMinVolume()
        // The shift is 85, 86 or 87 depending on whether the minimum volume is negative, zero or
        // positive.
        val i1: Int = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 86
        val i2: Int = (android.os.Process.myTid() shr 22) + 9
        val i3: Int = -TextUtils.lastIndexOf("", '0', 0, 0)
        val objArr = arrayOfNulls<Any>(1)
        decodeString(true, chars, i1, i2, i3, objArr)
        val str = objArr[0] as String
        val intern =
            intValue.toString() + str.intern()
        val i4 = helperState + 123
        helperIndex = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return intern
    }
}
