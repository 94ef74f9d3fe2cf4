/*
 * Watches the phone's call state and hands each change to a DetectorConfig. startMonitoring lazily
 * creates one TelephonyManager and one TelephonyCallback, keeps them in the object's fields and
 * registers the callback on the caller's executor. stopMonitoring unregisters that pair and clears
 * both fields, so the next start builds them fresh. The system service name is not a literal: it
 * is produced by the private decodeString and then passed through decode before getSystemService
 * is called.
 */
package com.calveria.android.callbacks

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.concurrent.Executor
import runtime.onItemLoaded
import runtime.setVolumeTo

object TelephonyCallMonitor {

    /**
     * keyLong, keyInt and keyChar are each XORed with keyMask and folded into every character
     * produced by the char-array decodeString.
     */
    private val keyLong: Long = -8969575562434364616L
    private val keyInt: Int = 1881801463
    private val keyChar: Char = '\u3b38'

    /** Mask applied to the three keys above before they are mixed into a decoded char. */
    private val keyMask: Long = -0x7C7A557380ECC4C8L

    private val tableBytes: ByteArray = byteArrayOf()

    private val magicNumber: Int = 152

    /**
     * decode reads all four entries; each is XORed with its own constant to give that routine's
     * start index, char mask, step size and index modulus.
     */
    private val keyTable: LongArray = longArrayOf(222897556L, 409063123L, 1395858895L, 1492110653L)

    private var telephonyManager: TelephonyManager? = null
    private var callStateCallback: TelephonyCallback? = null

    private var stepCounterA: Int = 0
    private var stepCounterB: Int = 1
    private var counterC: Int = 0
    private var counterD: Int = 1
    private var counterE: Int = 0
    private var counterF: Int = 1

    init {
        counterE = (counterF + 59) % 128
    }

    @JvmStatic
    fun startMonitoring(context: Context, detectorConfig: DetectorConfig, executor: Executor) {
        if (telephonyManager == null) {
            // decodeString returns nothing and writes its text into slot 0 of this one-element
            // array, which is read just below.
            val serviceName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(), charArrayOf(), charArrayOf(),
                (Drawable.resolveOpacity(0, 0) + 62849).toChar(),
                1281543055 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                serviceName
            )
            // The interned text from decodeString goes through decode, and only that second result
            // is used as the service name.
            telephonyManager =
                context.getSystemService(decode((serviceName[0] as String).intern())) as TelephonyManager
        }

        if (callStateCallback == null) {
            // The anonymous object extends TelephonyCallback and implements CallStateListener.
            // That pairing is what lets registerTelephonyCallback deliver call-state changes to
            // it.
            callStateCallback = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                override fun onCallStateChanged(state: Int) {
                    detectorConfig.onCallStateChanged(state)
                }
            }
            counterC = (counterD + 23) % 128
        }

        val manager = telephonyManager
        // If no manager could be obtained, nothing is registered and the call returns quietly.
        if (manager != null) {
            counterD = (counterC + 119) % 128
            manager.registerTelephonyCallback(
                executor,
                callStateCallback as TelephonyCallback
            )
        }
        counterD = (counterC + 121) % 128
    }

    @JvmStatic
    fun stopMonitoring() {
        // The callback is unregistered only when both the callback and the manager exist. Both
        // fields are cleared afterwards in every case.
        callStateCallback?.let {
            counterC = (counterD + 15) % 128
            telephonyManager?.let { manager ->
                counterD = (counterC + 11) % 128
                manager.unregisterTelephonyCallback(it)
            }
        }
        telephonyManager = null
        callStateCallback = null
    }

    /** Decodes [sourceChars] with the help of reflectively resolved helpers and stores the text in output[0]. */
    private fun decodeString(offsetChars: CharArray, sourceChars: CharArray, keyChars: CharArray, firstKeyMask: Char, secondKeyMask: Int, output: Array<Any?>) {
        // state carries the loop position (index) and a char result (value) that the reflected
        // helpers read and write.
        val state = setVolumeTo()
        val keyLen = keyChars.size
        val executionKey = CharArray(keyLen)
        val offsetLen = offsetChars.size
        val executionOffset = CharArray(offsetLen)
        System.arraycopy(keyChars, 0, executionKey, 0, keyLen)
        System.arraycopy(offsetChars, 0, executionOffset, 0, offsetLen)

        executionKey[0] = (executionKey[0].toInt() xor firstKeyMask.toInt()).toChar()
        executionOffset[2] = (executionOffset[2].toInt() + secondKeyMask.toChar().toInt()).toChar()

        val sourceLen = sourceChars.size
        val resultChars = CharArray(sourceLen)
        state.index = 0
        // Each pass produces one output char. Two reflective helpers read state and give the
        // indices pos and pos2. A third mixes state with key and offset chars, and a fourth
        // returns the char stored back at pos2.
        while (state.index < sourceLen) {
            stepCounterB = (stepCounterA + 75) % 128
            val pos = try {
                val maxVolume = AudioTrack.getMaxVolume()
                // If the first lookup yields null, the second call supplies the Method.
                // invoke(null, ...) calls it as a static method.
                val positionMethod = onItemLoaded.bitmapToByteArray(26177191)
                    ?: onItemLoaded.deleteImagesFromInternalStoragedefault(
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3568).toChar(),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1229,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 24,
                        331786805, false, "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                (positionMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception to the caller.
                throw e.cause ?: e
            }
            val pos2 = try {
                val secondMethod = onItemLoaded.bitmapToByteArray(-943171047)
                    ?: onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (AndroidCharacter.getMirror('0').code - 48).toChar(),
                        2956 - AndroidCharacter.getMirror('0').code,
                        11 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        -712925557, false,
                        decodeString(0.toByte(), 0.toShort(), 0),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The key char is chosen by index % 4, so the key positions are read in a four-step
            // cycle as the loop advances.
            val undoModPos = executionKey[state.index % 4].code * 32718
            val offsetChar = executionOffset[pos]
            try {
                val mixMethod = onItemLoaded.bitmapToByteArray(-283586042)
                    ?: onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (ImageFormat.getBitsPerPixel(0) + 62716).toChar(),
                        TextUtils.indexOf("", '0') + 717,
                        TextUtils.getOffsetAfter("", 0) + 73,
                        -45017452, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                (mixMethod as Method).invoke(null, state, undoModPos, offsetChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val key2 = executionKey[pos2].code * 32718
            val value = executionOffset[pos]
            val charValue = try {
                val charMethod = onItemLoaded.bitmapToByteArray(1975770237)
                    ?: onItemLoaded.deleteImagesFromInternalStoragedefault(
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        2234 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 11,
                        1737103599, false,
                        decodeString(1.toByte(), 0.toShort(), 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                (charMethod as Method).invoke(null, key2, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Writing back at pos2 makes each later step depend on the helpers' results from
            // earlier steps.
            executionOffset[pos2] = charValue
            executionKey[pos2] = state.value
            // The output char is the updated key char XOR the source char XOR the three masked
            // keys. The Int and Char keys are cut back to their own width before being widened to
            // Long.
            resultChars[state.index] = (
                (executionKey[pos2].code xor sourceChars[state.index].code).toLong()
                    xor (keyLong xor keyMask)
                    xor (keyInt.toLong() xor keyMask).toInt().toLong()
                    xor (keyChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()
                ).toInt().toChar()
            state.index++
            stepCounterA = (stepCounterB + 83) % 128
        }

        // The text is returned only through output[0].
        output[0] = String(resultChars)
    }

    /** Undoes the index- and key-based XOR applied to an obfuscated string. */
    @JvmStatic
    fun decode(s: String): String {
        val builder = StringBuilder()
        // The loop starts at the index taken from the first keyTable entry, not at zero.
        // Characters before that index are skipped.
        var index = keyTable[0].toInt() xor 0xd492594
        while (index < s.length) {
            counterD = (counterC + 91) % 128
            val ch = s[index].code
            val charMask = keyTable[1].toInt() xor 0x186160e6
            val increment = keyTable[2].toInt() xor 0x53331dce
            val indexMask = index % (keyTable[3].toInt() xor 0x58ef32c2)
            val sum = ch + charMask
            // Uses the identity (~a | ~b) == -(a and b) - 1, so merged equals increment + (ch or
            // charMask) - 1.
            val merged = increment + sum + (charMask.inv() or ch.inv())
            // The expression merged - (sum - merged) is 2 * merged - sum, and it is XORed with the
            // position-dependent mask before being appended.
            builder.append((indexMask xor (merged - (sum - merged))).toChar())
            val stepSize = keyTable[2].toInt() xor 0x53331dce
            val next = index + stepSize
            val adjusted = next + stepSize + (stepSize.inv() or index.inv())
            // Subtracting and re-adding adjusted leaves index equal to next, so each pass moves
            // forward by stepSize.
            index = next - adjusted + adjusted
            counterC = (counterD + 95) % 128
        }
        return builder.toString()
    }

    /** Builds a short method name from [tableBytes]. */
    private fun decodeString(b: Byte, s: Short, i: Int): String {
        val table = tableBytes
        // With s = 0 and i = 0, length is 1 and tableIndex becomes 4 at the first pass. The
        // function returns after writing one byte, before any tableBytes entry is read.
        val length = 1 - s * 2
        var tableIndex = 3 - i * 4
        var value = b * 4 + 65
        val result = ByteArray(length)
        var position = 0
        while (true) {
            tableIndex++
            result[position] = value.toByte()
            if (++position == length) {
                return String(result, Charsets.ISO_8859_1)
            }
            // Each later byte is the previous value minus the next table byte. Bytes are decoded
            // as ISO-8859-1, so each maps to exactly one char.
            value = -table[tableIndex] + value
        }
    }

}
