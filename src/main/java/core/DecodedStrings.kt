/*
 * Decodes a fixed set of strings once, while the object is initialised, and exposes them as
 * appName, logTag and the three-element tags array. The init block fills decodeKeys first, then
 * hands each encoded int array, an output length and a one-slot buffer to decodeString, interning
 * whatever string comes back. decodeString converts every key through a method that MethodLoader
 * loads by reflection, then runs each pair of ints through 16 Feistel rounds whose round step is
 * also loaded that way. The counters cursorA/cursorB and tagStateA–tagStateD are shared by all the
 * methods, and each update keeps them modulo 128.
 */
package core

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.work.Logger
import java.lang.reflect.Method

object DecodedStrings {

    @JvmField
    val appName: String
    /**
     * Holds the decoded log string after Logger.tagWithPrefix has added its prefix; the logTag
     * getter returns this value.
     */
    private val logTagValue: String
    /**
     * The three slots start empty and init fills them in the order 0, 1, 2.
     */
    private val tagValues = Array(3) { "" }
    /**
     * Stays null until initDecodeKeys runs; decodeString dereferences it with !!, so it must be
     * set before any decode.
     */
    private var decodeKeys: IntArray? = null

    /**
     * Returns the private array itself, not a copy, so a caller that writes into it changes what
     * every later caller sees.
     */
    @get:JvmStatic
    val tags: Array<String>
        get() {
            val processedCount = 2 % 2
            val state = tagStateB
            val nextA = state + 1
            tagStateA = nextA % 128
            val parity = nextA % 2
            val arr = tagValues
            val nextB = state + 41
            tagStateA = nextB % 128
            val parity1 = nextB % 2
            return arr
        }

    @get:JvmStatic
    val logTag: String
        get() {
            // Throws exactly when tagStateA is odd on entry, because tagStateB keeps the flipped
            // parity of tagStateA+33 and adding 69 flips it back; starting from tagStateA = 0
            // gives tagStateB = 33 and nextB = 102, which is even, so the value is returned.
            val processedCount = 2 % 2
            val nextA = tagStateA + 33
            tagStateB = nextA % 128
            val parity = nextA % 2
            val value = logTagValue
            val nextB = tagStateB + 69
            tagStateA = nextB % 128
            if (nextB % 2 != 0) {
                // Deliberately throws ArithmeticException on this branch
                val trap = 56 / 0
            }
            return value
        }

    private val encodedBytes = byteArrayOf()
    private val keySeed: Int = 158
    private var cursorA = 0
    private var cursorB = 1
    private var tagStateA = 0
    private var tagStateB = 1
    private var tagStateC = 0
    private var tagStateD = 1

    init {
        // Must come first, since every decodeString call below reads decodeKeys.
        initDecodeKeys()
        val encodedTag = intArrayOf()
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the length passed
        // is 20.
        val asciiStart = 19 - TextUtils.indexOf("", '0')
        val decodedBuffer = arrayOfNulls<Any>(1)
        decodeString(encodedTag, asciiStart, decodedBuffer)
        appName = ((decodedBuffer[0]) as String).intern()
        val logCodes = intArrayOf()
        val complexValue = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0f, so the middle branch gives a length of 15.
        val logIndex = 15 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
        val logBuffer = arrayOfNulls<Any>(1)
        decodeString(logCodes, logIndex, logBuffer)
        logTagValue = Logger.tagWithPrefix(((logBuffer[0]) as String).intern())
        val tag0Codes = intArrayOf()
        // Any delay below 65536 shifts down to 0, giving a length of 8.
        val tag0Index = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 8
        val tag0Buffer = arrayOfNulls<Any>(1)
        decodeString(tag0Codes, tag0Index, tag0Buffer)
        tagValues[0] = ((tag0Buffer[0]) as String).intern()
        val tag1Codes = intArrayOf(6694880, -1095617021)
        // getCapsMode on an empty string returns 0, so the length is 4, matching the four chars
        // that two input ints decode to.
        val tag1Index = 4 - TextUtils.getCapsMode("", 0, 0)
        val tag1Buffer = arrayOfNulls<Any>(1)
        decodeString(tag1Codes, tag1Index, tag1Buffer)
        tagValues[1] = ((tag1Buffer[0]) as String).intern()
        val tag2Codes = intArrayOf(-584357277, 577172777)
        val tag2Index = 4 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val tag2Buffer = arrayOfNulls<Any>(1)
        decodeString(tag2Codes, tag2Index, tag2Buffer)
        tagValues[2] = ((tag2Buffer[0]) as String).intern()
        val nextC = tagStateC + 103
        tagStateD = nextC % 128
        val parity = nextC % 2
    }

    // Decodes pairs of ints through a 16-round Feistel network keyed by decodeKeys
    private fun decodeString(input: IntArray, length: Int, logOutput: Array<Any?>) {
        val processedCount = 2 % 2
        // mode carries the block position (shuffleIndex) and the two cipher halves (shuffleDepth,
        // shuffleEnd) between steps.
        val mode = CipherState()
        val result = CharArray(4)
        // Each input int yields two chars, its high and low 16 bits.
        val chars = CharArray(input.size * 2)

        // Works on a converted copy, so decodeKeys itself is left unchanged.
        var keyArray0 = decodeKeys
        if (keyArray0 != null) {
            val step = cursorA + 7
            cursorB = step % 128
            val parity = step % 2
            val n = keyArray0.size
            val converted = IntArray(n)
            for (i in 0 until n) {
                val key = keyArray0[i]
                val value = try {
                    val objArray = arrayOf<Any?>(key)
                    var method = MethodLoader.cachedMethod(-149310921)
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                            (Color.green(0) + 28521).toChar(),
                            AndroidCharacter.getMirror('0').code + 4895,
                            TextUtils.indexOf("", "", 0) + 13,
                            -447711579, false, "", arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *objArray) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause so the invoked method's own exception reaches the caller,
                    // not the reflection wrapper.
                    throw e.cause ?: e
                }
                converted[i] = value
            }
            keyArray0 = converted
        }
        // If decodeKeys is null, the !! here throws NullPointerException.
        val keyCount = keyArray0!!.size
        val iArray = IntArray(keyCount)
        // Repeats the same per-key conversion to build the round-key array that is actually used.
        var keys1 = decodeKeys
        if (keys1 != null) {
            val n2 = keys1.size
            val keys2 = IntArray(n2)
            val step = cursorA + 83
            cursorB = step % 128
            val parity = step % 2
            for (i in 0 until n2) {
                val inner = cursorB + 87
                cursorA = inner % 128
                val innerParity = inner % 2
                val key = keys1[i]
                val value = try {
                    val objArray = arrayOf<Any?>(key)
                    var method = MethodLoader.cachedMethod(-149310921)
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                            (TextUtils.getCapsMode("", 0, 0) + 28521).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 4943,
                            13 - (ViewConfiguration.getScrollBarSize() shr 8),
                            -447711579, false, "", arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *objArray) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keys2[i] = value
            }
            keys1 = keys2
        }
        // iArray must hold at least 18 keys, because the rounds read indexes 0–15 and the
        // whitening reads 16 and 17.
        System.arraycopy(keys1, 0, iArray, 0, keyCount)
        mode.shuffleIndex = 0
        // shuffleIndex is advanced only by the reflective call after each block, and the loop ends
        // once it reaches input.size.
        while (true) {
            if (mode.shuffleIndex >= input.size) {
                // The caller's length decides how many decoded chars are kept; for example, two
                // ints give four chars and a length of 4 keeps them all.
                logOutput[0] = String(chars, 0, length)
                return
            }
            // Because shr 16 then toChar keeps the high 16 bits and toChar alone keeps the low 16,
            // the recombination just below rebuilds each int exactly.
            result[0] = (input[mode.shuffleIndex] shr 16).toChar()
            result[1] = input[mode.shuffleIndex].toChar()
            result[2] = (input[mode.shuffleIndex + 1] shr 16).toChar()
            result[3] = input[mode.shuffleIndex + 1].toChar()
            mode.shuffleDepth = (result[0].code shl 16) + result[1].code
            mode.shuffleEnd = (result[2].code shl 16) + result[3].code
            // CipherState.permuteKeys is applied to the round keys before the rounds and again
            // after each block.
            CipherState.permuteKeys(iArray)
            for (i in 0 until 16) {
                val step = cursorB + 27
                cursorA = step % 128
                val parity = step % 2
                // Each round XORs the left half with round key i, feeds the result through
                // roundFunction and the reflective step to get the new right half, and then swaps
                // the halves.
                mode.shuffleDepth = mode.shuffleDepth xor iArray[i]
                val roundValue = CipherState.roundFunction(mode.shuffleDepth)
                val nextEnd = try {
                    val objArray = arrayOfNulls<Any>(4)
                    objArray[3] = mode
                    objArray[2] = mode
                    objArray[1] = roundValue
                    objArray[0] = mode
                    var method = MethodLoader.cachedMethod(-1558170556)
                    if (method == null) {
                        val c = (28521 - KeyEvent.keyCodeFromString("")).toChar()
                        val offset = 4943 - (KeyEvent.getMaxKeyCode() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodLoader.loadMethod(
                            c, offset,
                            14 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            -1318457130, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *objArray) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mode.shuffleDepth = mode.shuffleEnd
                mode.shuffleEnd = nextEnd
            }
            // Undoes the swap from the last round before the two extra keys are XORed in.
            val iShuffleDepth1 = mode.shuffleDepth
            mode.shuffleDepth = mode.shuffleEnd
            mode.shuffleEnd = iShuffleDepth1
            mode.shuffleEnd = mode.shuffleEnd xor iArray[16]
            mode.shuffleDepth = mode.shuffleDepth xor iArray[17]
            val iShuffleDepth2 = mode.shuffleDepth
            val iShuffleEnd2 = mode.shuffleEnd
            result[0] = (mode.shuffleDepth ushr 16).toChar()
            result[1] = mode.shuffleDepth.toChar()
            result[2] = (mode.shuffleEnd ushr 16).toChar()
            result[3] = mode.shuffleEnd.toChar()
            CipherState.permuteKeys(iArray)
            // shuffleIndex counts input ints, so each block's four chars are written at twice that
            // index.
            chars[mode.shuffleIndex * 2] = result[0]
            chars[mode.shuffleIndex * 2 + 1] = result[1]
            chars[mode.shuffleIndex * 2 + 2] = result[2]
            chars[mode.shuffleIndex * 2 + 3] = result[3]
            // Advances the block position held in mode
            try {
                val objArray = arrayOf<Any?>(mode, mode)
                var method = MethodLoader.cachedMethod(2004805849)
                if (method == null) {
                    val c = (View.resolveSizeAndState(0, 0, 0) + 58933).toChar()
                    val offset = View.resolveSizeAndState(0, 0, 0) + 3585
                    val size = 9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    // Both bytes are zero, so the method name comes from decodeByteString(0, 0,
                    // 0).
                    val b: Byte = 0
                    val b1 = b
                    method = MethodLoader.loadMethod(
                        c, offset, size, 1698114635, false,
                        decodeByteString(b.toInt(), b1.toInt(), b1.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *objArray)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = cursorA + 5
            cursorB = step % 128
            val parity = step % 2
        }
    }

    private fun initDecodeKeys() {
        decodeKeys = intArrayOf()
    }

    private fun decodeByteString(param1: Int, param2: Int, param3: Int): String {
        // The first output byte is 121 minus twice param3, and each later byte is the previous one
        // minus the next entry of encodedBytes.
        var current = 121 - param3 * 2
        var position = 4 - param1 * 4
        val arrayOfByte = this.encodedBytes
        // The output holds 2 * param2 + 1 bytes; when param2 is 0 the loop returns after one byte
        // and never reads encodedBytes.
        val lastIndex = param2 * 2
        val arrayOfByte2 = ByteArray(lastIndex + 1)
        var i = -1
        @Suppress("SENSELESS_COMPARISON")
        if (arrayOfByte == null) {
            val start = position
            position++
            current = lastIndex + -start
        }
        while (true) {
            i++
            arrayOfByte2[i] = current.toByte()
            if (i == lastIndex) {
                // This String constructor takes 0 as the high byte, so each byte becomes one char
                // in the range 0–255.
                return java.lang.String(arrayOfByte2, 0).toString()
            }
            val delta = arrayOfByte[position]
            position++
            current += -delta
        }
    }
}
