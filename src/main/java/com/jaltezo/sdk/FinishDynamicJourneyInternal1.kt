/*
 * Completes the current journey through the repository, then switches to the main dispatcher to
 * run a success or error handler, and in every outcome logs an elapsed-time metric with three
 * dimensions. The metric and dimension names come from decodeChars, which runs decodeString: a
 * 16-round cipher over character pairs. Its per-round step and its position advance are methods
 * fetched from the lookup cache by numeric id and called reflectively. The file-level state fields
 * are rewritten modulo 128 on each pair.
 */
package com.jaltezo.sdk

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.jaltezo.common.Constants
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.data.JalteZoDynamicJourneyRepository
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.JalteZoError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.IndexHolder
import runtime.lookup
import java.lang.reflect.Method

/**
 * Per-step byte differences that buildString subtracts from its running value.
 */
private val decodeTable: ByteArray = byteArrayOf()

private const val tableSize: Int = 130

private var stateA: Int = 0
private var stateB: Int = 1
private var stateC: Int = 0
private var stateD: Int = 1

private const val keyC: Char = '\u2a5e'
private const val keyE: Char = '\u98f2'
private const val keyB: Char = '\u7f21'
private const val keyD: Char = '\u9493'

/**
 * Suspends for the network call; the two handlers are always run on the main dispatcher.
 */
internal suspend fun finishDynamicJourneyInternal1() {
    val startTimeMillis = System.currentTimeMillis()

    // Stays 200 unless a JalteZoError replaces it with that error's HTTP code.
    var statusCode = 200
    try {
        try {
            // The non-null assertion throws if no journey id is set, and the finally block still
            // logs the metric.
            JalteZoDynamicJourneyRepository().completeJourney(
                JalteZoInternal.journeyInfo.journeyId!!
            )

            withContext(Dispatchers.Main) {
                completeOnMain()
            }
        } catch (exception: JalteZoError) {
            statusCode = exception.httpErrorCode

            withContext(Dispatchers.Main) {
                handleErrorOnMain(exception)
            }
        }
    } finally {
        // The elapsed-time metric is logged on success, on a handled error and before any other failure is rethrown
        val list = mutableListOf<Dimension>()
        list.add(
            Dimension(
                decodeChars(charArrayOf(), 7 - View.getDefaultSize(0, 0)),
                Constants.COMPLETE_JOURNEY_URL
            )
        )
        list.add(
            Dimension(
                decodeChars(charArrayOf(), 20 + Color.blue(0)),
                statusCode.toString()
            )
        )
        list.add(
            Dimension(
                decodeChars(charArrayOf(), 11 + TextUtils.lastIndexOf("", '0', 0)),
                JalteZoInternal.journeyInfo.journeyId
            )
        )

        JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
            decodeChars(charArrayOf(), 11 - ExpandableListView.getPackedPositionChild(0L)),
            list,
            startTimeMillis
        )
    }
}

private fun completeOnMain() {
}

private fun handleErrorOnMain(exception: JalteZoError) {
}

/**
 * The second argument is the decoded length, so with Color.blue(0) equal to 0 the status dimension
 * keeps 20 characters; the result is interned.
 */
private fun decodeChars(encoded: CharArray, dummy: Int): String {
    val outputHolder = arrayOfNulls<Any?>(1)
    decodeString(encoded, dummy, outputHolder)
    val rawDecoded = outputHolder[0] as String
    return (rawDecoded as java.lang.String).intern()
}

// Decrypts the input two chars at a time in 16 rounds, each round step computed by a reflectively resolved method
private fun decodeString(encoded: CharArray, dummy: Int, outputHolder: Array<Any?>) {
    // queueEnd is the index of the current pair's first character, so the input needs an even
    // length or reading pair[1] runs past the end.
    val queue = IndexHolder()
    val plain = CharArray(encoded.size)
    queue.queueEnd = 0
    val pair = CharArray(2)

    while (queue.queueEnd < encoded.size) {
        stateA = (stateB + 55) % 128
        pair[0] = encoded[queue.queueEnd]
        pair[1] = encoded[queue.queueEnd + 1]
        stateA = (stateB + 81) % 128

        // The round sum starts at 58224 and drops by 40503 each round, undoing a schedule that
        // adds it in the other direction.
        var sum = 58224
        var count = 0

        while (count < 16) {
            val second = pair[1]
            val first = pair[0]
            val arg0 = (first.code + sum) xor ((first.code shl 4) + (keyB.code.toLong() xor 0xF7D1D4BD49EB7FAL).toInt().toChar().code)
            val arg1 = first.code ushr 5
            // Each half is rebuilt from the other half's shifted values and the sum, with a
            // different key char per half.
            val arg3 = decryptValue(keyD, arg1, arg0, second.code)
            pair[1] = arg3

            val first2 = pair[0]
            val arg4 = (arg3.code + sum) xor ((arg3.code shl 4) + (keyC.code.toLong() xor 0xF7D1D4BD49EB7FAL).toInt().toChar().code)
            val arg5 = arg3.code ushr 5
            val arg7 = decryptValue(keyE, arg5, arg4, first2.code)
            pair[0] = arg7

            sum -= 40503
            count++
        }

        plain[queue.queueEnd] = pair[0]
        plain[queue.queueEnd + 1] = pair[1]

        // Advances the read position of the index holder
        try {
            val params = arrayOf<Any?>(queue, queue)
            // The cached method is used when present, otherwise it is resolved once from the given
            // arguments and signature.
            var advanceMethod: Any? = lookup.findMethod(-848670703)
            if (advanceMethod == null) {
                advanceMethod = lookup.resolveMethod(
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    1202 - TextUtils.indexOf("", "", 0),
                    AndroidCharacter.getMirror('0').code - 32,
                    -551316349,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advanceMethod as Method).invoke(null, *params)
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException; rethrowing the cause
            // surfaces the invoked method's own exception.
            throw e.cause ?: e
        }
        stateB = (stateA + 115) % 128
    }

    // Only the first dummy characters become the string, which drops padding added to make pairs.
    outputHolder[0] = String(plain, 0, dummy)
}

private fun decryptValue(selectorChar: Char, arg1: Int, arg0: Int, arg3: Int): Char {
    try {
        val params = arrayOf<Any?>(arg3, arg0, arg1, selectorChar.code)
        var invokeMethod: Any? = lookup.findMethod(516892051)
        if (invokeMethod == null) {
            invokeMethod = lookup.resolveMethod(
                (29671 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                2086 - (android.os.Process.myTid() shr 22),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 17,
                210166017,
                false,
                buildString(0, 0, 0),
                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            )
        }
        // The invoked method returns a boxed Char, which is the new half of the pair.
        return (invokeMethod as Method).invoke(null, *params) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun buildString(arg0: Int, arg1: Byte, arg2: Int): String {
    // The result holds arg0 * 3 + 1 bytes; for arg0 = 1 it writes four, each the previous value
    // minus the next table entry.
    val ivArg = 3 - arg2 * 2
    val kArg = 111 - arg1 * 2
    val result = ByteArray(arg0 * 3 + 1)
    var idx = 0

    var ivIndex = ivArg
    var kState = kArg
    while (true) {
        result[idx] = kState.toByte()
        ivIndex++
        if (idx == arg0 * 3) break
        idx++
        kState -= decodeTable[ivIndex]
    }

    // ISO-8859-1 maps each byte to one char, keeping the output length equal to the byte count.
    return String(result, Charsets.ISO_8859_1)
}
