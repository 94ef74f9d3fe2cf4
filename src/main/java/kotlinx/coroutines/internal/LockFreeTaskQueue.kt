/*
 * Keeps a queue of elements whose storage can be replaced without locks: the one mutable field
 * holds the current LockFreeTaskQueueCore, and close, addLast and removeFirstOrNull loop against
 * whatever core that field holds. When a core reports it is frozen, the caller moves the field to
 * cur.next() with compareAndSet and tries again, so threads that lose the race just re-read the
 * newer core. The read-only members take one snapshot of the current core without retrying. The
 * field is reached only through an AtomicReferenceFieldUpdater built once in the companion
 * initializer, whose field name comes from buildString, so that initializer must finish before any
 * instance member runs.
 */
package kotlinx.coroutines.internal

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CharCipherState
import cipher.MethodRegistry
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * singleConsumer is passed only to the first core; each later core comes from cur.next().
 */
internal open class LockFreeTaskQueue<E : Any>(singleConsumer: Boolean) {
    private companion object {
        /**
         * Read by buildString as the second argument of the per-character mapping, so
         * initCipherKey must set it before the first buildString call.
         */
        private var cipherKey: Int = 0

        /**
         * Source bytes for decodeName, read from position b + 5 onward.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private val seedValue: Int = 68

        /**
         * Each step and parity counter below is reduced modulo 128 whenever it is written, so its
         * value stays within 0..127.
         */
        private var decodeStep: Int = 0

        private var decodeParity: Int = 1

        private var opStep: Int = 0

        private var opParity: Int = 1

        private var initStep: Int = 0

        private var initParity: Int = 1

        /**
         * Updater for the instance field _cur. Its target name is the string buildString writes
         * during init, and newUpdater throws at class initialization if no volatile field of that
         * name and type Any exists.
         */
        private val _curFU: AtomicReferenceFieldUpdater<LockFreeTaskQueue<*>, Any>

        init {
            // Must run before buildString, which reads cipherKey for every character.
            initCipherKey()
            val cs = charArrayOf()
            val offset = 184 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val complexToFloat = TypedValue.complexToFloat(0)
            val length = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4
            val shift = 4 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            // One-slot output array; buildString hands back its string through os[0].
            val os = arrayOfNulls<Any>(1)
            buildString(true, cs, offset, length, shift, os)
            _curFU = AtomicReferenceFieldUpdater.newUpdater(
                LockFreeTaskQueue::class.java, Any::class.java, (os[0] as String).intern()
            )
            val i3 = initParity + 49
            initStep = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initCipherKey() {
            cipherKey = 2032332538
        }

        // Decodes the given characters into os[0]: shifts each one, maps it through a resolved
        // method, then optionally rotates and reverses the result.
        private fun buildString(reverse: Boolean, cs: CharArray, offset: Int, length: Int, shift: Int, os: Array<Any?>) {
            // mode carries the position, the current character and later the rotation amount
            // between this method and the reflectively invoked helpers.
            val mode = CharCipherState()
            var out = CharArray(length)
            mode.index = 0
            val i3 = decodeStep + 73
            decodeParity = i3 % 128

            // mode.index is never incremented in this loop, so the loop ends only because the
            // second helper, called with mode as both arguments, moves the index forward.
            while (mode.index < length) {
                val i5 = decodeParity + 105
                decodeStep = i5 % 128
                mode.current = cs[mode.index]
                // Each character's UTF-16 code is shifted by offset, wrapping through toChar, and
                // is then replaced by the helper's result for that code and cipherKey.
                out[mode.index] = (offset + mode.current.code).toChar()
                val index = mode.index
                val c = out[index]
                val key = cipherKey
                val charValue = try {
                    // A cached Method is looked up by id first and resolved only on a miss; the
                    // target is static, hence the null receiver.
                    var method = MethodRegistry.lookup(1491260413)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (3569 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            1230 - TextUtils.indexOf("", "", 0, 0),
                            24 - Drawable.resolveOpacity(0, 0), 1252726639, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                    // exception; other failures are rethrown unchanged.
                    throw e.cause ?: e
                }
                out[index] = charValue
                try {
                    var method = MethodRegistry.lookup(716388514)
                    if (method == null) {
                        val c1 = (55686 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val i8 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2349
                        val i9 = 44 - TextUtils.lastIndexOf("", '0', 0)
                        val b1: Byte = -1
                        val b2 = (b1 + 1).toByte()
                        method = MethodRegistry.resolve(
                            c1, i8, i9, 955972656, false, decodeName(b1, b2, b2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, mode, mode)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Left rotation by shift: for length 5, shift 2 and "abcde", rotated[0..2) lands at
            // out[3..5) and rotated[2..5) at out[0..3), giving "cdeab". shift must not exceed
            // length or arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                mode.shift = shift
                val rotated = CharArray(length)
                System.arraycopy(out, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, out, length - mode.shift, mode.shift)
                System.arraycopy(rotated, mode.shift, out, 0, length - mode.shift)
            }

            // Reversal runs after rotation, so "cdeab" above becomes "baedc"; here too the index
            // advances only through the invoked helper.
            if (reverse) {
                val reversed = CharArray(length)
                mode.index = 0
                while (mode.index < length) {
                    reversed[mode.index] = out[length - mode.index - 1]
                    try {
                        var method = MethodRegistry.lookup(716388514)
                        if (method == null) {
                            val c = (55686 - KeyEvent.normalizeMetaState(0)).toChar()
                            val i5 = View.resolveSizeAndState(0, 0, 0) + 2350
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val i6 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 44
                            val b1: Byte = -1
                            val b2 = (b1 + 1).toByte()
                            method = MethodRegistry.resolve(
                                c, i5, i6, 955972656, false, decodeName(b1, b2, b2),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, mode, mode)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i5 = decodeParity + 13
                    decodeStep = i5 % 128
                }
                out = reversed
            }

            // The single output slot is overwritten, and the caller reads it after this returns.
            os[0] = String(out)
        }

        // Builds a short name from encodedBytes; each byte becomes one character with a zero high byte.
        private fun decodeName(b: Byte, b1: Byte, b2: Byte): String {
            // Running value: each output byte is the current total, which starts at 106 - b2 * 4
            // and then drops by each byte read.
            var i = 106 - b2 * 4
            var i1 = b + 4
            val i2 = b1 * 4
            val bs = encodedBytes
            // Output length is 1 - b1 * 4, so b1 must be zero or negative; the loop returns once
            // the slot at index -b1 * 4, the last one, has been written.
            val bs1 = ByteArray(1 - i2)
            val i3 = 0 - i2
            var i4 = 0
            while (true) {
                i1++
                bs1[i4] = i.toByte()
                val i5 = i4 + 1
                if (i4 == i3) {
                    // Each byte is masked to 0..255 before widening, so negative bytes become
                    // chars 128..255 instead of sign-extended values.
                    return String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                }
                i += -bs[i1]
                i4 = i5
            }
        }
    }

    @Volatile
    private var _cur: Any = LockFreeTaskQueueCore<E>(8, singleConsumer)

    /**
     * Answers from a single read of the current core with no retry, so under concurrent use the
     * result can be stale as soon as it returns.
     */
    val isEmpty: Boolean
        get() {
            val i1 = opStep + 105
            opParity = i1 % 128
            val empty = (_curFU.get(this) as LockFreeTaskQueueCore<E>).isEmpty
            if (i1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return empty
        }

    val size: Int
        get() {
            val i1 = opParity + 61
            opStep = i1 % 128
            // Same single-read snapshot as isEmpty.
            val size = (_curFU.get(this) as LockFreeTaskQueueCore<E>).size
            val i3 = opParity + 63
            opStep = i3 % 128
            return size
        }

    fun close() {
        val updater = _curFU
        val i1 = opStep + 9
        opParity = i1 % 128
        // Retries until some core accepts close(); a failed compareAndSet means another thread
        // already replaced the core, and the next pass reads the newer one.
        while (true) { // lock-free loop on cur
            val cur = updater.get(this) as LockFreeTaskQueueCore<E>
            if (cur.close()) return // closed this copy
            _curFU.compareAndSet(this, cur, cur.next()) // move to next
            val i3 = opParity + 123
            opStep = i3 % 128
        }
    }

    fun addLast(element: E): Boolean {
        val updater = _curFU
        while (true) { // lock-free loop on cur
            val cur = updater.get(this) as LockFreeTaskQueueCore<E>
            // Result 0 means the element was stored. Result 1 means this core is frozen, so the
            // loop moves to the next core and retries. Any other code either returns false or
            // loops again, as decided by the comparison below.
            val result = cur.addLast(element)
            if (result == 0) return true
            val i1 = opStep + 19
            var i2 = i1 % 128
            opParity = i2
            if (result != 1) {
                val i4 = i2 + 103
                opStep = i4 % 128
                if (if (i4 % 2 != 0) result != 3 else result != 2) {
                    continue
                }
                i2 += 111
                opStep = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            _curFU.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    fun removeFirstOrNull(): E? {
        val i1 = opStep + 71
        opParity = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val updater = _curFU
        while (true) { // lock-free loop on cur
            val cur = updater.get(this) as LockFreeTaskQueueCore<E>
            val result = cur.removeFirstOrNull()
            // REMOVE_FROZEN is compared by identity; any other result, including null when nothing
            // was taken, is the answer for this call.
            if (result !== LockFreeTaskQueueCore.REMOVE_FROZEN) {
                val i2 = opParity + 21
                opStep = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return result as E?
            }
            // The core is frozen: the field moves to its successor whether or not this thread wins
            // the compareAndSet, and the loop retries.
            _curFU.compareAndSet(this, cur, cur.next())
        }
    }

    fun <R> map(transform: (E) -> R): List<R> {
        val i1 = opStep + 39
        opParity = i1 % 128
        // Applies transform to the core that is current at this single read.
        val list = (_curFU.get(this) as LockFreeTaskQueueCore<E>).map(transform)
        val i3 = opParity + 55
        opStep = i3 % 128
        return list
    }

    val isClosed: Boolean
        get() {
            val i1 = opParity + 67
            opStep = i1 % 128
            // Reports the state of whichever core is current at this read.
            val closed = (_curFU.get(this) as LockFreeTaskQueueCore<E>).isClosed()
            val i3 = opStep + 91
            opParity = i3 % 128
            return closed
        }
}
