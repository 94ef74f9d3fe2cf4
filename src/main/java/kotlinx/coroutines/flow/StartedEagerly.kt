/*
 * Implements a SharingStarted strategy whose command flow emits a single START at once and does
 * not read the subscriber count. Its toString text is built at runtime by a companion decoder. The
 * decoder first maps each char of a table through a method looked up reflectively, then subtracts
 * a key that a second reflective call derives from decodeKey. It then reads the result backwards
 * through one of three index sources, chosen by two companion flags. The companion counters are
 * shared mutable fields that the decoder, command and toString each advance modulo 128.
 */
package kotlinx.coroutines.flow

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.MediaControllerCompat
import runtime.MethodCache
import java.lang.reflect.Method

internal class StartedEagerly : SharingStarted {
    companion object {
        private val encodedBytes = byteArrayOf()
        private val keyLength = 30
        private var counterC = 0
        private var counterD = 1
        private var counterE = 0
        private var counterF = 1
        /**
         * Source table for decodeString; each entry is remapped through a reflective call before
         * any lookup indexes into it.
         */
        private var decodeTable: CharArray? = charArrayOf()
        private var decodeKey = 536431913
        /**
         * useIndexMapping is checked first in decodeString, so this flag decides the branch only
         * when useIndexMapping is false.
         */
        private var useForwardOrder = true
        private var useIndexMapping = true

        // Builds a string from the decode table and stores it in output[0].
        private fun decodeString(
            charKeys: CharArray?,
            byteOrder: ByteArray,
            indexOrder: IntArray?,
            offset: Int,
            output: Array<Any?>
        ) {
            // buffer.a holds the output length and buffer.e the write position for the two
            // branches that advance through reflective calls.
            val buffer = MediaControllerCompat()
            var forward: CharArray? = decodeTable
            if (forward != null) {
                val length = forward.size
                val offsetChars = CharArray(length)
                var position = 0
                // Each table char is replaced by the Char that the resolved method returns for its
                // code, and the mapped copy then replaces forward for every lookup below.
                while (position < length) {
                    val step = counterC + 113
                    counterD = step % 128
                    val source = forward[position]
                    val mapped = try {
                        // The lookup by id yields null on a miss, and only then is the method
                        // resolved from the computed arguments and a single Int parameter type.
                        var method = MethodCache.lookup(357796806)
                        if (method == null) {
                            val lookupChar = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val lookupOffset = 2745 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            val lookupSize = (ViewConfiguration.getLongPressTimeout() shr 16) + 67
                            val literalKey: Byte = 0
                            method = MethodCache.resolve(
                                lookupChar, lookupOffset, lookupSize, 119164756, false,
                                decodeLiteral(literalKey.toInt(), literalKey.toInt(), (literalKey + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps whatever the callee throws, so rethrowing the
                        // cause passes the callee's own exception to the caller, with e itself
                        // used when there is no cause.
                        throw e.cause ?: e
                    }
                    offsetChars[position] = mapped
                    position++
                    val nextStep = counterC + 27
                    counterD = nextStep % 128
                }
                forward = offsetChars
            }
            // The key subtracted from every output char comes from invoking a second resolved
            // method on decodeKey, once per decodeString call.
            val key = try {
                val keyMethod = MethodCache.lookup(2128709367) ?: MethodCache.resolve(
                    Color.green(0).toChar(),
                    android.os.Process.getGidForName("") + 1188,
                    View.MeasureSpec.getSize(0) + 15,
                    1822966373, false, "",
                    arrayOf<Class<*>>(Int::class.java)
                )
                (keyMethod as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useIndexMapping) {
                buffer.a = byteOrder.size
                val decoded = CharArray(buffer.a)
                buffer.e = 0
                while (buffer.e < buffer.a) {
                    // Output is filled back to front relative to byteOrder: position e reads
                    // byteOrder[size-1-e], so with 3 entries output 0 takes entry 2. That entry
                    // plus offset indexes the table, and the key is subtracted from the char found
                    // there.
                    decoded[buffer.e] = (forward!![byteOrder[buffer.a - 1 - buffer.e] + offset].code - key).toChar()
                    // The resolved method advances the buffer position.
                    try {
                        var method = MethodCache.lookup(1242745222)
                        if (method == null) {
                            val literalKey: Byte = 0
                            method = MethodCache.resolve(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                Color.blue(0) + 1490,
                                42 - Color.green(0),
                                1482362132, false,
                                decodeLiteral(literalKey.toInt(), literalKey.toInt(), literalKey),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, buffer, buffer)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(decoded)
                return
            }
            if (useForwardOrder) {
                val step = counterC + 13
                counterD = step % 128
                buffer.a = charKeys!!.size
                val decoded = CharArray(buffer.a)
                buffer.e = 0
                while (buffer.e < buffer.a) {
                    // Same backward read, but here the codes of charKeys minus offset index the
                    // table, and the loop depends on the invoked method to advance buffer.e,
                    // without which the condition would never change.
                    decoded[buffer.e] = (forward!![charKeys[buffer.a - 1 - buffer.e].code - offset].code - key).toChar()
                    try {
                        var method = MethodCache.lookup(1242745222)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val literalKey: Byte = 0
                            method = MethodCache.resolve(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 1490,
                                43 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                1482362132, false,
                                decodeLiteral(literalKey.toInt(), literalKey.toInt(), literalKey),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, buffer, buffer)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(decoded)
                return
            }
            // Used when both flags are false; indexOrder must then be non-null, and its ints minus
            // offset index the table.
            buffer.a = indexOrder!!.size
            val decoded = CharArray(buffer.a)
            buffer.e = 0
            while (buffer.e < buffer.a) {
                val step = counterD + 31
                counterC = step % 128
                decoded[buffer.e] = (forward!![indexOrder[buffer.a - 1 - buffer.e] - offset].code - key).toChar()
                // This branch advances the position directly rather than through a reflective
                // call.
                buffer.e = buffer.e + 1
            }
            output[0] = String(decoded)
        }

        /**
         * Builds length*4+1 bytes: the first is base*2+103, and each later byte adds the next
         * delta from encodedBytes, starting at index 4-start*2. For example, length 1 yields five
         * bytes using deltas from four consecutive indices.
         */
        private fun decodeLiteral(start: Int, length: Int, base: Byte): String {
            var value = base * 2 + 103
            val lastIndex = length * 4
            var sourceIndex = 3 - start * 2
            val source: ByteArray? = encodedBytes
            val literal = ByteArray(lastIndex + 1)
            var index = 0
            if (source == null) {
                value += lastIndex
            }
            while (true) {
                sourceIndex++
                literal[index] = value.toByte()
                if (index == lastIndex) {
                    // This constructor makes each char from one byte with a zero high byte.
                    return java.lang.String(literal, 0).toString()
                }
                val delta = source!![sourceIndex]
                index++
                value += delta
            }
        }
    }

    /**
     * Returns a flow of one START regardless of subscriptionCount, so sharing starts immediately
     * and this command never asks it to stop.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        val entry = counterF + 15
        counterE = entry % 128
        val flow = flowOf(SharingCommand.START)
        val exit = counterF + 21
        counterE = exit % 128
        if (exit % 2 != 0) {
            val failure = 76 / 0
        }
        return flow
    }

    override fun toString(): String {
        val step = counterE + 123
        counterF = step % 128
        // decodeString writes its result into slot 0 of this array instead of returning it.
        val decoded = arrayOfNulls<Any?>(1)
        if (step % 2 == 0) {
            decodeString(null, byteArrayOf(), null, KeyEvent.getDeadChar(0, 0) * 86, decoded)
        } else {
            decodeString(null, byteArrayOf(), null, 127 - KeyEvent.getDeadChar(0, 0), decoded)
        }
        // Interning returns the pooled instance shared by all equal strings.
        return (decoded[0] as String).intern()
    }
}
