/*
 * Runs SDK initialization with a token and reports the outcome through shared JalteZoInternal
 * state, the onError callback and JalteZoEventBus. A null result, a missing or empty authorization
 * token, or a thrown JalteZoError all set ERROR, store the error, call onError and publish ERROR,
 * in that order; otherwise INITIALIZED is set and published. The error's text is built at runtime
 * by decodeString, which shifts chars, passes each through methods fetched from MethodLoader, then
 * rotates and optionally reverses the buffer. buildName supplies the name used to load one of
 * those methods.
 */
package com.jaltezo.sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.jaltezo.sdk.common.JalteZoSDKInitializationConfig
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.journey.common.JalteZoEventBus

import java.lang.reflect.Method

import decoding.DecoderState
import decoding.MethodLoader

// Key handed to the character transform of the string decoder.
private const val CHAR_KEY = 2032332324

// Source bytes for building the reflective method name.
private val NAME_BYTES = byteArrayOf()

internal suspend fun initializeSdkAction(
    token:String,
    onError: (JalteZoError) -> Unit
) {
    try {
        val res = JalteZoSDKInitializationConfig.initializeSDK(token)
        // The safe call plus isNullOrEmpty sends a null result, a null token and an empty token
        // alike to the error branch.
        if (res?.authorizationToken.isNullOrEmpty()){
            JalteZoInternal.initializerError = JalteZoError(
                decodeString(
                    true,
                    charArrayOf(),
                    252 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    21 - (KeyEvent.getMaxKeyCode() shr 16),
                    4 - ExpandableListView.getPackedPositionGroup(0L)
                ),
                decodeString(
                    false,
                    charArrayOf(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 240,
                    16777346 + Color.rgb(0, 0, 0),
                    signOf(SystemClock.elapsedRealtime()) + 37
                )
            )
            // State is set before onError runs, so the callback already sees ERROR; the !! relies
            // on the assignment just above.
            JalteZoInternal.setSdkState(JalteZoInternal.SDKInitializationState.ERROR)
            onError(JalteZoInternal.initializerError!!)
            JalteZoEventBus.publish(JalteZoInternal.SDKInitializationState.ERROR)
            // Returning here keeps the INITIALIZED steps below from running after a failure.
            return
        }
        JalteZoInternal.setSdkState(JalteZoInternal.SDKInitializationState.INITIALIZED)
        JalteZoEventBus.publish(JalteZoInternal.SDKInitializationState.INITIALIZED)
    } catch (error:JalteZoError){
        // Only JalteZoError is caught; any other throwable leaves this function without it setting
        // any state or calling onError.
        JalteZoInternal.setSdkState(JalteZoInternal.SDKInitializationState.ERROR)
        JalteZoInternal.initializerError = error
        onError(JalteZoInternal.initializerError!!)
        JalteZoEventBus.publish(JalteZoInternal.SDKInitializationState.ERROR)
    }
}

/**
 * Returns -1, 0 or 1; NaN fails both tests and yields -1.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * Decodes an encoded string: shifts every char by [offset], passes it through a
 * reflectively loaded transform, rotates the result by [rotation] and optionally reverses it.
 */
private fun decodeString(reverse: Boolean, chars: CharArray, offset: Int, length: Int, rotation: Int): String {
    // The state object carries index, current char and rotation, and is handed to the reflective
    // advance method, which is the only thing moving index forward in the loops below.
    val state = DecoderState()
    var result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        // chars must hold at least length entries, or this read throws
        // ArrayIndexOutOfBoundsException.
        state.currentChar = chars[state.index]
        result[state.index] = (offset + state.currentChar.code).toChar()
        val position = state.index
        val encoded = result[position]
        val transformed: Char
        try {
            // The cached method is tried first; loadMethod runs only on a cache miss.
            var transform = MethodLoader.cachedMethod(1491260413)
            if (transform == null) {
                transform = MethodLoader.loadMethod(
                    (TextUtils.getCapsMode("", 0, 0) + 3569).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1230,
                    signOf(AudioTrack.getMaxVolume()) + 23,
                    1252726639,
                    false,
                    "",
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                )
            }
            transformed = (transform as Method).invoke(null, encoded.code, CHAR_KEY) as Char
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps the InvocationTargetException from Method.invoke, so
            // callers see the underlying exception.
            throw e.cause ?: e
        }
        result[position] = transformed
        try {
            var advance = MethodLoader.cachedMethod(716388514)
            if (advance == null) {
                advance = MethodLoader.loadMethod(
                    (55686 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    Color.red(0) + 2350,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 45,
                    955972656,
                    false,
                    buildName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates left by rotation, which must not exceed length: for "abcde" with rotation 2, "ab"
    // lands at positions 3..4 and "cde" at 0..2, giving "cdeab".
    if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
    }
    // Reversal runs after rotation, so "cdeab" becomes "baedc".
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            try {
                var advance = MethodLoader.cachedMethod(716388514)
                if (advance == null) {
                    advance = MethodLoader.loadMethod(
                        (55687 - signOf(AudioTrack.getMaxVolume())).toChar(),
                        2350 - TextUtils.getOffsetAfter("", 0),
                        Color.rgb(0, 0, 0) + 16777261,
                        955972656,
                        false,
                        buildName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = reversed
    }
    return String(result)
}

// Builds the name of the reflectively loaded index-advancing method.
private fun buildName(first: Byte, second: Short, third: Byte): String {
    // The output holds first*3+1 bytes, starting from second*4+106 and adding NAME_BYTES entries
    // from position third*2+4 onward; with all-zero arguments it is one byte and NAME_BYTES is
    // never read.
    val last = first * 3
    var value = second * 4 + 106
    var position = third * 2 + 4
    val source = NAME_BYTES
    val out = ByteArray(last + 1)
    var index = -1
    while (true) {
        index++
        out[index] = value.toByte()
        // The length check comes before reading the source, so the last byte written consumes no
        // further source entry.
        if (index == last) {
            // ISO_8859_1 maps each byte to exactly one char, so the name has the same length as
            // out.
            return String(out, Charsets.ISO_8859_1)
        }
        value += source[position]
        position++
    }
}
