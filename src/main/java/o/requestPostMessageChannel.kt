/*
 * Produces one text value when the object is first initialised and returns it from a single
 * accessor. initKeys sets four key chars, then decodeChars turns a char array into a string, two
 * chars per block. Each block goes through sixteen rounds whose half-steps are delegated to a
 * method fetched from onItemLoaded by id, or loaded when the lookup returns null. The decoded text
 * is passed through Logger.tagWithPrefix and cached in decodedText. decodeString builds one of the
 * loader's arguments from running sums over encoded.
 */
package o

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.work.Logger
import java.lang.reflect.Method

object requestPostMessageChannel {
    private var keyB = '\u0000'
    private var keyC = '\u0000'
    private var keyD = '\u0000'
    private var keyE = '\u0000'

    private val encoded = byteArrayOf()
    private val length = 88

    private var stepCounter = 0
    private var stepBase = 1

    private var cursor = 0
    private var offset = 1
    /**
     * After init, mark is 10, from phase + 9 with phase at 1.
     */
    private var mark = 0
    private var phase = 1

    private val decodedText: String

    init {
        initKeys()
        val src = charArrayOf()
        // Shifting right by 16 gives 0 for velocities below 65536, making the kept length 20 in
        // that case.
        val outLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20
        val out = arrayOfNulls<Any>(1)
        decodeChars(src, outLength, out)
        val text: String = Logger.tagWithPrefix((out[0] as String).intern())
        decodedText = text
        val next = phase + 9
        mark = next % 128
    }

    @JvmStatic
    fun deleteImagesFromInternalStoragedefault(): String {
        // offset stays 1, so next is 102, which is even, and the text is returned. An odd value
        // would throw NullPointerException.
        val next = offset + 101
        cursor = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return decodedText
    }

    // Sixteen rounds per char pair; each half-round is computed by a reflectively loaded method.
    private fun decodeChars(src: CharArray, outLength: Int, out: Array<Any?>) {
        // queueEnd on this shared object indexes both src and decoded, and starts at 0 for each
        // call.
        val i = skipToQueueItem()
        val decoded = CharArray(src.size)
        i.queueEnd = 0
        val pair = CharArray(2)

        // Each pass reads two chars, so src needs an even length.
        while (i.queueEnd < src.size) {
            val step = stepBase + 25
            stepCounter = step % 128

            pair[0] = src[i.queueEnd]
            pair[1] = src[i.queueEnd + 1]
            // Starts at 58224 and falls by 40503 each round, so round 1 uses 17721 and round 2
            // uses -22782.
            var r = 58224
            var round = 0
            while (round < 16) {
                val roundStep = stepBase + 17
                stepCounter = roundStep % 128

                val right = pair[1]
                val left = pair[0]
                val mixedLeft = (left.code + r) xor
                        ((left.code shl 4) + (keyB.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val keyLeft = keyD
                val newRight: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyLeft.code
                    args[2] = shiftedLeft
                    args[1] = mixedLeft
                    args[0] = right.code
                    // The loader is called only when this lookup returns null. Both half-steps use
                    // the same id and four Int parameters.
                    var method: Any? = onItemLoaded.bitmapToByteArray(516892051)
                    if (method == null) {
                        val b: Byte = 0
                        val b1 = b
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 29672).toChar(),
                            View.getDefaultSize(0, 0) + 2086,
                            View.MeasureSpec.getMode(0) + 17,
                            210166017,
                            false,
                            decodeString(b.toShort(), b1, b1),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown so that callers see the target's own error rather than
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
                // The second half-step must see this new right value, so the write has to happen
                // here.
                pair[1] = newRight

                val leftAgain = pair[0]
                val mixedRight = (newRight.code + r) xor
                        ((newRight.code shl 4) + (keyC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                val keyRight = keyE
                val newLeft: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyRight.code
                    args[2] = shiftedRight
                    args[1] = mixedRight
                    args[0] = leftAgain.code
                    var method: Any? = onItemLoaded.bitmapToByteArray(516892051)
                    if (method == null) {
                        val c = (29672 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val start = Color.alpha(0) + 2086
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val size = 18 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val b: Byte = 0
                        val b1 = b
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            c,
                            start,
                            size,
                            210166017,
                            false,
                            decodeString(b.toShort(), b1, b1),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLeft

                r -= 40503
                round++
            }

            // Written back at the same indices they were read from.
            decoded[i.queueEnd] = pair[0]
            decoded[i.queueEnd + 1] = pair[1]

            // Advances the read position of the shared cursor object.
            try {
                val args = arrayOf<Any?>(i, i)
                var method: Any? = onItemLoaded.bitmapToByteArray(-848670703)
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        1202 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                        -551316349,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The result keeps the first outLength chars, so outLength must not exceed src.size.
        out[0] = String(decoded, 0, outLength)
    }

    private fun initKeys() {
        // decodeChars reads all four keys in every round, so this runs first.
        keyC = '\u27a7'
        keyE = '\u353b'
        keyB = '\u983b'
        keyD = '\u9aae'
    }

    // Builds a string from running sums over the byte table.
    private fun decodeString(src: Short, dst: Byte, length: Byte): String {
        // The start offset is 3 * length + 4, the first byte is 2 * src + 111, and the output
        // holds 1 - 4 * dst bytes. With the callers' arguments (0, 0, 0), that is one byte, and
        // the loop returns before reading the table.
        var srcIndex = length * 3 + 4
        val shift = dst * 4
        val source = encoded
        var state = src * 2 + 111
        val output = ByteArray(1 - shift)
        val lastIndex = 0 - shift
        var dstIndex: Int
        if (source == null) {
            dstIndex = 0
            state = srcIndex + lastIndex
            srcIndex++
        } else {
            dstIndex = 0
        }

        while (true) {
            // Each later byte is the previous one plus the next table byte, truncated to 8 bits by
            // toByte().
            output[dstIndex] = state.toByte()
            if (dstIndex == lastIndex) {
                // ISO-8859-1 gives one char per byte.
                return String(output, Charsets.ISO_8859_1)
            }
            dstIndex++
            state += source[srcIndex]
            srcIndex++
        }
    }
}
