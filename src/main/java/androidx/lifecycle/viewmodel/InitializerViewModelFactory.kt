@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle.viewmodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.Method
import reflection.DecodeState
import reflection.MethodCache

@Suppress("BanUncheckedReflection")
class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras):
        T {
            val unused = 2 % 2
            val initializers = this.initializers
            val length = initializers.size
            val first = createCounter + 105
            createCounterMirror = first % 128
            if (first % 2 == 0) {
                val ignored = 2 % 5
            }
            var index = 0
            var viewModel: ViewModel? = null
            while (index < length) {
                val step = createCounter + 15
                createCounterMirror = step % 128
                if (step % 2 == 0) {
                    initializers[index].clazz == modelClass
                    throw NullPointerException()
                }
                val initializer = initializers[index]
                if (initializer.clazz.java == modelClass) {
                    val created = initializer.initializer.invoke(extras)
                    if (created is ViewModel) {
                        viewModel = created
                    } else {
                        val missStep = createCounter + 73
                        createCounterMirror = missStep % 128
                        val ignored = missStep % 2
                        viewModel = null
                    }
                }
                index++
                val nextStep = createCounter + 49
                createCounterMirror = nextStep % 128
                if (nextStep % 2 == 0) {
                    val ignored = 5 / 2
                }
            }
            if (viewModel != null) {
                return viewModel as T
            }
            val chars = charArrayOf()
            val offset = 137 - TextUtils.indexOf("", '0')
            val uptimeMillis = SystemClock.uptimeMillis()
            val messageLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 34
            val rotation = 11 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(true, chars, offset, messageLength, rotation, decoded)
            val prefix = (decoded[0] as String).intern()
            throw IllegalArgumentException(StringBuilder(prefix).append(modelClass.name).toString())
        }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 187
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var createCounter: Int = 0
        private var createCounterMirror: Int = 1
        private var cipherKey: Int = 2032332440

        // Builds a member name from the byte table by accumulating successive deltas.
        @JvmStatic
        private fun decodeName(start: Short, size: Short, base: Short): String {
            val bytes: ByteArray = nameBytes
            val doubledSize = size * 2
            var value = 106 - base * 2
            var position = start * 4 + 4
            val out = ByteArray(1 - doubledSize)
            val last = 0 - doubledSize
            var index: Int
            if (bytes == null) {
                value += last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return out.toString(Charsets.ISO_8859_1)
                }
                value += bytes[position]
                position++
                index = next
            }
        }

        // Decodes the characters one by one through reflectively resolved helpers,
        // then rotates and optionally reverses the result.
        @Suppress("UNUSED_VARIABLE")
        @JvmStatic
        private fun decodeString(reverse: Boolean, chars: CharArray, offset: Int, length: Int, rotation: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val onLog = DecodeState()
            var result = CharArray(length)
            onLog.startTime = 0
            while (onLog.startTime < length) {
                onLog.repeatCount = chars[onLog.startTime]
                result[onLog.startTime] = (offset + onLog.repeatCount.code).toChar()
                val index = onLog.startTime
                val current = result[index]
                val key = cipherKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method: Any? = MethodCache.cachedMethod(1491260413)
                    if (method == null) {
                        method = MethodCache.resolveMethod(
                            (3569 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            1229 - ImageFormat.getBitsPerPixel(0),
                            24 - (Process.getThreadPriority(0) + 20 shr 6), 1252726639, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[index] = charValue
                try {
                    val args = arrayOf<Any?>(onLog, onLog)
                    var method: Any? = MethodCache.cachedMethod(716388514)
                    if (method == null) {
                        val first = (55686 - (Process.myPid() shr 22)).toChar()
                        val second = 2350 - View.MeasureSpec.getMode(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val third = 45 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val nameStart = nameBytes[1]
                        val nameSize = nameStart
                        method = MethodCache.resolveMethod(
                            first, second, third, 955972656, false,
                            decodeName(nameStart.toShort(), nameSize.toShort(), nameSize.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            if (rotation > 0) {
                onLog.repeatMode = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - onLog.repeatMode, onLog.repeatMode)
                System.arraycopy(copy, onLog.repeatMode, result, 0, length - onLog.repeatMode)
            }
            if (reverse) {
                val first = decodeCounterB + 5
                decodeCounterA = first % 128
                val firstParity = first % 2
                val reversed = CharArray(length)
                onLog.startTime = 0
                val second = decodeCounterA + 51
                decodeCounterB = second % 128
                val secondParity = second % 2
                while (onLog.startTime < length) {
                    val step = decodeCounterB + 73
                    decodeCounterA = step % 128
                    val stepParity = step % 2
                    reversed[onLog.startTime] = result[length - onLog.startTime - 1]
                    try {
                        val args = arrayOf<Any?>(onLog, onLog)
                        var method: Any? = MethodCache.cachedMethod(716388514)
                        if (method == null) {
                            val c = (Color.rgb(0, 0, 0) + 16832902).toChar()
                            val b = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2350
                            val a = 44 - MotionEvent.axisFromString("")
                            val nameStart = nameBytes[1]
                            val nameSize = nameStart
                            method = MethodCache.resolveMethod(
                                c, b, a, 955972656, false,
                                decodeName(nameStart.toShort(), nameSize.toShort(), nameSize.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }
    }
}
