/*
 * Computes a keyed MAC of a message and returns it as lowercase hex. computeMacHex gets the key
 * algorithm name and the MAC algorithm name by calling diff, which builds each string character by
 * character through methods looked up in MethodRegistry and returns it in a one-slot array. The
 * UTF-8 key bytes become a SecretKeySpec, and a Mac instance is initialised with it. The digest of
 * the UTF-8 message is then encoded as two characters per byte. charKey is set in the object
 * initializer before any call, and diff passes it to its per-character decoding method.
 */
package com.calveria.android.shieldsignature

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import decoder.CharCursor
import decoder.MethodRegistry
import java.lang.reflect.Method
import java.nio.ByteOrder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

// MAC сообщения по ключу, возвращается шестнадцатеричной строкой
object MacHexEncoder {

    // счётчики-заглушки, на результат не влияют
    private var diffState = 0
    private var diffStep = 1
    private var hexState = 0
    private var hexStep = 1
    private var initStep = 0
    private var initState = 1

    // второй аргумент посимвольного раскодирования
    private var charKey = 0

    /**
     * Таблица приращений для decodeEncodedString
     */
    private val decodeTable = byteArrayOf()

    /**
     * Не используется
     */
    private const val decodeKey = 0x68

    /**
     * Indexed by a 4-bit value from 0 to 15; computeMacHex reads digits only from this lowercase
     * table.
     */
    @JvmField
    val HEX_LOWER_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    @JvmField
    val HEX_UPPER_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    )

    /**
     * initStep starts at 0, so step is 37 and initState becomes 37; because 37 is odd, the throw
     * branch is not taken.
     */
    init {
        initCharKey()
        val step = initStep + 37
        initState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * diff passes this fixed value as the second argument of every per-character decoding call, so
     * it must be set before diff runs, and the init block does that.
     */
    internal fun initCharKey() {
        charKey = 2032332468
    }

    /**
     * Builds bytes starting from start*4+106 and adds successive decodeTable entries from index
     * offset*4+4, then reads them as ISO-8859-1. The output is 1 - 2*length bytes long, so a
     * length of 0, as diff passes, gives one byte, and the loop returns right after writing it
     * without reading the table.
     */
    private fun decodeEncodedString(start: Short, offset: Int, length: Byte): String {
        val doubled = length * 2
        var k = start * 4 + 106
        val table: ByteArray? = decodeTable
        var j = offset * 4 + 4
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var i = 0
        if (table == null) {
            k = j + last
            j++
        }
        while (true) {
            result[i] = k.toByte()
            val next = i + 1
            // The check comes after the write, so the element at index last is stored before the
            // method returns.
            if (i == last) {
                return result.toString(charset("ISO-8859-1"))
            }
            val delta = table!![j]
            j++
            i = next
            k += delta
        }
    }


    /**
     * Each diff call is expected to put a String in slot 0 of its out array; the casts below rely
     * on that and fail if the slot holds anything else.
     */
    fun computeMacHex(message: String, key: String): String {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val algorithmOut = arrayOfNulls<Any>(1)
        diff(
            false,
            charArrayOf(),
            75 - Color.alpha(0),
            10 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            8 - SystemClock.uptimeMillis().compareTo(0L),
            algorithmOut
        )
        // intern returns the canonical instance of the name; SecretKeySpec throws
        // IllegalArgumentException for an empty key byte array.
        val secretKey = SecretKeySpec(keyBytes, (algorithmOut[0] as String).intern())

        val macOut = arrayOfNulls<Any>(1)
        diff(
            false,
            charArrayOf(),
            75 - (Process.myTid() shr 22),
            11 - Process.getElapsedCpuTime().compareTo(0L),
            Drawable.resolveOpacity(0, 0) + 7,
            macOut
        )
        val mac = Mac.getInstance((macOut[0] as String).intern())
        // init must come before doFinal, or Mac throws IllegalStateException; a key unsuited to
        // the algorithm raises InvalidKeyException here.
        mac.init(secretKey)
        // Kotlin's toByteArray defaults to UTF-8, the same encoding used for the key.
        val raw = mac.doFinal(message.toByteArray())

        ByteOrder.BIG_ENDIAN
        // Each MAC byte takes two hex characters, so a 32-byte result gives 64 characters.
        val hex = CharArray(raw.size * 2)
        var i = 0
        val length: Int = raw.size
        val digits: CharArray = HEX_LOWER_DIGITS
        val step = hexStep + 57
        hexState = step % 128
        while (i < length) {
            val loopStep = hexStep + 111
            hexState = loopStep % 128
            // Byte i fills slots 2i and 2i+1.
            val j = i shl 1
            val v = raw[i].toInt()
            // toInt sign-extends, and the mask still yields the correct nibble: byte 0xAB is -85,
            // -85 shr 4 is -6, and -6 and 0x0F is 0xA, giving 'a'; -85 and 0x0F is 0xB, giving
            // 'b'.
            hex[j] = digits[v shr 4 and 0x0F]
            hex[j + 1] = digits[v and 0x0F]
            i++
        }

        return String(hex)
    }

    // сдвиг символов, раскодирование через отражение, затем поворот и при необходимости разворот
    private fun diff(switch: Boolean, chars: CharArray, shiftKey: Int, n: Int, rotation: Int, out: Array<Any?>) {
        // For each of n positions, adds shiftKey to the input character and replaces the sum with
        // the result of a reflected method called with the sum and charKey. The array is then
        // rotated left by rotation places and reversed if switch is set, and the finished String
        // is written to out[0].
        val cursor = CharCursor()
        var result = CharArray(n)
        cursor.index = 0
        // Nothing in this loop body changes cursor.index directly, so the loop ends only if the
        // reflected call at the end of each pass advances it.
        while (cursor.index < n) {
            val step = diffStep + 39
            diffState = step % 128
            cursor.current = chars[cursor.index]
            result[cursor.index] = (shiftKey + cursor.current.code).toChar()
            val pos = cursor.index
            val encoded = result[pos]
            val key = charKey
            val decoded: Char = try {
                // Checks MethodRegistry's cache first and resolves the method only on a miss.
                var method: Any? = MethodRegistry.cached(1491260413)
                if (method == null) {
                    method = MethodRegistry.resolve(
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 3569).toChar(),
                        -16775986 - Color.rgb(0, 0, 0),
                        KeyEvent.getDeadChar(0, 0) + 24,
                        1252726639,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, encoded.code, key) as Char
            } catch (any: Throwable) {
                // Reflective invoke wraps the target's exception in InvocationTargetException;
                // rethrowing the cause passes the original exception to the caller.
                throw any.cause ?: any
            }
            result[pos] = decoded
            try {
                var method: Any? = MethodRegistry.cached(716388514)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                    val zero: Byte = 0
                    method = MethodRegistry.resolve(
                        (55687 - volumeSign).toChar(),
                        2350 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        44 - TextUtils.indexOf("", '0'),
                        955972656,
                        false,
                        decodeEncodedString(zero.toShort(), zero.toInt(), zero),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (any: Throwable) {
                throw any.cause ?: any
            }
            val endStep = diffStep + 101
            diffState = endStep % 128
        }
        // Rotates left: with n = 5 and rotation 2, "abcde" becomes "cdeab". A rotation greater
        // than n makes n - shift negative, and arraycopy then throws IndexOutOfBoundsException.
        if (rotation > 0) {
            val step = diffStep + 37
            diffState = step % 128
            cursor.shift = rotation
            // The copy is needed because both arraycopy calls must read the original order while
            // writing into result.
            val shiftedChar = CharArray(n)
            System.arraycopy(result, 0, shiftedChar, 0, n)
            System.arraycopy(shiftedChar, 0, result, n - cursor.shift, cursor.shift)
            System.arraycopy(shiftedChar, cursor.shift, result, 0, n - cursor.shift)
        }
        if (switch) {
            val palindromeChars = CharArray(n)
            cursor.index = 0
            while (cursor.index < n) {
                val step = diffStep + 33
                diffState = step % 128
                // Fills from the end of result, which reverses it: "cdeab" becomes "baedc".
                palindromeChars[cursor.index] = result[n - cursor.index - 1]
                try {
                    var method: Any? = MethodRegistry.cached(716388514)
                    if (method == null) {
                        val zero: Byte = 0
                        method = MethodRegistry.resolve(
                            (55686 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            2350 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            46 - SystemClock.uptimeMillis().compareTo(0L),
                            955972656,
                            false,
                            decodeEncodedString(zero.toShort(), zero.toInt(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (any: Throwable) {
                    throw any.cause ?: any
                }
            }
            // result is replaced only after the whole reversed array has been built.
            result = palindromeChars
        }
        out[0] = String(result)
    }
}
