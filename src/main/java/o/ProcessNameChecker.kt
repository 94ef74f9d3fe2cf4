/*
 * Decides whether the running process is the one a WorkManager Configuration names, falling back
 * to the application's own process name when none is set. The object's initializer builds a
 * logging tag: decodeChars turns a flag array into a string, and Logger.tagWithPrefix turns that
 * string into the tag. decodeChars copies a slice of charTable and transforms each character
 * through methods that ReflectionCache resolves and caches by integer id, then may rotate, reverse
 * and shift the result. isSameProcess reads the current name through the processName extension,
 * which asks Api28Impl. Several integer fields are counters kept modulo 128 and shared across
 * these methods.
 */
package o

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.work.Configuration
import androidx.work.Logger
import java.lang.reflect.Method

object ProcessNameChecker {
    /**
     * Source characters for decodeChars. When non-null, each entry is first run through a
     * one-argument transform that is resolved by reflection.
     */
    private var charTable: CharArray? = null
    private val keyBytes: ByteArray = ByteArray(0)
    private val magicSeed: Int = 169
    /**
     * cursorA and cursorB are rewritten by decodeChars as the other plus a constant, modulo 128.
     * With the initial cursorB of 1, cursorA becomes (1 + 15) % 128 = 16.
     */
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var stateC: Int = 0
    private var stateD: Int = 1
    /**
     * Assigned once in init from the decoded string. Interning makes equal decoded strings share
     * one instance.
     */
    private val tag: String

    init {
        // Must run before decodeChars, which reads charTable and skips its per-character pass only
        // when the table is null.
        initCharTable()
        // One flag per output position. In decodeChars a 1 picks the two-argument transform cached
        // under id 44351741, and any other value picks the one cached under -1026622430.
        val bytes = byteArrayOf(
            1,
            1,
            1,
            1,
            1,
            0,
            0,
            0,
            0,
            0,
            1,
            0,
        )
        val rot = IntArray(
            0,
        )
        // Single-slot out parameter; decodeChars stores its string in element 0.
        val results = arrayOfNulls<Any>(1)
        decodeChars(
            data = bytes,
            reverse = true,
            offsets = rot,
            results = results,
        )
        // The cast relies on decodeChars having put a String into results[0]. tagWithPrefix then
        // makes it a WorkManager logging tag.
        tag = Logger.tagWithPrefix((results[0] as String).intern())
        val i = stateD + 39
        // With the initial stateD of 1, stateC becomes (1 + 39) % 128 = 40.
        stateC = i % 128
    }

    /**
     * Returns true when the current process is the configured target process, or the
     * application's main process when no target is configured.
     */
    @JvmStatic
    fun isSameProcess(context: Context, other: Configuration): Boolean {
        val i = stateB + 75
        // With the initial stateB of 1, i is 76, so stateA becomes 76. The parity of i picks the
        // branch below.
        stateA = i % 128
        if (i % 2 == 0) {
            val currentProcessName = context.processName()
            val configured: CharSequence? = other.defaultProcessName
            val result: Boolean
            // A null or empty defaultProcessName counts as not configured, so the check falls back
            // to applicationInfo.processName. A non-empty name must match exactly.
            if (configured != null && configured.length != 0) {
                result = currentProcessName == other.defaultProcessName
                val i2 = stateA + 9
                // Advances stateB from the updated stateA, for example (76 + 9) % 128 = 85.
                stateB = i2 % 128
            } else {
                result = currentProcessName == context.applicationInfo.processName
            }
            return result
        }
        context.processName()
        other.defaultProcessName
        throw NullPointerException()
    }

    /**
     * Ignores the receiver Context and returns whatever Api28Impl.getProcessName reports. Along
     * the way it updates stateB twice from stateA.
     */
    private fun Context.processName(): String {
        val i = stateA + 19
        stateB = i % 128
        val name = Api28Impl.getProcessName()
        val i1 = stateA + 75
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return name
    }

    private fun initCharTable() {
        charTable = CharArray(0)
    }

    // Decodes a string out of the char table; the per-char transforms are looked up reflectively.
    private fun decodeChars(
        data: ByteArray?,
        reverse: Boolean,
        offsets: IntArray,
        results: Array<Any?>,
    ) {
        // holder.index is the loop cursor, shared with the reflective step method that advances
        // it.
        val holder = IndexHolder()
        // Layout of offsets: [0] is the start index into the table, [1] the output length, [2] the
        // amount subtracted from every char at the end, and [3] the left-rotation count.
        val from = offsets[0]
        val len = offsets[1]
        val addOffset = offsets[2]
        val rot = offsets[3]
        var src: CharArray? = charTable
        if (src != null) {
            val length = src.size
            val converted = CharArray(length)
            // Each table char goes through the method cached under id 1907107854. That method is
            // resolved on first use and reused from ReflectionCache after that.
            for (i in 0 until length) {
                val c = src[i]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.getCached(1907107854)
                    if (method == null) {
                        val c1 = (Color.blue(0) + 14154).toChar()
                        val i6 = (ViewConfiguration.getTouchSlop() shr 8) + 2960
                        val i7 = 40 - Color.blue(0)
                        val b: Byte = 0
                        val b1: Byte = b
                        // The arguments to resolve are computed at call time from platform
                        // queries.
                        method = ReflectionCache.resolve(
                            c1,
                            i6,
                            i7,
                            1676012700,
                            false,
                            buildKey(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so callers see the exception thrown by the
                    // resolved method itself.
                    throw e.cause ?: e
                }
                converted[i] = charValue
            }
            src = converted
        }
        var dst = CharArray(len)
        // Copies len chars starting at from. If from + len is larger than the table size,
        // arraycopy throws.
        System.arraycopy(src, from, dst, 0, len)
        // When data is present, each output char is computed from the current char and the
        // previously produced one (currChar), so results chain from left to right.
        if (data != null) {
            val tmp = CharArray(len)
            holder.index = 0
            var currChar = '\u0000'
            while (true) {
                // Once holder.index reaches len, the transformed buffer replaces dst.
                if (holder.index >= len) {
                    dst = tmp
                    break
                }
                // data must hold at least len entries, one flag per position.
                if (data[holder.index].toInt() == 1) {
                    val i5 = cursorB + 15
                    cursorA = i5 % 128
                    if (i5 % 2 != 0) {
                        val pos = holder.index
                        val ch = dst[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = currChar.code
                            args[0] = ch.code
                            var method = ReflectionCache.getCached(44351741)
                            if (method == null) {
                                val c2 = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                val i6 = 3662 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                // The sign of the timeout (-1, 0 or 1) is subtracted from 11, so a
                                // positive timeout gives 10.
                                val i7 = 11 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                val b: Byte = 0
                                val b1: Byte = b
                                method = ReflectionCache.resolve(
                                    c2,
                                    i6,
                                    i7,
                                    283968623,
                                    false,
                                    buildKey(b.toShort(), b1.toInt(), b1.toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tmp[pos] = charValue
                        throw NullPointerException()
                    }
                    val pos = holder.index
                    val ch = dst[holder.index]
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = currChar.code
                        args[0] = ch.code
                        var method = ReflectionCache.getCached(44351741)
                        if (method == null) {
                            val c2 = TextUtils.indexOf("", "", 0, 0).toChar()
                            val i6 = 3662 - (ViewConfiguration.getTapTimeout() shr 16)
                            val i7 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(
                                c2,
                                i6,
                                i7,
                                283968623,
                                false,
                                buildKey(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tmp[pos] = charValue
                } else {
                    val pos = holder.index
                    val ch = dst[holder.index]
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = currChar.code
                        args[0] = ch.code
                        var method = ReflectionCache.getCached(-1026622430)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (Color.blue(0) + 41830).toChar(),
                                908 - KeyEvent.keyCodeFromString(""),
                                Gravity.getAbsoluteGravity(0, 0) + 71,
                                -796444496,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tmp[pos] = charValue
                }
                // The char just produced becomes the second argument at the next position.
                currChar = tmp[holder.index]
                // Advances holder.index
                try {
                    // The same holder is passed as both arguments. Inside this loop, this call is
                    // the only thing that moves holder.index forward.
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.getCached(-1863390846)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 28714).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 174,
                            72 - TextUtils.indexOf("", "", 0),
                            -2102973168,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Rotates left by rot: with len 5 and rot 2, "abcde" becomes "cdeab", because split is 3
        // and the first two chars move to the end.
        if (rot > 0) {
            val tmp = CharArray(len)
            System.arraycopy(dst, 0, tmp, 0, len)
            val split = len - rot
            System.arraycopy(tmp, 0, dst, split, rot)
            System.arraycopy(tmp, rot, dst, 0, split)
        }
        // Reverses the buffer after any rotation, so "cdeab" becomes "baedc". init asks for this
        // with reverse = true.
        if (reverse) {
            val i5 = cursorA + 55
            cursorB = i5 % 128
            val tmp = CharArray(len)
            var i = 0
            while (true) {
                holder.index = i
                if (holder.index >= len) {
                    break
                }
                tmp[holder.index] = dst[len - holder.index - 1]
                i = holder.index + 1
            }
            dst = tmp
        }
        // Subtracts offsets[2] from every char code; for example, 'd' with an offset of 3 becomes
        // 'a'. In Kotlin, a Char minus an Int yields a Char.
        if (addOffset > 0) {
            var i = 0
            while (true) {
                holder.index = i
                if (holder.index >= len) {
                    break
                }
                dst[holder.index] = dst[holder.index] - offsets[2]
                i = holder.index + 1
            }
        }
        results[0] = String(dst)
    }

    /**
     * Builds a Latin-1 string of 1 - count * 4 bytes. The first byte is 119 - value, and each
     * later byte subtracts the next keyBytes entry, starting at index highlightColor * 4 + 4, from
     * the running value. Both callers pass 0 for count, so the length is 1 and the loop returns
     * after writing the first byte without reading keyBytes.
     */
    private fun buildKey(
        highlightColor: Short,
        count: Int,
        value: Int,
    ): String {
        var intExact = 119 - value
        val sharedPreferences = keyBytes
        var index = highlightColor * 4 + 4
        val cartOrigin = 1 - count * 4
        val activity = ByteArray(cartOrigin)
        var i = 0

        if (sharedPreferences == null) {
            index += 1
            intExact = -intExact + cartOrigin
        }

        while (true) {
            val i2 = i + 1
            activity[i] = intExact.toByte()

            if (i2 == cartOrigin)
                // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                // running Int is kept modulo 256 by toByte.
                return String(activity, Charsets.ISO_8859_1)

            val b = sharedPreferences[index]
            index += 1
            // Each step lowers the running value by the key byte just read.
            intExact = -b + intExact
            i = i2
        }
    }
}
