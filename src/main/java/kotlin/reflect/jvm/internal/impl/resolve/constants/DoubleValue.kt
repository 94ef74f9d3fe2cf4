package kotlin.reflect.jvm.internal.impl.resolve.constants

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import decoder.MethodCache
import decoder.PairCipherState

class DoubleValue(d: Double) : ConstantValue<Double>(d) {
    override fun getType(moduleDescriptor: ModuleDescriptor): KotlinType {
        val counter = callCounter + 13
        callCheck = counter % 128
        val type: KotlinType = getDoubleType(moduleDescriptor)
        val check = callCounter + 63
        callCheck = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return type
    }

    fun getDoubleType(moduleDescriptor: ModuleDescriptor): SimpleType {
        val counter = callCheck + 35
        callCounter = counter % 128
        val doubleType = moduleDescriptor.builtIns.doubleType
        val check = callCheck + 95
        callCounter = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return doubleType
    }

    override fun toString(): String {
        val doubleValue = (this.value as Double).toDouble()
        val length = 11 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val offset = (103 - MotionEvent.axisFromString("")).toByte()
        val cs = charArrayOf()
        val resultArray = arrayOfNulls<Any>(1)
        decodeChars(length, offset, cs, resultArray)
        val s = "$doubleValue" + (resultArray[0] as String).intern()
        val counter = callCounter + 91
        callCheck = counter % 128
        return s
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val seedValue = 24

        // Counters updated along the decoding and type paths.
        private var decodeCounter = 0
        private var decodeCheck = 1
        private var callCounter = 0
        private var callCheck = 1

        private var keyChars: CharArray? = charArrayOf()
        private var keyChar = '\u3d42'

        // Decodes cs pairwise against the key table and stores the string in resultArray[0].
        @JvmName(name = "decodeChars")
        private fun decodeChars(i: Int, b: Byte, cs: CharArray, resultArray: Array<Any?>) {
            val state = PairCipherState()
            var table = keyChars
            if (table != null) {
                val length = table.size
                val converted = CharArray(length)
                for (i2 in 0 until length) {
                    val c2 = table[i2]
                    val invoke: Char = try {
                        val args = arrayOf<Any?>(c2.code)
                        var method: Any? = MethodCache.anyToDuration(84408676)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val c1 = (64331 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                            val i3 = TextUtils.getCapsMode("", 0, 0) + 3447
                            val i4 = 25 - ImageFormat.getBitsPerPixel(0)
                            val b1: Byte = 1
                            val b2 = (-b1).toByte()
                            method = MethodCache.loadMethod(c1, i3, i4, 391003638, false,
                                decodeString(b1, b2.toShort(), (b2 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i2] = invoke
                }
                table = converted
            }
            val c: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method: Any? = MethodCache.anyToDuration(84408676)
                if (method == null) {
                    val c1 = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 64330).toChar()
                    val i3 = KeyEvent.getDeadChar(0, 0) + 3447
                    val i4 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 26
                    val b1: Byte = 1
                    val b2 = (-b1).toByte()
                    method = MethodCache.loadMethod(c1, i3, i4, 391003638, false,
                        decodeString(b1, b2.toShort(), (b2 + 1).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(i)
            val i2: Int
            if (i % 2 != 0) {
                i2 = i - 1
                result[i2] = (cs[i2].code - b).toChar()
            } else {
                i2 = i
            }
            if (i2 > 1) {
                decodeCheck = (decodeCounter + 59) % 128
                state.index = 0
                while (state.index < i2) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - b).toChar()
                        result[state.index + 1] = (state.second.code - b).toChar()
                        decodeCheck = (decodeCounter + 99) % 128
                    } else {
                        val position: Int = try {
                            val args = arrayOf<Any?>(state, state, c.code, state, state, c.code, state, state,
                                c.code, state, state, c.code, state)
                            var method: Any? = MethodCache.anyToDuration(-695835334)
                            if (method == null) {
                                val c1 = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                                val i5 = 2745 - TextUtils.indexOf("", "", 0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val i6 = 68 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                method = MethodCache.loadMethod(c1, i5, i6, -993025624, false,
                                    decodeString(b1, b2.toShort(), (b2 + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (position == state.secondColumn) {
                            decodeCheck = (decodeCounter + 77) % 128
                            val index: Int = try {
                                val args = arrayOf<Any?>(state, state, c.code, c.code, state, state, c.code,
                                    c.code, state, c.code, state)
                                var method: Any? = MethodCache.anyToDuration(1183072190)
                                if (method == null) {
                                    method = MethodCache.loadMethod((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                        642 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.red(0) + 74,
                                        1422785324, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Int::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i7 = state.secondRow * c.code + state.secondColumn
                            result[state.index] = table!![index]
                            result[state.index + 1] = table[i7]
                        } else if (state.firstRow == state.secondRow) {
                            decodeCheck = (decodeCounter + 91) % 128
                            state.firstColumn = (state.firstColumn + c.code - 1) % c.code
                            state.secondColumn = (state.secondColumn + c.code - 1) % c.code
                            result[state.index] = table!![(state.firstRow * c.code) + state.firstColumn]
                            result[state.index + 1] = table[(state.secondRow * c.code) + state.secondColumn]
                        } else {
                            result[state.index] = table!![(state.firstRow * c.code) + state.secondColumn]
                            result[state.index + 1] = table[(state.secondRow * c.code) + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            for (i3 in 0 until i) {
                result[i3] = (result[i3].code xor 0x359a).toChar()
            }
            resultArray[0] = String(result)
        }

        @JvmName(name = "decodeString")
        private fun decodeString(b: Byte, s: Short, s2: Short): String {
            var b2 = 116 - b
            val bArr = encodedBytes
            val last = s2 * 2
            var i = s + 4
            val bArr2 = ByteArray(last + 1)
            var i2 = 0
            if (bArr == null) {
                b2 += last
            }
            while (true) {
                bArr2[i2] = b2.toByte()
                i++
                if (i2 == last) {
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                val b3 = bArr[i]
                i2++
                b2 += b3
            }
        }
    }
}
