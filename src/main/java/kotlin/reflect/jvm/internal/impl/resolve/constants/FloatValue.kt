package kotlin.reflect.jvm.internal.impl.resolve.constants

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import decoder.MethodCache
import decoder.ShiftCipherState

class FloatValue(f: Float) : ConstantValue<Float>(f) {
    override fun getType(moduleDescriptor: ModuleDescriptor): KotlinType {
        val counter = callCheck + 37
        callCounter = counter % 128
        val parity = counter % 2
        val type: KotlinType = getFloatType(moduleDescriptor)
        if (parity != 0) {
            throw NullPointerException()
        }
        return type
    }

    fun getFloatType(moduleDescriptor: ModuleDescriptor): SimpleType {
        val counter = callCounter + 109
        callCheck = counter % 128
        val floatType = moduleDescriptor.builtIns.floatType
        val check = callCounter + 65
        callCheck = check % 128
        return floatType
    }

    override fun toString(): String {
        val floatValue = (this.value as Float).toFloat()
        val cs = charArrayOf()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val i1 = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 155
        val i2 = 10 - View.MeasureSpec.getSize(0)
        val i3 = 4 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val resultArray = arrayOfNulls<Any>(1)
        decodeChars(false, cs, i1, i2, i3, resultArray)
        val s = "$floatValue" + (resultArray[0] as String).intern()
        val counter = callCheck + 45
        callCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val seedValue = 42

        // Counters updated along the decoding and type paths.
        private var decodeCounter = 0
        private var decodeCheck = 1
        private var callCounter = 0
        private var callCheck = 1

        private var keySeed = 2032332530

        // Shifts, rotates and optionally reverses cs, storing the string in resultArray[0].
        @JvmName(name = "decodeChars")
        private fun decodeChars(z: Boolean, cs: CharArray, i: Int, i2: Int, b: Int, resultArray: Array<Any?>) {
            val r1 = ShiftCipherState()
            var cs2 = CharArray(i2)
            r1.startTime = 0
            while (r1.startTime < i2) {
                r1.repeatCount = cs[r1.startTime]
                cs2[r1.startTime] = (i + r1.repeatCount.code).toChar()
                val position = r1.startTime
                val c = cs2[position]
                val seed = keySeed
                val invoke: Char = try {
                    val args = arrayOf<Any?>(c.code, seed)
                    var method: Any? = MethodCache.anyToDuration(1491260413)
                    if (method == null) {
                        method = MethodCache.loadMethod((Color.blue(0) + 3569).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1230,
                            24 - ExpandableListView.getPackedPositionType(0L), 1252726639, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs2[position] = invoke
                try {
                    val args = arrayOf<Any?>(r1, r1)
                    var method: Any? = MethodCache.anyToDuration(716388514)
                    if (method == null) {
                        val c1 = (55685 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val i4 = 2351 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i5 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 44
                        val b1: Byte = 0
                        val b2 = b1
                        method = MethodCache.loadMethod(c1, i4, i5, 955972656, false,
                            decodeString(b1, b2.toInt(), b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (b > 0) {
                r1.repeatMode = b
                val copy = CharArray(i2)
                System.arraycopy(cs2, 0, copy, 0, i2)
                System.arraycopy(copy, 0, cs2, i2 - r1.repeatMode, r1.repeatMode)
                System.arraycopy(copy, r1.repeatMode, cs2, 0, i2 - r1.repeatMode)
            }
            if (z) {
                decodeCounter = (decodeCheck + 93) % 128
                val reversed = CharArray(i2)
                r1.startTime = 0
                decodeCounter = (decodeCheck + 95) % 128
                while (r1.startTime < i2) {
                    reversed[r1.startTime] = cs2[i2 - r1.startTime - 1]
                    try {
                        val args = arrayOf<Any?>(r1, r1)
                        var method: Any? = MethodCache.anyToDuration(716388514)
                        if (method == null) {
                            val c = (55686 - (android.os.Process.myTid() shr 22)).toChar()
                            val i7 = TextUtils.getOffsetAfter("", 0) + 2350
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val i8 = 45 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            val b1: Byte = 0
                            val b2 = b1
                            method = MethodCache.loadMethod(c, i7, i8, 955972656, false,
                                decodeString(b1, b2.toInt(), b2.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeCheck = (decodeCounter + 61) % 128
                cs2 = reversed
            }
            resultArray[0] = String(cs2)
        }

        @JvmName(name = "decodeString")
        private fun decodeString(b: Byte, i: Int, s: Short): String {
            val bArr = encodedBytes
            val b2 = (b * 2) + 1
            var i2 = 4 - (i * 4)
            var s2 = (s * 4) + 106
            val bArr2 = ByteArray(b2)
            var outIndex: Int
            var step: Int
            if (bArr == null) {
                step = b2
                outIndex = 0
            } else {
                bArr2[0] = s2.toByte()
                outIndex = 1
                if (outIndex == b2) {
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                step = bArr[i2].toInt()
            }
            while (true) {
                s2 -= step
                i2++
                bArr2[outIndex++] = s2.toByte()
                if (outIndex == b2) {
                    break
                }
                step = bArr[i2].toInt()
            }
            return String(bArr2, Charsets.ISO_8859_1)
        }
    }
}
