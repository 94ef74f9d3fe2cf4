/*
 * Runs the Room migration from schema version 8 to 9 by executing one SQL statement that is
 * assembled at run time instead of being stored as a literal. migrate hands small tables to
 * decodeString, which slices charBuffer, maps each character through methods fetched from
 * MethodCache, then optionally rotates, reverses and shifts the result before writing it into a
 * one-slot output array. getResult supplies the name string passed to each MethodCache.resolve
 * call. The counter pairs phaseA/phaseB, migrateIndex/migrateOut and initIndex/initOut are
 * rewritten as the code runs, and the parity of each sum picks a branch. init must set charBuffer
 * before any decode runs.
 */
package core

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.lang.reflect.Method

object Migration8To9 : Migration(8, 9) {
    /**
     * Source characters that decodeString slices from; initializeComponent sets this during init,
     * so it is non-null before migrate can run.
     */
    private var charBuffer: CharArray? = null
    /**
     * Byte table that getResult walks after its first output byte.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val charsScore: Int = 156
    /**
     * Branch counters kept in 0..127 by % 128: each step adds a constant to one counter, stores
     * the sum modulo 128 in the other, and uses the sum's parity to choose a branch.
     */
    private var phaseA: Int = 0
    private var phaseB: Int = 1
    /**
     * migrateIndex is only read in the shown code, so with its initial 0 every migrate call
     * computes 53 and stores 53 in migrateOut.
     */
    private var migrateIndex: Int = 0
    private var migrateOut: Int = 1
    private var initIndex: Int = 0
    private var initOut: Int = 1

    /**
     * initializeComponent runs first so charBuffer is set before anything reads it; with initOut
     * at 1 the step is 62, so initIndex becomes 62 and the parity result is discarded.
     */
    init {
        initializeComponent()
        val step: Int = this.initOut + 61
        this.initIndex = step % 128
        step % 2
    }

    // Rebuilds a string from the encoded character table; each character passes through reflectively resolved helpers.
    private fun decodeString(charsValues: ByteArray?, reverse: Boolean, shakeLens: IntArray, shakeVals: Array<Any?>) {
        val currentPass: Int = 2 % 2
        val want = IndexHolder()
        // shakeLens layout: [0] start offset into the source, [1] output length, [2] amount
        // subtracted from every char when [2] is positive, [3] rotation count; at least four
        // entries are read.
        val startIndex: Int = shakeLens[0]
        val limit: Int = shakeLens[1]
        val shakeVersion: Int = shakeLens[2]
        val xorPass: Int = shakeLens[3]
        // When the buffer is non-null each char goes through the method cached under 1907107854
        // into a fresh array, so charBuffer itself is left unchanged.
        val bufferChars: CharArray? = this.charBuffer
        var localChars: CharArray? = bufferChars
        if (bufferChars != null) {
            val len: Int = bufferChars.size
            val chars = CharArray(len)
            var idx: Int = 0
            while (idx < len) {
                val step: Int = this.phaseB + 101
                this.phaseA = step % 128
                // Example: phaseB at 1 gives 102, so phaseA becomes 102 and the even branch below
                // runs; both branches call the same one-int method and differ only in how the
                // resolve arguments are computed.
                if (step % 2 != 0) {
                    val source: Char = bufferChars[idx]
                    val decoded: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        var method: Any? = MethodCache.getCached(1907107854)
                        if (method == null) {
                            // Color.green(0), View.combineMeasuredStates(0, 0) and Color.alpha(0)
                            // are all 0, so the key is 14154, the offset 2960 and the size 40.
                            val key: Char = (14154 - Color.green(0)).toChar()
                            val offset: Int = View.combineMeasuredStates(0, 0) + 2960
                            val size: Int = Color.alpha(0) + 40
                            val base: Byte = 0
                            val start: Byte = base
                            // getResult(0, 0, -1) produces a one-character name, because a size of
                            // 0 gives a length of 1.
                            method = MethodCache.resolve(key, offset, size, 1676012700, false,
                                getResult(base.toShort(), start, (start - 1).toByte().toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        decoded = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    chars[idx] = decoded
                    continue
                }
                val source: Char = bufferChars[idx]
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(source.code)
                    var method: Any? = MethodCache.getCached(1907107854)
                    if (method == null) {
                        // With a positive CPU time and a non-negative thread time, these also give
                        // an offset of 2960 and a size of 40, matching the other branch.
                        val key: Char = (14154 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
                        val offset: Int = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2959
                        val currentThreadTimeMillis: Long = SystemClock.currentThreadTimeMillis()
                        val size: Int = 41 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        val base: Byte = 0
                        val start: Byte = base
                        method = MethodCache.resolve(key, offset, size, 1676012700, false,
                            getResult(base.toShort(), start, (start - 1).toByte().toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[idx] = decoded
                idx++
            }
            localChars = chars
        }
        // Copies limit chars starting at startIndex; startIndex + limit must not exceed the source
        // length, or arraycopy throws IndexOutOfBoundsException.
        var shakedChars = CharArray(limit)
        System.arraycopy(localChars, startIndex, shakedChars, 0, limit)
        // charsValues flags each position: a value of 1 selects method 44351741, and any other
        // value selects -1026622430; both receive the current char and the previous output char,
        // so each output char depends on the one before it.
        if (charsValues != null) {
            val step: Int = this.phaseA + 71
            this.phaseB = step % 128
            val kongItem: CharArray
            var previous: Char
            if (step % 2 == 0) {
                kongItem = CharArray(limit)
                want.index = 0
                previous = '\u0001'
            } else {
                kongItem = CharArray(limit)
                want.index = 0
                previous = '\u0000'
            }
            // want.index is never incremented in this loop; it changes only through the method
            // invoked below with want as both arguments, so that call must move the index toward
            // limit for the loop to end.
            while (want.index < limit) {
                if (charsValues[want.index].toInt() == 1) {
                    val inner: Int = this.phaseA + 47
                    this.phaseB = inner % 128
                    if (inner % 2 == 0) {
                        val position: Int = want.index
                        val current: Char = shakedChars[want.index]
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = MethodCache.getCached(44351741)
                            if (method == null) {
                                // Thread priorities run from -20 to 19, so the sum is 0..39 and
                                // shr 6 yields 0; resolveSizeAndState(0, 0, 0) and
                                // resolveOpacity(0, 0) are 0, giving an offset of 3662 and a size
                                // of 10.
                                val key: Char = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val offset: Int = 3662 - View.resolveSizeAndState(0, 0, 0)
                                val size: Int = 10 - Drawable.resolveOpacity(0, 0)
                                val base: Byte = 0
                                val start: Byte = (base + 1).toByte()
                                method = MethodCache.resolve(key, offset, size, 283968623, false,
                                    getResult(base.toShort(), start, (-start).toByte().toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        kongItem[position] = decoded
                        val trap: Int = 43 / 0
                    } else {
                        val position: Int = want.index
                        val current: Char = shakedChars[want.index]
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = MethodCache.getCached(44351741)
                            if (method == null) {
                                val key: Char = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                                // A positive scroll friction gives 3662 here as well, the same
                                // offset as the other branch.
                                val offset: Int = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3661
                                val size: Int = 10 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val base: Byte = 0
                                val start: Byte = (base + 1).toByte()
                                method = MethodCache.resolve(key, offset, size, 283968623, false,
                                    getResult(base.toShort(), start, (-start).toByte().toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        kongItem[position] = decoded
                    }
                } else {
                    val position: Int = want.index
                    val current: Char = shakedChars[want.index]
                    val decoded: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = MethodCache.getCached(-1026622430)
                        if (method == null) {
                            // This lookup passes an empty name instead of a getResult string.
                            method = MethodCache.resolve((41830 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                KeyEvent.keyCodeFromString("") + 908,
                                71 - View.resolveSizeAndState(0, 0, 0), -796444496, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        decoded = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    kongItem[position] = decoded
                }
                // Feeds the just-written output char into the next position's call, which chains
                // the positions together.
                previous = kongItem[want.index]
                try {
                    val args = arrayOf<Any?>(want, want)
                    var method: Any? = MethodCache.getCached(-1863390846)
                    if (method == null) {
                        method = MethodCache.resolve((Color.rgb(0, 0, 0) + 16805930).toChar(),
                            Color.green(0) + 174, TextUtils.getOffsetBefore("", 0) + 72,
                            -2102973168, false, "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            shakedChars = kongItem
        }
        if (xorPass > 0) {
            val step: Int = this.phaseA + 39
            this.phaseB = step % 128
            if (step % 2 == 0) {
                val nodeCurve = CharArray(limit)
                System.arraycopy(shakedChars, 0, nodeCurve, 0, limit)
                val shift: Int = limit shl xorPass
                System.arraycopy(nodeCurve, 1, shakedChars, shift, xorPass)
                System.arraycopy(nodeCurve, xorPass, shakedChars, 0, shift)
            } else {
                val nodeCurve = CharArray(limit)
                System.arraycopy(shakedChars, 0, nodeCurve, 0, limit)
                // Left rotation by xorPass: with limit 5 and xorPass 2, shift is 3 and "abcde"
                // becomes "cdeab".
                val shift: Int = limit - xorPass
                System.arraycopy(nodeCurve, 0, shakedChars, shift, xorPass)
                System.arraycopy(nodeCurve, xorPass, shakedChars, 0, shift)
            }
        }
        // Reverses the chars into a new array, so "abc" becomes "cba"; both parity branches
        // allocate the same array.
        if (reverse) {
            val step: Int = this.phaseB + 9
            this.phaseA = step % 128
            val arr6: CharArray = if (step % 2 != 0) {
                CharArray(limit)
            } else {
                CharArray(limit)
            }
            want.index = 0
            val next: Int = this.phaseA + 107
            this.phaseB = next % 128
            next % 2
            while (want.index < limit) {
                arr6[want.index] = shakedChars[limit - want.index - 1]
                want.index++
            }
            shakedChars = arr6
        }
        // Lowers every char code by shakeLens[2]; with 3, 'd' (100) becomes 'a' (97).
        if (shakeVersion > 0) {
            want.index = 0
            while (want.index < limit) {
                shakedChars[want.index] = (shakedChars[want.index].code - shakeLens[2]).toChar()
                want.index++
            }
        }
        // The string is returned only through shakeVals[0], so callers must pass an array with at
        // least one slot.
        val result = String(shakedChars)
        val last: Int = this.phaseB + 87
        this.phaseA = last % 128
        last % 2
        shakeVals[0] = result
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        val sameIndex: Int = 2 % 2
        val step: Int = this.migrateIndex + 53
        this.migrateOut = step % 128
        val statement: Any?
        if (step % 2 == 0) {
            val values: ByteArray = byteArrayOf()
            val indices: IntArray = intArrayOf()
            val result: Array<Any?> = arrayOfNulls(1)
            decodeString(values, true, indices, result)
            statement = result[0]
        } else {
            val values: ByteArray = byteArrayOf()
            val indices: IntArray = intArrayOf()
            val result: Array<Any?> = arrayOfNulls(1)
            decodeString(values, false, indices, result)
            statement = result[0]
        }
        // The decoded text is run as a single statement; intern returns the canonical String
        // instance for that text.
        database.execSQL((statement as String).intern())
    }

    private fun initializeComponent() {
        // Called once from init, so charBuffer holds an empty array rather than null.
        charBuffer = charArrayOf()
    }

    // Builds a short name from the encoded byte table, one byte per character.
    private fun getResult(size: Short, base: Byte, offset: Short): String {
        // Worked example: size 0 gives a length of 1, so the loop writes only base + 118 and
        // returns without reading encodedBytes; larger sizes add successive table bytes, starting
        // at offset + 5.
        val length: Int = size * 2 + 1
        val source: ByteArray? = encodedBytes
        var value: Int = base + 118
        var position: Int = offset + 4
        val output = ByteArray(length)
        var index: Int
        // encodedBytes is a non-null val, so the else branch runs and value stays base + 118.
        if (source == null) {
            value += position
            index = 0
        } else {
            index = 0
        }
        while (true) {
            output[index] = value.toByte()
            index++
            position++
            if (index == length) {
                // The hibyte constructor builds each char as (0 shl 8) or (byte and 0xff), so each
                // output byte becomes one char with its high byte cleared.
                return java.lang.String(output, 0).toString()
            }
            value += source!![position]
        }
    }
}
