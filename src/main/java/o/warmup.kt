/*
 * Produces one string when the object is first used and hands it out through byteArrayToBitmap.
 * The init block fills charTable, then calls RSAKeyManager with a one-slot output array. That
 * method maps table characters through reflectively obtained methods, copies a slice, and
 * optionally transforms it by mask, rotation, reversal and shift before writing out[0]. The result
 * is interned, passed through Logger.tagWithPrefix and kept in text. The seed and slot counters
 * are shared mutable state, kept in 0..127 by % 128, and their parity picks branches inside these
 * methods.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.work.Logger
import java.lang.reflect.Method

object warmup {
    /**
     * Byte source that buildCipherString reads by position, adding each byte to a running value.
     */
    private val cipherBytes: ByteArray = byteArrayOf()
    /**
     * Only the lowest bit is used: 111 and 1 gives keyLow = 1 and keyHigh = 0 in RSAKeyManager.
     */
    private val cipherKey: Int = 111
    /**
     * Assigned once in init and returned unchanged by byteArrayToBitmap.
     */
    private val text: String
    /**
     * Input of RSAKeyManager's first stage; that stage runs only when this is non-null.
     */
    private var charTable: CharArray? = null
    /**
     * seedA and seedB are rewritten as side effects inside RSAKeyManager, and parity checks there
     * read them.
     */
    private var seedA: Int = 0
    private var seedB: Int = 1
    private var slotA: Int = 0
    private var slotB: Int = 1
    private var slotC: Int = 0
    private var slotD: Int = 1
    /**
     * initCharTable must run first, because RSAKeyManager reads charTable.
     */
    init {
        initCharTable()
        val ret = arrayOfNulls<Any>(1)
        RSAKeyManager(null, true, IntArray(0), ret)
        // The cast relies on RSAKeyManager having stored a String in ret[0], and intern returns
        // the canonical instance of it.
        text = Logger.tagWithPrefix((ret[0] as String).intern())
        // With slotD still 1 the counter is 24, so slotC becomes 24 and the odd-parity branch is
        // skipped.
        val counter = slotD + 23
        slotC = counter % 128
        if (counter % 2 != 0) {
            val check = 23 / 0
        }
    }

    /**
     * Returns text and updates slotA twice on the way. With slotB at its initial 1, slotA becomes
     * 38 and then 108, which is even, so text is returned.
     */
    @JvmStatic
    fun byteArrayToBitmap(): String {
        val counter = slotB
        slotA = (counter + 37) % 128
        val cSTemplate: String = text
        val next = counter + 107
        slotA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return cSTemplate
    }

    /**
     * Decodes a slice of the character table and stores the resulting string in out[0].
     * params holds the start, length, shift and rotation values.
     */
    private fun RSAKeyManager(
        mask: ByteArray?,
        reverse: Boolean,
        params: IntArray,
        out: Array<Any?>
    ) {
        // button.index is the cursor for the mask and reverse stages. In the mask loop, button is
        // also passed twice to a reflectively invoked method.
        val button = sendMediaButton()
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // Failures from Method.invoke and from the array copies below all reach the catch block.
        try {
            var source = charTable
            if (source != null) {
                // Each table character goes through a static one-int method, and the mapped array
                // replaces source for the slice copy.
                seedB = (seedA + 115) % 128
                val size = source.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val arguments = arrayOf<Any?>(source[i].code)
                    // The lookup by id is tried first, and the longer construction below runs only
                    // when it returns null.
                    var method: Any? = onItemLoaded.bitmapToByteArray(1907107854)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val keyLow = (cipherKey and 1).toByte()
                        val keyHigh = (keyLow - 1).toByte()
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (TextUtils.getOffsetAfter("", 0) + 14154).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2959,
                            40 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            1676012700, false, buildCipherString(keyLow.toInt(), keyHigh.toInt(), keyHigh),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    // The receiver is null, so the found method must be static; its result is
                    // unboxed to Char.
                    decoded[i] = (method as Method).invoke(null, *arguments) as Char
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Copies length characters starting at start; if start + length exceeds the source,
            // arraycopy throws, and the catch block rethrows that.
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                button.index = 0
                var previous = '\u0000'
                // The loop has no increment of its own, so it advances only through changes made
                // to button.index by the call at the end of each step.
                while (button.index < length) {
                    if (mask[button.index] == 1.toByte()) {
                        val position = button.index
                        val current = chars[button.index]
                        val arguments = arrayOf<Any?>(current.code, previous.code)
                        var method: Any? = onItemLoaded.bitmapToByteArray(44351741)
                        if (method == null) {
                            val zero: Byte = 0
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                3662 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 10,
                                283968623, false, buildCipherString(zero.toInt(), zero.toInt(), zero),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        masked[position] = (method as Method).invoke(null, *arguments) as Char
                    } else {
                        val position = button.index
                        val current = chars[button.index]
                        val arguments = arrayOf<Any?>(current.code, previous.code)
                        var method: Any? = onItemLoaded.bitmapToByteArray(-1026622430)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 41830).toChar(),
                                MotionEvent.axisFromString("") + 909,
                                TextUtils.lastIndexOf("", '0') + 72,
                                -796444496, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        masked[position] = (method as Method).invoke(null, *arguments) as Char
                    }
                    // previous comes from masked, the output, not from the input chars.
                    previous = masked[button.index]
                    val arguments = arrayOf<Any?>(button, button)
                    var method: Any? = onItemLoaded.bitmapToByteArray(-1863390846)
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (28714 - TextUtils.indexOf("", "")).toChar(),
                            173 - TextUtils.indexOf("", '0', 0, 0),
                            72 - Color.red(0), -2102973168, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *arguments)
                }
                chars = masked
            }
            // Rotates left by rotation. For "abcde" with rotation 2, split is 3: "ab" moves to the
            // end and "cde" to the front, giving "cdeab". A rotation above length makes split
            // negative, and arraycopy then throws.
            if (rotation > 0) {
                seedA = (seedB + 89) % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                seedB = (seedA + 13) % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    button.index = next
                    if (button.index >= length) {
                        break
                    }
                    val counter = seedB + 93
                    seedA = counter % 128
                    if (counter % 2 != 0) {
                        // A wrong index here makes the array access throw, and the catch block
                        // rethrows the exception.
                        reversed[button.index] = chars[button.index * length]
                        next = button.index % 0
                        continue
                    }
                    // On the even path position i takes chars[length - i - 1], so "abc" becomes
                    // "cba".
                    reversed[button.index] = chars[length - button.index - 1]
                    next = button.index + 1
                }
                chars = reversed
            }
            // The parity of seedB + 99 chooses the first index, and the parity of seedA + 39
            // chooses the operation at each position.
            if (shift > 0) {
                val counter = seedB + 99
                seedA = counter % 128
                var first = if (counter % 2 != 0) 1 else 0
                outer@ while (true) {
                    button.index = first
                    while (button.index < length) {
                        val step = seedA + 39
                        seedB = step % 128
                        if (step % 2 != 0) {
                            // Subtracts shift, since params[2] is shift: 'd' (100) with shift 3
                            // becomes 'a' (97). continue@outer resumes at the next index.
                            chars[button.index] = (chars[button.index].code - params[2]).toChar()
                            first = button.index + 1
                            continue@outer
                        }
                        chars[button.index] = (chars[button.index].code / params[3]).toChar()
                        button.index = button.index ushr 1
                    }
                    break
                }
            }
            // The finished characters become the string that the caller reads from out[0].
            out[0] = String(chars)
        } catch (e: Throwable) {
            // Reflective calls wrap their failures; rethrow the original cause when present.
            throw e.cause ?: e
        }
    }

    /**
     * Replaces charTable with a new array on each call.
     */
    @JvmStatic
    internal fun initCharTable() {
        charTable = charArrayOf()
    }

    /**
     * Builds 1 - 2*size bytes. The first byte is 119 - valueOffset, and each later byte adds
     * cipherBytes[position] to the running value. With size 0, last is 0, so one byte is written
     * and returned at once. For example, the call at 77 passes valueOffset 1 and gives the single
     * byte 118. A size of -1 gives three bytes.
     */
    private fun buildCipherString(valueOffset: Int, positionOffset: Int, size: Byte): String {
        val shiftedIndex: Int = size * 2
        var value: Int = 119 - valueOffset
        var position: Int = 3 - positionOffset * 3
        val source: ByteArray? = cipherBytes
        val result: ByteArray = ByteArray(1 - shiftedIndex)
        val last = 0 - shiftedIndex
        var i = 0
        // Replaces the start value with position + last when there is no source.
        if (source == null) {
            value = position + last
        }
        while (true) {
            result[i] = value.toByte()
            val next = i + 1
            // position is incremented before the first read, so the first delta comes from index 3
            // - 3*positionOffset + 1.
            position++
            if (i == last) {
                // Each byte maps to the char with the same low 8 bits.
                return String(result, Charsets.ISO_8859_1)
            }
            val delta: Byte = source!![position]
            i = next
            value += delta
        }
    }

}
