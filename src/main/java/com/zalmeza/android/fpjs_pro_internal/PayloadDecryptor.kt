/*
 * Checks the header of a binary payload, takes a 16-byte key and the ciphertext out of it, and
 * decrypts the ciphertext with a cipher chosen by name and an all-zero IV. The plain bytes come
 * back wrapped in a success Outcome, and a caught exception comes back wrapped as a failure. A
 * header error is thrown as an IllegalArgumentException, with a message built by decodeLiteral
 * from a shared character table through static methods found by reflection. Companion counters are
 * shared by every instance and kept modulo 128, and they decide which size check and which
 * decodeLiteral steps run.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import runtime.onItemLoaded
import runtime.sendMediaButton

/**
 * Acts as a zero-argument function: invoke does all the work on payload each time it is called and
 * keeps nothing between calls except the companion counters.
 */
internal class PayloadDecryptor(
    @JvmField val payload: ByteArray,
    callback: DecryptCallback
) : () -> Outcome<*, *> {

    /**
     * Companion fields are static, so every PayloadDecryptor shares and changes them without
     * synchronization; only the parity of values derived from them is ever tested.
     */
    private companion object {
        var stateSeed = 1

        var stateIndex = 0

        var tempCounterA = 0

        var tempCounterB = 1

        /**
         * Masked with 7 in decodeLiteral to give the seed passed to resolveName, so that seed is
         * 1.
         */
        val xorMask = 241

        /**
         * Source table that decodeLiteral maps char by char and then slices with values[0] and
         * values[1].
         */
        var decodedChars: CharArray = charArrayOf()

        val dataTable: ByteArray = byteArrayOf()

    }

    override fun invoke(): Outcome<*, *> {
        // The parity of stateSeed + 103 picks the branch: with stateSeed 1 the sum is 104, which
        // is even, so the else branch requires at least 4 bytes and decodes the message with
        // indexCheck true.
        val headerCounter = stateSeed + 103
        stateIndex = headerCounter % 128
        val errorMsg: String
        if (headerCounter % 2 != 0) {
            val decoded = arrayOfNulls<Any>(1)
            this.decodeLiteral(
                bytes = byteArrayOf(),
                indexCheck = false,
                values = intArrayOf(),
                errorMsg = decoded
            )
            // intern returns the pooled instance of the decoded message text.
            errorMsg = (decoded[0] as String).intern()
            if (payload.size < 2) {
                throw IllegalArgumentException(errorMsg)
            }
        } else {
            val decoded = arrayOfNulls<Any>(1)
            this.decodeLiteral(
                bytes = byteArrayOf(),
                indexCheck = true,
                values = intArrayOf(),
                errorMsg = decoded
            )
            errorMsg = (decoded[0] as String).intern()
            if (payload.size < 4) {
                throw IllegalArgumentException(errorMsg)
            }
        }
        // Header layout relative to the version byte v, with UByte arithmetic wrapping mod 256:
        // byte 1 must be v+3, byte 2 must be v+11 or v+12, and byte 3 minus v gives the count n of
        // bytes skipped before the key. For example, v=0xF8 gives expectedType 0xFB, accessToken
        // 0x03 and recallToken 0x04.
        val version = payload[0].toUByte()
        val expectedType = (version + 3u).toUByte()
        val accessToken = (version + 11u).toUByte()
        val recallToken = (version + 12u).toUByte()
        if (payload[1].toUByte() != expectedType) {
            throw IllegalArgumentException(errorMsg)
        }
        stateIndex = (stateSeed + 31) % 128
        if (payload[2].toUByte() !in listOf(
                recallToken, accessToken)) {
            throw IllegalArgumentException(errorMsg)
        }
        stateIndex = (stateSeed + 3) % 128
        // The subtraction wraps in UByte space, so v=0x10 with byte 3 = 0x0F gives 255, which the
        // 127 limit below rejects.
        val adjustedMostDigits = (payload[3].toUByte() - version).toUByte().toInt()
        if (adjustedMostDigits.toUInt() > 127u) {
            throw IllegalArgumentException(errorMsg)
        }
        stateSeed = (stateIndex + 29) % 128
        // Requires size of at least n+21, so the key range [4+n, 20+n) fits and at least one
        // ciphertext byte follows; with n=2 the payload needs 23 bytes or more.
        if (payload.lastIndex <= adjustedMostDigits + 19) {
            throw IllegalArgumentException(errorMsg)
        }
        // The key is always exactly 16 bytes; every byte from 20+n to the end is ciphertext.
        val keyBytes = payload.copyOfRange(4 + adjustedMostDigits, 20 + adjustedMostDigits)
        val encryptedData = payload.copyOfRange(20 + adjustedMostDigits, payload.lastIndex + 1)
        // Only failures from here on are caught and returned as a failure Outcome; the header
        // checks above throw to the caller instead.
        val result: Outcome<*, *> = try {
            val key = SecretKeySpec(keyBytes, CipherSpecs.primary.value())
            // All-zero IV
            val ivBytes = ArrayList<Byte>(16)
            // The loop yields 16 zero bytes, so every payload is decrypted with the same IV and
            // only the key varies between payloads.
            var ivIndex = 0
            while (ivIndex < 16) {
                ivBytes.add(0)
                ivIndex++
                stateSeed = (stateIndex + 113) % 128
            }
            val iv = IvParameterSpec(ivBytes.toByteArray())
            val preferred = try {
                // The preferred transformation is tried first, and a lookup failure is kept as a
                // wrapped exception instead of propagating.
                val instance: Cipher = Cipher.getInstance(CipherTransformations.primary.value())
                ValueWrapper(instance)
            } catch (exception: Throwable) {
                ObjectWrapper2(exception)
            }
            // The fallback lookup runs on every call, even when the preferred cipher was found; if
            // it throws, the outer catch turns the whole call into a failure.
            val fallback: Cipher = Cipher.getInstance(CipherNames.primary.value())
            val cipher = preferred.getOrDefault(fallback)
            cipher.init(
                Cipher.DECRYPT_MODE,
                key,
                iv
            )
            // doFinal decrypts all the ciphertext in one step; padding or key errors surface here
            // and are caught below.
            val decrypted: ByteArray = cipher.doFinal(encryptedData)
            ValueWrapper(decrypted)
        } catch (exception: Throwable) {
            ObjectWrapper2(exception)
        }
        val rawOutcome: Outcome<*, *> = when (result) {
            is ValueWrapper<*> -> {
                val decrypted = result.value as ByteArray
                // The flag is true only when byte 2 held recallToken (v+12); accessToken (v+11)
                // gives false.
                val isPayloadDeprecated = payload[2].toUByte() == recallToken
                val decryptedPayload = DecryptedPayload(decrypted, isPayloadDeprecated)
                ValueWrapper(decryptedPayload)
            }
            is ObjectWrapper2<*> -> result
        }
        stateIndex = (stateSeed + 31) % 128

        return rawOutcome
    }

    // Decodes an obfuscated string literal into errorMsg[0].
    private fun decodeLiteral(bytes: ByteArray?, indexCheck: Boolean, values: IntArray, errorMsg: Array<Any?>) {
        // cursor is an index holder passed to reflected helpers, so the loops read cursor.index
        // rather than a local counter.
        val cursor = sendMediaButton()
        // values holds offset, length, shift and rotation in that order; length chars starting at
        // offset are copied from the mapped table.
        val offset = values[0]
        val length = values[1]
        val shift = values[2]
        val rotation = values[3]
        var source: CharArray? = decodedChars
        // Each table char goes through a one-argument static method, which is taken from the
        // onItemLoaded lookup by id and built by deleteImagesFromInternalStoragedefault only when
        // that lookup returns null.
        if (source != null) {
            tempCounterA = (tempCounterB + 1) % 128
            val size = source.size
            val mapped = CharArray(size)
            for (position in 0 until size) {
                val char = source[position]
                mapped[position] = try {
                    var method = onItemLoaded.bitmapToByteArray(1907107854)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val base: Byte = 0
                        val lowered = (base - 1).toByte()
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (14155 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                            2959 - TextUtils.indexOf("", '0'),
                            TextUtils.indexOf("", '0', 0, 0) + 41,
                            1676012700,
                            false,
                            resolveName(base.toInt(), lowered.toShort(), (lowered + 1).toByte()),
                            arrayOf(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, char.code) as Char
                } catch (throwable: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                    // exception.
                    throw throwable.cause ?: throwable
                }
            }
            source = mapped
        }
        var decryptedChars = CharArray(length)
        System.arraycopy(source, offset, decryptedChars, 0, length)
        if (bytes != null) {
            val output = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < length) {
                if (bytes[cursor.index].toInt() == 1) {
                    val position = cursor.index
                    val current = decryptedChars[cursor.index]
                    output[position] = try {
                        var method = onItemLoaded.bitmapToByteArray(44351741)
                        if (method == null) {
                            val firstArg = TextUtils.indexOf("", "", 0, 0).toChar()
                            val secondArg = 3662 - KeyEvent.normalizeMetaState(0)
                            val thirdArg = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 9
                            val base = (xorMask and 7).toByte()
                            val negated = (-base).toByte()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                firstArg,
                                secondArg,
                                thirdArg,
                                283968623,
                                false,
                                resolveName(base.toInt(), negated.toShort(), (negated + 1).toByte()),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                } else {
                    val position = cursor.index
                    val current = decryptedChars[cursor.index]
                    output[position] = try {
                        var method = onItemLoaded.bitmapToByteArray(-1026622430)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (41829 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                View.combineMeasuredStates(0, 0) + 908,
                                71 - Color.green(0),
                                -796444496,
                                false,
                                "",
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                // previous takes the char just written, which chains it into the next position.
                previous = output[cursor.index]
                try {
                    // Inside this loop, cursor.index changes only through this helper, which
                    // receives cursor as both of its arguments.
                    var method = onItemLoaded.bitmapToByteArray(-1863390846)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (28715 - maxVolume.compareTo(0.0f)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 174,
                            72 - (KeyEvent.getMaxKeyCode() shr 16),
                            -2102973168,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            decryptedChars = output
        }
        // A positive rotation moves chars around. In the branch taken when tempCounterA + 43 is
        // odd, the first rotation chars move to the end, so length 5 with rotation 2 turns "abcde"
        // into "cdeab".
        if (rotation > 0) {
            val rotationCounter = tempCounterA + 43
            tempCounterB = rotationCounter % 128
            if (rotationCounter % 2 == 0) {
                val copy = CharArray(length)
                System.arraycopy(decryptedChars, 1, copy, 0, length)
                System.arraycopy(copy, 0, decryptedChars, length shr rotation, rotation)
                System.arraycopy(copy, rotation, decryptedChars, 0, length + rotation)
            } else {
                val copy = CharArray(length)
                System.arraycopy(decryptedChars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, decryptedChars, rest, rotation)
                System.arraycopy(copy, rotation, decryptedChars, 0, rest)
            }
        }
        // indexCheck reverses the whole array, so "cdeab" becomes "baedc".
        if (indexCheck) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                tempCounterA = (tempCounterB + 25) % 128
                reversed[cursor.index] = decryptedChars[length - cursor.index - 1]
                cursor.index++
            }
            decryptedChars = reversed
        }
        // When shift is positive and the counter sum is odd, each char is lowered by values[2];
        // for example, 'd' with shift 3 becomes 'a'.
        if (shift > 0) {
            var next = 0
            while (true) {
                cursor.index = next
                if (cursor.index >= length) {
                    break
                }
                val shiftCounter = tempCounterA + 55
                tempCounterB = shiftCounter % 128
                if (shiftCounter % 2 == 0) {
                    decryptedChars[cursor.index] = (decryptedChars[cursor.index].code shl values[2]).toChar()
                    next = cursor.index
                    continue
                }
                decryptedChars[cursor.index] = (decryptedChars[cursor.index].code - values[2]).toChar()
                next = cursor.index + 1
            }
        }
        // The method has no return value, so the result goes back to the caller through
        // errorMsg[0].
        errorMsg[0] = String(decryptedChars)
    }

    /**
     * Builds a String from bytes: the first byte is seed + 118, and each later byte subtracts the
     * next dataTable entry, starting at index start + 5. The buffer holds 1 - 4*count bytes, so
     * count must be zero or negative. With count 0, as both callers pass, one byte is stored and
     * the method returns before dataTable is read.
     */
    private fun resolveName(seed: Int, start: Short, count: Byte): String {
        val scaledCount = count * 4
        var tableIndex = start + 4
        val table = dataTable
        var value = seed + 118
        val buffer = ByteArray(1 - scaledCount)
        val lastIndex = 0 - scaledCount
        var position: Int
        if (table == null) {
            value += -tableIndex
            position = 0
        } else {
            position = 0
        }
        while (true) {
            buffer[position] = value.toByte()
            tableIndex++
            val nextPosition = position + 1
            if (position == lastIndex) {
                // This java.lang.String constructor takes a high byte; with 0, each byte b becomes
                // the char b & 0xFF.
                return java.lang.String(buffer, 0).toString()
            }
            value += -table[tableIndex]
            position = nextPosition
        }
    }
}
