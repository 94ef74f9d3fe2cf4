/*
 * Decides whether work that needs a connected network is held back: the current network state
 * counts as blocking unless it is both connected and validated. The tracker goes to
 * StateController. isBlocked casts each status to NetworkState and hands it to checkService, while
 * appliesTo limits the controller to specs whose network kind is CONNECTED. When the companion
 * object is first loaded, it decodes a string from a fixed flag array and stores it in decodedName
 * as a logger tag. Each per-character transform in the decoder is a Method that MethodRegistry
 * looks up by id and resolves on a miss, and every decode call shares and updates the decodeCursor
 * and decodeCursorNext fields.
 */
package core

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import java.lang.reflect.Method

class NetworkConnectedController(helper: ConstraintTracker<NetworkState>) : StateController<NetworkState>(helper) {

    /**
     * The unchecked cast fails on a null status or on any type other than NetworkState, so callers
     * must pass the tracker's own value.
     */
    override fun isBlocked(status: Any?): Boolean {
        return checkService(state = status as NetworkState)
    }

    override fun appliesTo(spec: WorkSpec): Boolean {
        // The check uses identity on the enum constant, so specs needing any other network kind,
        // such as unmetered, are not covered by this controller.
        return spec.requirements.networkKind() === NetworkType.CONNECTED
    }

    /**
     * Returns true, meaning blocked, if the network is disconnected, or connected but not
     * validated; for example, connected with validated false still blocks, and only connected plus
     * validated gives false.
     */
    fun checkService(state: NetworkState): Boolean {
        if (!state.isConnected()) {
            return true
        } else if (!state.isValidated()) {
            return true
        }
        return false
    }

    companion object {
        private val emptyBytes: ByteArray = byteArrayOf()

        private val decodedName: String

        private val seed: Int = 193
        private fun initDecodeChars() {
            decodeChars = CharArray(0)
        }

        /**
         * When set, this table is the source of characters: each one is mapped through a resolved
         * method before a slice of it is taken.
         */
        private var decodeChars: CharArray? = null

        /**
         * Both cursors are kept in the range 0 to 127 by modulo 128, and their parity picks
         * between branches further down in decodeString.
         */
        private var decodeCursor: Int = 0

        private var decodeCursorNext: Int = 1

        // Runs the block and rethrows the cause of a reflective failure instead of its wrapper.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // If the throwable has no cause, the throwable itself is rethrown, so a failure
                // before invoke still surfaces.
                throw e.cause ?: e
            }

        // Decodes an encoded string; the result is stored in outChars[0].
        private fun decodeString(bytes: ByteArray?, needRevert: Boolean, rules: IntArray, outChars: Array<Any?>) {
            // This is a mutable holder rather than a local int, because the resolved advancing
            // method receives it as an object and changes its value in place.
            val decodedIndex = MutableColorSpace()
            // rules holds, in order, the start index in the source, the number of characters, the
            // amount subtracted from each character, and the rotation count.
            val charOffset = rules[0]
            val charLength = rules[1]
            val offset = rules[2]
            val insertOrderChars = rules[3]
            var source = decodeChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    val current = source[index]
                    // The Method is looked up by id first. Only on a miss is it resolved, from
                    // arguments built by platform calls with constant inputs.
                    mapped[index] = unwrapped {
                        var hookBinder: Any? = MethodRegistry.find(1907107854)
                        if (hookBinder == null) {
                            val length = PointF.length(0f, 0f)
                            hookBinder = MethodRegistry.resolve(
                                ((if (length > 0f) 1 else if (length == 0f) 0 else -1) + 14154).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2960,
                                40 - View.MeasureSpec.getMode(0),
                                1676012700,
                                false,
                                methodName(0, 0, 1),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (hookBinder as Method).invoke(null, current.code) as Char
                    }
                }
                source = mapped
            }
            var charsCopy = CharArray(charLength)
            // charOffset plus charLength must not exceed the source length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, charOffset, charsCopy, 0, charLength)
            if (bytes != null) {
                val decodedChars = CharArray(charLength)
                decodedIndex.value = 0
                // The cursor update is (decodeCursor + 55) % 128; for example, decodeCursor 0
                // gives 55, and a flagged position then sets decodeCursor to (55 + 101) % 128 =
                // 28.
                decodeCursorNext = (decodeCursor + 55) % 128
                var previous = '\u0000'
                while (decodedIndex.value < charLength) {
                    // A flag byte of 1 at a position picks one transform, and any other value
                    // picks the other. Both take the current character and the previously decoded
                    // one, so bytes needs at least charLength entries.
                    if (bytes[decodedIndex.value] == 1.toByte()) {
                        decodeCursor = (decodeCursorNext + 101) % 128
                        val position = decodedIndex.value
                        val current = charsCopy[decodedIndex.value]
                        decodedChars[position] = unwrapped {
                            var hookBinder: Any? = MethodRegistry.find(44351741)
                            if (hookBinder == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                hookBinder = MethodRegistry.resolve(
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 3663,
                                    -16777206 - Color.rgb(0, 0, 0),
                                    283968623,
                                    false,
                                    methodName(0, 0, 0),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (hookBinder as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        val position = decodedIndex.value
                        val current = charsCopy[decodedIndex.value]
                        decodedChars[position] = unwrapped {
                            var hookBinder: Any? = MethodRegistry.find(-1026622430)
                            if (hookBinder == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                hookBinder = MethodRegistry.resolve(
                                    (TextUtils.lastIndexOf("", '0', 0) + 41831).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 909,
                                    72 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    -796444496,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (hookBinder as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Feeding each output back in as previous chains the characters, so a change
                    // at one position alters the decoding of every later one.
                    previous = decodedChars[decodedIndex.value]
                    // Advances decodedIndex.
                    unwrapped {
                        var hookBinder: Any? = MethodRegistry.find(-1863390846)
                        if (hookBinder == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            hookBinder = MethodRegistry.resolve(
                                (28714 - Color.alpha(0)).toChar(),
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 173,
                                72 - KeyEvent.keyCodeFromString(""),
                                -2102973168,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (hookBinder as Method).invoke(null, decodedIndex, decodedIndex)
                    }
                }
                charsCopy = decodedChars
            }
            if (insertOrderChars > 0) {
                val next = decodeCursor + 23
                decodeCursorNext = next % 128
                if (next % 2 == 0) {
                    val target = CharArray(charLength)
                    System.arraycopy(charsCopy, 0, target, 1, charLength)
                    System.arraycopy(target, 0, charsCopy, charLength / insertOrderChars, insertOrderChars)
                    System.arraycopy(target, insertOrderChars, charsCopy, 0, charLength + insertOrderChars)
                } else {
                    // This branch rotates left by insertOrderChars; for example, "abcde" with a
                    // count of 2 gives a split of 3, and the result is "cdeab".
                    val target = CharArray(charLength)
                    System.arraycopy(charsCopy, 0, target, 0, charLength)
                    val split = charLength - insertOrderChars
                    System.arraycopy(target, 0, charsCopy, split, insertOrderChars)
                    System.arraycopy(target, insertOrderChars, charsCopy, 0, split)
                }
            }

            if (needRevert) {
                decodeCursor = (decodeCursorNext + 61) % 128
                val reversedChars = CharArray(charLength)
                var index = 0
                while (true) {
                    decodedIndex.value = index
                    if (decodedIndex.value >= charLength) {
                        break
                    }
                    val next = decodeCursor + 85
                    decodeCursorNext = next % 128
                    if (next % 2 == 0) {
                        reversedChars[decodedIndex.value] = charsCopy[decodedIndex.value * charLength ushr 1]
                        index = decodedIndex.value % 0
                        continue
                    }
                    // This branch fills the output back to front; for example, "abc" becomes
                    // "cba".
                    reversedChars[decodedIndex.value] = charsCopy[charLength - decodedIndex.value - 1]
                    index = decodedIndex.value + 1
                }
                charsCopy = reversedChars
            }

            if (offset > 0) {
                val next = decodeCursor + 113
                decodeCursorNext = next % 128
                // An even parity sets the start at 1, which leaves the first character unshifted.
                // Each character after that drops by rules[2], so 'd' with 3 becomes 'a'.
                if (next % 2 == 0) {
                    decodedIndex.value = 1
                } else {
                    decodedIndex.value = 0
                }
                while (decodedIndex.value < charLength) {
                    charsCopy[decodedIndex.value] = charsCopy[decodedIndex.value] - rules[2]
                    decodedIndex.value++
                }
            }

            // The decoded text is handed back through slot 0 of outChars, not through a return
            // value.
            outChars[0] = String(charsCopy)
        }

        // Builds the name of a reflectively loaded method.
        private fun methodName(first: Short, second: Int, third: Int): String {
            // The result has 1 - 2*second bytes. The first byte is 119 - third, and each later
            // byte subtracts source[index], starting at index 4 - 3*first. With second 0 the loop
            // stops after one byte and never reads source.
            var index = 4 - first * 3
            val doubled = second * 2
            var value = 119 - third
            val source = emptyBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0 to 255, so it becomes a character in that range and
                    // not a negative code.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value = -source[index] + value
                index++
            }
        }

        init {
            initDecodeChars()
            // Each entry is a per-position flag for the decode loop, where 1 picks the first
            // transform and 0 the second.
            val bytes = byteArrayOf(1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0)
            val rules = intArrayOf()
            val outChars = arrayOfNulls<Any>(1)
            decodeString(
                bytes,
                false,
                rules,
                outChars
            )
            // The decoded text is interned and then prefixed by the WorkManager Logger to form the
            // tag held in decodedName.
            decodedName = Logger.tagWithPrefix((outChars[0] as String).intern())
        }
    }
}
