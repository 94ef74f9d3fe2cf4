/*
 * Supplies private precondition helpers: require, requireNotNull, check and checkNotNull, each
 * with and without a lazyMessage, plus error. They return normally, or throw
 * IllegalArgumentException or IllegalStateException. A lazy variant's message comes from
 * lazyMessage().toString(), while the others build their message with decodeString from char
 * tables, a seedMask and a keyOffset computed from Android platform calls. Each helper updates the
 * shared counter and counterMirror fields modulo 128, and decodeString keeps its own decodeCounter
 * pair. decodeString gets its per-character steps by looking up or resolving methods in
 * MethodTable and invoking them reflectively with one CipherCursor.
 */
package kotlin

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import guard.CipherCursor
import guard.MethodTable
import java.lang.reflect.Method

/**
 * j adds no instance members of its own; all of its code lives in the companion object and is
 * private to it.
 */
internal open class j : i() {

    /**
     * These fields are shared by every helper call, not per instance, so call order affects the
     * counter values each call sees.
     */
    companion object {
        private val decodeBytes: ByteArray? = byteArrayOf()
        private val decodeBase = 12
        /**
         * Only the decodeString loop writes decodeCounter and decodeCounterMirror, and each write
         * is a value mod 128.
         */
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        /**
         * The precondition helpers write counter and counterMirror alternately, each as (other
         * field + constant) mod 128; for example counterMirror 1 in require gives counter 26.
         */
        private var counter = 0
        private var counterMirror = 1
        /**
         * maskLong, maskInt and maskChar are used only in decodeString's final XOR, each after
         * being XORed with the same long constant.
         */
        private var maskLong = -8969575562434364616L
        private var maskInt = 2131966776
        private var maskChar = '\u530a'

        /**
         * When value is true this returns after two counter updates; when false it decodes a
         * message and throws IllegalArgumentException with the interned result.
         */
        @JvmStatic
        private fun require(value: Boolean) {
            val mod = 2 % 2
            val current = counterMirror
            val step = current + 25
            counter = step % 128
            val parity = step % 2
            if (value) {
                val next = current + 1
                counter = next % 128
                val nextParity = next % 2
                return
            }
            // MeasureSpec.getSize(0) yields 0, so seedMask is the constant 49075 as a char.
            val seedMask = (View.MeasureSpec.getSize(0) + 49075).toChar()
            val keyOffset = 974485209 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val out = arrayOfNulls<Any>(1)
            // decodeString reports its result only through out[0], which the cast on the next line
            // reads back as a String.
            decodeString(charArrayOf(), charArrayOf(), charArrayOf(), seedMask, keyOffset, out)
            throw IllegalArgumentException((out[0] as String).intern())
        }

        /**
         * This variant calls lazyMessage only when value is false, so the message costs nothing on
         * success.
         */
        @JvmStatic
        private fun require(value: Boolean, lazyMessage: () -> Any) {
            val mod = 2 % 2
            val step = counter + 37
            counterMirror = step % 128
            if (step % 2 == 0) {
                val trap = 91 / 0
                if (value) {
                    val next = counterMirror + 91
                    counter = next % 128
                    val nextParity = next % 2
                    return
                }
            } else {
                if (value) {
                    val next = counterMirror + 91
                    counter = next % 128
                    val nextParity = next % 2
                    return
                }
            }
            throw IllegalArgumentException(lazyMessage().toString())
        }

        /**
         * On null this throws IllegalArgumentException with a decoded message rather than
         * NullPointerException; on non-null it returns value typed as non-null T.
         */
        @JvmStatic
        private fun <T> requireNotNull(value: T?): T {
            val mod = 2 % 2
            var current = counterMirror
            val step = current + 3
            counter = step % 128
            if (step % 2 != 0) {
                val trap = 14 / 0
            }
            if (value != null) {
                current += 101
                val stored = current % 128
                counter = stored
                val parity = current % 2
                val next = stored + 47
                counterMirror = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return value
            }
            // The meta-state mask is truncated to a byte before 1 is added, and the sum becomes
            // seedMask.
            val seedMask = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
            val keyOffset = Color.argb(0, 0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), charArrayOf(), seedMask, keyOffset, out)
            throw IllegalArgumentException((out[0] as String).intern())
        }

        /**
         * Null is tested before any counter update, so a null value reaches lazyMessage without
         * touching counter or counterMirror.
         */
        @JvmStatic
        private fun <T> requireNotNull(value: T?, lazyMessage: () -> Any): T {
            val mod = 2 % 2
            if (value == null) {
                throw IllegalArgumentException(lazyMessage().toString())
            }
            val step = counter + 103
            var stored = step % 128
            counterMirror = stored
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            stored += 111
            counter = stored % 128
            if (stored % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Same flow as require(value), but failure throws IllegalStateException.
         */
        @JvmStatic
        private fun check(value: Boolean) {
            val mod = 2 % 2
            var current = counterMirror
            val step = current + 27
            counter = step % 128
            val parity = step % 2
            if (value) {
                current += 17
                counter = current % 128
                val nextParity = current % 2
                return
            }
            val seedMask = (Color.blue(0) + 48197).toChar()
            // TextUtils.lastIndexOf on an empty string returns -1, so keyOffset is 962422185.
            val keyOffset = 962422184 - TextUtils.lastIndexOf("", '0')
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), charArrayOf(), seedMask, keyOffset, out)
            throw IllegalStateException((out[0] as String).intern())
        }

        // Rebuilds a string from the given tables; the per-character steps are resolved by reflection.
        @JvmStatic
        private fun decodeString(
            keys: CharArray,
            encoded: CharArray,
            seeds: CharArray,
            seedMask: Char,
            keyOffset: Int,
            out: Array<Any?>
        ) {
            val mod = 2 % 2
            // The cursor carries position and value between the reflectively invoked steps and the
            // loop below.
            val cursor = CipherCursor()
            val seedLength = seeds.size
            val seedCopy = CharArray(seedLength)
            val keyLength = keys.size
            val keyCopy = CharArray(keyLength)
            // Working copies keep the caller's seeds and keys arrays unchanged while the loop
            // rewrites entries.
            System.arraycopy(seeds, 0, seedCopy, 0, seedLength)
            System.arraycopy(keys, 0, keyCopy, 0, keyLength)
            // Only the first seed char and the third key char are adjusted by the caller's
            // parameters before decoding starts.
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + keyOffset).toChar()
            val encodedLength = encoded.size
            val decoded = CharArray(encodedLength)
            cursor.position = 0
            // There is one iteration per encoded char, and cursor.position indexes both encoded
            // and decoded.
            while (cursor.position < encodedLength) {
                val step = decodeCounter + 53
                decodeCounterMirror = step % 128
                val stepParity = step % 2
                val keyIndex = try {
                    // A method is resolved from MethodTable only when lookup returns null for this
                    // id.
                    var keyIndexMethod = MethodTable.lookup(26177191)
                    if (keyIndexMethod == null) {
                        val id = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 3569).toChar()
                        val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1230
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        keyIndexMethod = MethodTable.resolve(
                            id, offset,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 23,
                            331786805, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (keyIndexMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so rethrowing the cause surfaces
                    // the invoked method's own exception.
                    throw e.cause ?: e
                }
                val seedIndex = try {
                    var seedIndexMethod = MethodTable.lookup(-943171047)
                    if (seedIndexMethod == null) {
                        val id = (TextUtils.indexOf("", '0') + 1).toChar()
                        val offset = AndroidCharacter.getMirror('0').code + 2860
                        val length = 11 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val b: Byte = 1
                        val b1 = (-b).toByte()
                        seedIndexMethod = MethodTable.resolve(
                            id, offset, length, -712925557, false,
                            decodeName(b, b1.toInt(), (b1 + 1).toByte()), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (seedIndexMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed is picked by position mod 4, so position 5 uses seedCopy[1].
                val mixedSeed = seedCopy[cursor.position % 4].code * 32718
                val firstKey = keyCopy[keyIndex]
                try {
                    // This step is invoked for its effect on the cursor; its return value is
                    // ignored.
                    var advanceMethod = MethodTable.lookup(-283586042)
                    if (advanceMethod == null) {
                        advanceMethod = MethodTable.resolve(
                            (KeyEvent.keyCodeFromString("") + 62715).toChar(),
                            View.resolveSize(0, 0) + 716,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 73,
                            -45017452, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, cursor, mixedSeed, firstKey.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = seedCopy[seedIndex].code * 32718
                val secondKey = keyCopy[keyIndex]
                val combined = try {
                    var combineMethod = MethodTable.lookup(1975770237)
                    if (combineMethod == null) {
                        val id = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val offset = 2233 - View.resolveSizeAndState(0, 0, 0)
                        val length = 11 - (ViewConfiguration.getTouchSlop() shr 8)
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        combineMethod = MethodTable.resolve(
                            id, offset, length, 1737103599, false,
                            decodeName(b, b1.toInt(), (b1 + 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (combineMethod as Method).invoke(null, mixedKey, secondKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing combined and cursor.value back into the tables means later positions
                // depend on earlier ones, so the order of the four steps matters.
                keyCopy[seedIndex] = combined
                seedCopy[seedIndex] = cursor.value
                val position = cursor.position
                val encodedChar = encoded[cursor.position]
                // The decoded char is the low 16 bits of the XOR of the updated seed char, the
                // encoded char and the three masks.
                decoded[position] = (seedCopy[seedIndex].code.toLong() xor encodedChar.code.toLong()
                        xor (maskLong xor -0x7c7a557380ecc4c8L)
                        xor (maskInt.toLong() xor -0x7c7a557380ecc4c8L).toInt().toLong()
                        xor (maskChar.code.toLong() xor -0x7c7a557380ecc4c8L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.position++
                val next = decodeCounterMirror + 115
                decodeCounter = next % 128
                val nextParity = next % 2
            }
            // out[0] gets a new String of exactly encoded.size chars.
            out[0] = String(decoded)
        }

        /**
         * When value is false, lazyMessage's text becomes the IllegalStateException message.
         */
        @JvmStatic
        private fun check(value: Boolean, lazyMessage: () -> Any) {
            val mod = 2 % 2
            val step = counter + 121
            counterMirror = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (!value) {
                throw IllegalStateException(lazyMessage().toString())
            }
            val next = counterMirror + 79
            counter = next % 128
            val nextParity = next % 2
        }

        /**
         * On null this throws IllegalStateException with a decoded message; otherwise it returns
         * value as non-null T.
         */
        @JvmStatic
        private fun <T> checkNotNull(value: T?): T {
            val mod = 2 % 2
            var current = counterMirror
            val step = current + 89
            counter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (value != null) {
                current += 87
                counter = current % 128
                if (current % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // seedMask is 1 minus the sign of the scroll friction; for example, a positive
            // friction gives 0.
            val seedMask = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            val keyOffset = Color.argb(0, 0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), charArrayOf(), charArrayOf(), seedMask, keyOffset, out)
            throw IllegalStateException((out[0] as String).intern())
        }

        /**
         * Null throws IllegalStateException from lazyMessage before any counter update; otherwise
         * value is returned as T.
         */
        @JvmStatic
        private fun <T> checkNotNull(value: T?, lazyMessage: () -> Any): T {
            val mod = 2 % 2
            if (value == null) {
                throw IllegalStateException(lazyMessage().toString())
            }
            val step = counter + 25
            val stored = step % 128
            counterMirror = stored
            val parity = step % 2
            val next = stored + 63
            counter = next % 128
            if (next % 2 != 0) {
                val trap = 54 / 0
            }
            return value
        }

        /**
         * Nothing as the return type tells callers this never returns normally, so code after a
         * call is unreachable.
         */
        @JvmStatic
        private fun error(message: Any): Nothing {
            val mod = 2 % 2
            throw IllegalStateException(message.toString())
        }

        /**
         * Builds bytes from a running sum: the first byte is 69 - b*4, and each later byte adds
         * the next decodeBytes entry, starting at index i1 + 5. The array holds b1*4 + 1 bytes.
         */
        @JvmStatic
        private fun decodeName(b: Byte, i1: Int, b1: Byte): String {
            val bs = decodeBytes
            var i2 = 69 - b * 4
            val i3 = b1 * 4
            var i4 = i1 + 4
            val bs1 = ByteArray(i3 + 1)
            val i5: Int
            // Only a null decodeBytes moves the starting sum by i3.
            if (bs == null) {
                i5 = 0
                i2 = i3 + i2
            } else {
                i5 = 0
            }
            var index = i5
            while (true) {
                bs1[index] = i2.toByte()
                // When b1 is 0 the array has one byte, so this returns after the first store
                // without reading decodeBytes.
                if (index == i3) {
                    // The hibyte constructor makes each char (0 shl 8) or the byte's low 8 bits,
                    // so every char lies in 0..255.
                    return java.lang.String(bs1, 0) as String
                }
                i4++
                index++
                i2 += bs!![i4].toInt()
            }
        }
    }
}
