/*
 * Records a strict-mode violation for a fragment added to an unsuitable container view, and gives
 * the superclass a message of three decoded text pieces, with the fragment after the first and the
 * container after the second. buildMessage runs inside the constructor call, before the instance
 * exists, and calls decrypt three times with a mask, a length and an offset into the shared
 * encodedCharData. decrypt first turns each encoded char into a Long through reflectively invoked
 * helpers taken from MethodCache, then narrows the Longs to chars. The container is kept and
 * returned by getContainer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.fragment.app.strictmode

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.fragment.app.Fragment

import java.lang.reflect.Method

import guard.DecodeCursor
import guard.MethodCache

/**
 * The container is stored for getContainer and also passed to buildMessage, while the fragment
 * reaches only the superclass and the message.
 */
class WrongFragmentContainerViolation(
    fragment: Fragment,
    private val container: ViewGroup
) : Violation(fragment, buildMessage(fragment, container)) {

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 114
        private var decodeParity = 0
        private var decodeCounter = 1
        private var accessCounter = 0
        private var accessParity = 1
        private var encodedCharData = charArrayOf()
        /**
         * This value is passed unchanged as the key argument to the mixing helper for every
         * decoded position.
         */
        private var keyMask = -3415800061440497502L

        private fun buildMessage(fragment: Fragment, container: ViewGroup): String {
            val maxVolume = AudioTrack.getMaxVolume()
            val firstMask = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
            // resolveSize with a zero, unspecified measure spec returns 0, so the length is 27.
            val firstLength = 27 - View.resolveSize(0, 0)
            val maxVolume1 = AudioTrack.getMaxVolume()
            val firstOffset = (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) - 1
            val firstResult = arrayOfNulls<Any>(1)
            decrypt(firstMask, firstLength, firstOffset, firstResult)
            val builder = StringBuilder((firstResult[0] as String).intern()).append(fragment)
            val secondMask = ExpandableListView.getPackedPositionGroup(0L).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val secondLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 15
            val secondOffset = android.os.Process.getGidForName("") + 28
            val secondResult = arrayOfNulls<Any>(1)
            decrypt(secondMask, secondLength, secondOffset, secondResult)
            val builder1 = builder.append((secondResult[0] as String).intern()).append(container)
            val thirdMask = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
            val thirdLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 37
            val thirdOffset = 41 - TextUtils.indexOf("", "", 0, 0)
            val thirdResult = arrayOfNulls<Any>(1)
            decrypt(thirdMask, thirdLength, thirdOffset, thirdResult)
            return builder1.append((thirdResult[0] as String).intern()).toString()
        }

        // Decodes an encoded string and stores it in result[0].
        private fun decrypt(mask: Char, length: Int, offset: Int, result: Array<Any?>) {
            // decrypt reads length chars of encodedCharData starting at offset, so offset plus
            // length must stay within that array.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.shuffleEnabled = 0
            decodeParity = (decodeCounter + 39) % 128
            // Nothing in this loop increments shuffleEnabled directly. The loop ends only because
            // the advance helper, which receives the cursor as both arguments, moves it forward.
            while (cursor.shuffleEnabled < length) {
                val position = cursor.shuffleEnabled
                val encoded = encodedCharData[offset + position]
                // The expand helper takes the char's code as an Int and returns a Long.
                val expanded = try {
                    var expandMethod = MethodCache.find(1132670640)
                    if (expandMethod == null) {
                        expandMethod = MethodCache.resolve((58575 - KeyEvent.normalizeMetaState(0)).toChar(),
                            TextUtils.indexOf("", '0', 0) + 1219, 12 - Color.green(0), 1372252706, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    (expandMethod as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // This unwraps the InvocationTargetException that reflection adds, so the
                    // caller sees the helper's own exception.
                    throw e.cause ?: e
                }
                val index = position.toLong()
                val key = keyMask
                // Each position is mixed with its own index, the shared keyMask and the caller's
                // mask, so the same encoded char can decode differently at different positions.
                val decoded = try {
                    var mixMethod = MethodCache.find(617652916)
                    if (mixMethod == null) {
                        val b = 0.toByte()
                        mixMethod = MethodCache.resolve(View.MeasureSpec.getMode(0).toChar(), Color.alpha(0) + 2908,
                            11 - (android.os.Process.myTid() shr 22), 916022822, false,
                            decodeString(b.toInt(), b.toInt(), b),
                            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (mixMethod as Method).invoke(null, expanded, index, key, mask.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var advanceMethod = MethodCache.find(-1735352777)
                    if (advanceMethod == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        advanceMethod = MethodCache.resolve(
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58575).toChar(),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1218,
                            12 - View.MeasureSpec.getMode(0), -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to Int and then to Char, keeping only the low 16
            // bits of each decoded value.
            val chars = CharArray(length)
            cursor.shuffleEnabled = 0
            while (cursor.shuffleEnabled < length) {
                decodeParity = (decodeCounter + 17) % 128
                chars[cursor.shuffleEnabled] = values[cursor.shuffleEnabled].toInt().toChar()
                try {
                    // This uses the same cache key as the advance call in the first pass, and
                    // resolve runs only if find returns null.
                    var advanceMethod = MethodCache.find(-1735352777)
                    if (advanceMethod == null) {
                        advanceMethod = MethodCache.resolve((AndroidCharacter.getMirror('0').code + 58527).toChar(),
                            1218 - (ViewConfiguration.getTouchSlop() shr 8),
                            11 - MotionEvent.axisFromString(""), -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through slot 0 for buildMessage to cast and intern.
            result[0] = String(chars)
        }

        /**
         * The first byte is 107 - step*2, and each of length*3 further bytes adds a nameBytes
         * delta read from index 4 - start*4 onward. The one caller passes zeros, so last is 0 and
         * a single byte is written before returning, without reading nameBytes.
         */
        private fun decodeString(start: Int, step: Int, length: Byte): String {
            val bytes: ByteArray? = nameBytes
            var index = 4 - start * 4
            var value = 107 - step * 2
            val last = length * 3
            val out = ByteArray(last + 1)
            var position = -1
            if (bytes == null) {
                val previous = index
                index++
                value = previous + last
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same unsigned value
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = bytes!![index]
                index++
                value += delta
            }
        }
    }

    /**
     * accessCounter is only ever read, so next is 23, which is odd. The exception branch is
     * skipped and the stored container is returned.
     */
    fun getContainer(): ViewGroup {
        val counter = accessCounter
        accessParity = (counter + 45) % 128
        val value = container
        val next = counter + 23
        accessParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }
}
