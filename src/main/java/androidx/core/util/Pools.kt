/*
 * Provides fixed-capacity object pools. SimplePool keeps released instances in an array used as a
 * stack: acquire pops the newest one or returns null, and release pushes an element when it is not
 * already stored and a slot is free. Releasing an instance that is already pooled throws
 * IllegalStateException, and a non-positive capacity throws IllegalArgumentException; decodeText
 * builds the messages for both. SynchronizedPool serializes acquire and release on a private lock.
 * Companion counters, shared by every pool instance, are rewritten on each call, and their parity
 * chooses between branches.
 */
package androidx.core.util

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import codec.MethodLoader
import codec.TextState
import java.lang.reflect.Method

/**
 * The private constructor keeps Pools from being instantiated, so it serves only as a namespace
 * for the nested types.
 */
class Pools private constructor() {
    /**
     * acquire yields null when nothing is pooled, and release reports whether the element was
     * stored.
     */
    interface Pool<T> {
        fun acquire(): T?

        fun release(element: T): Boolean
    }

    /**
     * maxPoolSize fixes the array capacity, so the pool never holds more than that many instances.
     */
    open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
        /**
         * Slots 0 until poolSize hold pooled instances, and slots from poolSize upward are null.
         */
        private var poolSize = 0
        private val pool: Array<Any?>

        companion object {
            // Counters that select between the branches of decodeText.
            private var decodeState = 0
            private var decodeMix = 1

            // Counters that select between the branches of the pool methods.
            private var branchMix = 1
            private var branchState = 0

            // Combined with a second constant by XOR before being applied to each decoded value.
            private var textKey: Long = -5171507540868889131L

            // First pass: each encoded char is turned into a Long by a helper that also receives
            // the state, then XORed with the mask and followed by a state-advancing helper. Second
            // pass: the low 16 bits of each value become a char. Both loops compare state.position
            // with the array size, so they rely on the advance helper moving it.
            private fun decodeText(encoded: CharArray, key: Int, out: Array<Any?>) {
                val state = TextState()
                // The key rides in the state object, which is passed to both helpers.
                state.key = key
                val length = encoded.size
                val values = LongArray(length)
                state.position = 0
                while (state.position < encoded.size) {
                    val index = state.position
                    val encodedChar = encoded[state.position]
                    val charValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = encodedChar.code
                        var method = MethodLoader.find(-1473744609)
                        if (method == null) {
                            method = MethodLoader.load(
                                (17871 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                1108 - TextUtils.getCapsMode("", 0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 20, -1168001651, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // textKey xor the constant yields a single mask, applied the same way to every
                    // position.
                    values[index] = charValue xor (textKey xor 0x7df3d14ad44def89L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodLoader.find(1140222391)
                        if (method == null) {
                            method = MethodLoader.load(
                                (3568 - TextUtils.lastIndexOf("", '0')).toChar(),
                                1230 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getTouchSlop() shr 8) + 24, 1371516197, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decoded = CharArray(length)
                state.position = 0
                while (state.position < encoded.size) {
                    // The parity of step chooses between the two write paths, and decodeMix keeps
                    // step modulo 128.
                    val step = decodeState + 7
                    decodeMix = step % 128
                    if (step % 2 == 0) {
                        decoded[state.position] = values[state.position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = MethodLoader.find(1140222391)
                            if (method == null) {
                                val loaderChar = (3568 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                val loaderStart = KeyEvent.getModifierMetaStateMask().toByte() + 1231
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = MethodLoader.load(
                                    loaderChar, loaderStart,
                                    (if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1) + 23,
                                    1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        throw ArithmeticException("/ by zero")
                    }
                    decoded[state.position] = values[state.position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodLoader.find(1140222391)
                        if (method == null) {
                            val loaderChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 3569).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodLoader.load(
                                loaderChar,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1229,
                                23 - (if (packedPositionForChild < 0L) -1
                                else if (packedPositionForChild == 0L) 0 else 1),
                                1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(decoded)
                // decodeState is updated once per call, after the whole string has been built.
                val next = decodeMix + 39
                decodeState = next % 128
                out[0] = text
            }
        }

        init {
            // A positive capacity allocates the array. Zero or a negative value skips allocation
            // and throws IllegalArgumentException, so no pool object is produced.
            if (maxPoolSize > 0) {
                pool = arrayOfNulls(maxPoolSize)
                val step = branchState + 87
                branchMix = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            } else {
                // The key given to decodeText comes from a platform call on a zero packed
                // position, and the decoded text becomes the exception message.
                val key = 23929 - ExpandableListView.getPackedPositionGroup(0L)
                val out = arrayOfNulls<Any>(1)
                decodeText(charArrayOf(), key, out)
                val message = (out[0] as String).intern().toString()
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Pops the most recently released instance (last in, first out). An empty pool returns
         * null and leaves the array untouched.
         */
        @Suppress("UNCHECKED_CAST")
        public override fun acquire(): T? {
            val step = branchMix + 45
            var next = step % 128
            branchState = next
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val size = poolSize
            if (size <= 0) {
                next += 103
                branchMix = next % 128
                return null
            }
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex] as T
            // Clearing the slot keeps the pool from holding a reference to an instance it has
            // handed out.
            pool[lastPooledIndex] = null
            poolSize--
            return instance
        }

        /**
         * Scans only the occupied slots and compares by identity (===). A distinct but equal
         * object therefore counts as absent.
         */
        private fun contains(element: T): Boolean {
            val size = poolSize
            for (i in 0 until size) {
                var mix = branchMix
                val step = mix + 125
                branchState = step % 128
                if (pool[i] === element) {
                    mix += 19
                    branchState = mix % 128
                    return true
                }
            }
            return false
        }

        /**
         * A duplicate release throws IllegalStateException, and a full pool returns false without
         * storing anything. Otherwise the element goes into index poolSize. For example, capacity
         * 2 with poolSize 2 returns false.
         */
        public override fun release(element: T): Boolean {
            val step = branchMix + 29
            branchState = step % 128
            if (step % 2 != 0) {
                contains(element)
                throw NullPointerException()
            }
            if (!this.contains(element)) {
                val check = branchState + 63
                var next = check % 128
                branchMix = next
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                val size = poolSize
                val pool = this.pool
                // A free slot exists only while poolSize is below the array length.
                if (size < pool.size) {
                    next += 21
                    branchState = next % 128
                    // The parity of next chooses between the two store paths, and both end by
                    // returning true.
                    if (next % 2 != 0) {
                        pool[size] = element
                        poolSize = 0
                    } else {
                        pool[size] = element
                        poolSize = size + 1
                    }
                    return true
                }
                return false
            }
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The key is 15374 adjusted by the sign of the scroll friction, and the decoded text
            // becomes the IllegalStateException message.
            val key = 15374 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeText(charArrayOf(), key, out)
            val message = (out[0] as String).intern().toString()
            throw IllegalStateException(message)
        }
    }

    /**
     * Wraps each pool operation in one monitor, so the duplicate check, capacity check and store
     * in release cannot interleave with another acquire or release on the same pool.
     */
    open class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
        /**
         * Locking on a private object means outside code cannot hold or contend for this monitor.
         */
        private val lock = Any()

        public override fun acquire(): T? {
            synchronized(lock) {
                return super.acquire()
            }
        }

        public override fun release(element: T): Boolean {
            synchronized(lock) {
                return super.release(element)
            }
        }
    }
}
