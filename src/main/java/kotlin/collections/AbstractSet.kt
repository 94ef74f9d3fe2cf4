/*
 * Supplies a read-only set base whose equality and hash depend only on membership, and whose
 * iterator throws an exception carrying a message produced at run time by a private decoding
 * routine. The decoder first maps each character of a substitution table through a reflectively
 * resolved helper and derives a grid width the same way. It then undoes a pairwise grid cipher on
 * the input and XORs every character with a constant. A single mutable CipherState carries the
 * current position, rows and columns between the decoder and the helpers, so they must be called
 * with it in the order shown.
 */
package kotlin.collections

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import support.CipherState
import support.MethodResolver

/**
 * Provides a skeletal implementation of the read-only [Set] interface.
 *
 * [equals] and [hashCode] follow the [Set] contract; [iterator] is not supported by this class.
 *
 * @param E the element type of the set.
 */
public abstract class AbstractSet<out E> protected constructor() : AbstractCollection<E>(), Set<E> {

    /**
     * Returns `true` if the given [other] object is a [Set] and has same elements.
     */
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit skips the size and containment checks when a set is compared with
        // itself.
        if (other === this) return true
        // Only another Set can be equal, so a List holding the same elements returns false here.
        if (other !is Set<*>) return false
        return setEquals(this, other)
    }

    /**
     * Returns set's hash code value.
     */
    override fun hashCode(): Int = unorderedHashCode(this)

    /**
     * Not supported; always throws [UnsupportedOperationException] with a decoded message.
     */
    override fun iterator(): Iterator<E> {
        // The decode key and length are computed from platform calls at run time rather than
        // written as literals, and the key is truncated to a byte.
        val key = (110 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
        val length = 99 - AndroidCharacter.getMirror('0').code
        // One-element array acts as an out-parameter, since decode returns Unit and writes its
        // string into slot 0.
        val result = arrayOfNulls<Any>(1)
        decode(key, length, charArrayOf(), result)
        // intern returns the canonical pooled instance of the decoded message.
        throw UnsupportedOperationException((result[0] as String).intern())
    }

    /**
     * Companion state is initialized on first access, so initKeys has run before any decode call.
     */
    internal companion object {
        private var keyTable: CharArray? = null
        private var keyChar: Char = '\u0000'
        private val nameBytes = byteArrayOf()

        /**
         * The field initializers above run first in declaration order, then this block overwrites
         * keyTable and keyChar.
         */
        init {
            initKeys()
        }

        /**
         * Sets up the substitution table and the key character used by [decode].
         */
        internal fun initKeys() {
            keyTable = charArrayOf()
            keyChar = '\u3d43'
        }

        /**
         * Returns the sum of the [Object.hashCode] values of all elements in the specified collection.
         */
        internal fun unorderedHashCode(c: Collection<*>): Int {
            // Summing is independent of iteration order, so sets with the same elements get the
            // same hash: elements hashing 3 and 5 give 8 either way. Overflow wraps silently under
            // Int arithmetic.
            var hashCode = 0
            val it = c.iterator()
            while (it.hasNext()) {
                // A null element contributes 0 to the sum.
                hashCode += it.next()?.hashCode() ?: 0
            }
            return hashCode
        }

        /**
         * Returns `true` if two sets have the same size and elements.
         */
        internal fun setEquals(c1: Set<*>, c2: Set<*>): Boolean {
            // Sets hold no duplicates, so equal size plus c1 containing every element of c2 means
            // both hold exactly the same elements; for sizes 2 and 3 containsAll is never called.
            return c1.size == c2.size && c1.containsAll(c2)
        }

        /**
         * Decodes [length] characters of [input] pairwise through a character grid and stores the
         * resulting string in `out[0]`. Grid lookups go through reflectively resolved helpers.
         */
        private fun decode(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // state is passed to each reflective helper and read back afterward, so it carries
            // position, rows and columns between them and this method.
            val state = CipherState()
            var table = keyTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                // Builds a mapped copy, leaving keyTable itself unchanged so repeated calls start
                // from the same table.
                while (i < size) {
                    val entry = table[i]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(entry.code)
                        // A cached Method for this id is used when present; otherwise one is
                        // resolved by name and parameter types from the computed arguments.
                        var lookup = MethodResolver.cached(84408676)
                        if (lookup == null) {
                            val zero: Byte = 0
                            lookup = MethodResolver.resolve(
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 64330).toChar(),
                                3447 - (android.os.Process.myPid() shr 22),
                                TextUtils.getOffsetBefore("", 0) + 26, 391003638, false,
                                methodName(zero, zero, zero.toInt()), arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (lookup as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown inside the helper, so rethrowing the
                        // cause surfaces the helper's own exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                table = mapped
            }
            // The key character passes through the same helper as the table entries and yields the
            // grid width used in every row * width + column index below.
            val gridSize = try {
                val args = arrayOf<Any?>(keyChar.code)
                var lookup = MethodResolver.cached(84408676)
                if (lookup == null) {
                    val zero: Byte = 0
                    lookup = MethodResolver.resolve(
                        (64330 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3447,
                        View.resolveSizeAndState(0, 0, 0) + 26, 391003638, false,
                        methodName(zero, zero, zero.toInt()), arrayOf<Class<*>>(Integer.TYPE))
                }
                (lookup as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves one unpaired trailing character, decoded alone by subtracting
            // key; with length 5, pairs cover indices 0..3 and index 4 is handled here.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // An identical pair is not looked up in the grid; both characters are shifted
                    // down by key instead.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - key).toChar()
                        result[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The helper receives state and the width interleaved in the order its
                        // resolved signature expects; its result is compared with secondColumn to
                        // choose one of three branches.
                        val pairCode = try {
                            val args = arrayOf<Any?>(
                                state, state, gridSize.code, state, state, gridSize.code, state,
                                state, gridSize.code, state, state, gridSize.code, state)
                            var lookup = MethodResolver.cached(-695835334)
                            if (lookup == null) {
                                val zero: Byte = 0
                                lookup = MethodResolver.resolve(
                                    (-1 - android.os.Process.getGidForName("")).toChar(),
                                    Color.alpha(0) + 2745,
                                    67 - ExpandableListView.getPackedPositionType(0L), -993025624, false,
                                    methodName(zero, zero, zero + 1),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                        Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java))
                            }
                            (lookup as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (pairCode == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridSize.code, gridSize.code, state, state,
                                    gridSize.code, gridSize.code, state, gridSize.code, state)
                                var lookup = MethodResolver.cached(1183072190)
                                if (lookup == null) {
                                    lookup = MethodResolver.resolve(
                                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 642,
                                        73 - TextUtils.indexOf("", '0', 0, 0), 1422785324, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Integer.TYPE, Any::class.java))
                                }
                                (lookup as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Only the first index comes from a helper; the second is computed
                            // directly from the second character's row and column.
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pairs move one column left with wraparound; adding width -
                            // 1 before the modulo keeps the result non-negative, so with width 5
                            // column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Pairs in different rows and columns swap columns: each character
                            // keeps its own row and takes the other's column.
                            val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                            val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Advances by a whole pair, which is why pairLength must be even.
                    state.position += 2
                }
            }
            // The XOR pass covers the full length, including an odd trailing character decoded
            // outside the pair loop.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds the name of a reflectively resolved helper from [nameBytes].
         */
        private fun methodName(indexSeed: Byte, sizeSeed: Byte, valueSeed: Int): String {
            // Start index, first value and output size all derive from the seeds; with sizeSeed 0,
            // size is 1, so the loop writes one byte and returns before reading source.
            var index = 4 - indexSeed * 3
            val source = nameBytes
            var value = valueSeed + 115
            val size = 1 - sizeSeed * 4
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                if (++count == size) {
                    // This constructor takes a high byte for every char; with 0, each char is the
                    // unsigned value of its byte.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each later byte is the running sum of the previous value and the next source
                // entry, so source holds differences between consecutive bytes.
                value += source[index]
                index++
            }
        }
    }
}
