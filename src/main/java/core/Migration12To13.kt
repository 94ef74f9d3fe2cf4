/*
 * Defines a Room migration from schema version 12 to 13 that runs two SQL statements against the
 * database. The statement text is not held as literals: migrate asks decodeStatement to rebuild
 * each statement from an int array, using keyTable, which initKeyTable fills during object
 * initialization. decodeStatement transforms the keys and combines each round through methods that
 * MethodCache finds by id and that are then called reflectively. It processes 64-bit blocks in
 * sixteen Feistel-style rounds and returns the text through a one-element output array. Several
 * counters in the object are updated on each call and shared between its methods.
 */
package core

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.lang.reflect.Method

object Migration12To13 : Migration(12, 13) {
    /**
     * Stays null until initKeyTable runs. decodeStatement dereferences it with !!, so the init
     * block must have run before any decoding.
     */
    private var keyTable: IntArray? = null
    /**
     * Read only by decodeName, which adds each byte to a running value.
     */
    private val stringData: ByteArray? = byteArrayOf()
    private const val seedValue = 180
    /**
     * Each update to these counters takes a value plus a constant, modulo 128, so they stay in the
     * range 0 to 127.
     */
    private var sequenceA = 0
    private var sequenceB = 1
    private var bitmapState = 0
    private var helperState = 1
    private var deleteState = 0
    private var byteState = 1

    /**
     * Runs initKeyTable first, so keyTable is non-null before migrate can call decodeStatement.
     */
    init {
        initKeyTable()
        // With deleteState at 0, next is 73, so byteState becomes 73 and the even branch is not
        // taken.
        val next = deleteState + 73
        byteState = next % 128
        if (next % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 65 / 0
        }
    }

    // Deciphers the encoded statement blocks in input and stores the text in output[0].
    private fun decodeStatement(input: IntArray, outLength: Int, output: Array<Any?>) {
        @Suppress("UNUSED_VARIABLE")
        val unusedMod = 2 % 2
        // Holds the two 32-bit halves of the current block and the block index, and is passed to
        // the reflective calls.
        val cs = CipherState()
        val execSQL = CharArray(4)
        // Each input int yields two chars, so the output buffer is twice the input length.
        val cOut = CharArray(input.size * 2)
        var source = keyTable
        if (source != null) {
            val mapped = IntArray(source.size)
            for (position in source.indices) {
                val key = source[position]
                val value = try {
                    // The Method is looked up by id first and resolved only on a miss; each key is
                    // replaced by the int that method returns.
                    var method = MethodCache.lookup(-149310921)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        method = MethodCache.resolve(
                            (28520 - TextUtils.lastIndexOf("", '0')).toChar(),
                            4942 - TextUtils.lastIndexOf("", '0'),
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 12,
                            -447711579, false, "", arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (th: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                    // surfaces the underlying exception.
                    throw th.cause ?: th
                }
                mapped[position] = value
            }
            source = mapped
        }
        val length = source!!.size
        val table = IntArray(length)
        var original = keyTable
        if (original != null) {
            // The parity of start picks index 1 or 0 as the first key to map. With sequenceB at 1,
            // start is 58, which is even, so mapping begins at 0.
            val start = sequenceB + 57
            sequenceA = start % 128
            val count: Int
            val mapped: IntArray
            var position: Int
            if (start % 2 != 0) {
                count = original.size
                mapped = IntArray(count)
                position = 1
            } else {
                count = original.size
                mapped = IntArray(count)
                position = 0
            }
            while (position < count) {
                val step = sequenceB + 73
                sequenceA = step % 128
                @Suppress("UNUSED_VARIABLE")
                val parity = step % 2
                val key = original[position]
                val value = try {
                    var method = MethodCache.lookup(-149310921)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodCache.resolve(
                            (28521 - Color.alpha(0)).toChar(),
                            4943 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            12 - KeyEvent.getModifierMetaStateMask().toByte(),
                            -447711579, false, "", arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                mapped[position] = value
                position++
            }
            original = mapped
        }
        // Copies the second mapped copy into table, using the length of the first copy; both come
        // from the same keyTable.
        System.arraycopy(original, 0, table, 0, length)
        cs.index = 0
        // Reading input[cs.index + 1] needs an even input length. Nothing in this loop increments
        // cs.index; the loop relies on the reflective call at its end to move it forward.
        while (cs.index < input.size) {
            // Each int is split into its high and low 16 bits and then reassembled, so for
            // 0x00410042 cs.left gets that same value back.
            execSQL[0] = (input[cs.index] shr 16).toChar()
            execSQL[1] = input[cs.index].toChar()
            execSQL[2] = (input[cs.index + 1] shr 16).toChar()
            execSQL[3] = input[cs.index + 1].toChar()
            cs.left = (execSQL[0].code shl 16) + execSQL[1].code
            cs.right = (execSQL[2].code shl 16) + execSQL[3].code
            // permuteKeys is called before the rounds and again after them, so any change it makes
            // to table carries over to later blocks.
            CipherState.permuteKeys(table)
            // Each of the sixteen rounds uses keys 0 to 15, and keys 16 and 17 are used
            // afterwards, so table needs at least 18 entries.
            for (i in 0 until 16) {
                cs.left = cs.left xor table[i]
                val mixed = CipherState.roundFunction(cs.left)
                val result = try {
                    var method = MethodCache.lookup(-1558170556)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodCache.resolve(
                            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 28521).toChar(),
                            4943 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 12,
                            -1318457130, false, "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cs, mixed, cs, cs) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // Swaps the halves: the old right becomes the left, and the combined result
                // becomes the right.
                cs.left = cs.right
                cs.right = result
            }
            // This swap undoes the swap at the end of the last round, before the two final keys
            // are XORed in.
            val swap = cs.left
            cs.left = cs.right
            cs.right = swap
            cs.right = cs.right xor table[16]
            cs.left = cs.left xor table[17]
            // ushr keeps the split free of sign extension when the high bit is set.
            execSQL[0] = (cs.left ushr 16).toChar()
            execSQL[1] = cs.left.toChar()
            execSQL[2] = (cs.right ushr 16).toChar()
            execSQL[3] = cs.right.toChar()
            CipherState.permuteKeys(table)
            // Four chars are written for each block, starting at cs.index * 2.
            cOut[cs.index * 2] = execSQL[0]
            cOut[cs.index * 2 + 1] = execSQL[1]
            cOut[cs.index * 2 + 2] = execSQL[2]
            cOut[cs.index * 2 + 3] = execSQL[3]
            try {
                var method = MethodCache.lookup(2004805849)
                if (method == null) {
                    method = MethodCache.resolve(
                        (58933 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 3585,
                        MotionEvent.axisFromString("") + 10,
                        1698114635, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cs, cs)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        // Only the first outLength chars become the statement, and String throws if outLength
        // exceeds cOut.size.
        output[0] = String(cOut, 0, outLength)
    }

    /**
     * Runs the two decoded statements in order, and each must be decoded before it is executed.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        @Suppress("UNUSED_VARIABLE")
        val unusedMod = 2 % 2
        val next = helperState + 51
        bitmapState = next % 128
        @Suppress("UNUSED_VARIABLE")
        val parity = next % 2
        val first = arrayOfNulls<Any>(1)
        // Color.green(0) is 0, so the requested length is 82.
        decodeStatement(intArrayOf(), Color.green(0) + 82, first)
        database.execSQL((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decodeStatement(intArrayOf(), 81 - (ViewConfiguration.getFadingEdgeLength() shr 16), second)
        database.execSQL((second[0] as String).intern())
        // With helperState at 1, next is 52 and after is 99, which is odd, so helperState becomes
        // 99 and no exception is thrown.
        val after = bitmapState + 47
        helperState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Assigns an empty table, and the assignment replaces any earlier one.
     */
    @JvmStatic
    internal fun initKeyTable() {
        keyTable = IntArray(0)
    }

    /**
     * Builds count * 3 + 1 bytes: the first comes from seed, and each later byte adds the next
     * stringData byte, starting at offset * 3 + 4. With the arguments 0, 0, 0 used above, length
     * is 1, so the loop returns after one byte and never reads stringData.
     */
    private fun decodeName(seed: Int, offset: Short, count: Short): String {
        val length = count * 3 + 1
        var value = 121 - seed * 4
        val data = stringData
        var position = offset * 3 + 4
        val result = ByteArray(length)
        var index: Int
        // When stringData is null, the start value becomes the original position plus length
        // instead of coming from seed.
        if (data == null) {
            val saved = position
            index = 0
            position++
            value = saved + length
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (++index == length) {
                // ISO-8859-1 maps each byte to exactly one char, so the string has length chars.
                return String(result, Charsets.ISO_8859_1)
            }
            val step = data!![position]
            position++
            value += step
        }
    }
}
