/*
 * Gates work on a limited network and, when the companion loads, builds a log tag from a decoded
 * string. The controller half answers two questions for its StateController base: whether a
 * WorkSpec asks for the LIMITED requirement type, and whether a NetworkState fails it. The
 * companion runs in a fixed order. init sets the three xor keys, and then decodedString calls
 * decodeString. decodeString walks the data with one shared CipherState and mixing steps fetched
 * through MethodCache, and buildMethodName supplies some of those method names from keyTable.
 */
package core

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import java.lang.reflect.Method

/**
 * Passes the tracker straight to StateController and adds only the requirement test and the unmet
 * test below.
 */
class NetworkMeteredController(tracker: ConstraintTracker<NetworkState>) :
    StateController<NetworkState>(tracker) {

    /**
     * Only specs whose required type equals LIMITED count here, and any other required type makes
     * this false.
     */
    override fun hasRequirement(spec: WorkSpec): Boolean =
        spec.requirements.getRequiredType() == RequirementType.LIMITED

    /**
     * The state is unmet when the network is down, or when it is up but not reported as limited,
     * so it is met only when isAvailable and isLimited are both true.
     */
    override fun isUnmet(status: NetworkState): Boolean =
        !status.isAvailable() || !status.isLimited()

    companion object {
        private const val KEY_MASK = -0x7C7A557380ECC4C8L

        private val keyTable = byteArrayOf()

        private var xorKeyLong = 0L

        private var xorKeyInt = 0

        private var xorKeyChar = '\u0000'

        // Companion initializers run in source order, so this block must stay above decodedString,
        // or decodeString would read the keys while they are still zero.
        init { initXorKeys() }

        // Computed once when the companion is first loaded, then interned and passed through
        // Logger.tagWithPrefix.
        private val decodedString: String = Logger.tagWithPrefix(
            decodeString(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (MotionEvent.axisFromString("") + 1).toChar(),
                TextUtils.getOffsetAfter("", 0)
            ).intern()
        )

        private fun initXorKeys() {
            xorKeyLong = -8969575562434364616L
            xorKeyInt = 2131966776
            xorKeyChar = '\u2f77'
        }

        // Decodes a protected string; the mixing steps are resolved and invoked reflectively.
        private fun decodeString(
            table: CharArray,
            data: CharArray,
            key: CharArray,
            keyMask: Char,
            tableShift: Int
        ): String {
            // Holds the loop index and the value the reflective steps leave behind, and every step
            // in the loop reads or updates this one object.
            val state = CipherState()
            val keyLength = key.size
            val mixedKey = CharArray(keyLength)
            val tableLength = table.size
            val mixedTable = CharArray(tableLength)
            // Works on copies so the loop can overwrite entries without changing the caller's key
            // and table arrays.
            System.arraycopy(key, 0, mixedKey, 0, keyLength)
            System.arraycopy(table, 0, mixedTable, 0, tableLength)
            // Only the first key char and the third table char are altered, by keyMask and
            // tableShift, before mixing starts.
            mixedKey[0] = (mixedKey[0].code xor keyMask.code).toChar()
            mixedTable[2] = (mixedTable[2].code + tableShift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val first = try {
                    // Each step first asks MethodCache for a method by its id and resolves it only
                    // on a miss, and the null receiver means the method is invoked as static.
                    val method = MethodCache.lookup(26177191) ?: MethodCache.resolve(
                        (3569 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        1231 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        24 - View.resolveSizeAndState(0, 0, 0),
                        331786805,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the invoked method, so its cause is
                    // rethrown to surface that method's own error, and a throwable with no cause
                    // is rethrown as is.
                    throw e.cause ?: e
                }
                val second = try {
                    val method = MethodCache.lookup(-943171047) ?: MethodCache.resolve(
                        Color.alpha(0).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 2908,
                        View.MeasureSpec.getMode(0) + 11,
                        -712925557,
                        false,
                        buildMethodName(1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is picked by index modulo 4, so only the first four key chars feed
                // this product.
                val keyPart = mixedKey[state.index % 4].code * 32718
                val tableChar = mixedTable[first]
                try {
                    val method = MethodCache.lookup(-283586042) ?: MethodCache.resolve(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 62715).toChar(),
                        716 - (ViewConfiguration.getScrollBarSize() shr 8),
                        72 - android.os.Process.getGidForName(""),
                        -45017452,
                        false,
                        "",
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )
                    (method as Method).invoke(null, state, keyPart, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixPart = mixedKey[second].code * 32718
                val nextChar = mixedTable[first]
                val mixedChar = try {
                    val method = MethodCache.lookup(1975770237) ?: MethodCache.resolve(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        2234 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 11,
                        1737103599,
                        false,
                        buildMethodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                    (method as Method).invoke(null, mixPart, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Feeds results back: the table slot at second takes the mixed char and the key
                // slot at second takes state.value, so later iterations see the changed arrays.
                mixedTable[second] = mixedChar
                mixedKey[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // Each output char is the data char xored with the key char just stored and with
                // three terms, each a stored key xored with KEY_MASK. The int and char terms are
                // narrowed before they are widened, and only the low 16 bits survive the final
                // toChar.
                result[position] = ((mixedKey[second].code xor dataChar.code).toLong()
                        xor (xorKeyLong xor KEY_MASK)
                        xor (xorKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds the name of a reflectively resolved method from the key table.
        private fun buildMethodName(base: Byte, start: Int, count: Short): String {
            // The output length is 1 - 3*count, so count must be zero or negative: count 0 gives
            // one byte and count -1 gives four.
            val scaled = count * 3
            val table = keyTable
            var value = 69 - base * 4
            var tableIndex = 4 - start * 2
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            bytes[index] = value.toByte()
            // For count -1, last is 3, so the loop runs three times and each pass subtracts the
            // next keyTable byte, read from index 4 - 2*start onward, from value.
            while (index != last) {
                index++
                value += -table[tableIndex]
                tableIndex++
                bytes[index] = value.toByte()
            }
            // Masking with 0xff maps each byte to a char in 0..255 instead of sign-extending
            // negative bytes.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
