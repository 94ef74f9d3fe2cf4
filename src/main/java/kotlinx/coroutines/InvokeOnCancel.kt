/*
 * Wraps a cancellation callback so that invoke passes the cause straight to the stored handler,
 * and toString shows the handler's simple class name and this node's hex address after a prefix
 * string. The prefix is built on each toString call by decodeChars. decodeChars prepares a char
 * buffer from a key, then walks the chars past the first four, sending each through methods that
 * MethodCache fetches by reflection. The companion counters are shared by every instance and are
 * rolled modulo 128 on each call, and dispatchCounter also decides which branch invoke takes.
 */
package kotlinx.coroutines

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method
import protection.CharCipherState
import protection.MethodCache

/**
 * Adds no instance state besides the handler, which is called with whatever cause invoke receives,
 * null included.
 */
internal class InvokeOnCancel(
    private val handler: (Throwable?) -> Unit
) : CancelHandler()  {

    public override fun invoke(cause: Throwable?) {
        // With dispatchCounter at 0, step is 91, which is odd, so the handler runs once below and
        // dispatchCounter becomes (91 + 29) % 128 = 120.
        val step = dispatchCounter + 91
        dispatchSeed = step % 128
        if (step % 2 == 0) {
            handler(cause)
            throw NullPointerException()
        }
        handler(cause)
        dispatchCounter = (dispatchSeed + 29) % 128
    }

    public override fun toString(): String {
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), Gravity.getAbsoluteGravity(0, 0), decoded)
        // Interning makes every call that decodes the same prefix share one String instance.
        val prefix = (decoded[0] as String).intern()
        val text = StringBuilder(prefix).append(handler.classSimpleName).append('@')
            .append(hexAddress).append(']').toString()
        dispatchSeed = (dispatchCounter + 97) % 128
        return text
    }

    companion object {
        /**
         * Delta table read by decodeBytes; each byte is added to a running character value.
         */
        private val encodedData = byteArrayOf(
        )
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var dispatchCounter = 0
        private var dispatchSeed = 1
        /**
         * Used twice: xored with a second constant to seed CharCipherState.prepare, and passed
         * unchanged as the third Long to the per-char method.
         */
        private const val decodeKey = 5459602353927997845L

        /**
         * Reflective invoke wraps an exception thrown inside the target method in an
         * InvocationTargetException; returning its cause lets the original exception propagate,
         * and a throwable with no cause is returned as is.
         */
        private fun unwrap(throwable: Throwable): Throwable {
            return throwable.cause ?: throwable
        }

        // Decodes an encrypted string into result[0] through reflectively loaded helpers
        private fun decodeChars(encoded: CharArray, shiftCount: Int, result: Array<Any?>) {
            try {
                val state = CharCipherState()
                val chars = CharCipherState.prepare(decodeKey xor 0x8adcf6a32406767, encoded, shiftCount)
                // The first four chars act as a repeating key: position 5 is mixed with chars[1],
                // and so is position 9. They are cut off when the result is built.
                state.start = 4
                decodeCounter = (decodeSeed + 55) % 128
                while (state.start < chars.size) {
                    decodeCounter = (decodeSeed + 79) % 128
                    // end trails start by four, so offset is the index this char will have in the
                    // returned string.
                    state.end = state.start - 4
                    val index = state.start
                    val mixed = (chars[state.start].code xor chars[state.start % 4].code).toLong()
                    val offset = state.end.toLong()
                    val key = decodeKey
                    // The per-char method is taken from MethodCache by id. On a miss it is loaded
                    // with a parameter list of three Longs, and it receives the mixed value, the
                    // offset and the key.
                    chars[index] = try {
                        ((MethodCache.lookup(34959550) ?: MethodCache.load(
                            (TextUtils.indexOf("", "") + 33042).toChar(), Color.argb(0, 0, 0, 0) + 3672, 18 - (ViewConfiguration.getWindowTouchSlop() shr 8), 274510892, false,
                            0.toByte().let {
                                decodeBytes(
                                    it, (it + 1).toByte().toShort(),
                                    ((it + 1).toByte() - 1).toByte().toShort()
                                )
                            }, arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )) as Method).invoke(
                            null, mixed, offset, key
                        ) as Char
                    } catch (th: Throwable) {
                        throw unwrap(th)
                    }
                    // The loop body never advances state.start itself, so the loop only ends if
                    // this call updates the state object it is given twice.
                    try {
                        ((MethodCache.lookup(-568788433) ?: run {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val first = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 41334).toChar()
                            val second = 3107 - (ViewConfiguration.getTouchSlop() shr 8)
                            val friction = ViewConfiguration.getScrollFriction()
                            MethodCache.load(
                                first, second, (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 44, -867090755, false,
                                0.toByte().let {
                                    decodeBytes(
                                        it, it.toShort(),
                                        it.toShort()
                                    )
                                }, arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }) as Method).invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw unwrap(th)
                    }
                }
                result[0] = String(chars, 4, chars.size + -4)
            } catch (e: Throwable) {
                // rethrow never returns, so e leaves with its own type while the throw expression
                // still type-checks.
                throw rethrow(e)
            }
        }

        /**
         * Returns 1 - dataSize * 4 chars, each the low byte of a running sum that starts at
         * arrayIndex + 112 and adds encodedData deltas read from recordOffset * 2 + 4 onward.
         * Called with dataSize 0, the buffer has one slot and the loop returns right after filling
         * it, before any delta is read.
         */
        private fun decodeBytes(
            dataSize: Byte,
            arrayIndex: Short,
            recordOffset: Short
        ): String {
            val offsetHigh : Int = dataSize * 4
            val offsetLength : Int = arrayIndex + 112
            val arrayToDecode : Int = recordOffset * 2 + 4

            val decodedChars = CharArray(1 - offsetHigh)
            var decodedSize = 0
            var currentDecodeOffset = offsetLength
            var currentArrayOffset = arrayToDecode
            if (encodedData == null) {
                decodedSize = 0
                currentDecodeOffset = -offsetHigh + currentArrayOffset
                currentArrayOffset++
            }
            while (true) {
                decodedChars[decodedSize] = (currentDecodeOffset and 0xff).toChar()
                if (decodedSize == -offsetHigh) {
                    return String(decodedChars)
                }
                val delta = encodedData[currentArrayOffset]
                decodedSize++
                currentArrayOffset++
                currentDecodeOffset += delta
            }
        }

        /**
         * Declared to return RuntimeException so callers can write throw rethrow(e), but it always
         * throws th itself.
         */
        private fun rethrow(th: Throwable): RuntimeException {
            throw th
        }
    }

}
