/*
 * A thread-safe lazy value that may run its initializer on several threads at once but publishes
 * only one result. Callers read `value`. The first successful compare-and-set on `_value` stores
 * the result and releases the initializer, and later reads return the stored object directly. The
 * companion sets up `valueUpdater` once, using a field name and `toString` text that `decrypt`
 * builds from table lookups, methods resolved reflectively through `MethodCache`, and a final
 * per-character XOR. `decrypt` reads `cipherTable` and `cipherKey`, so `initCipherTables` has to
 * run before it.
 */
package kotlin

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.CipherState
import support.MethodCache
import java.io.Serializable
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * The initializer is kept until a value is published, and serialization replaces the instance with
 * an already-initialized one.
 */
class SafePublicationLazyImpl<T>(initializer: () -> T) : Lazy<T>, Serializable {
    /**
     * Nulled only after this thread's compare-and-set succeeds, so a null here means `_value`
     * already holds the published result.
     */
    @Volatile @JvmField var initializer: (() -> T)? = initializer
    /**
     * Holds `UNINITIALIZED_VALUE` until the one successful compare-and-set through `valueUpdater`,
     * and never changes after that.
     */
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    private val final: Any = UNINITIALIZED_VALUE

    override val value: T
        get() {
            val step = branchSeed + 81
            branchState = step % 128
            // Fast path: once a value is published, every call returns it without touching the
            // initializer.
            val value = _value
            if (value !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return value as T
            }

            // The volatile field is copied to a local so that a concurrent clear cannot null it
            // between the check and the call.
            val initializerValue = initializer
            if (initializerValue != null) {
                val next = branchSeed + 87
                branchState = next % 128
                // Several threads can reach this line at once, so the initializer may run more
                // than once; only one of its results is kept.
                val initializedValue = initializerValue()
                // The swap succeeds only while `_value` is still `UNINITIALIZED_VALUE`, so the
                // first thread to finish wins and later results are dropped.
                val updated = valueUpdater.compareAndSet(this, UNINITIALIZED_VALUE, initializedValue)
                if (next % 2 != 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 92 / 0
                }
                if (updated) {
                    // Clearing the initializer lets its captured state be collected; it runs only
                    // after this thread's value is stored.
                    this.initializer = null
                    return initializedValue
                }
            }
            // Reached when another thread won the swap or had already cleared the initializer;
            // `_value` then holds that thread's published value.
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    /**
     * Reads only `_value` and never runs the initializer, so it reports true only after some
     * thread's compare-and-set has succeeded.
     */
    override fun isInitialized(): Boolean {
        val step = branchSeed + 11
        branchState = step % 128
        val initialized: Boolean
        if (_value !== UNINITIALIZED_VALUE) {
            val next = branchState + 85
            branchSeed = next % 128
            initialized = true
        } else {
            initialized = false
        }
        return initialized
    }

    override fun toString(): String {
        val step = branchSeed + 41
        branchState = step % 128
        val text: String
        // Only an initialized instance formats its value, so `toString` never triggers
        // initialization.
        if (isInitialized()) {
            val next = branchState + 17
            branchSeed = next % 128
            text = value.toString()
            val after = branchState + 99
            branchSeed = after % 128
        } else {
            // text for a non-initialized instance
            val length = 31 - View.getDefaultSize(0, 0)
            val key = (Drawable.resolveOpacity(0, 0) + 125).toByte()
            val result = arrayOfNulls<Any>(1)
            // The text comes from `decrypt`, using a length and key taken from platform calls and
            // an empty input array.
            decrypt(length, key, charArrayOf(), result)
            // Interning makes repeated calls return the same canonical string object.
            text = (result[0] as String).intern()
        }
        val last = branchSeed + 75
        branchState = last % 128
        if (last % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * A Java serialization hook: the stream stores an `InitializedLazyImpl` holding the value
     * instead of this object. Reading `value` here forces initialization, so the initializer is
     * never serialized.
     */
    private fun writeReplace(): Any {
        val replacement = InitializedLazyImpl(value)
        val step = branchSeed + 121
        branchState = step % 128
        return replacement
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 72
        /**
         * Starts null and is filled by `initCipherTables` from the `init` block, which runs after
         * these property initializers.
         */
        private var cipherTable: CharArray? = null
        private var cipherKey = '\u0000'

        // counters that steer the opaque branches
        private var cipherCounter = 0
        private var cipherStep = 1
        private var branchState = 0
        private var branchSeed = 1
        private var initState = 0
        private var initSeed = 1

        /**
         * Call counter for `sampleTotalMemory`; `cachedTotalMemory` keeps the last value it read.
         */
        @JvmField var sampleCount = 0
        @JvmField var cachedTotalMemory = 0

        private val valueUpdater: AtomicReferenceFieldUpdater<SafePublicationLazyImpl<*>, Any>

        init {
            // Must come first, because the `decrypt` call below reads `cipherTable` and
            // `cipherKey`.
            initCipherTables()
            val length = View.combineMeasuredStates(0, 0) + 6
            val key = ((ViewConfiguration.getPressedStateDuration() shr 16) + 102).toByte()
            val result = arrayOfNulls<Any>(1)
            decrypt(length, key, charArrayOf(), result)
            // `newUpdater` needs the decoded name to match a volatile field of declared type `Any`
            // in this class, otherwise it throws and class initialization fails.
            valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
                SafePublicationLazyImpl::class.java,
                Any::class.java,
                (result[0] as String).intern()
            )
            val check = initSeed + 113
            initState = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun sampleTotalMemory(): Int {
            val count = sampleCount
            // The runtime is queried only when the counter is a multiple of 5717733. The first
            // call (count 0) reads it, and calls 1 through 5717732 return the cached number.
            val remainder = count % 5717733
            sampleCount = count + 1
            if (remainder != 0) {
                return cachedTotalMemory
            }
            // `totalMemory` returns a Long, and `toInt()` keeps only its low 32 bits.
            cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
            return cachedTotalMemory
        }

        @JvmStatic
        internal fun initCipherTables() {
            // With an empty table, the table stage of `decrypt` runs zero iterations and yields an
            // empty table.
            cipherTable = charArrayOf()
            cipherKey = '\u3d42'
        }

        // rethrows the cause of a failed reflective call, or the failure itself
        private inline fun <R> unwrapping(block: () -> R): R =
            try {
                // A reflective `Method.invoke` wraps anything the target throws in
                // `InvocationTargetException`. Rethrowing the cause lets the callee's own
                // exception reach the caller.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // decodes an obfuscated string into out[0]
        private fun decrypt(length: Int, key: Byte, input: CharArray, out: Array<Any?>) {
            // One mutable state object carries the pair cursor, characters, rows and columns, and
            // is shared with the reflectively called methods.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var index = 0
                // Each table character passes through a method reached by reflection, and the
                // results build a new table of the same size.
                while (index < size) {
                    val step = cipherStep + 51
                    cipherCounter = step % 128
                    if (step % 2 != 0) {
                        val source = table[index]
                        val plain = unwrapping {
                            val args = arrayOf<Any?>(source.code)
                            // A Method is looked up by id; on a miss, `MethodCache.resolve` is
                            // called with these arguments and a one-Int parameter list.
                            var method = MethodCache.cached(84408676)
                            if (method == null) {
                                val resolveChar = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 64330).toChar()
                                val resolveStart = TextUtils.indexOf("", "") + 3447
                                val uptime = SystemClock.uptimeMillis()
                                val resolveCount = 27 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                                val nameSeed: Byte = 0
                                val nameShift: Byte = nameSeed
                                method = MethodCache.resolve(
                                    resolveChar, resolveStart, resolveCount, 391003638, false,
                                    buildMethodName(nameSeed.toShort(), nameShift.toInt(), nameShift.toInt()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        }
                        decoded[index] = plain
                        index = 0
                        continue
                    }
                    val source = table[index]
                    val plain = unwrapping {
                        val args = arrayOf<Any?>(source.code)
                        var method = MethodCache.cached(84408676)
                        if (method == null) {
                            val resolveChar = (-16712886 - Color.rgb(0, 0, 0)).toChar()
                            val resolveStart = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3447
                            val resolveCount = 26 - Color.blue(0)
                            val nameSeed: Byte = 0
                            val nameShift: Byte = nameSeed
                            method = MethodCache.resolve(
                                resolveChar, resolveStart, resolveCount, 391003638, false,
                                buildMethodName(nameSeed.toShort(), nameShift.toInt(), nameShift.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    }
                    decoded[index] = plain
                    index++
                }
                // Lookups below use the transformed copy; `cipherTable` itself keeps its original
                // contents.
                table = decoded
            }

            val keySource = cipherKey
            // The key goes through the same single-argument method, and its char code becomes the
            // grid width in every row-major index below.
            val keyChar = unwrapping {
                val args = arrayOf<Any?>(keySource.code)
                var method = MethodCache.cached(84408676)
                if (method == null) {
                    val resolveChar = (TextUtils.getTrimmedLength("") + 64330).toChar()
                    val resolveStart = 3447 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val resolveCount = 26 - (android.os.Process.myPid() shr 22)
                    val nameSeed: Byte = 0
                    val nameShift: Byte = nameSeed
                    method = MethodCache.resolve(
                        resolveChar, resolveStart, resolveCount, 391003638, false,
                        buildMethodName(nameSeed.toShort(), nameShift.toInt(), nameShift.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            }

            val result = CharArray(length)
            val count: Int
            // For an odd length, the last character is handled on its own so the pair loop covers
            // only the even prefix; on the branch at 249 it is the input character minus `key`.
            if (length % 2 != 0) {
                val step = cipherStep + 69
                cipherCounter = step % 128
                if (step % 2 != 0) {
                    count = length + 46
                    result[count] = (input[count].code % key).toChar()
                } else {
                    count = length - 1
                    result[count] = (input[count].code - key).toChar()
                }
            } else {
                count = length
            }

            // With a count of 0 or 1 the pair loop is skipped and only the XOR stage runs.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // A pair of identical characters skips the table and each character just has
                    // `key` subtracted.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The state object is passed many times with the key width, and the
                        // returned Int is compared with `state.secondColumn` below.
                        val column = unwrapping {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyChar.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyChar.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyChar.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyChar.code
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.cached(-695835334)
                            if (method == null) {
                                val resolveChar = TextUtils.getCapsMode("", 0, 0).toChar()
                                val resolveStart = TextUtils.lastIndexOf("", '0', 0, 0) + 2746
                                val resolveCount = ExpandableListView.getPackedPositionChild(0L) + 68
                                val nameSeed: Byte = 0
                                val nameShift: Byte = nameSeed
                                method = MethodCache.resolve(
                                    resolveChar, resolveStart, resolveCount, -993025624, false,
                                    buildMethodName(nameSeed.toShort(), nameShift.toInt(), (nameShift + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        // On a match, the first output comes from another reflective call's index
                        // and the second from the cell at `secondRow`, `secondColumn`.
                        if (column == state.secondColumn) {
                            val shifted = unwrapping {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyChar.code
                                args[8] = state
                                args[7] = keyChar.code
                                args[6] = keyChar.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyChar.code
                                args[2] = keyChar.code
                                args[1] = state
                                args[0] = state
                                var method = MethodCache.cached(1183072190)
                                if (method == null) {
                                    method = MethodCache.resolve(
                                        Color.alpha(0).toChar(),
                                        KeyEvent.normalizeMetaState(0) + 642,
                                        74 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), 1422785324,
                                        false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            }
                            // Row-major index: with a width of 5, row 2 and column 3 give 2 * 5 +
                            // 3 = 13.
                            val second = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = table!![shifted]
                            result[state.index + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            val step = cipherCounter + 57
                            cipherStep = step % 128
                            // On a shared row, each column moves one place left and wraps around.
                            // With a width of 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val first = state.firstRow * keyChar.code + state.firstColumn
                            val second = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        } else {
                            // Otherwise the two characters swap columns and each keeps its own
                            // row.
                            val first = state.firstRow * keyChar.code + state.secondColumn
                            val second = state.secondRow * keyChar.code + state.firstColumn
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        }
                    }
                    // The cursor moves by two because characters are always consumed in pairs.
                    state.index += 2
                }
            }
            // XOR with 0x359a is applied to every output position, including an odd final
            // character.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a name byte by byte: each new byte is the previous value minus the next byte of
         * `nameBytes`, starting from `i1 + 115`.
         */
        private fun buildMethodName(s: Short, i: Int, i1: Int): String {
            // Every caller passes 0 for `s`, so `last` is 0 and the array has one byte. The loop
            // stores the starting value and returns at once, without reading `nameBytes`.
            val last = s * 4
            var position = i * 4 + 4
            var current = i1 + 115
            val bytes = nameBytes
            val name = ByteArray(last + 1)
            var index: Int
            // This branch applies only when `nameBytes` is null. It moves the start position and
            // derives a new starting value from it.
            if (bytes == null) {
                var next = position
                next++
                index = 0
                current = -position + last
                position = next
            } else {
                index = 0
            }
            while (true) {
                name[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                    return java.lang.String(name, 0).toString()
                }
                val b = bytes!![position]
                position++
                index = next
                current = -b + current
            }
        }
    }
}
