package com.calveria.android.context

import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.text.TextUtils
import com.calveria.android.internal.NativeUtils
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.MethodCache

class ShieldGuard(context: Context, q: LocationSignals, s: String, utils: NativeUtils) : DeviceReportBuilder(context, q, s, utils) {

    companion object {

        private val stringTable: ByteArray = byteArrayOf()

        private val keys: LongArray = longArrayOf(
            1232795837L, 1062714039L, 103959736L, 1606505402L
        )

        @JvmStatic
        fun decodeString(encodedText: String): String {
            val decodedFragments = StringBuilder()
            var decryptionKeyIndex = (keys[0] xor 0x497af8bdL).toInt()
            indexC = (indexD + 47) % 128
            val keyIndex1 = keys[1].toInt()
            val keyIndex2 = keys[2].toInt()
            val keyIndex3 = keys[3].toInt()
            while (decryptionKeyIndex < encodedText.length) {
                indexC = (indexD + 83) % 128
                val charAt = encodedText[decryptionKeyIndex].code
                val modulus = decryptionKeyIndex % (keyIndex3 xor 0x5fc1ac45)
                val mask = keyIndex1 xor 0x3f57801a
                val sum = charAt + mask
                val merged = (keyIndex2 xor 0x06324cb9) + sum + (mask.inv() or charAt.inv())
                decodedFragments.append((modulus xor (merged - (sum - merged))).toChar())
                val keyIndex4 = keys[2].toInt() xor 0x06324cb9
                val next = decryptionKeyIndex + keyIndex4
                val offset = next + keyIndex4 + (keyIndex4.inv() or decryptionKeyIndex.inv())
                decryptionKeyIndex = next - offset + offset
            }
            return decodedFragments.toString()
        }

        private var indexA = 0
        private var indexB = 1

        @JvmStatic
        internal fun initCipherSeed() {
            cipherSeed = 2032332506
        }

        private fun decodeLiteral(s: Short, b: Byte, i: Int): String {
            var i2: Int = i + 4
            val s2 = s * 3
            var i3: Int = 106 - (b * 2)
            val bArr = ByteArray(1 - s2)
            val i4 = 0 - s2
            if (stringTable == null) {
                i3 += -i2
            }
            var i5 = 0
            while (true) {
                bArr[i5] = i3.toByte()
                if (i5 == i4) {
                    break
                }
                i5++
                i2++
                i3 += -stringTable[i2]
            }
            return String(bArr, Charsets.ISO_8859_1)
        }

        private var indexC = 0
        private var indexD = 1
        private var stateA = 0
        private var stateB = 1
        private var cipherSeed: Int = 0

        private val seedMarker: Int = 221

        init {
            initCipherSeed()
            stateA = (stateB + 109) % 128
        }

        private fun transformChars(b: Int, cs: CharArray, i: Int, i1: Int, z2: Boolean, os: Array<Any?>) {
            var copyValueOf: CharArray
            val mode = DecodeState()
            copyValueOf = CharArray(i)
            mode.startTime = 0
            while (mode.startTime < i) {
                indexB = (indexA + 41) % 128
                mode.repeatCount = cs[mode.startTime]
                copyValueOf[mode.startTime] = (i1 + mode.repeatCount.code).toChar()
                val i3 = mode.startTime
                val current = copyValueOf[i3]
                val seed = cipherSeed
                copyValueOf[i3] = try {
                    var method: Any? = MethodCache.getCachedMethod(1491260413)
                    if (method == null) {
                        method = MethodCache.loadMethod(
                            (MotionEvent.axisFromString("") + 3570).toChar(),
                            1229 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 24,
                            1252726639,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, current.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // the resolved method moves mode.startTime on to the next character
                try {
                    var method: Any? = MethodCache.getCachedMethod(716388514)
                    if (method == null) {
                        val b1 = 0.toByte()
                        val b2 = b1
                        method = MethodCache.loadMethod(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 55687).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 2351,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45,
                            955972656,
                            false,
                            decodeLiteral(b1.toShort(), b2, (b2 - 1).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, mode, mode)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (b > 0) {
                mode.repeatMode = b
                val b3 = CharArray(i)
                System.arraycopy(copyValueOf, 0, b3, 0, i)
                System.arraycopy(b3, 0, copyValueOf, i - mode.repeatMode, mode.repeatMode)
                System.arraycopy(b3, mode.repeatMode, copyValueOf, 0, i - mode.repeatMode)
            }
            if (z2) {
                indexA = (indexB + 105) % 128
                val cArr2 = CharArray(i)
                mode.startTime = 0
                while (mode.startTime < i) {
                    val i5 = indexA + 47
                    indexB = i5 % 128
                    if (i5 % 2 == 0) {
                        cArr2[mode.startTime] = copyValueOf[i shr mode.startTime]
                        try {
                            var method: Any? = MethodCache.getCachedMethod(716388514)
                            if (method == null) {
                                val b1 = 0.toByte()
                                val b2 = b1
                                method = MethodCache.loadMethod(
                                    (55686 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                    2350 - Color.green(0),
                                    Color.argb(0, 0, 0, 0) + 45,
                                    955972656,
                                    false,
                                    decodeLiteral(b1.toShort(), b2, (b2 - 1).toByte().toInt()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, mode, mode)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        cArr2[mode.startTime] = copyValueOf[i - mode.startTime - 1]
                        try {
                            var method: Any? = MethodCache.getCachedMethod(716388514)
                            if (method == null) {
                                val b1 = 0.toByte()
                                val b2 = b1
                                method = MethodCache.loadMethod(
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 55686).toChar(),
                                    2350 - TextUtils.indexOf("", "", 0),
                                    45 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    955972656,
                                    false,
                                    decodeLiteral(b1.toShort(), b2, (b2 - 1).toByte().toInt()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, mode, mode)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                copyValueOf = cArr2
            }
            os[0] = String(copyValueOf)
        }
    }

}
