package com.github.kittinunf.fuel.core

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import protection.DecoderState
import protection.MethodCache

private var xorKey: Int = 0

private val keyTable: ByteArray = byteArrayOf()

private val tableLength: Int = 30

private var stateA = 0
private var stateB = 1
private var initState = 0
private var initSeed = 1
private var createState = 0
private var createSeed = 1

@JvmField
val AndroidEnvironmentClass: String = run {
    initXorKey()
    val out = arrayOfNulls<Any>(1)
    decodeCharsWithKey(
        false,
        charArrayOf(),
        (ViewConfiguration.getPressedStateDuration() shr 16) + 101,
        56 - TextUtils.indexOf("", '0', 0, 0),
        ExpandableListView.getPackedPositionType(0L) + 40,
        out,
    )
    val value = (out[0] as String).intern()
    val next = initSeed + 31
    initState = next % 128
    value
}

private fun buildTableString(tableLength: Short, key1: Int, skipBytes: Byte): String {
    val keySub = keyTable
    val size = 1 - skipBytes * 3
    var value = 106 - tableLength * 3
    var i = 3 - key1 * 4
    val byteBuffer = ByteArray(size)
    var byteIndex = 0
    if (keySub == null) {
        value += -size
    }
    while (true) {
        val nextIndex = byteIndex + 1
        byteBuffer[byteIndex] = value.toByte()
        i++
        if (nextIndex == size) {
            // Each byte becomes one char with a zero high byte
            return String(CharArray(byteBuffer.size) { (byteBuffer[it].toInt() and 0xFF).toChar() })
        }
        value += -keySub[i]
        byteIndex = nextIndex
    }
}

fun createEnvironment(): Environment {
    var environment: Environment
    try {
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val out = arrayOfNulls<Any>(1)
        decodeCharsWithKey(
            false,
            charArrayOf(),
            Color.blue(0) + 101,
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 57,
            40 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            out,
        )
        val instance = Class.forName((out[0] as String).intern()).newInstance()
        if (instance == null) {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val messageOut = arrayOfNulls<Any>(1)
            decodeCharsWithKey(
                false,
                charArrayOf(),
                97 - Drawable.resolveOpacity(0, 0),
                79 - TextUtils.indexOf("", ""),
                25 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                messageOut,
            )
            throw NullPointerException((messageOut[0] as String).intern())
        }
        val next = createSeed + 75
        createState = next % 128
        environment = instance as Environment
        if (next % 2 != 0) {
            val trap = 13 / 0
        }
    } catch (exception: ClassNotFoundException) {
        environment = DefaultEnvironment()
    }
    val next = createState + 31
    createSeed = next % 128
    if (next % 2 == 0) {
        val trap = 6 / 0
    }
    return environment
}

// Shifts and decodes each char, then optionally rotates and reverses the result.
private fun decodeCharsWithKey(
    reverse: Boolean,
    chars: CharArray,
    offset: Int,
    length: Int,
    rotation: Int,
    out: Array<Any?>,
) {
    val state = DecoderState()
    var result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        val next = stateB + 95
        stateA = next % 128
        state.current = chars[state.index]
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val value = result[position]
        val key = xorKey
        val decoded: Char
        try {
            val args = arrayOf<Any?>(value.code, key)
            var method: Any? = MethodCache.find(1491260413)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                method = MethodCache.load(
                    ((ViewConfiguration.getTouchSlop() shr 8) + 3569).toChar(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1229,
                    TextUtils.indexOf("", '0') + 25,
                    1252726639,
                    false,
                    "",
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                )
            }
            decoded = (method as Method).invoke(null, *args) as Char
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        result[position] = decoded
        try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = MethodCache.find(716388514)
            if (method == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val seed: Byte = 0
                method = MethodCache.load(
                    (55686 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                    TextUtils.getTrimmedLength("") + 2350,
                    46 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    955972656,
                    false,
                    buildTableString(seed.toShort(), seed.toInt(), seed),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, *args)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
    }
    if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        val next = stateB + 59
        stateA = next % 128
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val next = stateA + 31
            stateB = next % 128
            if (next % 2 == 0) {
                reversed[state.index] = result[state.index + length]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.find(716388514)
                    if (method == null) {
                        val seed: Byte = 0
                        method = MethodCache.load(
                            (55686 - Color.argb(0, 0, 0, 0)).toChar(),
                            2349 - MotionEvent.axisFromString(""),
                            ExpandableListView.getPackedPositionType(0L) + 45,
                            955972656,
                            false,
                            buildTableString(seed.toShort(), seed.toInt(), seed),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            } else {
                reversed[state.index] = result[length - state.index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.find(716388514)
                    if (method == null) {
                        val seed: Byte = 0
                        method = MethodCache.load(
                            (View.resolveSize(0, 0) + 55686).toChar(),
                            TextUtils.lastIndexOf("", '0') + 2351,
                            45 - ExpandableListView.getPackedPositionGroup(0L),
                            955972656,
                            false,
                            buildTableString(seed.toShort(), seed.toInt(), seed),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
        }
        result = reversed
    }
    out[0] = String(result)
}

private fun initXorKey() {
    xorKey = 2032332469
}
