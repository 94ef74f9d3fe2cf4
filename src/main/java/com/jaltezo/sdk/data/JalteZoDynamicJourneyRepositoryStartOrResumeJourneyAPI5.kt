/*
 * Builds a suspend coroutine block that reports a journey start or resume failure to the SDK
 * metric logger, tagged with the URL that matches the current init action, then writes 199 into
 * the caller's IntRef. The event name comes from decodeString, which walks its data array one
 * character at a time. For each character it calls four methods looked up through MethodRegistry,
 * which share one DecoderState, and it xors the character with a key character and the combined
 * constants. nameFromTable supplies the method names for two of those lookups, and the file-level
 * counters are rewritten on every decode step.
 */
package com.jaltezo.sdk.data

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.jaltezo.common.Constants
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import runtime.DecoderState
import runtime.MethodRegistry

/**
 * nameFromTable subtracts these byte deltas one after another from its running value, first
 * reading index 4 - 3 * offset.
 */
private val NAME_TABLE = byteArrayOf()
/**
 * Only the low three bits are used, through NAME_SEED and 7, to derive the name arguments for the
 * key-index lookup.
 */
private const val NAME_SEED = 249

// Counters driving the inserted parity branches.
private var decodeSeed = 0
private var decodeState = 1
private var flowSeed = 0
private var flowState = 1

// Keys mixed into every decoded character.
private const val KEY_LONG = -6859491142276120921L
private const val KEY_INT = 2131966776
private const val KEY_CHAR = '\u3b38'
/**
 * In the output expression KEY_LONG xor KEY_MASK keeps full width, while the KEY_INT and KEY_CHAR
 * terms are cut to Int and Char after the xor.
 */
private const val KEY_MASK = -0x7c7a557380ecc4c8L

/**
 * Reports the exception raised while starting or resuming a journey and sets the
 * response code to 199.
 */
internal fun startOrResumeJourneyAPI5(e: Exception, responseCode: Ref.IntRef): suspend CoroutineScope.() -> Unit = {
    val check = flowSeed + 81
    flowState = check % 128
    if (check % 2 == 0) {
        throw NullPointerException()
    }

    val url =
        if (JalteZoInternal.initJourneyAction == JalteZoInternal.InitJourneyAction.RESUME_JOURNEY) {
            // With flowSeed at 0 this is 107, which is odd, so the resume URL is returned.
            val resumeCheck = flowSeed + 107
            flowState = resumeCheck % 128
            val resumeUrl = Constants.RESUME_JOURNEY_URL
            if (resumeCheck % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            resumeUrl
        } else Constants.START_JOURNEY_ASYNC_URL

    val eventName = (decodeString(
        charArrayOf(),
        charArrayOf(),
        charArrayOf(),
        (Color.red(0) + 32819).toChar(),
        View.MeasureSpec.getMode(0) - 992809291
    ) as java.lang.String).intern()

    JalteZoSDKMetricLogger.logExceptionEvent(eventName, e, url = url)
    responseCode.element = 199
}

/**
 * Decodes [data] with the copied [key] and [table], resolving the mixing steps
 * through reflectively looked up methods.
 */
private fun decodeString(table: CharArray, data: CharArray, key: CharArray, mask: Char, shift: Int): String {
    val state = DecoderState()
    // The loop writes into both copies, so the caller's key and table arrays stay unchanged.
    val keyCopy = CharArray(key.size)
    val tableCopy = CharArray(table.size)
    System.arraycopy(key, 0, keyCopy, 0, key.size)
    System.arraycopy(table, 0, tableCopy, 0, table.size)

    // Only the first key character is masked, and only the third table slot is shifted, with Char
    // wrapping at 16 bits.
    keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
    tableCopy[2] = (tableCopy[2].code + shift).toChar()

    val output = CharArray(data.size)
    state.position = 0
    decodeState = (decodeSeed + 123) % 128

    // Empty data skips the loop entirely, so no method is resolved and an empty string is
    // returned.
    while (state.position < data.size) {
        decodeSeed = (decodeState + 19) % 128

        val tableIndex = try {
            // Every step uses the same pattern: fetch a Method by numeric id, resolve it when the
            // cache returns null, and invoke it statically with a null receiver.
            var method = MethodRegistry.cached(26177191)
            if (method == null) {
                method = MethodRegistry.resolve(
                    ((Process.myTid() shr 22) + 3569).toChar(),
                    1230 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 24,
                    331786805,
                    false,
                    "",
                    arrayOf(Any::class.java)
                )
            }
            (method as Method).invoke(null, state) as Int
        } catch (t: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException, so
            // rethrowing the cause surfaces the original error, or the throwable itself when it
            // has no cause.
            throw t.cause ?: t
        }

        val keyIndex = try {
            var method = MethodRegistry.cached(-943171047)
            if (method == null) {
                // The timeout is reduced to its sign (-1, 0 or 1) before 10 is added.
                val timeout = ViewConfiguration.getZoomControlsTimeout()
                val seed = (NAME_SEED and 7).toByte()
                // half is passed as both the half and offset arguments.
                val half = (seed - 1).toByte()
                method = MethodRegistry.resolve(
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    2908 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 10,
                    -712925557,
                    false,
                    nameFromTable(seed.toInt(), half.toInt(), half.toInt()),
                    arrayOf(Any::class.java)
                )
            }
            (method as Method).invoke(null, state) as Int
        } catch (t: Throwable) {
            throw t.cause ?: t
        }

        // The key character is picked by position % 4, so a non-empty data array needs at least
        // four key entries.
        val scaled = keyCopy[state.position % 4].code * 32718
        val tableChar = tableCopy[tableIndex]
        // The return value of this call is discarded.
        try {
            var method = MethodRegistry.cached(-283586042)
            if (method == null) {
                method = MethodRegistry.resolve(
                    (TextUtils.indexOf("", '0', 0) + 62716).toChar(),
                    Color.argb(0, 0, 0, 0) + 716,
                    73 - Gravity.getAbsoluteGravity(0, 0),
                    -45017452,
                    false,
                    "",
                    arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                )
            }
            (method as Method).invoke(null, state, scaled, tableChar.code)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }

        val scaledKey = keyCopy[keyIndex].code * 32718
        val mixChar = tableCopy[tableIndex]
        val mixed = try {
            var method = MethodRegistry.cached(1975770237)
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                method = MethodRegistry.resolve(
                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                    2232 - TextUtils.indexOf("", '0'),
                    View.resolveSizeAndState(0, 0, 0) + 11,
                    1737103599,
                    false,
                    nameFromTable(0, 0, 0),
                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                )
            }
            (method as Method).invoke(null, scaledKey, mixChar.code) as Char
        } catch (t: Throwable) {
            throw t.cause ?: t
        }

        // Later iterations read this updated slot from the table.
        tableCopy[keyIndex] = mixed
        // state.value is stored as the key character that is xored with the data character just
        // below.
        keyCopy[keyIndex] = state.value
        val position = state.position
        val dataChar = data[state.position]
        // The long xor chain is cut to Char, keeping only its low 16 bits.
        output[position] = ((keyCopy[keyIndex].code xor dataChar.code).toLong()
                xor (KEY_LONG xor KEY_MASK)
                xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                ).toInt().toChar()
        state.position++
    }
    return String(output)
}

/** Builds a method name from [NAME_TABLE], one Latin-1 character per byte. */
private fun nameFromTable(start: Int, half: Int, offset: Int): String {
    // For example, half 2 gives a five-character name and half 0 gives one character.
    val length = half * 2 + 1
    var index = 3 - offset * 3
    val table = NAME_TABLE
    // The first character is 69 - 4 * start; for example, start 1 gives 65.
    var value = 69 - start * 4
    val bytes = ByteArray(length)
    var position = 0
    while (true) {
        index++
        val next = position + 1
        bytes[position] = value.toByte()
        // The loop returns once length bytes are written, so the table is read length - 1 times.
        if (next == length) {
            // Masking with 0xff undoes sign extension, so bytes 0x80 to 0xFF become chars 128 to
            // 255.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
        // For example, value 69 and table byte 3 give 66; toByte above keeps only the low eight
        // bits.
        value = -table[index] + value
        position = next
    }
}
