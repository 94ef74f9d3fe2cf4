/*
 * Keeps a list of display features and returns it through a getter, while equals, hashCode and
 * toString all delegate to that same list. Every member also steps the companion's shared
 * counters, stateA and stateB, modulo 128. toString gets its prefix from decryptInto, which maps
 * the keySchedule words through a reflectively invoked method and then runs sixteen swap-and-mix
 * rounds on each pair of input ints, writing four chars per pair. decrypt builds a name from
 * running sums over lookupBytes, and it is used only when the block-advancing helper has to be
 * loaded.
 */
package androidx.window.layout

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import support.BlockState
import support.MethodLoader

/**
 * A data object describing the current window layout parameters.
 */
class WindowLayoutInfo(displayFeatures: List<DisplayFeature>) {

    /**
     * The list is never reassigned; the getter, equals, hashCode and toString all read it.
     */
    private val features: List<DisplayFeature> = displayFeatures

    /**
     * The display features of the window.
     */
    val displayFeatures: List<DisplayFeature>
        get() {
            // Every read advances the shared counters, and the modulo keeps them within 0..127
            // while they start non-negative: stateA 0 gives stateB 105, then stateA (105+97)%128 =
            // 74.
            val first = stateA + 105
            stateB = first % 128
            val second = stateB + 97
            stateA = second % 128
            return features
        }

    override fun toString(): String {
        val first = stateA + 61
        stateB = first % 128
        val output = arrayOfNulls<Any>(1)
        decryptInto(intArrayOf(), TextUtils.lastIndexOf("", '0') + 35, output)
        // The decoded string is the prefix and "] }" the suffix, so features A and B yield the
        // prefix followed by "A, B] }"; intern returns the pooled instance.
        val result = features.joinToString(", ", (output[0] as String).intern(), "] }")
        val next = stateA + 83
        stateB = next % 128
        if (next % 2 == 0) {
            75 / 0
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // stateB is read once so that the identity branch updates stateA from the value seen on
        // entry.
        val current = stateB
        val first = current + 81
        stateA = first % 128
        if (this === other) {
            stateA = (current + 27) % 128
            return true
        }
        // The runtime classes must match exactly, so a subclass instance never compares equal;
        // equality is List.equals, which is element-wise and order-sensitive.
        if (other != null && javaClass == other.javaClass) {
            val result = features == (other as WindowLayoutInfo).features
            val next = stateB + 51
            stateA = next % 128
            return result
        }
        return false
    }

    override fun hashCode(): Int {
        val first = stateA + 119
        stateB = first % 128
        // The hash comes from the list alone, which keeps it consistent with equals.
        val hash = features.hashCode()
        val next = stateA + 27
        stateB = next % 128
        if (next % 2 == 0) {
            81 / 0
        }
        return hash
    }

    companion object {
        private val lookupBytes = byteArrayOf()
        private val keyMask = 225
        /**
         * counterA and counterB are read and written only inside decryptInto.
         */
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * decryptInto maps these words through a helper and copies them into the round keys; the
         * rounds read indices 0..17, so at least 18 words are needed.
         */
        private var keySchedule: IntArray? = intArrayOf()

        /**
         * Decodes the encoded blocks in [input] and stores the first [len] chars
         * as a string in output[0].
         */
        private fun decryptInto(
            input: IntArray,
            len: Int,
            output: Array<Any?>
        ) {
            // BlockState carries the two halves, shuffleDepth and shuffleEnd, plus the block
            // cursor shuffleIndex.
            val dynamicKey = BlockState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars.
            val tmpOut = CharArray(input.size * 2)
            var source = keySchedule
            // Each key word passes through the method cached under -149310921; after this pass
            // only the size of the result is used, as length.
            if (source != null) {
                val count = source.size
                val resolved = IntArray(count)
                for (index in 0 until count) {
                    val value = source[index]
                    val intValue = try {
                        // The cache is checked first, and the method is loaded only on a miss,
                        // with its arguments computed from platform calls.
                        var method: Any? = MethodLoader.findCached(-149310921)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodLoader.load(
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 28521).toChar(),
                                4944 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                TextUtils.getTrimmedLength("") + 13, -447711579, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflection wrapper, so the helper's own
                        // exception reaches the caller.
                        throw e.cause ?: e
                    }
                    resolved[index] = intValue
                }
                source = resolved
            }
            val length = source!!.size
            val expanded = IntArray(length)
            var keys = keySchedule
            if (keys != null) {
                // The parity of step picks the first slot: with counterA 0, step is 55, which is
                // odd, so the loop starts at 0; an even step starts at 1 and leaves transformed[0]
                // as 0.
                val step = counterA + 55
                counterB = step % 128
                val keyCount: Int
                val transformed: IntArray
                var index: Int
                // the starting slot depends on the counter's parity
                if (step % 2 == 0) {
                    keyCount = keys.size
                    transformed = IntArray(keyCount)
                    index = 1
                } else {
                    keyCount = keys.size
                    transformed = IntArray(keyCount)
                    index = 0
                }
                while (index < keyCount) {
                    val tick = counterB + 77
                    counterA = tick % 128
                    val value = keys[index]
                    // This is the same method as in the first pass, applied to the words that
                    // become the round keys.
                    val intValue = try {
                        var method: Any? = MethodLoader.findCached(-149310921)
                        if (method == null) {
                            val c = (28521 - Drawable.resolveOpacity(0, 0)).toChar()
                            val offset = TextUtils.indexOf("", "", 0, 0) + 4943
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodLoader.load(
                                c, offset,
                                13 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                -447711579, false, "", arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = intValue
                    index++
                }
                keys = transformed
            }
            // The first length words of the mapped keys become the working round keys.
            System.arraycopy(keys, 0, expanded, 0, length)
            dynamicKey.shuffleIndex = 0
            // Each block consumes input[i] and input[i+1]; the cursor is moved only by the helper
            // invoked at the end of the loop body.
            while (dynamicKey.shuffleIndex < input.size) {
                // Each int is split into high and low 16-bit chars and then rebuilt: 0x00410042
                // gives chars 0x41 and 0x42 and then 0x00410042 again.
                block[0] = (input[dynamicKey.shuffleIndex] shr 16).toChar()
                block[1] = input[dynamicKey.shuffleIndex].toChar()
                block[2] = (input[dynamicKey.shuffleIndex + 1] shr 16).toChar()
                block[3] = input[dynamicKey.shuffleIndex + 1].toChar()
                dynamicKey.shuffleDepth = (block[0].code shl 16) + block[1].code
                dynamicKey.shuffleEnd = (block[2].code shl 16) + block[3].code
                // reverseKeys runs here and again after the block, around the sixteen rounds that
                // read expanded[0..15] and the final step that uses expanded[16] and [17].
                BlockState.reverseKeys(expanded)
                // In each round the left half is XORed with its key and fed to roundValue; the
                // helper's result becomes the new right half, and the old right half moves to the
                // left.
                for (round in 0 until 16) {
                    dynamicKey.shuffleDepth = dynamicKey.shuffleDepth xor expanded[round]
                    val mixed = BlockState.roundValue(dynamicKey.shuffleDepth)
                    val next = try {
                        var method: Any? = MethodLoader.findCached(-1558170556)
                        if (method == null) {
                            method = MethodLoader.load(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28521).toChar(),
                                4942 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 13, -1318457130, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, dynamicKey, mixed, dynamicKey, dynamicKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dynamicKey.shuffleDepth = dynamicKey.shuffleEnd
                    dynamicKey.shuffleEnd = next
                }
                // This swap undoes the last round's rotation before the final XOR with key words
                // 16 and 17.
                val t = dynamicKey.shuffleDepth
                dynamicKey.shuffleDepth = dynamicKey.shuffleEnd
                dynamicKey.shuffleEnd = t
                dynamicKey.shuffleEnd = dynamicKey.shuffleEnd xor expanded[16]
                dynamicKey.shuffleDepth = dynamicKey.shuffleDepth xor expanded[17]
                // The halves are split back into four 16-bit chars and stored at tmpOut[i*2]
                // through tmpOut[i*2+3].
                block[0] = (dynamicKey.shuffleDepth ushr 16).toChar()
                block[1] = dynamicKey.shuffleDepth.toChar()
                block[2] = (dynamicKey.shuffleEnd ushr 16).toChar()
                block[3] = dynamicKey.shuffleEnd.toChar()
                BlockState.reverseKeys(expanded)
                tmpOut[dynamicKey.shuffleIndex * 2] = block[0]
                tmpOut[dynamicKey.shuffleIndex * 2 + 1] = block[1]
                tmpOut[dynamicKey.shuffleIndex * 2 + 2] = block[2]
                tmpOut[dynamicKey.shuffleIndex * 2 + 3] = block[3]
                // advances the block index through a reflectively loaded helper
                try {
                    var method: Any? = MethodLoader.findCached(2004805849)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val c = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58932).toChar()
                        val offset = 3585 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val size = 10 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        // The byte derived from lookupBytes seeds every argument of decrypt, which
                        // yields the name string passed to the loader.
                        val b = (lookupBytes[3] - 1).toByte()
                        val b1 = b
                        method = MethodLoader.load(
                            c, offset, size, 1698114635, false,
                            decrypt(b.toShort(), b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, dynamicKey, dynamicKey)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first len decoded chars form the result string.
            output[0] = String(tmpOut, 0, len)
        }

        /**
         * Builds a name from running sums over [lookupBytes].
         */
        private fun decrypt(w: Short, x: Int, y: Int): String {
            // k starts at 121 - 3x and m points into lookupBytes at w*4+4; each step stores k,
            // then adds the next byte to it.
            var k = 121 - x * 3
            val scaled = y * 4
            var m = w * 4 + 4
            val bytes: ByteArray? = lookupBytes
            // The output holds 1 - 4y bytes, so y = -1 gives five bytes, written at n = 0..4.
            val tmpO = ByteArray(1 - scaled)
            val last = 0 - scaled
            var n: Int
            // When bytes is null, k and m are adjusted; either way n starts at 0.
            if (bytes == null) {
                n = 0
                k = last + k
                m++
            } else {
                n = 0
            }
            while (true) {
                tmpO[n] = k.toByte()
                if (n == last) {
                    // The java.lang.String(bytes, hibyte) constructor with hibyte 0 gives each
                    // char a zero high byte and the stored byte as its low byte.
                    return java.lang.String(tmpO, 0).toString()
                }
                n++
                k += bytes!![m]
                m++
            }
        }
    }
}
