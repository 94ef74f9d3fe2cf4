/*
 * Wraps a Runnable as a scheduler Task: run executes the block and then notifies the task context,
 * and toString describes the task by the block's class name and hex address, its submission time
 * and its context. The description's prefix comes from the companion's decode. decode passes a
 * character grid and a key through methods found via MethodCache and reflection, reverses a
 * pairwise grid substitution on its input, then XORs every character with 0x359a. decodeName
 * builds the method names used for those lookups. The counters in the companion are shared by all
 * instances and are rewritten by run, toString and decode.
 */
package kotlinx.coroutines.scheduling

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.coroutines.getClassSimpleName
import kotlinx.coroutines.getHexAddress

import cipher.CipherState
import cipher.MethodCache

/**
 * block is the work to execute; submissionTime and taskContext go to the base Task, and run and
 * toString read them from there.
 */
internal class TaskImpl(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task(submissionTime, taskContext) {

    /**
     * Because afterTask sits in a finally block, the context is told the task ended even when
     * block throws. In that case the exception propagates and the counter updates after the
     * finally never run.
     */
    override fun run() {
        // opaque-predicate counters; the odd/even invariant keeps the division below unreachable
        val entry = flowStep + 11
        // Worked number: with the initial flowStep of 1, entry is 12 and flowState becomes 12.
        flowState = entry % 128
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
        val exit = flowState + 83
        // Continuing the example, a flowState of 12 gives exit 95, so flowStep becomes 95.
        flowStep = exit % 128
        if (exit % 2 == 0) {
            28 / 0
        }
    }

    override fun toString(): String {
        // The long-press timeout is shifted right by 16 bits, so any timeout below 65536 ms adds
        // nothing and length is 5.
        val length = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // The sign of packedPosition (-1, 0 or 1) is subtracted from 93, so shift is 94, 93 or 92.
        val shift = (93 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte()
        // decode returns nothing; it writes its result into this one-slot array, which is read
        // back and cast to String.
        val out = arrayOfNulls<Any>(1)
        decode(length, shift, charArrayOf(), out)
        val prefix = (out[0] as String).intern()
        val text =
            prefix + block.getClassSimpleName() + '@' + block.getHexAddress() + ", $submissionTime, $taskContext" + ']'
        val step = flowStep + 31
        flowState = step % 128
        return text
    }

    /**
     * Everything here is static, so the counters and tables are shared across all TaskImpl
     * instances.
     */
    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 85
        private var decodeState = 0
        private var decodeStep = 1
        private var flowState = 0
        private var flowStep = 1
        /**
         * Nullable: decode remaps this grid only when it is non-null, and it builds a new array
         * rather than writing back into this field.
         */
        private val cipherTable: CharArray? = charArrayOf()
        private const val CIPHER_KEY = '\u3d45'

        // Decodes an obfuscated string literal into out[0].
        private fun decode(length: Int, shift: Byte, input: CharArray, out: Array<Any?>) {
            // state holds the current pair index, the two characters and their row and column
            // numbers. It is passed to the reflected helpers, which can read and write it between
            // steps.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val mappedTable = CharArray(size)
                var i = 0
                while (i < size) {
                    val step = decodeState + 33
                    decodeStep = step % 128
                    if (step % 2 == 0) {
                        val source = table[i]
                        val mapped = try {
                            // The cached method is tried first, and resolve is called only when
                            // lookup returns null. Either way, the method is invoked statically on
                            // the character code, and its Char result is the mapped grid entry.
                            var method = MethodCache.lookup(84408676)
                            if (method == null) {
                                val key = (64330 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                val offset = 3447 - (ViewConfiguration.getTouchSlop() shr 8)
                                val count = android.os.Process.getGidForName("") + 27
                                // NAME_SEED and 3 is 1, so nameSeed is 1, nameHalf is 0 and the
                                // third decodeName argument is -1.
                                val nameSeed = (NAME_SEED and 3).toByte()
                                val nameHalf = (nameSeed - 1).toByte()
                                method = MethodCache.resolve(
                                    key, offset, count, 391003638, false,
                                    decodeName(nameSeed.toInt(), nameHalf.toShort(), (nameHalf - 1).toByte()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps a callee's exception in InvocationTargetException.
                            // Rethrowing the cause shows the callee's own error, and a throwable
                            // with no cause is rethrown unchanged.
                            throw e.cause ?: e
                        }
                        mappedTable[i] = mapped
                        continue
                    }
                    val source = table[i]
                    val mapped = try {
                        var method = MethodCache.lookup(84408676)
                        if (method == null) {
                            val key = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 64330).toChar()
                            val offset = TextUtils.indexOf("", '0') + 3448
                            val count = 26 - (android.os.Process.myPid() shr 22)
                            val nameSeed = (NAME_SEED and 3).toByte()
                            val nameHalf = (nameSeed - 1).toByte()
                            method = MethodCache.resolve(
                                key, offset, count, 391003638, false,
                                decodeName(nameSeed.toInt(), nameHalf.toShort(), (nameHalf - 1).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mappedTable[i] = mapped
                    i++
                }
                // From here on, table is the mapped copy, and every later cell lookup indexes into
                // it.
                table = mappedTable
            }
            val keySource = CIPHER_KEY
            // The key character goes through the same Int-to-Char method, and the resulting code
            // is used as the grid's row width in every row*width+column cell index below.
            val width = try {
                var method = MethodCache.lookup(84408676)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key = (64330 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                    val offset = android.os.Process.getGidForName("") + 3448
                    val count = 25 - KeyEvent.getModifierMetaStateMask().toByte()
                    val nameSeed = (NAME_SEED and 3).toByte()
                    val nameHalf = (nameSeed - 1).toByte()
                    method = MethodCache.resolve(
                        key, offset, count, 391003638, false,
                        decodeName(nameSeed.toInt(), nameHalf.toShort(), (nameHalf - 1).toByte()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, keySource.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length, the last character has no partner and is only shifted back.
            // Example: with length 5, pairEnd is 4, decoded[4] is input[4]-shift, and the pairs
            // are (0,1) and (2,3).
            val decoded = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // The pair loop runs only when there is at least one full pair.
            if (pairEnd > 1) {
                val step = decodeStep + 23
                decodeState = step % 128
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two identical characters are not looked up in the grid; each one is just
                    // shifted back by shift.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper gets state and width, so the comparison below with
                        // state.secondColumn, and the row and column fields used in the later
                        // branches, depend on what it stores in state.
                        val firstColumn = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = MethodCache.lookup(-695835334)
                            if (method == null) {
                                val key = (-1 - TextUtils.indexOf("", '0')).toChar()
                                val offset = 2745 - TextUtils.indexOf("", "", 0, 0)
                                val count = View.combineMeasuredStates(0, 0) + 67
                                val nameSeed = 0.toByte()
                                val nameHalf = nameSeed
                                method = MethodCache.resolve(
                                    key, offset, count, -993025624, false,
                                    decodeName(nameSeed.toInt(), nameHalf.toShort(), (nameHalf - 1).toByte()),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first cell comes from another reflected helper, and the
                        // second is computed directly from the row and column in state.
                        if (firstColumn == state.secondColumn) {
                            val firstCell = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = MethodCache.lookup(1183072190)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = MethodCache.resolve(
                                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                        Gravity.getAbsoluteGravity(0, 0) + 642,
                                        74 - TextUtils.getOffsetBefore("", 0), 1422785324, false, "",
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondCell = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstCell]
                            decoded[state.index + 1] = table[secondCell]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left and wraps around. Adding
                            // width-1 before the modulo keeps the value non-negative; with width
                            // 5, column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstCell = state.firstRow * width.code + state.firstColumn
                            val secondCell = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstCell]
                            decoded[state.index + 1] = table[secondCell]
                        } else {
                            // Otherwise the pair forms a rectangle, and each character takes the
                            // other's column on its own row. With width 5, rows 1 and 3 and
                            // columns 2 and 4, the cells are 9 and 17.
                            val firstCell = state.firstRow * width.code + state.secondColumn
                            val secondCell = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstCell]
                            decoded[state.index + 1] = table[secondCell]
                        }
                    }
                    // The index moves forward by a whole pair, so the loop stops exactly at
                    // pairEnd and never reads past the unpaired tail.
                    state.index += 2
                    val loopStep = decodeState + 49
                    decodeStep = loopStep % 128
                }
            }
            // The XOR is applied last and covers every position, including the odd tail character
            // handled before the loop.
            for (k in 0 until length) {
                decoded[k] = (decoded[k].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Builds half*2+1 bytes. The first byte is 116-seed, and each later byte subtracts the
         * next source byte from the running value. The index starts at offset+4 and is incremented
         * before each read. All calls in decode pass half 0, so last is 0 and the loop returns
         * after the first byte without reading source.
         */
        private fun decodeName(seed: Int, half: Short, offset: Byte): String {
            var value = 116 - seed
            val last = half * 2
            val source = NAME_BYTES
            var index = offset + 4
            val bytes = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value += -index
                position = -1
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte is taken as an unsigned Latin-1 char
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Bytes are signed, so a source byte above 127 counts as negative and raises value
                // instead of lowering it.
                value += -source[index]
            }
        }
    }
}
