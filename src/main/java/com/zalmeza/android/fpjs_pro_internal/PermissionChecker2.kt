/*
 * Reports which of two runtime permissions the app holds; the request argument is never read.
 * invoke decodes each permission name with decodeString and checks it with ContextCompat. It adds
 * PermissionKindFirst or PermissionKindSecond to the list when that permission is granted.
 * decodeString slices characters from the shared charTable and maps them through methods resolved
 * by ReflectionCache. It then optionally rotates, reverses and shifts them. The companion's
 * counters are rewritten along the way and are shared by every instance without synchronization.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import java.lang.reflect.Method
import reflection.IndexHolder
import reflection.ReflectionCache

/**
 * The context is read from contextHolder on each invoke, so permission state is checked fresh per
 * call rather than cached.
 */
internal class PermissionChecker2(private val contextHolder: ContextHolder2) : (FetchRequest) -> List<PermissionKind> {
    override fun invoke(request: FetchRequest): List<PermissionKind> {
        // The parity of firstStep also decides whether the first decoded name is reversed.
        val firstStep = invokeSeed + 41
        invokeCounter = firstStep % 128
        // The list order follows the checks, PermissionKindFirst before PermissionKindSecond. An
        // empty list means neither permission is granted.
        return buildList<PermissionKind> {
            val context = this@PermissionChecker2.contextHolder.context
            run {
                val encoded = byteArrayOf()
                val params = IntArray(0)
                val output = arrayOfNulls<Any>(1)
                decodeString(encoded, firstStep % 2 != 0, params, output)
                // intern() returns the canonical String instance for the decoded name. Only a
                // PERMISSION_GRANTED result adds the kind, and any denied result leaves it out.
                if (ContextCompat.checkSelfPermission(context, (output[0] as String).intern()) == PackageManager.PERMISSION_GRANTED) {
                    add(PermissionKindFirst)
                    val step = invokeSeed + 39
                    invokeCounter = step % 128
                }
            }
            run {
                val encoded = byteArrayOf()
                val params = IntArray(0)
                val output = arrayOfNulls<Any>(1)
                // Unlike the first name, the second is decoded with reverse fixed to false.
                decodeString(encoded, false, params, output)
                if (ContextCompat.checkSelfPermission(context, (output[0] as String).intern()) == PackageManager.PERMISSION_GRANTED) {
                    val step = invokeSeed + 91
                    invokeCounter = step % 128
                    add(PermissionKindSecond)
                }
            }
        }
    }

    companion object {
        // Counters that steer the opaque branches of the decoding code.
        private var stepSeed = 1
        /**
         * charTable is the source every decoded name is sliced from by offset and length. When it
         * is null, the per-character mapping pass is skipped.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Supplies the byte deltas that decodeChunk adds up, one per output byte after the first.
         */
        private val comparator: ByteArray = byteArrayOf()
        private var invokeCounter = 0
        private var invokeSeed = 1
        private var stepCounter = 0
        private val NUM_SHIFTED_LONS = 8

        // Decodes a string from the shared character table and stores it in result[0].
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
            // IndexHolder carries the loop index as an object so it can be handed to the reflected
            // call at the end of each flags pass. That loop never increments index.value itself
            // and depends on that call to move it forward.
            val index = IndexHolder()
            // params is read as offset, length, shift and rotation, in that order, so it must hold
            // at least four values.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Each table character is mapped through a one-argument reflected method into a fresh
            // array. That mapped copy replaces table for the slicing below, while charTable itself
            // keeps its contents.
            if (table != null) {
                val tableSize = table.size
                val mapped = CharArray(tableSize)
                var position = 0
                while (position < tableSize) {
                    val step = stepSeed + 63
                    stepCounter = step % 128
                    if (step % 2 != 0) {
                        val source = table[position]
                        val mappedChar = try {
                            var method = ReflectionCache.cachedMethod(1907107854)
                            if (method == null) {
                                val key = (14153 - TextUtils.lastIndexOf("", '0')).toChar()
                                val first = Drawable.resolveOpacity(0, 0) + 2960
                                val second = Gravity.getAbsoluteGravity(0, 0) + 40
                                method = ReflectionCache.resolveMethod(key, first, second, 1676012700, false,
                                    decodeChunk(0, 0, 1), arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[position] = mappedChar
                        position /= 0
                        continue
                    }
                    // Both branches look up the same cached method id. The platform calls that
                    // build key, first and second only matter when ReflectionCache has no entry
                    // yet.
                    val source = table[position]
                    val mappedChar = try {
                        var method = ReflectionCache.cachedMethod(1907107854)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val key = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 14154).toChar()
                            val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val first = (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1) + 2960
                            val second = TextUtils.indexOf("", "", 0) + 40
                            method = ReflectionCache.resolveMethod(key, first, second, 1676012700, false,
                                decodeChunk(0, 0, 1), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                table = mapped
            }

            // Copies length characters starting at offset. Offset plus length must fit in the
            // table, or arraycopy throws IndexOutOfBoundsException.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // When flags is given it needs at least length entries. A 1 selects the method under
            // id 44351741, and any other value the one under -1026622430. Both receive the current
            // character and the previously decoded one.
            if (flags != null) {
                val decoded = CharArray(length)
                index.value = 0
                // previous starts as NUL, so the first character is mapped against code 0.
                var previous = '\u0000'
                while (index.value < length) {
                    if (flags[index.value].toInt() == 1) {
                        val step = stepSeed + 91
                        stepCounter = step % 128
                        val position = index.value
                        val current = chars[index.value]
                        val mappedChar = try {
                            var method = ReflectionCache.cachedMethod(44351741)
                            if (method == null) {
                                val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val first = 3663 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val second = 11 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                method = ReflectionCache.resolveMethod(key, first, second, 283968623, false,
                                    decodeChunk(0, 0, 0), arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mappedChar
                        val nextStep = stepCounter + 47
                        stepSeed = nextStep % 128
                    } else {
                        val position = index.value
                        val current = chars[index.value]
                        val mappedChar = try {
                            var method = ReflectionCache.cachedMethod(-1026622430)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = ReflectionCache.resolveMethod(
                                    (41831 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    908 - (android.os.Process.myPid() shr 22),
                                    AndroidCharacter.getMirror('0').code + 23, -796444496, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mappedChar
                    }

                    // previous takes the decoded character, not the raw one. A change in one
                    // output therefore changes how every later character is decoded.
                    previous = decoded[index.value]
                    try {
                        var method = ReflectionCache.cachedMethod(-1863390846)
                        if (method == null) {
                            method = ReflectionCache.resolveMethod((TextUtils.getOffsetAfter("", 0) + 28714).toChar(),
                                174 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                72 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), -2102973168, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val step = stepCounter + 13
                stepSeed = step % 128
                // The decoded array replaces the copied slice before rotation, reversal and shift
                // run.
                chars = decoded
            }

            // Rotates left by rotation, which must not exceed length. With length 5 and rotation
            // 2, abcde becomes cdeab: split is 3, the first two characters land at indices 3 and
            // 4, and the remaining three move to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so with reverse true the cdeab example ends as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                index.value = 0
                while (index.value < length) {
                    reversed[index.value] = chars[length - index.value - 1]
                    index.value = index.value + 1
                }

                chars = reversed
            }

            // Subtracts shift from every character code, for example 'd' with shift 3 becomes 'a'.
            // params[2] is the same value as shift.
            if (shift > 0) {
                index.value = 0
                while (index.value < length) {
                    val step = stepSeed + 77
                    stepCounter = step % 128
                    chars[index.value] = chars[index.value] - params[2]
                    index.value = index.value + 1
                }
            }

            result[0] = String(chars)
        }

        /**
         * Builds an ISO-8859-1 string of count*4+1 bytes. The first byte is 119 minus base, and
         * each later byte adds the comparator byte at a running position that starts at 4 minus
         * twice start. With count 0 the loop returns after that first byte. toByte keeps only the
         * low eight bits of each running sum.
         */
        private fun decodeChunk(start: Short, count: Int, base: Int): String {
            var position = 4 - (start * 2)
            val last = count * 4
            var value = 119 - base
            val source = PermissionChecker2.comparator
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                index = 0
                position++
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
