/*
 * Implements a read-only Map with no entries as a single serializable object: size and hashCode
 * give 0, lookups give false or null, isEmpty gives true, and equals accepts any empty Map. The
 * entries, keys and values views hand back the EmptySet and EmptyList objects. Most members also
 * step two shared mod-128 counters, and several throw NullPointerException or ArithmeticException
 * depending on the parity of a counter sum, so the order of earlier calls affects later ones. The
 * mutators put, putAll, remove and clear build a message with decodeChars, which finds helpers
 * through MethodCache and calls them by reflection, and then throw UnsupportedOperationException.
 * readResolve gives back this same object after deserialization.
 */
package kotlin.collections

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.Serializable
import java.lang.reflect.Method

import runtime.DecodeState
import runtime.MethodCache

internal object EmptyMap : Map<Any?, Nothing>, Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it makes instances serialized
     * earlier fail to deserialize with InvalidClassException.
     */
    private const val serialVersionUID: Long = 8246714829545688274L
    /**
     * Set once by initSeed and passed as the second argument to the first reflective helper in
     * decodeChars.
     */
    private var seedValue = 0
    private val encodedBytes = byteArrayOf()
    private val keyBase = 104

    // Counters driving the branch checks in the members below.
    private var stateA = 0
    private var stateB = 1
    /**
     * guardCounterA and guardCounterB are the pair the Map members read and write; each write
     * takes % 128, so both stay in 0..127.
     */
    private var guardCounterA = 0
    private var guardCounterB = 1
    private var guardCounterC = 0
    private var initCounter = 1

    /**
     * Runs once when the object is first used, so seedValue is set before any decodeChars call;
     * guardCounterC becomes (1 + 15) % 128 = 16.
     */
    init {
        initSeed()
        guardCounterC = (initCounter + 15) % 128
    }

    private fun initSeed() {
        seedValue = 2032332345
    }

    /**
     * Builds 3 * lengthFactor + 1 bytes, starting at 106 - 2 * valueFactor and subtracting each
     * byte read from encodedBytes, beginning at index 4 + 2 * indexFactor; ISO_8859_1 turns each
     * byte into one char.
     */
    private fun decodeString(lengthFactor: Int, valueFactor: Int, indexFactor: Int): String {
        var index = 4 + indexFactor * 2
        val last = 3 * lengthFactor
        val bytes = encodedBytes
        var value = 106 - valueFactor * 2
        val out = ByteArray(last + 1)
        var position = 0
        if (bytes == null) {
            value = index + -last
            index++
        }
        while (true) {
            // toByte keeps only the low 8 bits of the running value.
            out[position] = value.toByte()
            // The end check comes before the read, so the final byte is written without consuming
            // input and only last bytes are read; with lengthFactor 0 it returns after the first
            // write.
            if (position == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            val current = bytes[index]
            position++
            value += -current
            index++
        }
    }

    // Decodes the given characters through reflectively resolved helpers and stores the text in result[0].
    private fun decodeChars(reverse: Boolean, input: CharArray, offset: Int, length: Int, rotation: Int, result: Array<Any?>) {
        // DecodeState carries the loop index (startTime), the current input char (repeatCount) and
        // the rotation (repeatMode) across the reflective calls.
        val state = DecodeState()
        var output = CharArray(length)
        state.startTime = 0
        // The loop body never changes state.startTime itself; only the second reflective call
        // receives state.
        while (state.startTime < length) {
            val counter = stateB + 101
            stateA = counter % 128
            state.repeatCount = input[state.startTime]
            // Each char is first shifted by offset, then replaced by what the helper returns for
            // that code and seedValue.
            output[state.startTime] = (offset + state.repeatCount.code).toChar()
            val position = state.startTime
            val current = output[position]
            val seed = seedValue
            val decoded: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = current.code
                // Helpers are cached by integer id and resolved only on a miss, so resolution cost
                // is paid once per id.
                var method = MethodCache.lookup(1491260413)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = MethodCache.resolve(
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3569).toChar(),
                        1229 - TextUtils.indexOf("", '0'),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 24,
                        1252726639, false, "",
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                }
                // A null receiver means a static method; the Int arguments are boxed and the
                // result must be a Char or the cast throws.
                decoded = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps helper failures, so the underlying cause is rethrown when
                // present, letting callers see the helper's own exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            output[position] = decoded
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodCache.lookup(716388514)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val first = (55687 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val second = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2350
                    val third = TextUtils.getTrimmedLength("") + 45
                    method = MethodCache.resolve(first, second, third, 955972656, false,
                        decodeString(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab; a rotation
        // larger than length gives a negative copy length and arraycopy throws.
        if (rotation > 0) {
            val counter = stateB + 29
            stateA = counter % 128
            state.repeatMode = rotation
            val copy = CharArray(length)
            System.arraycopy(output, 0, copy, 0, length)
            System.arraycopy(copy, 0, output, length - state.repeatMode, state.repeatMode)
            System.arraycopy(copy, state.repeatMode, output, 0, length - state.repeatMode)
        }
        // Reverses the chars into a new array, calling the same state helper once per position.
        if (reverse) {
            val counter = stateA + 115
            stateB = counter % 128
            val reversed = CharArray(length)
            state.startTime = 0
            while (state.startTime < length) {
                reversed[state.startTime] = output[(length - state.startTime) - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(716388514)
                    if (method == null) {
                        val first = (55686 - View.getDefaultSize(0, 0)).toChar()
                        val second = KeyEvent.getModifierMetaStateMask().toByte() + 2351
                        val third = 45 - TextUtils.indexOf("", "", 0, 0)
                        method = MethodCache.resolve(first, second, third, 955972656, false,
                            decodeString(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            output = reversed
        }
        // result acts as an out-parameter, because callers need the text after this returns.
        result[0] = String(output)
    }

    override val entries: Set<Map.Entry<Any?, Nothing>>
        get() {
            // Starting from guardCounterB = 1, the check sum is 1 + 63 = 64, which is even, so the
            // shared EmptySet is returned.
            val first = guardCounterB + 69
            guardCounterA = first % 128
            val set = EmptySet
            val second = guardCounterB + 63
            guardCounterA = second % 128
            if (second % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return set
        }

    override val keys: Set<Any?>
        get() {
            // From the initial guardCounterA = 0, 29 is odd so no throw; guardCounterB becomes 29
            // and the second sum 148 is even, so EmptySet is returned.
            val first = guardCounterA + 29
            guardCounterB = first % 128
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            val set = EmptySet
            val second = guardCounterB + 119
            guardCounterA = second % 128
            if (second % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return set
        }

    override val size: Int
        get() {
            // Always 0; the getter only advances both counters.
            val first = guardCounterB + 59
            guardCounterA = first % 128
            guardCounterB = (guardCounterA + 89) % 128
            return 0
        }

    override val values: Collection<Nothing>
        get() {
            // From guardCounterA = 0, both sums (57 and 49) are odd, so neither
            // NullPointerException is thrown and EmptyList is returned.
            val first = guardCounterA + 57
            guardCounterB = first % 128
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            val collection = EmptyList
            val second = guardCounterA + 49
            guardCounterB = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return collection
        }

    override fun equals(other: Any?): Boolean {
        // True for any Map with no entries, including this object, matching the Map equality
        // contract.
        val result = other is Map<*, *> && other.isEmpty()
        if (result) {
            guardCounterB = (guardCounterA + 25) % 128
        }
        // This write replaces the one made for a true result, so guardCounterB always ends as
        // (guardCounterA + 85) % 128.
        guardCounterB = (guardCounterA + 85) % 128
        return result
    }

    override fun toString(): String {
        // From guardCounterB = 1, 114 is even, so "{}" is returned.
        val first = guardCounterB + 113
        guardCounterA = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        return "{}"
    }

    override fun containsKey(key: Any?): Boolean {
        guardCounterB = (guardCounterA + 11) % 128
        return false
    }

    /**
     * The parameter type Nothing means no value can be passed from Kotlin code.
     */
    override fun containsValue(value: Nothing): Boolean {
        // The first write is overwritten at once; the throw happens only when guardCounterB is
        // even, since it adds the odd 27.
        guardCounterA = (guardCounterB + 13) % 128
        val second = guardCounterB + 27
        guardCounterA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return false
    }

    override fun get(key: Any?): Nothing? {
        guardCounterB = (guardCounterA + 17) % 128
        guardCounterA = (guardCounterB + 65) % 128
        return null
    }

    override fun hashCode(): Int {
        // Zero agrees with the Map rule that hashCode is the sum of entry hash codes, which for no
        // entries is 0.
        guardCounterA = (guardCounterB + 49) % 128
        return 0
    }

    override fun isEmpty(): Boolean {
        guardCounterB = (guardCounterA + 75) % 128
        guardCounterA = (guardCounterB + 53) % 128
        return true
    }

    /**
     * Builds the message through decodeChars into result, then throws
     * UnsupportedOperationException with the interned text, so the map cannot be changed.
     */
    fun put(key: Any?, value: Nothing): Nothing? {
        val result = arrayOfNulls<Any>(1)
        decodeChars(false, charArrayOf(), 238 - ((Process.getThreadPriority(0) + 20) shr 6),
            51 - (ViewConfiguration.getTouchSlop() shr 8), 7 - Gravity.getAbsoluteGravity(0, 0), result)
        throw UnsupportedOperationException((result[0] as String).intern())
    }

    /**
     * Same pattern as put, with its offset and rotation taken from other platform calls.
     */
    fun putAll(from: Map<*, *>) {
        val result = arrayOfNulls<Any>(1)
        val minVolume = AudioTrack.getMinVolume()
        decodeChars(false, charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 239, TextUtils.indexOf("", "") + 51,
            7 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), result)
        throw UnsupportedOperationException((result[0] as String).intern())
    }

    fun remove(key: Any?): Nothing? {
        val result = arrayOfNulls<Any>(1)
        decodeChars(false, charArrayOf(), TextUtils.indexOf("", '0') + 239,
            (ViewConfiguration.getScrollBarSize() shr 8) + 51, 7 - (ViewConfiguration.getTouchSlop() shr 8), result)
        throw UnsupportedOperationException((result[0] as String).intern())
    }

    /**
     * Like put and remove, clear never returns normally.
     */
    fun clear() {
        val result = arrayOfNulls<Any>(1)
        decodeChars(false, charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 238,
            51 - Color.alpha(0), KeyEvent.getDeadChar(0, 0) + 7, result)
        throw UnsupportedOperationException((result[0] as String).intern())
    }

    /**
     * Java serialization calls this private method to replace a freshly deserialized copy; from
     * guardCounterA = 0 the sum 21 is odd, so the singleton is returned.
     */
    private fun readResolve(): Any {
        val first = guardCounterA + 21
        guardCounterB = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        return EmptyMap
    }
}
