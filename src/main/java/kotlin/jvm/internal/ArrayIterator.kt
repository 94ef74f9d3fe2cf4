/*
 * Walks a fixed array in order and refuses removal, while a companion builds strings by fetching
 * helper methods from MethodRegistry and calling them reflectively. Every call to array, hasNext
 * or next also rewrites the companion counters stateA and stateB, kept in 0..127 by modulo 128 and
 * shared by all instances. remove gets its exception message from decodeMixedString. That function
 * maps encodedChars one by one, gets a seed from encodedSeed, then picks one of three index
 * schemes using flagCopy and flagReverse. decodeStringBytes builds the helper-lookup strings by
 * repeated subtraction over cipherBytes.
 */
package kotlin.jvm.internal

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.markers.KMappedMarker
import o.MediaControllerCompat
import runtime.MethodRegistry
import java.lang.reflect.Method
import java.util.NoSuchElementException

/**
 * Iterates items by position; index is the slot that next reads.
 */
internal class ArrayIterator<T>(private val items: Array<T>) : MutableIterator<T>, KMappedMarker {
    private var index: Int = 0

    val array: Array<T>
        get() {
            // The parity of stateB + 31 decides the outcome: stateB 1 gives 32, which is even, so
            // items is returned; stateB 0 gives 31, which is odd, so a NullPointerException is
            // thrown.
            val current = stateB
            val step = current + 31
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val result = items
            stateA = (current + 69) % 128
            return result
        }

    override operator fun hasNext(): Boolean {
        // An empty array returns false on the first call.
        return if (index < items.size) {
            stateA = (stateB + 11) % 128
            true
        } else {
            stateB = (stateA + 75) % 128
            false
        }
    }

    override operator fun next(): T {
        val current = stateA
        val step = current + 79
        stateB = step % 128
        val item = try {
            // With an even step the element is read without moving index, so the same element
            // comes back again. For example, stateA 1 gives 80, which is even, while stateA 0
            // gives 79, which is odd and advances.
            if (step % 2 == 0) items[index] else items[index++]
        } catch (ex: ArrayIndexOutOfBoundsException) {
            // The advancing read increments index before the bounds check fails, so it is lowered
            // again before the error is rethrown as NoSuchElementException.
            index--
            throw NoSuchElementException(ex.message)
        }
        stateB = (current + 33) % 128
        return item
    }

    override fun remove() {
        // Always ends in UnsupportedOperationException; the message comes from the string builder,
        // called with an empty order array, null chars and null variant.
        val order = byteArrayOf()
        val key = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127
        val message = decodeMixedString(null, order, null, key)
        throw UnsupportedOperationException(message.intern())
    }

    companion object {

        private val cipherBytes: ByteArray = byteArrayOf()

        /**
         * Not read in the code shown.
         */
        private val keyLength: Int = 95

        private var counterA: Int = 0

        private var counterB: Int = 1

        /**
         * Shared iterator counters that array, hasNext and next rewrite on each call.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        private var encodedChars: CharArray? = charArrayOf()

        /**
         * flagCopy selects the order-based branch and flagReverse the chars-based branch; if both
         * are false, the variant branch runs.
         */
        private var flagCopy: Boolean = true

        private var flagReverse: Boolean = true

        private var encodedSeed: Int = 536431911

        // Helper methods are looked up by id and resolved reflectively when not yet registered.
        private fun decodeMixedString(
            chars: CharArray?,
            order: ByteArray,
            variant: IntArray?,
            key: Int,
        ): String {
            // transform.a holds the output length and transform.e the write position. In the first
            // two branches only the reflective helper can move e, so those loops end only if it
            // advances e.
            val transform = MediaControllerCompat()
            var mapped = encodedChars
            // When encodedChars is set, each char is replaced by the Char that helper id 357796806
            // returns for its code, and the result becomes the lookup table.
            if (mapped != null) {
                val length = mapped.size
                val result = CharArray(length)
                var i = 0
                while (i < length) {
                    counterB = (counterA + 71) % 128
                    val source = mapped[i]
                    val decoded = try {
                        // Helpers are cached by id; a miss falls back to MethodRegistry.resolve,
                        // whose arguments are computed from platform calls.
                        var method: Any? = MethodRegistry.find(357796806)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                2744 - TextUtils.indexOf("", '0'),
                                TextUtils.getCapsMode("", 0, 0) + 67,
                                119164756,
                                false,
                                decodeStringBytes(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the helper's own exception.
                        throw e.cause ?: e
                    }
                    result[i] = decoded
                    i++
                    counterB = (counterA + 31) % 128
                }
                mapped = result
            }
            // The seed is an Int returned by helper id 2128709367 for encodedSeed; each branch
            // subtracts it from, or adds it to, the table char.
            val seedInput = encodedSeed
            val seed = try {
                val method: Any? = MethodRegistry.find(2128709367)
                ((if (method == null) {
                    MethodRegistry.resolve(
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        1187 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 15,
                        1822966373,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java),
                    )
                } else {
                    method
                }) as Method).invoke(null, seedInput) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagCopy) {
                transform.a = order.size
                val decoded = CharArray(transform.a)
                transform.e = 0
                while (transform.e < transform.a) {
                    // Reads order back to front: with a equal to 3, position 0 uses order[2] + key
                    // as its table index.
                    decoded[transform.e] = (mapped!![order[transform.a - 1 - transform.e] + key].code - seed).toChar()
                    try {
                        var method: Any? = MethodRegistry.find(1242745222)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val nameChar = packedPosition.compareTo(0L).toChar()
                            val nameStart = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1490
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val nameLength = zoomTimeout.compareTo(0L) + 41
                            method = MethodRegistry.resolve(
                                nameChar,
                                nameStart,
                                nameLength,
                                1482362132,
                                false,
                                decodeStringBytes(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, transform, transform)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            if (flagReverse) {
                // chars must be non-null when this branch runs, because of the !! check.
                transform.a = chars!!.size
                val decoded = CharArray(transform.a)
                transform.e = 0
                while (transform.e < transform.a) {
                    counterA = (counterB + 3) % 128
                    // The table index here is the char code minus key, read back to front like the
                    // order branch.
                    decoded[transform.e] = (mapped!![chars[transform.a - 1 - transform.e].code - key].code - seed).toChar()
                    try {
                        var method: Any? = MethodRegistry.find(1242745222)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                TextUtils.indexOf("", '0') + 1491,
                                KeyEvent.getDeadChar(0, 0) + 42,
                                1482362132,
                                false,
                                decodeStringBytes(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, transform, transform)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val hash = String(decoded)
                counterB = (counterA + 51) % 128
                return hash
            }
            // A fixed-output loop that moves next itself instead of relying on the helper.
            var next = 0
            transform.a = variant!!.size
            val decoded = CharArray(transform.a)
            while (true) {
                transform.e = next
                if (transform.e >= transform.a) {
                    break
                }
                val step = counterA + 71
                counterB = step % 128
                // The parity of counterA + 71 chooses the scheme. Even reads variant[a/2 - e] *
                // key, adds seed and steps back. Odd reads variant[a - 1 - e] - key, subtracts
                // seed and steps forward.
                if (step % 2 == 0) {
                    decoded[transform.e] = (mapped!![variant[(transform.a ushr 1) - transform.e] * key].code + seed).toChar()
                    next = transform.e - 1
                    continue
                }
                decoded[transform.e] = (mapped!![variant[transform.a - 1 - transform.e] - key].code - seed).toChar()
                next = transform.e + 1
            }
            return String(decoded)
        }

        /**
         * Output length is 1 - 4*sizeSeed. The first byte is valueSeed*2 + 103, and each later
         * byte subtracts the next cipherBytes entry, starting from position 4 - 4*offsetSeed. With
         * sizeSeed 0 there is a single slot, so it returns without reading cipherBytes.
         */
        private fun decodeStringBytes(offsetSeed: Short, sizeSeed: Int, valueSeed: Int): String {
            var pos = 4 - offsetSeed * 4
            var value = valueSeed * 2 + 103
            val source: ByteArray? = cipherBytes
            val scaled = sizeSeed * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var step: Int
            var written: Int
            // A null source skips the first write; the loop then depends on the remaining bytes.
            if (source == null) {
                step = last
                written = 0
            } else {
                val slot = 0
                out[slot] = value.toByte()
                written = slot + 1
                if (slot == last) {
                    // Each byte is masked to 0..255 so it becomes a char without sign extension.
                    return String(CharArray(out.size) { (out[it].toInt() and 255).toChar() })
                }
                step = source[pos].toInt()
            }
            while (true) {
                value += -step
                pos++
                val slot = written
                out[slot] = value.toByte()
                written = slot + 1
                if (slot == last) {
                    break
                }
                step = source!![pos].toInt()
            }
            return String(CharArray(out.size) { (out[it].toInt() and 255).toChar() })
        }
    }
}
