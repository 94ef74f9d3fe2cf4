package com.github.kittinunf.fuel.core

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.InputStream
import java.lang.reflect.Method
import protection.BlockCursor
import protection.MethodCache

sealed class DataPart {
    abstract val contentLength: Long?

    abstract val contentType: String

    abstract val contentDisposition: String

    abstract fun inputStream(): InputStream

    companion object {
        private var xorKeyB: Char = '\u0000'
        private var xorKeyC: Char = '\u0000'
        private var xorKeyD: Char = '\u0000'
        private var xorKeyE: Char = '\u0000'

        private val keyTable: ByteArray = byteArrayOf()

        private val keyTableLength: Int = 192

        private var stateA = 0
        private var stateB = 1
        private var initState = 0
        private var initSeed = 1

        @JvmField
        val GENERIC_CONTENT: String

        @JvmField
        val GENERIC_BYTE_CONTENT: String

        init {
            initXorKeys()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val contentLength = 10 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val contentOut = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), contentLength, contentOut)
            GENERIC_CONTENT = (contentOut[0] as String).intern()
            val byteContentLength = 23 - TextUtils.indexOf("", '0', 0)
            val byteContentOut = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), byteContentLength, byteContentOut)
            GENERIC_BYTE_CONTENT = (byteContentOut[0] as String).intern()
            val next = initSeed + 97
            initState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initXorKeys() {
            xorKeyC = '\u2ccd'
            xorKeyE = '\u73b3'
            xorKeyB = '\u033d'
            xorKeyD = '\u5c5b'
        }

        // Decodes the chars pairwise in 16 rounds; the round functions are resolved by reflection.
        private fun decodeChars(chars: CharArray, length: Int, out: Array<Any?>) {
            val cursor = BlockCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val next = stateB + 119
                    stateA = next % 128
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (xorKeyB.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val leftRoundKey = xorKeyD
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, leftRoundKey.code)
                        var method: Any? = MethodCache.find(516892051)
                        if (method == null) {
                            val seed: Byte = 0
                            method = MethodCache.load(
                                (TextUtils.indexOf("", "", 0) + 29672).toChar(),
                                TextUtils.indexOf("", "", 0) + 2086,
                                16 - Process.getGidForName(""),
                                210166017,
                                false,
                                buildKeyString(seed.toInt(), seed, seed.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                            )
                        }
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (xorKeyC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val rightRoundKey = xorKeyE
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, rightRoundKey.code)
                        var method: Any? = MethodCache.find(516892051)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val seed: Byte = 0
                            method = MethodCache.load(
                                (29673 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 2086,
                                17 - ExpandableListView.getPackedPositionGroup(0L),
                                210166017,
                                false,
                                buildKeyString(seed.toInt(), seed, seed.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                            )
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.find(-848670703)
                    if (method == null) {
                        method = MethodCache.load(
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1202,
                            15 - TextUtils.indexOf("", '0'),
                            -551316349,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(result, 0, length)
            val next = stateB + 103
            stateA = next % 128
            if (next % 2 != 0) {
                val trap = 91 / 0
                out[0] = s
                return
            }
            out[0] = s
        }

        private fun buildKeyString(key1: Int, key2: Byte, skipBytes: Int): String {
            var keyGenerated = key2 * 3 + 111
            val byteFixed = key1 * 2
            var keyIndex = 4 - skipBytes * 2
            val keySub = keyTable
            val finalByteBuffer = ByteArray(byteFixed + 1)
            var finalIndex = -1
            if (keySub == null) {
                keyGenerated = byteFixed + -keyIndex
                keyIndex++
                finalIndex = -1
            }
            while (true) {
                finalIndex++
                finalByteBuffer[finalIndex] = keyGenerated.toByte()
                if (finalIndex == byteFixed) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(finalByteBuffer.size) { (finalByteBuffer[it].toInt() and 0xFF).toChar() })
                }
                keyGenerated += -keySub[keyIndex]
                keyIndex++
            }
        }
    }
}
