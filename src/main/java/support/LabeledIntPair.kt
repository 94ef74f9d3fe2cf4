/*
 * Holds a label with two integers and gives it value equality, a hash and a text form whose fixed
 * text pieces are recovered at run time instead of being stored as literals. toString asks
 * decodeString for each piece. decodeString turns keyWords into round keys through a method that
 * MethodCache looks up by reflection. It then runs each pair of input ints through a 16-round
 * Feistel-style loop and writes four chars per pair. The companion counters stateA, stateB, flags
 * and index are shared by every method here: each call adds a constant, reduces the sum modulo 128
 * and uses its parity to pick a branch, so branch choices depend on the order of earlier calls.
 */
package support

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * Pairs a label with two ints; first is private and read through firstValue, while label and
 * second are public properties, and equals compares all three.
 */
class LabeledIntPair(val label: String, private val first: Int, val second: Int) {
    companion object {
        /**
         * stateA and stateB are advanced only in decodeString, each written as the other plus a
         * constant modulo 128, so both stay within 0..127.
         */
        @JvmStatic
        private var stateA: Int = 1

        @JvmStatic
        private var stateB: Int = 0

        /**
         * flags and index play the same role for firstValue, toString, hashCode and equals, where
         * each of those methods writes one of them from the other.
         */
        @JvmStatic
        private var flags: Int = 0

        /**
         * Source words for the round keys; rounds read converted entries 0 to 15 and the final
         * step reads entries 16 and 17, so decodeString needs at least 18 of them.
         */
        @JvmStatic
        private var keyWords: IntArray? = intArrayOf()
        @JvmStatic
        private var index: Int = 1
        /**
         * Read by makeString only when its count is above zero, because a count of zero returns
         * before the first read.
         */
        private val sourceBytes: ByteArray = byteArrayOf()
        private const val seed: Int = 72

        // Builds a string by walking sourceBytes from the given offset and subtracting each byte from a running value.
        private fun makeString(offset: Int, start: Int, count: Int): String {
            // Output length is count*3+1; with the call makeString(-1, 0, 0) used below, size is 1
            // and the loop stores the starting value once and returns.
            var value: Int = 121 - start * 3
            val size: Int = count * 3 + 1
            var pos: Int = offset + 4
            val bytes: ByteArray? = sourceBytes
            val out: ByteArray = ByteArray(size)
            var written: Int
            if (bytes == null) {
                value = -value + size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next: Int = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    // The java.lang.String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into a char whose high byte is zero; returning once next reaches size
                    // keeps writes inside out.
                    return java.lang.String(out, 0).toString()
                }
                pos++
                value = -bytes!![pos] + value
                written = next
            }
        }

        // Decrypts the encoded blocks in keys and stores the first length chars in results[0].
        private fun decodeString(keys: IntArray, length: Int, results: Array<Any?>) {
            val zero = 2 % 2
            // state carries index, left and right across the block loop and is handed to the
            // reflective helpers below.
            val state = CipherState()
            val chars4 = CharArray(4)
            // Each pair of ints yields four chars, so the output holds twice as many chars as keys
            // has entries; block i/2 fills positions index*2 through index*2+3.
            val outChars = CharArray(keys.size * 2)
            var schedule: IntArray? = keyWords
            if (schedule != null) {
                val size = schedule.size
                val converted = IntArray(size)
                var pos = 0
                while (pos < size) {
                    val word = schedule[pos]
                    val value: Int = try {
                        val args = arrayOf<Any?>(word)
                        // MethodCache.cachedMethod returns the one-int conversion method if it is
                        // already loaded; otherwise loadMethod is called with the listed
                        // parameters to obtain it.
                        var method: Any? = MethodCache.cachedMethod(-149310921)
                        if (method == null) {
                            method = MethodCache.loadMethod(
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 28521).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 4943,
                                13 - TextUtils.indexOf("", "", 0, 0), -447711579, false, "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException; rethrowing its cause surfaces that original
                        // exception, and e itself is rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    converted[pos] = value
                    pos++
                    val step = stateB + 49
                    stateA = step % 128
                    val parity = step % 2
                }
                // This first pass over keyWords only supplies scheduleLength; the round keys
                // themselves come from the second pass below.
                schedule = converted
            }
            val scheduleLength = schedule!!.size
            val roundKeys = IntArray(scheduleLength)
            var source: IntArray? = keyWords
            if (source != null) {
                val size = source.size
                val converted = IntArray(size)
                var pos = 0
                while (pos < size) {
                    // The parity of stateA+5 chooses between two bodies that convert source[pos]
                    // with the same cached method id; they differ only in the arguments given to
                    // loadMethod on a cache miss.
                    val step = stateA + 5
                    stateB = step % 128
                    if (step % 2 != 0) {
                        val word = source[pos]
                        val value: Int = try {
                            val args = arrayOf<Any?>(word)
                            var method: Any? = MethodCache.cachedMethod(-149310921)
                            if (method == null) {
                                method = MethodCache.loadMethod(
                                    ((android.os.Process.myPid() shr 22) + 28521).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 4944, 13 - Color.blue(0),
                                    -447711579, false, "", arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[pos] = value
                        pos /= 0
                        continue
                    }
                    val word = source[pos]
                    val value: Int = try {
                        val args = arrayOf<Any?>(word)
                        var method: Any? = MethodCache.cachedMethod(-149310921)
                        if (method == null) {
                            val c = (28521 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodCache.loadMethod(
                                c,
                                4942 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                13 - TextUtils.indexOf("", ""), -447711579, false, "", arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[pos] = value
                    pos++
                }
                source = converted
            }
            // roundKeys is sized from the first pass and filled from the second; the lengths match
            // because both passes convert the same keyWords array.
            System.arraycopy(source, 0, roundKeys, 0, scheduleLength)
            state.index = 0
            while (state.index < keys.size) {
                chars4[0] = (keys[state.index] shr 16).toChar()
                chars4[1] = keys[state.index].toChar()
                chars4[2] = (keys[state.index + 1] shr 16).toChar()
                chars4[3] = keys[state.index + 1].toChar()
                state.left = (chars4[0].code shl 16) + chars4[1].code
                state.right = (chars4[2].code shl 16) + chars4[3].code
                CipherState.prepareKeys(roundKeys)
                val step = stateB + 87
                stateA = step % 128
                if (step % 2 == 0) {
                    val filler = 5 % 2
                }
                var round = 0
                // Each round XORs left with roundKeys[round] and passes it through roundFunction.
                // The four-argument reflective method turns that value and state into the new
                // right, and the old right moves into left.
                while (round < 16) {
                    val next = stateA + 119
                    stateB = next % 128
                    if (next % 2 != 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val value: Int = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method: Any? = MethodCache.cachedMethod(-1558170556)
                            if (method == null) {
                                method = MethodCache.loadMethod(
                                    (View.resolveSizeAndState(0, 0, 0) + 28521).toChar(),
                                    4943 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    13 - (ViewConfiguration.getPressedStateDuration() shr 16), -1318457130,
                                    false, "",
                                    arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round += 83
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = MethodCache.cachedMethod(-1558170556)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodCache.loadMethod(
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 28520).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 4943, -16777203 - Color.rgb(0, 0, 0),
                                -1318457130, false, "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                // After the rounds the halves are swapped back and mixed with roundKeys[16] and
                // roundKeys[17] before they are split into four chars.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val finalLeft = state.left
                val finalRight = state.right
                chars4[0] = (state.left ushr 16).toChar()
                chars4[1] = state.left.toChar()
                chars4[2] = (state.right ushr 16).toChar()
                chars4[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                outChars[state.index * 2] = chars4[0]
                outChars[state.index * 2 + 1] = chars4[1]
                outChars[state.index * 2 + 2] = chars4[2]
                outChars[state.index * 2 + 3] = chars4[3]
                // Advances the state to the next block.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.cachedMethod(2004805849)
                    if (method == null) {
                        val c = (TextUtils.getTrimmedLength("") + 58933).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val offset = 3586 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val count = (ViewConfiguration.getTapTimeout() shr 16) + 9
                        // b is -1 and b1 wraps to 0, so the name argument is makeString(-1, 0, 0),
                        // which is a one-char string built without reading sourceBytes.
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = MethodCache.loadMethod(
                            c, offset, count, 1698114635, false,
                            makeString(b.toInt(), b1.toInt(), b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; if length exceeds outChars.size, the String
            // constructor throws IndexOutOfBoundsException.
            val decoded = String(outChars, 0, length)
            val step = stateA + 73
            stateB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The method returns Unit, so callers read the decoded text from results[0].
            results[0] = decoded
        }
    }

    /**
     * Both branches return first unchanged; apart from that, the getter only moves flags and index
     * forward.
     */
    val firstValue: Int
        get() {
            val zero = 2 % 2
            var counter: Int = flags
            val step: Int = counter + 19
            index = step % 128
            val value: Int
            if (step % 2 == 0) {
                value = first
                val filler = 63 / 0
            } else {
                value = first
            }
            counter += 111
            index = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Builds piece1 + label + piece2 + first + piece3 + second + ")", where each piece is decoded
     * and interned. For label "a", first 1 and second 2 the result is piece1 + "a" + piece2 + "1"
     * + piece3 + "2)".
     */
    override fun toString(): String {
        val zero = 2 % 2
        val keys = intArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        // Comparing the platform minimum volume against zero gives a length of 23, 24 or 25 for
        // the first piece.
        val length = 24 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val results = arrayOfNulls<Any>(1)
        decodeString(keys, length, results)
        val prefix = (results[0] as String).intern()
        val builder = StringBuilder(prefix).append(label)
        val keys1 = intArrayOf()
        val length1 = 13 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val results1 = arrayOfNulls<Any>(1)
        decodeString(keys1, length1, results1)
        val builder1 = builder.append((results1[0] as String).intern())
            .append(first)
        val keys2 = intArrayOf()
        val length2 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11
        val results2 = arrayOfNulls<Any>(1)
        decodeString(keys2, length2, results2)
        val text = builder1.append((results2[0] as String).intern()).append(second).append(')')
            .toString()
        // flags is updated from index only after the text is built, so the counter change cannot
        // affect this call's output.
        val step = index + 5
        flags = step % 128
        if (step % 2 != 0) {
            val filler = 38 / 0
        }
        return text
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = flags + 117
        index = step % 128
        // The parity of flags+117 picks the formula. The odd branch is the usual 31-multiplier
        // combination: a label hash of 10 with first 2 and second 3 gives (10*31+2)*31+3 = 9675,
        // because Int.hashCode() is the value itself.
        val hash = if (step % 2 == 0) {
            ((label.hashCode() % 17 shr first.hashCode()) ushr 31) shl second.hashCode()
        } else {
            (label.hashCode() * 31 + first.hashCode()) * 31 + second.hashCode()
        }
        val next = flags + 7
        index = next % 128
        val parity = next % 2
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        // For the same instance, the result is whether index+27 is even, and that sum modulo 128
        // is stored in flags first.
        if (this === other) {
            val step = index + 27
            flags = step % 128
            return step % 2 == 0
        }
        if (other !is LabeledIntPair) {
            val step = index + 45
            flags = step % 128
            val parity = step % 2
            return false
        }
        // Labels are compared with structural String equality, so different instances with the
        // same text match.
        if (label != other.label) {
            return false
        }
        if (first != other.first) {
            val step = flags + 81
            index = step % 128
            val parity = step % 2
            return false
        }
        if (second != other.second) {
            val step = flags + 121
            index = step % 128
            val parity = step % 2
            return false
        }
        // Reached only when label, first and second all match, which makes equality depend on all
        // three fields.
        return true
    }
}
