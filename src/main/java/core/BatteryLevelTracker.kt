/*
 * Reports whether the battery is above a low threshold, both on demand and as broadcasts arrive.
 * readState hands off to checkBatteryState, which reads the current sticky battery intent and
 * compares a computed fraction against 0.15. createIntentFilter supplies two actions, and
 * handleBroadcast turns each of two recognised actions into a setState call. Every action, extra
 * name and log text is built at run time by the companion's decoders. Those decoders call helper
 * methods that MethodCache finds by reflection.
 */
package core

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioTrack
import android.os.BatteryManager
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.Logger
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.lang.reflect.Method

/**
 * Overrides three hooks of BroadcastReceiverTracker and reports changes through the inherited
 * setState; context and callback are passed straight to that base class.
 */
class BatteryLevelTracker(context: Context, callback: TaskExecutor) : BroadcastReceiverTracker(context, callback) {

    /**
     * The Boolean is returned boxed as Any?; true means the battery is not low.
     */
    override fun readState(): Any? {
        return checkBatteryState()
    }

    fun checkBatteryState(): Boolean {
        // Passing a null receiver to registerReceiver returns the current sticky intent for this
        // filter without registering anything, so nothing needs unregistering afterwards.
        val ifilter = IntentFilter(decodeString(charArrayOf(), ViewConfiguration.getTapTimeout() shr 16).intern())
        val batteryStatus = appContext().registerReceiver(null, ifilter)
        // With no sticky intent available, the error is logged and the battery is reported as low
        // (false).
        if (batteryStatus == null) {
            Logger.get().error(TrackerLog.tag(), decodeString(charArrayOf(), TextUtils.getOffsetAfter("", 0)).intern())
            return false
        }

        // Both extras fall back to -1 when absent from the intent.
        val status = batteryStatus.getIntExtra(decodeString(charArrayOf(), -1 - TextUtils.indexOf("", '0', 0, 0)).intern(), -1)
        val level = batteryStatus.getIntExtra(decodeString(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16).intern(), -1)

        val elapsedCpuTime = Process.getElapsedCpuTime()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // Dividing the Int level by a Float gives float division. For example, level 14 with a
        // divisor extra of 100 gives 0.14, which fails the test below. The shift argument is 4
        // minus the sign of the elapsed CPU time, so it is 3 for any positive time.
        val batteryPct = level / batteryStatus.getIntExtra(
            decodeRotated(
                4 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                charArrayOf(),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 5,
                189 - Color.blue(0),
                false
            ).intern(), -1
        ).toFloat()

        // An unknown status counts as not low; otherwise the level must be above 15 %.
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || batteryPct > 0.15f
    }

    override fun createIntentFilter(): IntentFilter {
        // Both actions are decoded and interned at call time, so the filter's contents depend on
        // the companion keys when it is built.
        val filter = IntentFilter()
        filter.addAction(decodeString(charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16).intern())
        val maxVolume = AudioTrack.getMaxVolume()
        // The base argument is 178 minus the sign of the maximum volume, giving 177 when that
        // value is positive.
        filter.addAction(
            decodeRotated(
                Color.blue(0) + 29,
                charArrayOf(),
                33 - Color.green(0),
                178 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                false
            ).intern()
        )
        return filter
    }

    override fun handleBroadcast(intent: Intent) {
        // An intent without an action cannot match either branch, so it is dropped before logging.
        if (intent.action == null) return

        Logger.get().debug(TrackerLog.tag(), decodeString(charArrayOf(), ViewConfiguration.getWindowTouchSlop() shr 8).intern().plus(intent.action))
        val action = intent.action
        if (action != null) {
            // The hash only picks a candidate branch. Each branch then compares the full decoded
            // string, because different strings can share a hash code. An action that matches
            // neither changes no state.
            when (action.hashCode()) {
                490310653 -> {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val expected = decodeRotated(
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 28,
                        charArrayOf(),
                        TextUtils.getTrimmedLength("") + 33,
                        177 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        false
                    ).intern()
                    // A match here reports the battery as low.
                    if (action == expected) {
                        setState(false)
                    }
                }
                -1980154005 -> {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val expected = decodeString(
                        charArrayOf(),
                        1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    ).intern()
                    // A match here reports the battery as not low.
                    if (action == expected) {
                        setState(true)
                    }
                }
            }
        }
    }

    /**
     * Shared decoding helpers. cipherKey and charKey are mutable fields and are read on every
     * call, so changing them alters every later decode.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private var cipherKey: Long = -8131956152105776689L
        private var charKey: Int = 2032332513

        /**
         * The expanded array reserves its first four chars as key material. From index 4 onward,
         * each char is XORed with the key char at index % 4, then passed with its position (index
         * - 4) and cipherKey to a reflected method, and the result is written back. For example,
         * index 6 mixes with decoded[2] at position 2. Only the chars after the first four are
         * returned.
         */
        private fun decodeString(chars: CharArray, length: Int): String {
            val state = CipherState()
            // The seed given to CipherState.expand is cipherKey XORed with a fixed constant, so it
            // changes whenever cipherKey does.
            val decoded = CipherState.expand(cipherKey xor 0x8adcf6a32406767L, chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val index = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = cipherKey
                val charValue = try {
                    // A cached method is reused when lookup finds one for this id; otherwise
                    // resolve builds it from the computed arguments and a name produced by
                    // decodeName.
                    var method = MethodCache.lookup(34959550)
                    if (method == null) {
                        val offset: Byte = -1
                        method = MethodCache.resolve(
                            (33042 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            3672 - (Process.myPid() shr 22),
                            18 - View.combineMeasuredStates(0, 0),
                            274510892,
                            false,
                            decodeName(offset, (offset.toInt() and 7).toByte(), 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in an exception whose cause is the real error;
                    // that cause is rethrown, or the exception itself when it has no cause.
                    throw e.cause ?: e
                }
                // The transformed char replaces the input in place, so later key reads via index %
                // 4 still see the untouched first four chars.
                decoded[index] = charValue
                // The reflected call advances state.index.
                try {
                    var method = MethodCache.lookup(-568788433)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val offset: Byte = -1
                        method = MethodCache.resolve(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 41333).toChar(),
                            3106 - TextUtils.lastIndexOf("", '0'),
                            Color.blue(0) + 45,
                            -867090755,
                            false,
                            decodeName(offset, (offset.toInt() and 6).toByte(), 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The result skips the four key chars; a decoded array of length n yields a string of
            // n - 4 chars.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Each input char is offset by base and transformed by a reflected method keyed with
         * charKey. The array is then rotated left by shift when shift is positive, and reversed
         * when reverse is true.
         */
        private fun decodeRotated(shift: Int, chars: CharArray, length: Int, base: Int, reverse: Boolean): String {
            val state = RotationState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The offset is plain addition; base 178 with a char code of 10 gives code 188
                // before the reflected transform.
                decoded[state.index] = (base + state.current.code).toChar()
                val index = state.index
                val current = decoded[index]
                val key = charKey
                val charValue = try {
                    var method = MethodCache.lookup(1491260413)
                    if (method == null) {
                        method = MethodCache.resolve(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 3569).toChar(),
                            1230 - View.resolveSize(0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 24,
                            1252726639,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Same unwrapping as in decodeString: the underlying cause is rethrown.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                // The reflected call advances state.index.
                try {
                    var method = MethodCache.lookup(716388514)
                    if (method == null) {
                        val offset: Byte = -1
                        val first = (offset + 1).toByte()
                        method = MethodCache.resolve(
                            (55686 - Color.alpha(0)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 2350,
                            45 - ExpandableListView.getPackedPositionType(0L),
                            955972656,
                            false,
                            decodeName(offset, first, first.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This is a left rotation by shift. With length 5 and shift 2, copy[0..1] land at
            // decoded[3..4] and copy[2..4] at decoded[0..2], so the order abcde becomes cdeab. The
            // copy is needed because source and destination would otherwise overlap.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }

            // reversed[i] takes decoded[length - 1 - i]. This loop also depends on the reflected
            // call with id 716388514 to move state.index forward.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = MethodCache.lookup(716388514)
                        if (method == null) {
                            val offset: Byte = -1
                            val first = (offset + 1).toByte()
                            method = MethodCache.resolve(
                                (55686 - Color.green(0)).toChar(),
                                2350 - (ViewConfiguration.getScrollBarSize() shr 8),
                                Gravity.getAbsoluteGravity(0, 0) + 45,
                                955972656,
                                false,
                                decodeName(offset, first, first.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces decoded, so the rotation above is applied before the
                // reversal.
                decoded = reversed
            }

            return String(decoded)
        }

        /**
         * Builds a byte string one step at a time. The first byte is first + 106, and each later
         * byte subtracts nameBytes[source] from the previous value, with source starting at offset
         * + 5. The length is 1 - 4 * lengthFactor, so every call here, all with lengthFactor 0,
         * yields a single byte and never reads nameBytes.
         */
        private fun decodeName(offset: Byte, first: Byte, lengthFactor: Short): String {
            val count = lengthFactor * 4
            var value = first + 106
            var source = offset + 4
            val bytes = nameBytes
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            while (true) {
                index++
                source++
                result[index] = value.toByte()
                // last equals -count, so the loop stops right after filling the final slot, before
                // another nameBytes read.
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the array length.
                    return String(result, Charsets.ISO_8859_1)
                }
                value = -bytes[source] + value
            }
        }
    }
}
