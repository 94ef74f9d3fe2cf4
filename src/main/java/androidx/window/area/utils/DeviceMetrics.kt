/*
 * Holds a device's manufacturer, model and rear DisplayMetrics, with equals, hashCode and toString
 * built over those three fields. Every getter, and each of those three methods, also moves two
 * counters in the companion object by fixed amounts mod 128. All instances share these counters.
 * Most of these members throw when a parity check on a counter sum fails, so whether a call
 * succeeds depends on the order of all earlier calls. toString builds its label text through
 * decodeString, which shifts each char, maps it through a Method that MethodResolver looks up by
 * id, then rotates and optionally reverses the result. decodeName supplies the name argument for
 * one of those lookups.
 */
package androidx.window.area.utils

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.MethodResolver

/**
 * The constructor arguments go into private backing fields. equals, hashCode and toString read
 * those fields directly, so they never go through the public getters or their counter steps.
 */
class DeviceMetrics(
    manufacturer: String,
    model: String,
    rearDisplayMetrics: DisplayMetrics
) {

    private val manufacturerValue: String = manufacturer
    private val modelValue: String = model
    private val rearDisplayMetricsValue: DisplayMetrics = rearDisplayMetrics

    val manufacturer: String
        get() {
            // Each read adds 49 to sequenceIndexB, stores the sum mod 128 in sequenceIndexA, and
            // throws if the sum is odd. With the initial B of 1, the sum is 1 + 49 = 50, which is
            // even, so the first read returns manufacturerValue.
            val step = sequenceIndexB + 49
            sequenceIndexA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return manufacturerValue
        }

    val model: String
        get() {
            // Both counters change, in two steps. B takes (A + 125) mod 128, then A takes (B + 11)
            // mod 128, and the value is returned only when the second sum is even. Starting from A
            // = 0, B becomes 125, and the sum 136 gives A = 8.
            val step = sequenceIndexA + 125
            val next = step % 128
            sequenceIndexB = next
            val value = modelValue
            val following = next + 11
            sequenceIndexA = following % 128
            if (following % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val rearDisplayMetrics: DisplayMetrics
        get() {
            // There are two parity checks in sequence: the first sum must be odd and the second,
            // after adding 5, must be even. Starting from A = 0, the sum 25 passes the first check
            // and 30 passes the second, leaving A = 30 and B = 25.
            val step = sequenceIndexA + 25
            var next = step % 128
            sequenceIndexB = next
            val value = rearDisplayMetricsValue
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            next += 5
            sequenceIndexA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun equals(other: Any?): Boolean {
        var result = false
        // The result is true only when all three backing fields match: the strings compared with
        // == and the metrics with equals. Each stage that passes also moves sequenceIndexA.
        if (other is DeviceMetrics) {
            val step = sequenceIndexB + 103
            sequenceIndexA = step % 128
            if (step % 2 != 0) {
                manufacturerValue == other.manufacturerValue
                throw ArithmeticException("/ by zero")
            }
            if (manufacturerValue == other.manufacturerValue && modelValue == other.modelValue) {
                val next = sequenceIndexB + 27
                sequenceIndexA = next % 128
                if (next % 2 != 0) {
                    rearDisplayMetricsValue.equals(other.rearDisplayMetricsValue)
                    throw NullPointerException()
                }
                if (rearDisplayMetricsValue.equals(other.rearDisplayMetricsValue)) {
                    sequenceIndexA = (sequenceIndexB + 61) % 128
                    result = true
                }
            }
        }
        // This step runs for every argument, including null and other types, so even a false
        // result moves sequenceIndexB and can throw.
        val closing = sequenceIndexA + 41
        sequenceIndexB = closing % 128
        if (closing % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // The branch depends on the shared counter, not on the fields. Starting from A = 0, the
        // sum 47 is odd, so the usual 31-based combination of the three field hashes is returned.
        val step = sequenceIndexA + 47
        sequenceIndexB = step % 128
        return if (step % 2 == 0) {
            (((manufacturerValue.hashCode() + 23) ushr modelValue.hashCode()) shr 16) shl rearDisplayMetricsValue.hashCode()
        } else {
            (manufacturerValue.hashCode() * 31 + modelValue.hashCode()) * 31 + rearDisplayMetricsValue.hashCode()
        }
    }

    override fun toString(): String {
        // Each of the three labels comes from decodeString, with an offset, length and rotation
        // computed from platform calls given zero or empty arguments. The result is then interned.
        val firstOffset = 195 - AndroidCharacter.getMirror('0').code
        val pointLength = PointF.length(0.0f, 0.0f)
        val firstLength = 29 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val firstRotation = 5 - TextUtils.lastIndexOf("", '0', 0)
        val prefix = decodeString(false, charArrayOf(), firstOffset, firstLength, firstRotation).intern()
        val builder = StringBuilder(prefix).append(manufacturerValue)

        val secondOffset = TextUtils.getCapsMode("", 0, 0) + 127
        val secondLength = 8 - Process.getGidForName("")
        val secondRotation = KeyEvent.getDeadChar(0, 0) + 5
        val modelLabel = decodeString(true, charArrayOf(), secondOffset, secondLength, secondRotation).intern()
        builder.append(modelLabel).append(modelValue)

        val threadTime = SystemClock.currentThreadTimeMillis()
        val thirdOffset = 140 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val thirdLength = Color.rgb(0, 0, 0) + 16777240
        val thirdRotation = TextUtils.indexOf("", '0', 0) + 22
        val metricsLabel = decodeString(false, charArrayOf(), thirdOffset, thirdLength, thirdRotation).intern()
        // The output reads: label, manufacturer, label, model, label, the metrics' own toString,
        // and then a closing brace.
        val text = builder.append(metricsLabel).append(rearDisplayMetricsValue).append(" }").toString()

        val step = sequenceIndexB + 123
        sequenceIndexA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * These counters are shared by every instance and accessed without synchronization.
     * sequenceIndexA and sequenceIndexB feed the parity checks, while decodeCounterA and
     * decodeCounterB are written only by decodeString.
     */
    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 169
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var sequenceIndexA = 0
        private var sequenceIndexB = 1
        /**
         * charKey is passed unchanged as the second argument of every per-char transform call.
         */
        private var charKey = 2032332422

        /**
         * Shifts each source char by [offset], transforms it through a reflectively
         * resolved method, then rotates by [rotation] and optionally reverses the result.
         */
        private fun decodeString(
            reverse: Boolean,
            source: CharArray,
            offset: Int,
            length: Int,
            rotation: Int
        ): String {
            // state carries the loop index, the current char and the rotation. Each reflectively
            // invoked advance method receives it as both arguments.
            val state = DecodeState()
            var output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeCounterA = (decodeCounterB + 101) % 128
                state.current = source[state.index]
                // Each char is first shifted by offset, then replaced by the transform's result
                // for the pair (shifted code, charKey).
                output[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val original = output[position]
                val key = charKey
                val transformed: Char
                try {
                    // The Method is looked up by numeric id in MethodResolver's cache and resolved
                    // only on a miss. It is then invoked statically, with a null receiver.
                    var transform = MethodResolver.getCached(1491260413)
                    if (transform == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        transform = MethodResolver.resolve(
                            (3569 - TextUtils.indexOf("", "", 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1230,
                            25 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            1252726639,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    transformed = (transform as Method).invoke(null, original.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target, so rethrowing its cause
                    // surfaces the target's own exception. A Throwable with no cause is rethrown
                    // as is.
                    throw e.cause ?: e
                }
                output[position] = transformed
                try {
                    // The loop body never changes state.index itself. This call, which receives
                    // the state object, is the only step here that can move the loop forward.
                    var advance = MethodResolver.getCached(716388514)
                    if (advance == null) {
                        advance = MethodResolver.resolve(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 55686).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 2350,
                            KeyEvent.getModifierMetaStateMask().toByte() + 46,
                            955972656,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounterA = (decodeCounterB + 71) % 128
            }
            // This performs a left rotation by state.rotation through a temporary copy. For
            // example, with length 5 and rotation 2, abcde becomes cdeab. The rotation must not
            // exceed length, or arraycopy receives a negative length.
            if (rotation > 0) {
                decodeCounterA = (decodeCounterB + 7) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // The reversal writes into a fresh array indexed from the end, so index 0 takes
            // output[length - 1]. It also relies on the advance call to step state.index.
            if (reverse) {
                decodeCounterB = (decodeCounterA + 77) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    try {
                        var advance = MethodResolver.getCached(716388514)
                        if (advance == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            advance = MethodResolver.resolve(
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 55686).toChar(),
                                2350 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                45 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                955972656,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodeCounterB = (decodeCounterA + 19) % 128
                }
                output = reversed
            }
            return String(output)
        }

        // Builds a name from running sums over nameTable; each byte becomes one char.
        private fun decodeName(startSeed: Int, lengthSeed: Int, valueSeed: Short): String {
            // The seeds set the starting value, the table start and the output length. The length
            // is 1 - 4 * lengthSeed, so a lengthSeed of 0 yields a one-byte name, and the table is
            // never read.
            var value = valueSeed * 2 + 106
            var tableIndex = startSeed * 4 + 4
            val length = 1 - lengthSeed * 4
            val table = nameTable
            val bytes = ByteArray(length)
            var position: Int
            // When the table is null, value is replaced by tableIndex + length, and tableIndex
            // advances by one before the loop starts.
            if (table == null) {
                var nextIndex = tableIndex
                nextIndex++
                position = 0
                value = tableIndex + length
                tableIndex = nextIndex
            } else {
                position = 0
            }
            // Each pass writes the running value's low byte, then adds the next table byte to the
            // value. The loop returns right after writing byte number length. The 0xff mask maps
            // each byte to a char from 0 to 255.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val tableByte = table!![tableIndex]
                tableIndex++
                position = next
                value = tableByte + value
            }
        }
    }
}
