/*
 * Produces one text value when the object is first initialised and returns it from a single
 * accessor. The init block sets four key chars, then runs decodeChars over a char array in
 * two-char blocks. It passes the result through Logger.tagWithPrefix and stores it in decodedText.
 * Each block goes through sixteen rounds, and both half-steps of a round are computed by a method
 * that onItemLoaded looks up by id, or loads when the lookup returns null. decodeString supplies
 * one of the loader's arguments. initKeys must run before decodeChars, and the init block calls
 * them in that order.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.work.Logger
import java.lang.reflect.Method

object receiveFile {
    /**
     * Round keys, all zero until initKeys runs. keyB and keyC are mixed into the sums, while keyD
     * and keyE are passed straight to the reflected method.
     */
    private var keyB = '\u0000'
    private var keyC = '\u0000'
    private var keyD = '\u0000'
    private var keyE = '\u0000'

    private val encoded = byteArrayOf()
    private val length = 20

    private var stepCounter = 0
    private var stepBase = 1

    /**
     * offset is only read, in the accessor, and the shown code never reassigns it, so it fixes the
     * outcome of the accessor's parity test.
     */
    private var cursor = 0
    private var offset = 1
    private var phase = 0
    private var mark = 1

    /**
     * Assigned once in init and returned unchanged by the accessor.
     */
    private val decodedText: String

    init {
        initKeys()
        val src = charArrayOf()
        // Shifting right by 16 yields 0 for any duration below 65536, which makes the length 22 in
        // that case. It sets how many decoded chars are kept in the result.
        val outLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 22
        val out = arrayOfNulls<Any>(1)
        decodeChars(src, outLength, out)
        // intern() returns the pooled instance of the decoded string. The value stored is whatever
        // Logger.tagWithPrefix returns for it.
        val text: String = Logger.tagWithPrefix((out[0] as String).intern())
        decodedText = text
        val next = mark + 93
        phase = next % 128
    }

    @JvmStatic
    fun deleteImagesFromInternalStoragedefault(): String {
        val current = offset
        val next = current + 93
        cursor = next % 128
        val text = decodedText
        // With offset at 1, after is 78, which is even, so the text is returned and cursor ends at
        // 78. An odd sum would throw NullPointerException instead.
        val after = current + 77
        cursor = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    // Sixteen rounds per char pair; each half-round is computed by a reflectively loaded method.
    private fun decodeChars(src: CharArray, outLength: Int, out: Array<Any?>) {
        // queueEnd on this shared object is the index into both src and decoded. It is reset to 0
        // so decoding starts at the first char.
        val i = skipToQueueItem()
        val decoded = CharArray(src.size)
        i.queueEnd = 0
        val pair = CharArray(2)

        // Each pass consumes two chars, so src needs an even length, or src[i.queueEnd + 1] goes
        // out of bounds.
        while (i.queueEnd < src.size) {
            pair[0] = src[i.queueEnd]
            pair[1] = src[i.queueEnd + 1]
            val step = stepBase + 51
            stepCounter = step % 128
            if (step % 2 != 0) 4 % 5

            // Round constant. It starts at 58224 and drops by 40503 per round, so round 1 uses
            // 17721, and after sixteen rounds it is 58224 - 16 * 40503 = -589824.
            var r = 58224
            var round = 0
            while (round < 16) {
                val roundStep = stepBase + 105
                stepCounter = roundStep % 128

                val right = pair[1]
                val left = pair[0]
                // toInt().toChar() cuts the xor with the Long constant down to its low 16 bits
                // before that value is added to the shifted char code.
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
                    // The method is fetched by a fixed id, and the loader is called only when that
                    // lookup returns null.
                    var method: Any? = onItemLoaded.bitmapToByteArray(516892051)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (29672 - View.getDefaultSize(0, 0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 2087,
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 16,
                            210166017,
                            false,
                            decodeString(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException.
                    // Rethrowing the cause passes the original error out of decodeChars, and so
                    // out of class initialisation.
                    throw e.cause ?: e
                }
                // The right half must be replaced before the second half-step, which mixes from
                // the new right value.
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
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (29672 - Color.green(0)).toChar(),
                            2086 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 17,
                            210166017,
                            false,
                            decodeString(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort()),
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

            // Results go back to the positions they were read from, so decoded mirrors src block
            // by block.
            decoded[i.queueEnd] = pair[0]
            decoded[i.queueEnd + 1] = pair[1]

            // Advances the read position of the shared cursor object.
            try {
                val args = arrayOf<Any?>(i, i)
                var method: Any? = onItemLoaded.bitmapToByteArray(-848670703)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        1202 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        16 - Color.green(0),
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

        // Only the first outLength chars become the result, so outLength must not exceed src.size.
        out[0] = String(decoded, 0, outLength)
    }

    private fun initKeys() {
        // All four keys are read in every round, so this has to run before decodeChars.
        keyC = '\u05eb'
        keyE = '\ua7c2'
        keyB = '\u17e5'
        keyD = '\u4ab5'
    }

    // Builds a string from running differences over the byte table.
    private fun decodeString(src: Short, dst: Short, length: Short): String {
        // Each byte is the previous one minus the next table byte, starting from 111 + 4 * length.
        // With the caller's arguments (0, -1, 0), lastIndex is 0, so the loop writes one byte and
        // returns without reading the table.
        val source = encoded
        var srcIndex = dst + 4
        var state = length * 4 + 111
        val lastIndex = src * 3
        val output = ByteArray(lastIndex + 1)
        var dstIndex: Int
        if (source == null) {
            dstIndex = 0
            state = -srcIndex + state
        } else {
            dstIndex = 0
        }

        while (true) {
            output[dstIndex] = state.toByte()
            if (dstIndex == lastIndex) {
                // ISO-8859-1 maps every byte to exactly one char, so the string has lastIndex + 1
                // chars.
                return String(output, Charsets.ISO_8859_1)
            }
            dstIndex++
            srcIndex++
            state = -source[srcIndex] + state
        }
    }
}
