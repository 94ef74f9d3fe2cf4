package com.calveria.android.context

import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.calveria.android.internal.NativeUtils
import com.calveria.android.storage.StunClient
import java.lang.reflect.Method
import kotlin.math.sign
import runtime.BlockCipherState
import runtime.MethodCache

class SecureStringProvider(
    context: Context,
    nativeUtils: NativeUtils,
    secureStorage: StunClient,
) : BaseSignalProvider(context, nativeUtils, secureStorage) {

    companion object {
        private var cachedMethodIds: IntArray? = null

        private val EMPTY_BYTES = byteArrayOf()

        private val seedConstant = 157

        private var cipherTick = 0
        private var cipherBase = 1
        private var decodeBase = 0
        private var decodeTick = 1
        private var initBase = 0
        private var initTick = 1

        init {
            initCachedMethodIds()
        }

        private val keyWords = longArrayOf(
            2125824664L,
            1825523664L,
            1977524055L,
            585797537L,
        )

        init {
            val tick = initBase + 97
            initTick = tick % 128
            if (tick % 2 == 0) {
                9 / 0
            }
        }

        // Encrypted key words used by teaDecrypt
        private fun initCachedMethodIds() {
            cachedMethodIds = IntArray(0)
        }

        /**
         * Decrypts [v] block by block with a 16-round Feistel network and
         * stores the first [len] chars as a String in result[0].
         */
        private fun teaDecrypt(v: IntArray, len: Int, result: Array<Any?>) {

            val md = BlockCipherState()
            val keyStream = CharArray(4)
            val buf = CharArray(v.size * 2)

            // Decode the key words through the resolved native method
            var calibrated = cachedMethodIds
            if (calibrated != null) {
                val decoded = IntArray(calibrated.size)
                for (n in 0 until calibrated.size) {
                    val tick = cipherBase + 113
                    cipherTick = tick % 128
                    val id = calibrated[n]
                    val value = try {
                        var method = MethodCache.cached(-149310921)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodCache.resolve(
                                (28522 - zoomControlsTimeout.sign).toChar(),
                                (Process.myTid() shr 22) + 4943,
                                13 - (KeyEvent.getMaxKeyCode() shr 16), -447711579, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, id) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[n] = value
                }
                calibrated = decoded
            }

            val length = calibrated!!.size
            val K = IntArray(length)
            var source = cachedMethodIds
            if (source != null) {
                val tick = cipherBase + 71
                cipherTick = tick % 128
                val sourceLength = source.size
                val decoded = IntArray(sourceLength)
                var n = if (tick % 2 != 0) 1 else 0
                while (n < sourceLength) {
                    val id = source[n]
                    val value = try {
                        var method = MethodCache.cached(-149310921)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (KeyEvent.normalizeMetaState(0) + 28521).toChar(),
                                4943 - ((Process.getThreadPriority(0) + 20) shr 6),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 13, -447711579, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, id) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[n] = value
                    n++
                }
                val endTick = cipherBase + 37
                cipherTick = endTick % 128
                source = decoded
            }
            System.arraycopy(source!!, 0, K, 0, length)

            md.position = 0
            while (md.position < v.size) {
                // Reconstruct 32-bit words from char pairs
                keyStream[0] = (v[md.position] shr 16).toChar()
                keyStream[1] = v[md.position].toChar()
                keyStream[2] = (v[md.position + 1] shr 16).toChar()
                keyStream[3] = v[md.position + 1].toChar()
                md.left = (keyStream[0].code shl 16) + keyStream[1].code
                md.right = (keyStream[2].code shl 16) + keyStream[3].code

                // 16-round Feistel network
                BlockCipherState.shuffleKeys(K)
                for (i in 0 until 16) {
                    val tick = cipherBase + 95
                    cipherTick = tick % 128
                    md.left = md.left xor K[i]

                    // Feistel round
                    val xorResult = BlockCipherState.roundFunction(md.left)
                    val nativeResult = try {
                        var method = MethodCache.cached(-1558170556)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (28520 - TextUtils.lastIndexOf("", '0')).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4943,
                                13 - TextUtils.getOffsetAfter("", 0), -1318457130, false, "",
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, md, xorResult, md, md) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    md.left = md.right
                    md.right = nativeResult
                }

                // Swap and finalize
                val tmp = md.left
                md.left = md.right
                md.right = tmp

                md.right = md.right xor K[16]
                md.left = md.left xor K[17]

                // Convert back and write output
                keyStream[0] = (md.left ushr 16).toChar()
                keyStream[1] = md.left.toChar()
                keyStream[2] = (md.right ushr 16).toChar()
                keyStream[3] = md.right.toChar()

                BlockCipherState.shuffleKeys(K)
                buf[md.position * 2] = keyStream[0]
                buf[md.position * 2 + 1] = keyStream[1]
                buf[md.position * 2 + 2] = keyStream[2]
                buf[md.position * 2 + 3] = keyStream[3]

                // Pass the state to the resolved method before the next block
                try {
                    var method = MethodCache.cached(2004805849)
                    if (method == null) {
                        val c = (58932 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val offset = 3584 - TextUtils.lastIndexOf("", '0')
                        val count = View.resolveSizeAndState(0, 0, 0) + 9
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            c, offset, count, 1698114635, false,
                            buildString(zero.toShort(), zero.toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, md, md)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(buf, 0, len)
        }

        @JvmStatic
        fun decode(encoded: String): String {
            val sb = StringBuilder()
            var i = keyWords[0].toInt() xor 0x7eb58298
            while (i < encoded.length) {
                val tick = decodeBase + 75
                decodeTick = tick % 128
                val c = encoded[i].code
                val w1 = keyWords[1].toInt()
                val w2 = keyWords[2].toInt()
                val idx = i % (keyWords[3].toInt() xor 0x22ea705e)
                val key = w1 xor 0x6ccf7aa8
                val sum = c + key
                val mask = (w2 xor 0x75de9f56) + sum + (key.inv() or c.inv())
                sb.append((idx xor (mask - (sum - mask))).toChar())
                val step = keyWords[2].toInt() xor 0x75de9f56
                val next = i + step
                val carry = next + step + (step.inv() or i.inv())
                i = next - carry + carry
            }
            val decoded = sb.toString()
            val tick = decodeBase + 57
            decodeTick = tick % 128
            if (tick % 2 == 0) {
                59 / 0
            }
            return decoded
        }

        private fun buildString(
            offset: Short,
            length: Short,
            b: Byte,
        ): String {
            var i = 4 - b * 4
            val table = EMPTY_BYTES
            var index = offset * 2 + 121
            val scaled = length * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos = 0
            if (table == null) {
                i++
                index = -index + last
            }
            while (true) {
                result[pos] = index.toByte()
                if (pos == last) {
                    return java.lang.String(result, 0).toString()
                }
                pos++
                val next = table[i]
                i++
                index = -next + index
            }
        }
    }
}
