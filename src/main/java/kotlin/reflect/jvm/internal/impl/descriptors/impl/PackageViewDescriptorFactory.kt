/*
 * Supplies the way a module builds package view descriptors, and holds a module capability under
 * which a factory can be registered. The interface has one method, and Default answers each call
 * with a new LazyPackageViewDescriptorImpl. When the companion is initialized, it fills the seed
 * fields, builds the capability's name through decodeString and stores the resulting
 * ModuleCapability, which the CAPABILITY getter returns. decodeString resolves helper methods
 * through MethodLookup and calls them by reflection. It then reverses a pairwise substitution on a
 * character grid and finishes with an XOR pass, while decodeBytes builds the byte-string arguments
 * for those lookups.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.impl

import android.graphics.Color
import android.graphics.ImageFormat
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import support.MethodLookup
import support.stop

interface PackageViewDescriptorFactory {
    /**
     * Builds the package view for the package `name` inside module `impl`, with `manager` passed
     * on for storage.
     */
    fun compute(impl: ModuleDescriptorImpl, name: FqName, manager: StorageManager): PackageViewDescriptor

    /**
     * Creates a fresh lazy descriptor on every call and keeps no cache of its own, so any reuse
     * has to happen in the caller.
     */
    object Default : PackageViewDescriptorFactory {
        override fun compute(impl: ModuleDescriptorImpl, name: FqName, manager: StorageManager): PackageViewDescriptor =
            LazyPackageViewDescriptorImpl(impl, name, manager)
    }

    companion object {
        /**
         * Alphabet of the substitution grid, set by initSeeds before decoding; when it is
         * non-null, decodeString maps each of its characters through a helper into a new array.
         */
        private var seedChars: CharArray? = null
        /**
         * Passed to a resolved helper whose Char result becomes the row width of the grid in
         * decodeString.
         */
        private var seedChar: Char = '\u0000'
        /**
         * Read by decodeBytes only when it is asked for more than one byte.
         */
        private val byteTable: ByteArray = byteArrayOf()
        private val tableSize: Int = 9
        /**
         * These counter pairs are updated modulo 128 in init, in the getter and in decodeString,
         * and the parity of their sums picks branches there.
         */
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1
        private var getterBase: Int = 0
        private var getterCounter: Int = 1
        private var initCounter: Int = 0
        private var initBase: Int = 1
        /**
         * Assigned once in init and read only by the CAPABILITY getter.
         */
        private val capabilityValue: ModuleCapability<PackageViewDescriptorFactory>

        init {
            // Must run first, because decodeString reads seedChars and seedChar.
            initSeeds()
            val length = ImageFormat.getBitsPerPixel(0) + 29
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The key is 81 minus the sign of the zoom controls timeout, so it is 80, 81 or 82.
            val key = (81 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte()
            val input = charArrayOf()
            // decodeString returns nothing and writes its String into slot 0 of this one-element
            // array.
            val out = arrayOfNulls<Any>(1)
            decodeString(length, key, input, out)
            // Interning makes equal names share one String instance.
            val decoded = (out[0] as String).intern()
            capabilityValue = ModuleCapability(decoded)
            val next = initBase + 19
            initCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns the capability built in init, after updating getterCounter twice and throwing
         * NullPointerException when either sum is even. For example, getterBase 0 gives 7 and then
         * 31, both odd, so the value is returned.
         */
        val CAPABILITY: ModuleCapability<PackageViewDescriptorFactory>
            get() {
                var base = getterBase
                val next = base + 7
                getterCounter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                val capability = capabilityValue
                base += 31
                getterCounter = base % 128
                if (base % 2 == 0) {
                    throw NullPointerException()
                }
                return capability
            }

        // Decodes the pair-substituted characters of `input` into `out[0]` using the seed alphabet.
        private fun decodeString(length: Int, key: Byte, input: CharArray, out: Array<Any?>) {
            // The state object carries the pair index and row and column values; it is handed to
            // the reflected helpers, which share it with this loop.
            val state = stop()
            var alphabet = seedChars
            // Each character is mapped into a new array, so seedChars itself is left unchanged and
            // only the local alphabet is replaced.
            if (alphabet != null) {
                val tick = primaryCounter + 25
                secondaryCounter = tick % 128
                val size = alphabet.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val step = secondaryCounter + 93
                    primaryCounter = step % 128
                    val current = alphabet[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(current.code)
                        // The Method is first looked up by id in the cache, and it is resolved
                        // from computed arguments only on a miss.
                        var method = MethodLookup.cached(84408676)
                        if (method == null) {
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val seed = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 64329).toChar()
                            val first = 3447 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val second = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 26
                            val lowByte: Byte = 0
                            val highByte: Byte = lowByte
                            method = MethodLookup.resolve(seed, first, second, 391003638, false,
                                decodeBytes(lowByte, highByte.toShort(), highByte), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps whatever the helper throws, so the cause is
                        // rethrown to surface the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                alphabet = mapped
            }
            val seed = seedChar
            // The helper's result, charValue, is the row width of the grid: a cell sits at row *
            // charValue + column.
            val charValue = try {
                val args = arrayOf<Any?>(seed.code)
                var method = MethodLookup.cached(84408676)
                if (method == null) {
                    val seedCode = (64330 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    val first = 3447 - Color.green(0)
                    val second = View.MeasureSpec.getSize(0) + 26
                    val lowByte: Byte = 0
                    val highByte: Byte = lowByte
                    method = MethodLookup.resolve(seedCode, first, second, 391003638, false,
                        decodeBytes(lowByte, highByte.toShort(), highByte), arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last character unpaired, and it is decoded alone by
            // subtracting the key. For example, length 5 pairs indices 0–3 and handles index 4 on
            // its own.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                // Characters are handled two at a time, and state.index is kept in the shared
                // state rather than in a local, so the helpers see the current pair.
                while (state.index < pairEnd) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // Identical characters in a pair skip the grid. On an even tick, each one is
                    // decoded by subtracting the key.
                    if (state.firstChar == state.secondChar) {
                        val tick = secondaryCounter + 7
                        primaryCounter = tick % 128
                        if (tick % 2 != 0) {
                            result[state.index] = (state.firstChar.code ushr key.toInt()).toChar()
                            result[state.index] = (state.secondChar.code shr key.toInt()).toChar()
                        } else {
                            result[state.index] = (state.firstChar.code - key).toChar()
                            result[state.index + 1] = (state.secondChar.code - key).toChar()
                        }
                    } else {
                        // The helper gets the shared state and the grid width in alternating
                        // slots. Its Int result is compared with state.secondColumn to choose
                        // among the three grid rules below.
                        val column = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = charValue.code
                            args[10] = state
                            args[9] = state
                            args[8] = charValue.code
                            args[7] = state
                            args[6] = state
                            args[5] = charValue.code
                            args[4] = state
                            args[3] = state
                            args[2] = charValue.code
                            args[1] = state
                            args[0] = state
                            var method = MethodLookup.cached(-695835334)
                            if (method == null) {
                                val seedCode = (-1 - MotionEvent.axisFromString("")).toChar()
                                val first = 2745 - View.combineMeasuredStates(0, 0)
                                val second = View.MeasureSpec.makeMeasureSpec(0, 0) + 67
                                val lowByte: Byte = 0
                                val highByte: Byte = lowByte
                                method = MethodLookup.resolve(seedCode, first, second, -993025624, false,
                                    decodeBytes(lowByte, highByte.toShort(), (highByte + 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // Same column: the first index comes from another resolved helper,
                            // while the second is computed directly from secondRow and
                            // secondColumn.
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = charValue.code
                                args[8] = state
                                args[7] = charValue.code
                                args[6] = charValue.code
                                args[5] = state
                                args[4] = state
                                args[3] = charValue.code
                                args[2] = charValue.code
                                args[1] = state
                                args[0] = state
                                var method = MethodLookup.cached(1183072190)
                                if (method == null) {
                                    method = MethodLookup.resolve(View.MeasureSpec.getMode(0).toChar(),
                                        642 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 74, 1422785324,
                                        false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val firstIndex = state.firstRow * charValue.code + state.firstColumn
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                            // Only this branch advances secondaryCounter inside the pair loop,
                            // which changes the parity seen by later pairs and by the final pass.
                            val tick = primaryCounter + 21
                            secondaryCounter = tick % 128
                        } else {
                            val firstIndex = state.firstRow * charValue.code + state.secondColumn
                            val secondIndex = state.secondRow * charValue.code + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Moves to the next pair; the loop bound pairEnd is always even, so index + 1
                    // stays below length.
                    state.index += 2
                }
            }

            var position = 0
            // Final pass over every result character. An even tick XORs one position with 0x359a
            // and moves on by one, while an odd tick XORs it with 0x106 and jumps 81 positions
            // ahead.
            while (position < length) {
                val tick = secondaryCounter + 19
                primaryCounter = tick % 128
                if (tick % 2 != 0) {
                    result[position] = (result[position].code xor 0x106).toChar()
                    position += 81
                    continue
                }

                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }

            // Delivered through the out array because the function has no return value.
            out[0] = String(result)
        }

        /**
         * Sets both seed fields, and must be called before decodeString reads them.
         */
        private fun initSeeds() {
            this.seedChars = charArrayOf()
            this.seedChar = '\u3d43'
        }

        /**
         * Builds an ISO-8859-1 string of 1 − 2 * count bytes. The first byte is start + 115, and
         * each later byte adds the next table entry to the running value.
         */
        private fun decodeBytes(count: Byte, offset: Short, start: Byte): String {
            var position: Int = 3 - offset * 4
            var value: Int = start + 115
            val table: ByteArray? = this.byteTable
            // With count 0, as in every call here, the size is 1, so only the first byte is
            // written and the table is never indexed.
            val size: Int = 1 - count * 2
            val bytes = ByteArray(size)
            var written = 0
            if (table == null) {
                value = position + size
            }
            while (true) {
                bytes[written] = value.toByte()
                // Returns as soon as size bytes are written, so the table is read only for the
                // bytes after the first.
                if (++written == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value = table!![position] + value
            }
        }
    }
}
