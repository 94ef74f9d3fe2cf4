/*
 * Builds the message for a violation raised when a fragment is added through a fragment tag, and
 * exposes the container it went into. buildMessage decodes a prefix and an infix from slices of
 * ENCODED_CHARS and joins them with the fragment and the container. decode works in two passes.
 * The first turns each char into a Long and mixes it with its index, LONG_KEY and a char key
 * through reflectively invoked methods. The second narrows every Long to a Char. Methods come from
 * MethodCache by integer key and are resolved only on a miss.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.fragment.app.strictmode

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.lang.reflect.Method

import cipher.CursorState
import cipher.MethodCache

/**
 * Violation reported when a fragment is added through a `<fragment>` tag.
 *
 * @param fragment fragment where the violation happened
 * @param parentContainer view group the fragment was added to
 */
public class FragmentTagUsageViolation(fragment: Fragment, parentContainer: ViewGroup?) :
    Violation(fragment, buildMessage(fragment, parentContainer)) {

    /**
     * Stores the constructor's container, which may be null; the getter returns it after updating
     * writeCounter.
     */
    public val parentContainer: ViewGroup? = parentContainer
        get() {
            val parity = 2 % 2
            // readCounter is never written here and stays 0, so step is 47, which is odd: the
            // throw is skipped and writeCounter becomes 47.
            val step = readCounter + 47
            writeCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    private companion object {
        private val NAME_KEY: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 123
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var readCounter: Int = 0
        private var writeCounter: Int = 1
        private var ENCODED_CHARS: CharArray = charArrayOf()
        private var LONG_KEY: Long = 5120526570119509358L

        /**
         * StringBuilder appends a null parentContainer as the text null, so the message is still
         * built when there is no container.
         */
        private fun buildMessage(fragment: Fragment, parentContainer: ViewGroup?): String {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val key = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1394).toChar()
            val length = 49 - KeyEvent.getDeadChar(0, 0)
            val offset = ViewConfiguration.getScrollBarFadeDuration() shr 16
            val prefixOut = arrayOfNulls<Any>(1)
            decode(key, length, offset, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(fragment)
            val key1 = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            val length1 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val offset1 = 49 - (if (convertQuartSecToDecDegrees > 0.0) 1
            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val infixOut = arrayOfNulls<Any>(1)
            decode(key1, length1, offset1, infixOut)
            return builder.append((infixOut[0] as String).intern()).append(parentContainer).toString()
        }

        // Decodes [length] chars of [ENCODED_CHARS] starting at [offset] into out[0].
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val parity = 2 % 2
            val state = CursorState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterB + 79
                decodeCounterA = step % 128
                val stepParity = step % 2
                val position = state.index
                // offset selects where the slice starts, and offset + length must not exceed the
                // size of ENCODED_CHARS, or this read throws ArrayIndexOutOfBoundsException.
                val encoded = ENCODED_CHARS[offset + position]
                val value: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = MethodCache.lookup(1132670640)
                    if (method == null) {
                        val nameSeed = (58575 - TextUtils.indexOf("", "")).toChar()
                        val nameOffset = 1217 - ImageFormat.getBitsPerPixel(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodCache.resolve(
                            nameSeed, nameOffset,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 11,
                            1372252706, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the called method's own exception
                    // propagates out of decode and buildMessage.
                    throw e.cause ?: e
                }
                val index = position.toLong()
                val longKey = LONG_KEY
                // The converted value, the position as a Long, LONG_KEY and the key char's code go
                // in that order to a four-parameter method. Its Long result is stored at the same
                // position.
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = longKey
                    args[1] = index
                    args[0] = value
                    var method = MethodCache.lookup(617652916)
                    if (method == null) {
                        val nameSeed = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        val nameOffset = 2908 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val nameLength = 11 - TextUtils.getCapsMode("", 0, 0)
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        method = MethodCache.resolve(
                            nameSeed, nameOffset, nameLength, 916022822, false,
                            decodeName(first.toShort(), second, second.toInt()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // state is passed twice so the resolved method can advance state.index, since the
                // loop has no increment of its own.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-1735352777)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (TextUtils.getOffsetAfter("", 0) + 58575).toChar(),
                            1217 - MotionEvent.axisFromString(""),
                            12 - (ViewConfiguration.getDoubleTapTimeout() shr 16), -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass starts only after every value has been mixed, and it reuses the same
            // state object with its index reset.
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterA + 45
                decodeCounterB = step % 128
                val stepParity = step % 2
                // Narrowing keeps the low 16 bits: a value of 0x10041 becomes Int 65601 and then
                // Char 0x0041.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-1735352777)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (58574 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            1266 - AndroidCharacter.getMirror('0').code,
                            12 - (ViewConfiguration.getFadingEdgeLength() shr 16), -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // buildMessage reads out[0], casts it to String and interns it.
            out[0] = String(result)
        }

        // Builds a reflective method name from [NAME_KEY].
        private fun decodeName(first: Short, second: Byte, third: Int): String {
            // cursor starts at first + 4 and value at second * 2 + 107. The name holds third * 2 +
            // 1 bytes, and each further byte subtracts key[cursor] from the previous value.
            var cursor = first + 4
            var value = second * 2 + 107
            val last = third * 2
            val key = NAME_KEY
            // The only caller passes third 0, so the array has one byte, and the loop returns
            // after writing value without reading the key.
            val name = ByteArray(last + 1)
            var position = -1
            if (key == null) {
                value = cursor + -value
                position = -1
            }
            while (true) {
                position++
                name[position] = value.toByte()
                // Masking with 0xFF maps each signed byte to a char from 0 to 255.
                if (position == last) {
                    return String(CharArray(name.size) { (name[it].toInt() and 0xFF).toChar() })
                }
                cursor++
                value += -key[cursor]
            }
        }
    }
}
