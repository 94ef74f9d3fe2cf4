/*
 * Starts an identity journey from a coroutine, and rebuilds encoded strings that this start-up
 * needs. startJourneyCoroutine loads the white-label config, then either halts a blocked device
 * or, when device metrics are on, gathers a fingerprint and journey metadata. decodeString reads
 * its length and characters from the module-level tables, calling helper methods found through
 * MethodCache by reflection. buildMethodName supplies the names of some of those methods. counterA
 * and counterB are module-level and shared by every decodeString call.
 */
package com.jaltezo.sdk

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.jaltezo.sdk.common.IDWWiseSDKWhiteLabelConfig
import com.jaltezo.sdk.common.JalteZoSDKDeviceIntelHelper
import com.jaltezo.sdk.journey.common.JalteZoSDKDeviceMetadataHelper

import java.lang.reflect.Method

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import guard.DecodeState
import guard.MethodCache

private val decodeTable: kotlin.ByteArray = byteArrayOf()
private var counterA: kotlin.Int = 0
private var counterB: kotlin.Int = 1
/**
 * Read backwards by decodeString when encodedBytes is null; each entry is XORed with the 64-bit
 * mask and then narrowed to Short.
 */
private var encodedShorts: kotlin.ShortArray? = null
private var encodedBytes: kotlin.ByteArray? = byteArrayOf()
/**
 * Each key is XORed with 0x5f5a52ba47b79c06 and truncated to Int before use, or passed as a salt
 * to a reflected method.
 */
private const val keyOne: kotlin.Int = 1354604367
private const val keyThree: kotlin.Int = -804493796
private const val decodeKey: kotlin.Int = 181
private const val keyTwo: kotlin.Int = 1203215444
/**
 * The caller learns whether to show the welcome screen through navigateWelcomeScreen, which is a
 * Ref so the write is visible after return. The `!!` on authorizationToken throws before the block
 * check if no token is set.
 */
internal suspend fun CoroutineScope.startJourneyCoroutine(context: Context, navigateWelcomeScreen: Ref.BooleanRef) {
    IDWWiseSDKWhiteLabelConfig.getWhiteLabel(
        JalteZoInternal.journeyDefinitionId,
        JalteZoInternal.locale,
        JalteZoInternal.authorizationToken!!
    )
    // A blocked device copies the stored blocked transaction into memory so later code can report
    // it, and marks the SDK state as JOURNEY_BLOCKED.
    if (JalteZoInternal.isDeviceBlocked(context)) {
        JalteZoInternal.apply {
            blockedTransaction = preferences.blockedTransaction
            sdkState = JalteZoInternal.SDKInitializationState.JOURNEY_BLOCKED
        }
        // The blocked action runs on the main dispatcher, and this function suspends until it
        // finishes.
        withContext(Dispatchers.Main, journeyBlockedAction(context))
        navigateWelcomeScreen.element = false
        // cancel() cancels the receiving scope itself. The return also skips fingerprinting.
        cancel()
        return
    }
    if (JalteZoInternal.deviceIntelligence.enableDeviceMetrics) {
        val complexToFloat = TypedValue.complexToFloat(0)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // The argument is computed at runtime from platform calls, and intern() returns the pooled
        // instance of the result.
        val decodedArgument = decodeString(
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1749288495,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) - 386532123,
            -67 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort(),
            (13 - TextUtils.lastIndexOf("", '0')).toByte()
        ).intern()
        // The pair's first value becomes requestId and its second becomes visitorId. Metadata is
        // fetched only after both are stored, and its return value is discarded.
        JalteZoSDKDeviceIntelHelper.getDeviceFingerprint(context, JalteZoInternal.deviceIntelligence.vendor, JalteZoInternal.customerId, JalteZoInternal.referenceNo, decodedArgument).also {
            JalteZoInternal.deviceIntelligence.requestId = it.first
            JalteZoInternal.deviceIntelligence.visitorId = it.second
        }
        JalteZoSDKDeviceMetadataHelper.getJourneyMetadata(context, false)
    }
}

// Reflective calls report the underlying failure rather than their wrapper.
private inline fun <T> unwrapInvocation(block: () -> T): T {
    try {
        return block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Rebuilds an obfuscated string from the encoded tables.
private fun decodeString(seed: Int, offset: Int, lengthKey: Int, shift: Short, mask: Byte): String {
    // state carries index, count, current and previous characters between the reflected call and
    // the loop below.
    val state = DecodeState()
    val builder = StringBuilder()
    val lengthSalt = keyTwo
    var length: Int = unwrapInvocation {
        // The cache is looked up by id first, and the method is resolved only on a miss. The same
        // id and signature are used again for the table position.
        val method = MethodCache.find(-67778186) ?: MethodCache.resolve(
            (Color.green(0) + 39665).toChar(),
            (ViewConfiguration.getTapTimeout() shr 16) + 3275,
            ((Process.getThreadPriority(0) + 20) shr 6) + 47,
            -373551644, false,
            buildMethodName(0, 0, 0),
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
        )
        (method as Method).invoke(null, lengthKey, lengthSalt) as Int
    }
    val extra: Int
    // A length of -1 marks the case where the real length is stored in the tables. extra then
    // becomes 1 and shifts the start index by one.
    if (length == -1) {
        counterB = (counterA + 51) % 128
        extra = 1
    } else {
        extra = 0
    }
    if (extra != 0) {
        var bytes = encodedBytes
        if (bytes != null) {
            val size = bytes.size
            val decoded = ByteArray(size)
            for (position in 0 until size) {
                val raw = bytes[position]
                decoded[position] = unwrapInvocation {
                    val method = MethodCache.find(1389978994) ?: run {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        MethodCache.resolve(
                            Color.red(0).toChar(),
                            3524 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            29 - TextUtils.indexOf("", '0', 0),
                            1083220448, false,
                            buildMethodName(0, 0, 1),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, raw.toInt()) as Byte
                }
            }
            bytes = decoded
        }
        if (bytes != null) {
            val table = encodedBytes
            val tableOffset = keyOne
            val position: Int = unwrapInvocation {
                val method = MethodCache.find(-67778186) ?: run {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    MethodCache.resolve(
                        (39665 - Color.blue(0)).toChar(),
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 3274,
                        TextUtils.getOffsetAfter("", 0) + 47,
                        -373551644, false,
                        buildMethodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, offset, tableOffset) as Int
            }
            // The byte at the reflected position is XORed, narrowed to a byte, offset by keyTwo
            // and narrowed again, so the resulting length lies in -128..127.
            length = ((table!![position].toLong() xor 0x5f5a52ba47b79c06L).toInt().toByte() +
                    (keyTwo.toLong() xor 0x5f5a52ba47b79c06L).toInt()).toByte().toInt()
        } else {
            length = ((encodedShorts!![offset + (keyOne.toLong() xor 0x5f5a52ba47b79c06L).toInt()].toLong() xor 0x5f5a52ba47b79c06L).toInt().toShort() +
                    (keyTwo.toLong() xor 0x5f5a52ba47b79c06L).toInt()).toShort().toInt()
        }
    }
    // A zero or negative length skips decoding and returns an empty string.
    if (length > 0) {
        counterB = (counterA + 105) % 128
        // The index starts at the far end of the run, and the loop reads downward with index--.
        state.index = offset + length - 2 + (keyOne.toLong() xor 0x5f5a52ba47b79c06L).toInt() + extra
        val target = keyThree
        // The reflected call writes the first character into state.current. It receives the same
        // builder but returns it, and the character is appended to what it returns.
        val output = unwrapInvocation {
            val method = MethodCache.find(-1442059856) ?: MethodCache.resolve(
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 36045).toChar(),
                KeyEvent.normalizeMetaState(0) + 1128,
                12 - ((Process.getThreadPriority(0) + 20) shr 6),
                -1203622622, false, "",
                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)
            )
            (method as Method).invoke(null, state, seed, target, builder)
        }
        (output as StringBuilder).append(state.current)
        state.previous = state.current
        var bytes = encodedBytes
        if (bytes != null) {
            val step = counterB + 51
            counterA = step % 128
            val size = bytes.size
            val decoded = ByteArray(size)
            var position = if (step % 2 != 0) 1 else 0
            while (position < size) {
                decoded[position] = (bytes[position].toLong() xor 0x5f5a52ba47b79c06L).toInt().toByte()
                position++
            }
            counterA = (counterB + 11) % 128
            bytes = decoded
        }
        // The byte table is used whenever it exists; otherwise encodedShorts is read.
        val useBytes = bytes != null
        state.count = 1
        // count begins at 1 because the first character was already appended, so length-1 more are
        // read.
        while (state.count < length) {
            if (useBytes) {
                val decodedByte = (encodedBytes!![state.index--].toLong() xor 0x5f5a52ba47b79c06L).toInt().toByte()
                // Each character is the previous code plus the (decoded+shift) value narrowed to a
                // byte and XORed with mask. For example, previous 65, sum 3 and mask 0 give 68.
                state.current = (state.previous.code + ((decodedByte + shift).toByte().toInt() xor mask.toInt())).toChar()
            } else {
                val decodedShort = (encodedShorts!![state.index--].toLong() xor 0x5f5a52ba47b79c06L).toInt().toShort()
                state.current = (state.previous.code + ((decodedShort + shift).toShort().toInt() xor mask.toInt())).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
        }
    }
    return builder.toString()
}

// Derives the name of a reflectively resolved method from the decode table.
private fun buildMethodName(start: Byte, half: Byte, seed: Int): String {
    // half sets the output size to 2*half+1 bytes. For example, half=1 yields three bytes.
    val size = half * 2 + 1
    var value = seed * 2 + 99
    val table = decodeTable
    // start selects a four-entry block, so start=0 begins reading at table[4].
    var index = start * 4 + 4
    val out = ByteArray(size)
    var position = 0
    out[position++] = value.toByte()
    while (position != size) {
        // Each later byte is the previous value minus the next table entry, truncated to a byte.
        val step = table[index]
        index++
        value -= step
        out[position++] = value.toByte()
    }
    // The hibyte constructor with 0 maps each byte to a char in 0..255.
    return java.lang.String(out, 0).toString()
}
