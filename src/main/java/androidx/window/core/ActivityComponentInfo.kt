/*
 * Holds a package name and class name as a value pair, compared and hashed on both fields.
 * toString builds its text from two prefix pieces that the companion's decodeChars produces at run
 * time, then the two names and a closing " }". decodeChars works through an encoded char array two
 * chars at a time, running 16 rounds per pair in which each half is computed by a Method obtained
 * from onItemLoaded, and hands its string back through slot 0 of a one-element array. buildName
 * supplies a name argument for that lookup, built from the running sum of nameBytes.
 */
package androidx.window.core

import android.content.ComponentName
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.onItemLoaded
import runtime.skipToQueueItem

class ActivityComponentInfo(
    val packageName: String,
    val className: String
) {

    /**
     * Copies both names out of the ComponentName, so infos built from components with equal names
     * compare equal.
     */
    constructor(componentName: ComponentName) : this(componentName.packageName, componentName.className)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check means a subclass instance never
        // equals a base instance, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        other as ActivityComponentInfo
        return packageName == other.packageName && className == other.className
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        // Multiplying by 31 before adding mixes the two hashes; pairs that are equal under equals
        // always get the same hash.
        result = 31 * result + className.hashCode()
        return result
    }

    override fun toString(): String {
        // decodeChars returns nothing and writes its result into out[0], so a one-element array is
        // passed in to receive it.
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 24 - KeyEvent.getModifierMetaStateMask().toByte(), prefix)
        // The cast holds because decodeChars always stores a String in out[0].
        val builder = StringBuilder((prefix[0] as String).intern()).append(packageName)
        val separator = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), TextUtils.getTrimmedLength("") + 13, separator)
        return builder.append((separator[0] as String).intern()).append(className).append(" }").toString()
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private var keyE: Char = '\u63ff'
        private var keyB: Char = '\u3483'
        private var keyC: Char = '\u43ae'
        private var keyD: Char = '\ub3c9'

        // Decodes pairs of chars in 16 rounds, each half-step computed by a reflectively looked-up method.
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's index marks the current pair; the loop only moves forward through the
            // reflective call after the pair is written.
            val cursor = skipToQueueItem()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Two chars are read per pass, so the encoded array must have even length, or index +
            // 1 runs past the end.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum falls by 40503 each round, giving 17721 after the first round and going
                // negative later; Int arithmetic keeps the wraparound well defined.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (keyB.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // A cached Method is used when present; the lookup through
                        // deleteImagesFromInternalStoragedefault runs only when the cache returns
                        // null.
                        var method: Any? = onItemLoaded.bitmapToByteArray(516892051)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (29671 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2086,
                                16 - MotionEvent.axisFromString(""),
                                210166017,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause strips the reflective wrapper, so callers see the
                        // exception the invoked method raised.
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the left is mixed, because the second
                    // half-step must read the updated right; swapping the order would change every
                    // result.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        var method: Any? = onItemLoaded.bitmapToByteArray(516892051)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (29672 - View.combineMeasuredStates(0, 0)).toChar(),
                                TextUtils.lastIndexOf("", '0') + 2087,
                                17 - TextUtils.getOffsetBefore("", 0),
                                210166017,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, keyE.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // Only the state left after all 16 rounds is written out, at the same positions
                // the pair was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    var method: Any? = onItemLoaded.bitmapToByteArray(-848670703)
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            1202 - Color.argb(0, 0, 0, 0),
                            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            -551316349,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded array become the string.
            out[0] = String(decoded, 0, length)
        }

        // Builds a name from the running sum of the name bytes.
        private fun buildName(start: Int, base: Int, count: Short): String {
            val source = nameBytes
            // With count 0 the size is 1, so the loop returns after writing its first byte and
            // never reads nameBytes.
            val size = count * 3 + 1
            var position = 4 - start * 2
            var value = 111 - base * 4
            val result = ByteArray(size)
            var written = 0
            while (true) {
                result[written] = value.toByte()
                if (++written == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus the next entry of nameBytes, read
                // from position onward.
                val step = source[position]
                position++
                value += step
            }
        }
    }
}
