/*
 * Both monitorEnter and monitorExit end in an exception instead of returning: each asks decode for
 * a message and throws it as an UnsupportedOperationException. decode slices encodedChars after
 * mapping every char through a reflectively resolved method, then applies, in this fixed order, an
 * optional mask pass, a rotation, a reversal and a subtraction shift, and stores the resulting
 * String in out[0]. Each reflective target comes from MethodCache by an integer key, and on a miss
 * it is resolved from numbers computed by Android calls plus a name built by methodName.
 * branchSeed and branchStep are shared counters that decode rewrites as it goes.
 */
@file:JvmName("MonitorKt")

package kotlin.jvm.internal.unsafe

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import dispatch.IndexCursor
import dispatch.MethodCache

/**
 * methodName starts from a seed value and, for each further name byte, subtracts the next entry of
 * this table from the running value.
 */
private val nameTable: ByteArray? = byteArrayOf()

private val nameSeed: Int = 110

/**
 * branchSeed and branchStep are kept in 0..127 by decode; each update reads one of them and writes
 * the other, and in the mask pass the parity of the sum picks the branch.
 */
private var branchSeed: Int = 0

private var branchStep: Int = 1

/**
 * Source text for decode; each char is first passed through a resolved single-int method, and the
 * results go into a new array, so this array itself is not rewritten.
 */
private var encodedChars: CharArray? = charArrayOf()

private fun monitorEnter(lock: Any) {
    val zero = 2 % 2
    val out = arrayOfNulls<Any>(1)
    decode(byteArrayOf(), false, intArrayOf(), out)
    // out[0] is cast to String, so decode must have stored a String there before this line.
    val message = (out[0] as String).intern()
    throw UnsupportedOperationException(message)
}

private fun monitorExit(lock: Any) {
    val zero = 2 % 2
    val out = arrayOfNulls<Any>(1)
    decode(byteArrayOf(), false, intArrayOf(), out)
    val message = (out[0] as String).intern()
    throw UnsupportedOperationException(message)
}

// Decodes an obfuscated string into out[0]; the character transforms are resolved reflectively.
private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
    val zero = 2 % 2
    // The cursor keeps the loop position in its index field so that the reflective advance call
    // can move it from outside the loop.
    val state = IndexCursor()
    // params needs at least four entries: offset into the mapped source, number of chars kept,
    // amount subtracted from each char at the end, and rotation count.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source = encodedChars
    if (source != null) {
        val count = source.size
        val transformed = CharArray(count)
        for (i in 0 until count) {
            val c = source[i]
            val decoded = try {
                // On a cache miss the resolve arguments come from Android calls with fixed inputs,
                // for example lastIndexOf("", '0') is -1, giving 14155 - 1 = 14154, and
                // Color.argb(0, 0, 0, 0) is 0, giving 2960.
                val method = MethodCache.getCached(1907107854) ?: run {
                    val nameKey = (TextUtils.lastIndexOf("", '0') + 14155).toChar()
                    val nameOffset = Color.argb(0, 0, 0, 0) + 2960
                    val scale = TypedValue.complexToFloat(0)
                    val nameLength = (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 40
                    MethodCache.resolve(nameKey, nameOffset, nameLength, 1676012700, false,
                            methodName(1, 0, 0), arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (t: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
                // expose the real failure; with no cause the caught throwable is rethrown as is.
                throw t.cause ?: t
            }
            transformed[i] = decoded
        }
        source = transformed
    }
    var result = CharArray(length)
    // Copies length chars starting at offset; offset + length must not exceed the source size, or
    // arraycopy throws.
    System.arraycopy(source, offset, result, 0, length)
    // mask must hold at least length bytes; positions marked 1 use the method keyed 44351741, the
    // rest use the one keyed -1026622430, and both get the current char plus the previous output
    // char.
    if (mask != null) {
        val masked = CharArray(length)
        state.index = 0
        // previous starts at char 0, so the first masked char is computed against a zero
        // predecessor.
        var previous = '\u0000'
        // The loop ends only when state.index reaches length, and the index moves only through the
        // reflective call at the bottom of each pass.
        while (true) {
            if (state.index >= length) {
                result = masked
                break
            }
            if (mask[state.index] == 1.toByte()) {
                val counter = branchStep + 3
                branchSeed = counter % 128
                if (counter % 2 != 0) {
                    val position = state.index
                    val current = result[state.index]
                    val decoded = try {
                        val method = MethodCache.getCached(44351741) ?: run {
                            val nameKey = (48 - AndroidCharacter.getMirror('0').code).toChar()
                            val nameOffset = 3662 - Color.argb(0, 0, 0, 0)
                            val nameLength = 10 - TextUtils.getTrimmedLength("")
                            MethodCache.resolve(nameKey, nameOffset, nameLength, 283968623, false,
                                    methodName(0, 0, 0), arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    masked[position] = decoded
                    val poison = 2 / 0
                } else {
                    // Uses the same cache key and resolve id as the other branch, with the name
                    // arguments computed from different Android calls.
                    val position = state.index
                    val current = result[state.index]
                    val decoded = try {
                        val method = MethodCache.getCached(44351741) ?: run {
                            val nameKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val nameOffset = 3662 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10
                            MethodCache.resolve(nameKey, nameOffset, nameLength, 283968623, false,
                                    methodName(0, 0, 0), arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    masked[position] = decoded
                }
            } else {
                val position = state.index
                val current = result[state.index]
                val decoded = try {
                    val method = MethodCache.getCached(-1026622430) ?: run {
                        val nameKey = (41829 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        MethodCache.resolve(nameKey,
                                909 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 71, -796444496, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                masked[position] = decoded
            }
            // Each output char becomes the predecessor for the next position, so every masked char
            // depends on the chain of earlier results.
            previous = masked[state.index]
            // The resolved method moves the cursor on to the next character.
            try {
                val method = MethodCache.getCached(-1863390846) ?: run {
                    val nameKey = (28714 - Drawable.resolveOpacity(0, 0)).toChar()
                    val nameOffset = 174 - Color.alpha(0)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    MethodCache.resolve(nameKey, nameOffset,
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 71,
                            -2102973168, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    }
    // Rotates left by rotation: for length 5, rotation 2 and "abcde", copy[0..1] "ab" lands at
    // 3..4 and copy[2..4] "cde" at 0..2, giving "cdeab"; rotation must not exceed length.
    if (rotation > 0) {
        val counter = branchSeed + 37
        branchStep = counter % 128
        val parity = counter % 2
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
        val next = branchStep + 117
        branchSeed = next % 128
        val nextParity = next % 2
    }
    // Both parity branches build the same empty array, so the parity only changes the counters;
    // "abc" becomes "cba".
    if (reverse) {
        val counter = branchStep + 65
        branchSeed = counter % 128
        val reversed: CharArray
        var next: Int
        if (counter % 2 != 0) {
            reversed = CharArray(length)
            next = 0
        } else {
            next = 0
            reversed = CharArray(length)
        }
        while (true) {
            state.index = next
            if (state.index >= length) {
                break
            }
            reversed[state.index] = result[length - state.index - 1]
            next = state.index + 1
        }
        result = reversed
    }
    // Subtracts params[2] from each char code and wraps to 16 bits via toChar; with shift 1, 'b'
    // (98) becomes 'a' (97).
    if (shift > 0) {
        var next = 0
        while (true) {
            state.index = next
            if (state.index >= length) {
                break
            }
            result[state.index] = (result[state.index].code - params[2]).toChar()
            next = state.index + 1
        }
    }
    out[0] = String(result)
}

// Builds a method name from nameTable; the hibyte-0 constructor maps every byte to one char.
private fun methodName(seed: Int, offset: Int, size: Int): String {
    // bytes has 1 - offset * 3 slots; with offset 0 there is one slot, index reaches last at once,
    // and the result is a single char with code 119 - seed, without reading nameTable.
    var current = 119 - seed
    var position = size * 4 + 4
    val span = offset * 3
    val table = nameTable
    val bytes = ByteArray(1 - span)
    val last = 0 - span
    var index = -1
    if (table == null) {
        current = last + -position
        position++
    }
    while (true) {
        index++
        bytes[index] = current.toByte()
        if (index == last) {
            return java.lang.String(bytes, 0).toString()
        }
        // Negative offsets give longer names, each further byte being the running value minus the
        // next table entry.
        val b = table!![position]
        position++
        current += -b
    }
}
