/*
 * Builds an UnsupportedOperationException message by block-decoding ints through a 16-round loop,
 * and also provides a subtraction-based string builder for reflective lookups. notSupportedError
 * passes an empty int array and a length derived from convertQuartSecToDecDegrees to
 * decodeIntMessage, then interns the result and throws. decodeIntMessage maps encodedInts twice
 * through helper id -149310921, once for the key count and once for the schedule, and copies the
 * schedule into a workspace. For each pair of input ints it runs xor, BlockState.mix and a
 * reflective helper across 16 rounds, then writes four chars. A BlockState instance carries the
 * loop position and both halves between those calls.
 */
package kotlin.jvm.internal

import android.graphics.ImageFormat
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import runtime.BlockState
import runtime.MethodRegistry
import java.lang.reflect.Method

/**
 * Output size is 4*count + 1, the starting value is 121 - 4*base and reading begins at 2*start +
 * 4. Each later byte is the previous value minus the next cipherBytes entry.
 */
private fun decodeStringBytes(base: Int, count: Short, start: Short): String {
    var pos = start * 2 + 4
    val size = count * 4 + 1
    var value = 121 - base * 4
    val source: ByteArray? = cipherBytes
    val out = ByteArray(size)
    var written: Int
    // A null source shifts value by the starting position before the first write.
    if (source == null) {
        val previous = pos
        pos++
        value = -value + previous
        written = 0
    } else {
        written = 0
    }
    while (true) {
        val next = written + 1
        out[written] = value.toByte()
        if (next == size) {
            return String(CharArray(out.size) { (out[it].toInt() and 255).toChar() })
        }
        val step = source!![pos]
        pos++
        value = -step + value
        written = next
    }
}

internal fun notSupportedError(): Nothing {
    val encoded = IntArray(0)
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    // The sign of the converted degrees, as -1, 0 or 1, is added to 43 to give the message length.
    val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 43
    val result = arrayOfNulls<Any>(1)
    decodeIntMessage(encoded, length, result)
    // result[0] is filled by decodeIntMessage and must be a String at this point.
    val message = (result[0] as String).intern()
    throw UnsupportedOperationException(message)
}

private val cipherBytes: ByteArray = byteArrayOf()

private val keyLength: Int = 61

private var counterA: Int = 0

private var counterB: Int = 1

internal var stateA: Int = 0

internal var stateB: Int = 1

/**
 * Serves as both the key source and the schedule source in decodeIntMessage.
 */
private var encodedInts: IntArray? = intArrayOf()

// Decodes 32-bit block pairs with a 16-round key schedule; helper methods are looked up by id.
private fun decodeIntMessage(
    bytes: IntArray,
    length: Int,
    result: Array<Any?>,
) {
    // registry holds shuffleIndex as the input position, and shuffleDepth and shuffleEnd as the
    // left and right halves of the current block.
    val registry = BlockState()
    val temp = CharArray(4)
    val mapped = CharArray(bytes.size * 2)
    var keys = encodedInts
    if (keys != null) {
        counterA = (counterB + 99) % 128
        val keyCount = keys.size
        val mapping = IntArray(keyCount)
        for (i in 0 until keyCount) {
            counterB = (counterA + 59) % 128
            val value = keys[i]
            val decoded = try {
                var method: Any? = MethodRegistry.find(-149310921)
                if (method == null) {
                    method = MethodRegistry.resolve(
                        (28521 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        4942 - TextUtils.indexOf("", '0'),
                        12 - ImageFormat.getBitsPerPixel(0),
                        -447711579,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java),
                    )
                }
                (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mapping[i] = decoded
        }
        keys = mapping
    }
    // The workspace length follows the key count; rounds read workspace[0..17], so at least 18
    // entries are needed.
    val keyCount = keys!!.size
    val workspace = IntArray(keyCount)
    var schedule = encodedInts
    if (schedule != null) {
        val scheduleCount = schedule.size
        val mapping = IntArray(scheduleCount)
        for (i in 0 until scheduleCount) {
            val value = schedule[i]
            val decoded = try {
                var method: Any? = MethodRegistry.find(-149310921)
                if (method == null) {
                    method = MethodRegistry.resolve(
                        (TextUtils.indexOf("", '0') + 28522).toChar(),
                        KeyEvent.normalizeMetaState(0) + 4943,
                        View.resolveSize(0, 0) + 13,
                        -447711579,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java),
                    )
                }
                (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mapping[i] = decoded
        }
        schedule = mapping
    }
    // Copies keyCount schedule entries, so the schedule must be at least that long.
    System.arraycopy(schedule, 0, workspace, 0, keyCount)
    registry.shuffleIndex = 0
    // The body never changes shuffleIndex; the loop moves forward only through helper id
    // 2004805849.
    while (registry.shuffleIndex < bytes.size) {
        val index = registry.shuffleIndex
        // Each int is split into its high and low 16 bits and then rejoined. For example,
        // 0x00010002 gives temp chars 1 and 2, and shuffleDepth becomes (1 shl 16) + 2 = 65538.
        temp[0] = (bytes[index] shr 16).toChar()
        temp[1] = bytes[index].toChar()
        temp[2] = (bytes[index + 1] shr 16).toChar()
        temp[3] = bytes[index + 1].toChar()
        registry.shuffleDepth = (temp[0].code shl 16) + temp[1].code
        registry.shuffleEnd = (temp[2].code shl 16) + temp[3].code
        BlockState.shuffleKeys(workspace)
        counterA = (counterB + 49) % 128
        // In each round the left half is xored with workspace[round], BlockState.mix derives a
        // value from it, and the helper's result becomes the new right half while the old right
        // half moves left.
        for (round in 0 until 16) {
            registry.shuffleDepth = registry.shuffleDepth xor workspace[round]
            val part = BlockState.mix(registry.shuffleDepth)
            val next = try {
                var method: Any? = MethodRegistry.find(-1558170556)
                if (method == null) {
                    method = MethodRegistry.resolve(
                        (android.os.Process.getGidForName("") + 28522).toChar(),
                        (android.os.Process.myTid() shr 22) + 4943,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 13,
                        -1318457130,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, registry, part, registry, registry) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            registry.shuffleDepth = registry.shuffleEnd
            registry.shuffleEnd = next
        }
        // After the rounds the halves swap, then each is xored with one of workspace[16] and
        // workspace[17].
        val swapped = registry.shuffleDepth
        registry.shuffleDepth = registry.shuffleEnd
        registry.shuffleEnd = swapped
        registry.shuffleEnd = registry.shuffleEnd xor workspace[16]
        registry.shuffleDepth = registry.shuffleDepth xor workspace[17]
        // ushr keeps the high half unsigned so each char gets exactly 16 bits.
        temp[0] = (registry.shuffleDepth ushr 16).toChar()
        temp[1] = registry.shuffleDepth.toChar()
        temp[2] = (registry.shuffleEnd ushr 16).toChar()
        temp[3] = registry.shuffleEnd.toChar()
        BlockState.shuffleKeys(workspace)
        // The output offset is twice the input offset because each input int yields two chars.
        mapped[registry.shuffleIndex * 2] = temp[0]
        mapped[registry.shuffleIndex * 2 + 1] = temp[1]
        mapped[registry.shuffleIndex * 2 + 2] = temp[2]
        mapped[registry.shuffleIndex * 2 + 3] = temp[3]
        try {
            var method: Any? = MethodRegistry.find(2004805849)
            if (method == null) {
                val pointLength = PointF.length(0.0f, 0.0f)
                val nameChar = (58933 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                val nameStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 3585
                val nameLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9
                method = MethodRegistry.resolve(
                    nameChar,
                    nameStart,
                    nameLength,
                    1698114635,
                    false,
                    decodeStringBytes(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, registry, registry)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars of mapped form the message.
    result[0] = String(mapped, 0, length)
}
