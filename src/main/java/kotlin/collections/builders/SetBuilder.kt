/*
 * A mutable set that stores its elements as the keys of a MapBuilder and forwards each query and
 * update to that map. Calling build() freezes the backing map, and the set then serves as the
 * read-only result, with a shared empty instance returned when nothing was added. For Java
 * serialization, writeReplace substitutes a SerializedCollection once the set is read-only;
 * otherwise it throws NotSerializableException with a message produced by decode. The decode
 * helper maps a character table through reflectively resolved methods, then fills the message by
 * reading the input array back to front and subtracting a shift.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections.builders

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.io.NotSerializableException
import java.io.Serializable
import java.lang.reflect.Method
import o.MediaControllerCompat
import reflection.MethodCache

/**
 * The set owns no storage of its own: size, membership, iteration and removal all come from the
 * keys of backing, whose value type is unused.
 */
internal class SetBuilder<E> internal constructor(
    private val backing: MapBuilder<E, *>,
) : AbstractMutableSet<E>(), Set<E>, Serializable {

    constructor() : this(MapBuilder<E, Nothing>())

    constructor(initialCapacity: Int) : this(MapBuilder<E, Nothing>(initialCapacity))

    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    /**
     * The element counts as added exactly when addKey reports a non-negative result.
     */
    override fun add(element: E): Boolean = backing.addKey(element) >= 0

    override fun remove(element: E): Boolean = backing.removeKey(element)

    override fun addAll(elements: Collection<E>): Boolean {
        // The mutability check runs up front, so it applies even when the inherited loop never
        // reaches add, for example for an empty argument.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // Checked here for the same reason as in addAll: the inherited loop may not call remove at
        // all.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        // Checked up front, since retainAll on the parent may not call remove at all.
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun iterator(): MutableIterator<E> {
        // Removal through this iterator acts directly on the backing map's keys.
        return backing.keysIterator()
    }

    fun build(): Set<E> {
        // The backing map is frozen first, so this set, once returned, reflects the read-only
        // state that writeReplace tests.
        backing.build()
        // An empty result is replaced by the shared Empty instance, so every empty built set is
        // the same object.
        return if (size > 0) this else Empty
    }

    private fun writeReplace(): Any {
        // Only a read-only, built set is replaced by a SerializedCollection for writing.
        if (backing.isReadOnly) {
            return SerializedCollection(this, 1)
        }
        val bytes = byteArrayOf()
        // The offset is added to every input value before it is used as an index into the
        // character table.
        val offset = 127 - TextUtils.getOffsetBefore("", 0)
        val result = arrayOfNulls<Any>(1)
        decode(null, bytes, null, offset, result)
        // decode stores its result in the single-element array, which is why result[0] is read and
        // cast here.
        throw NotSerializableException((result[0] as String).intern())
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        private val alphabetKey = 536431955
        private val useCharInput = true
        private val useByteInput = true

        /**
         * Shared empty set wrapping MapBuilder.Empty, returned by build() for sets with no
         * elements.
         */
        private val Empty = SetBuilder(MapBuilder.Empty)

        /** Decodes an obfuscated string from one of the index arrays and stores it in [out]. */
        private fun decode(chars: CharArray?, bytes: ByteArray?, ints: IntArray?, offset: Int, out: Array<Any?>) {
            // counter.a holds the input length and counter.e the current output position, so the
            // reflected step method can advance the loop through the same object.
            val counter = MediaControllerCompat()
            var table = alphabet
            // Each character of the table is replaced by the result of a reflected method called
            // with that character's code, and the table is then swapped for the mapped copy.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.lookup(357796806)
                        if (method == null) {
                            val first = KeyEvent.normalizeMetaState(0).toChar()
                            val second = (ViewConfiguration.getEdgeSlop() shr 16) + 2745
                            val third = 67 - TextUtils.getOffsetAfter("", 0)
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodCache.resolve(first, second, third, 119164756, false,
                                decodeName(b.toShort(), b1, b1.toInt()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        // The invoked method is static, hence the null receiver, and must return a
                        // Char.
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so the underlying cause is rethrown when
                        // present.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val key = alphabetKey
            val shift: Int
            try {
                val args = arrayOf<Any?>(key)
                val cached = MethodCache.lookup(2128709367)
                // A cached method is used when found; otherwise it is resolved and then invoked
                // with alphabetKey to obtain the shift applied to every output character.
                shift = ((cached ?: MethodCache.resolve((-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 1187,
                    15 - KeyEvent.normalizeMetaState(0), 1822966373, false, "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))) as Method)
                    .invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteInput is a constant true, so this branch runs and returns on each call.
            if (useByteInput) {
                counter.a = bytes!!.size
                val result = CharArray(counter.a)
                counter.e = 0
                while (counter.e < counter.a) {
                    // The input is read in reverse: with three bytes, output position 0 uses
                    // bytes[2] and position 2 uses bytes[0]; each byte plus offset picks a table
                    // character whose code is then lowered by the shift.
                    result[counter.e] = (table!![bytes[counter.a - 1 - counter.e] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = MethodCache.lookup(1242745222)
                        if (method == null) {
                            val first = (-1 - Process.getGidForName("")).toChar()
                            val second = 1490 - (Process.myPid() shr 22)
                            val third = 42 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val b: Byte = 0
                            method = MethodCache.resolve(first, second, third, 1482362132, false,
                                decodeName(b.toShort(), b, b.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        // advances counter.e
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The finished characters go into out[0] for the caller to read.
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                counter.a = chars!!.size
                val result = CharArray(counter.a)
                counter.e = 0
                while (counter.e < counter.a) {
                    result[counter.e] = (table!![chars[counter.a - 1 - counter.e].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = MethodCache.lookup(1242745222)
                        if (method == null) {
                            val first = TextUtils.getOffsetBefore("", 0).toChar()
                            val second = 1490 - Color.argb(0, 0, 0, 0)
                            val third = 42 - KeyEvent.normalizeMetaState(0)
                            val b: Byte = 0
                            method = MethodCache.resolve(first, second, third, 1482362132, false,
                                decodeName(b.toShort(), b, b.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        // advances counter.e
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            counter.a = ints!!.size
            val result = CharArray(counter.a)
            counter.e = 0
            while (counter.e < counter.a) {
                // In this loop the position is advanced directly rather than through a reflected
                // call.
                result[counter.e] = (table!![ints[counter.a - 1 - counter.e] - offset].code - shift).toChar()
                counter.e++
            }
            out[0] = String(result)
        }

        /** Builds a reflective lookup name from [nameBytes]. */
        private fun decodeName(seed: Short, start: Byte, lengthKey: Int): String {
            // The output length is 1 - scaled and the final index is -scaled; with lengthKey 0 the
            // array holds one byte and the loop returns at index 0 before reading source.
            val scaled = lengthKey * 3
            var value = seed * 2 + 103
            var position = start * 4 + 4
            val source: ByteArray? = nameBytes
            val output = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                val previous = position
                index = 0
                position++
                value = previous + -last
            } else {
                index = 0
            }
            while (true) {
                // Each step stores the current value, then lowers it by the next source byte, so
                // bytes after the first are running differences.
                output[index] = value.toByte()
                if (index == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    return java.lang.String(output, 0).toString()
                }
                val step = source!![position]
                index++
                position++
                value += -step
            }
        }
    }
}
