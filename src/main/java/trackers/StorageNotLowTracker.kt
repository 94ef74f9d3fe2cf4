/*
 * Keeps a Boolean tracker state in step with broadcasts. getIntentFilter builds a filter for two
 * action strings produced by decode. readSystemState reads the matching sticky broadcast to seed
 * the initial value. onBroadcastReceive logs each action and calls setState with true or false
 * depending on which action matched. The companion counters stateFlow and stateStep are shared by
 * every instance and are rewritten on most calls. decode rebuilds strings from cipherChars through
 * methods resolved by reflection and cached in MethodCache; decodeName supplies the names used to
 * resolve them.
 */
package trackers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.work.Logger
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.lang.reflect.Method

/**
 * The context and task executor go straight to BroadcastReceiverTracker, which receives broadcasts
 * matching getIntentFilter and passes them to onBroadcastReceive.
 */
class StorageNotLowTracker(context: Context, receiver: TaskExecutor) : BroadcastReceiverTracker(context, receiver) {
    /**
     * Gets the starting value from readSystemState and returns it as Any with a non-null
     * assertion. On the normal path readSystemState never yields null, because its result starts
     * as true and is only ever set to false.
     */
    override fun getInitialState(): Any {
        val unusedA = 2 % 2
        val step = stateStep + 43
        stateFlow = step % 128
        val unusedB = step % 2
        val state = readSystemState()
        val step2 = stateStep + 79
        stateFlow = step2 % 128
        if (step2 % 2 != 0) {
            throw NullPointerException()
        }
        return state!!
    }

    /**
     * Returns true when no sticky broadcast matches, or when the action is the one decoded with
     * reverse false. Every other case returns false.
     */
    fun readSystemState(): Boolean? {
        val unusedA = 2 % 2
        val step = stateStep + 3
        stateFlow = step % 128
        val unusedB = step % 2
        // Passing a null receiver registers nothing. It only returns the last sticky broadcast
        // that matches the filter, or null when there is none.
        val intent = getAppContext().registerReceiver(null, getIntentFilter())
        // Stays true when the sticky intent or its action is null, so a device that has never sent
        // either action starts in the true state.
        var result = true
        if (intent != null && intent.action != null) {
            val action = intent.action
            if (action != null) {
                // The hash code picks a branch cheaply, and the equals check in that branch
                // confirms it, because two different strings can share a hash code.
                val hashCode = action.hashCode()
                if (hashCode != -1181163412) {
                    val step2 = stateStep + 25
                    stateFlow = step2 % 128
                    val unusedC = step2 % 2
                    if (hashCode == -730838620) {
                        val out = arrayOfNulls<Any>(1)
                        decode(byteArrayOf(), false, intArrayOf(), out)
                        if (action != (out[0] as String).intern()) {
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    // Whatever this comparison returns, this branch sets the result to false. This
                    // matches onBroadcastReceive, where the action decoded with reverse true leads
                    // to setState(false).
                    val out = arrayOfNulls<Any>(1)
                    decode(byteArrayOf(), true, intArrayOf(), out)
                    action.equals((out[0] as String).intern())
                    result = false
                }
            } else {
                result = false
            }
        }
        return result
    }

    /**
     * Builds a new filter on each call, holding the two actions from decode: one decoded with
     * reverse false, one with reverse true. readSystemState and onBroadcastReceive compare actions
     * against these same two decoded strings.
     */
    override fun getIntentFilter(): IntentFilter {
        val unusedA = 2 % 2
        val filter = IntentFilter()
        val out = arrayOfNulls<Any>(1)
        decode(byteArrayOf(), false, intArrayOf(), out)
        filter.addAction((out[0] as String).intern())
        val out2 = arrayOfNulls<Any>(1)
        decode(byteArrayOf(), true, intArrayOf(), out2)
        filter.addAction((out2[0] as String).intern())
        val step = stateFlow + 19
        stateStep = step % 128
        if (step % 2 == 0) {
            val unusedB = 3 / 0
        }
        return filter
    }

    /**
     * Broadcasts with a null action are ignored. Any other action is logged first, and only the
     * two decoded actions change the state.
     */
    override fun onBroadcastReceive(intent: Intent) {
        val unusedA = 2 % 2
        val step = stateFlow + 101
        stateStep = step % 128
        val unusedB = step % 2
        if (intent.action == null) {
            return
        }
        val logger = Logger.get()
        val tag = TrackerLog.tag()
        val prefixOut = arrayOfNulls<Any>(1)
        decode(byteArrayOf(), false, intArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // The debug line is a decoded prefix followed by the raw action, so unmatched actions are
        // logged too.
        logger.debug(tag, StringBuilder(prefix).append(intent.action).toString())
        val action = intent.action
        if (action != null) {
            val hashCode = action.hashCode()
            // The hash picks the branch and equals confirms it. An action whose hash matches
            // neither value only moves the counters and leaves the state as it was.
            if (hashCode != -1181163412) {
                val step2: Int
                if (hashCode != -730838620) {
                    step2 = stateStep + 55
                    stateFlow = step2 % 128
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decode(byteArrayOf(), false, intArrayOf(), out)
                    if (action == (out[0] as String).intern()) {
                        // Returns right after setting the state, so the counter update below runs
                        // only when the hash matched but the string did not.
                        setState(true)
                        return
                    }
                    step2 = stateFlow + 93
                    stateStep = step2 % 128
                }
                val unusedC = step2 % 2
            } else {
                val out = arrayOfNulls<Any>(1)
                decode(byteArrayOf(), true, intArrayOf(), out)
                if (action == (out[0] as String).intern()) {
                    // If the hash matches but the string does not, nothing happens.
                    setState(false)
                }
            }
        }
    }

    /**
     * Each counter update stores (other counter + constant) % 128, which keeps the values between
     * 0 and 127 while they are non-negative. For example, stateStep 1 plus 43 gives 44, which is
     * stored in stateFlow.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 19
        private var decodeFlow: Int = 0
        private var decodeStep: Int = 1
        private var stateFlow: Int = 0
        private var stateStep: Int = 1
        /**
         * decode maps every character in this table into a local array. The field itself is never
         * reassigned by the shown code.
         */
        private var cipherChars: CharArray? = charArrayOf()

        // Rebuilds a string from the cipher table and writes it to out[0].
        private fun decode(data: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val unusedA = 2 % 2
            val holder = IndexHolder()
            // params holds offset, length, shift and rotation at indexes 0 to 3. The shift branch
            // also reads params[5], so the array must be long enough for that branch.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When the table exists, every character is passed through a reflected one-argument
            // method, and the mapped copy replaces the local reference.
            var chars = cipherChars
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                val step = decodeStep + 15
                decodeFlow = step % 128
                if (step % 2 != 0) {
                    val unusedB = 2 / 5
                }
                for (index in 0 until size) {
                    val current = chars[index]
                    val value = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = MethodCache.lookup(1907107854)
                        if (method == null) {
                            val key = (14154 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            val position = ImageFormat.getBitsPerPixel(0) + 2961
                            val count = 40 - TextUtils.indexOf("", "")
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.resolve(key, position, count, 1676012700, false,
                                decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exceptions in InvocationTargetException.
                        // Rethrowing the cause lets the callee's own exception reach the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                chars = mapped
            }
            // Takes length characters starting at offset. arraycopy throws if offset + length goes
            // past the end of the table.
            var buffer = CharArray(length)
            System.arraycopy(chars, offset, buffer, 0, length)
            // Each character is decoded from its own value and the previously decoded character,
            // so every output character depends on the one before it.
            if (data != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    // A byte of 1 in data selects the reflected method with id 44351741. Any other
                    // byte selects the one with id -1026622430. Both take (current, previous).
                    if (data[holder.index] == 1.toByte()) {
                        val step = decodeFlow + 55
                        decodeStep = step % 128
                        if (step % 2 == 0) {
                            val position = holder.index
                            val current = buffer[holder.index]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = MethodCache.lookup(44351741)
                                if (method == null) {
                                    val key = TextUtils.getOffsetBefore("", 0).toChar()
                                    val start = 3662 - Gravity.getAbsoluteGravity(0, 0)
                                    val count = 10 - View.MeasureSpec.getMode(0)
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    method = MethodCache.resolve(key, start, count, 283968623, false,
                                        decodeName(zero.toShort(), minusOne.toShort(), (-minusOne).toShort()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = value
                            throw NullPointerException()
                        }
                        val position = holder.index
                        val current = buffer[holder.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(44351741)
                            if (method == null) {
                                val key = KeyEvent.keyCodeFromString("").toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val start = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3662
                                val count = View.MeasureSpec.makeMeasureSpec(0, 0) + 10
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                method = MethodCache.resolve(key, start, count, 283968623, false,
                                    decodeName(zero.toShort(), minusOne.toShort(), (-minusOne).toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = holder.index
                        val current = buffer[holder.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(-1026622430)
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = MethodCache.resolve(
                                    (41831 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                                    908 - TextUtils.indexOf("", ""), 71 - TextUtils.getOffsetBefore("", 0),
                                    -796444496, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // Keeps the decoded character, not the input character, as the chaining value
                    // for the next position.
                    previous = decoded[holder.index]
                    try {
                        // The loop body does not increment holder.index anywhere else, so the loop
                        // advances only through this reflected call on the holder.
                        val args = arrayOf<Any?>(holder, holder)
                        var method = MethodCache.lookup(-1863390846)
                        if (method == null) {
                            method = MethodCache.resolve((TextUtils.lastIndexOf("", '0', 0) + 28715).toChar(),
                                174 - View.MeasureSpec.getMode(0), 72 - Color.green(0),
                                -2102973168, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                buffer = decoded
            }
            // Rotates left by rotation places, which needs rotation ≤ length. For example, with
            // length 5 and rotation 2, split is 3 and abcde becomes cdeab.
            if (rotation > 0) {
                val step = decodeFlow + 63
                decodeStep = step % 128
                val unusedC = step % 2
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, buffer, split, rotation)
                System.arraycopy(copy, rotation, buffer, 0, split)
            }
            // Runs after the rotation, so the two steps compose in that order. For example, abc
            // becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = buffer[length - holder.index - 1]
                    holder.index++
                }
                buffer = reversed
            }
            // On the path where step is even, params[2] is subtracted from each character and the
            // index moves forward. For example, d with a shift of 3 becomes a.
            if (shift > 0) {
                var next = 0
                while (true) {
                    holder.index = next
                    if (holder.index >= length) {
                        break
                    }
                    val step = decodeStep + 93
                    decodeFlow = step % 128
                    if (step % 2 != 0) {
                        buffer[holder.index] = buffer[holder.index] + params[5]
                        next = holder.index - 1
                        continue
                    }
                    buffer[holder.index] = buffer[holder.index] - params[2]
                    next = holder.index + 1
                }
            }
            val result = String(buffer)
            val step = decodeFlow + 1
            decodeStep = step % 128
            val unusedD = step % 2
            // The caller reads the result from out[0] and interns it, so equal decoded actions
            // share one String instance.
            out[0] = result
        }

        /**
         * Builds a string byte by byte: it starts from third + 118 and adds entries of nameBytes
         * as a running sum until index reaches last.
         */
        private fun decodeName(first: Short, second: Short, third: Short): String {
            var value = third + 118
            var position = second + 4
            val scaled = first * 3
            val bytes = nameBytes
            // The result length is 1 - 3 * first. Every shown call passes first 0, giving one byte
            // and last 0, so the loop returns after its first write and never reads nameBytes.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + last
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // This String constructor takes a high byte. With 0, each character is the
                    // byte's value taken unsigned, from 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                index++
                value += bytes!![position]
            }
        }
    }
}
