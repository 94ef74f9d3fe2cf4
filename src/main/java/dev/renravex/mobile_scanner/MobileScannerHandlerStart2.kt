/*
 * Reports a failure raised while starting the scanner to a Flutter MethodChannel.Result, always
 * from the main looper, with an error code and message chosen by the exception's type. invoke
 * posts reportError to the main thread, and reportError builds each string through decodeChars.
 * decodeChars runs a 16-round pairwise mix over a char array, and each half-round calls a static
 * helper that it gets from lookup by numeric id, resolving it on a cache miss with a name from
 * decodeText. The companion counters stateA/stateB and counterA/counterB are shared by every
 * instance and thread, and each call steps them modulo 128.
 */
package dev.renravex.mobile_scanner

import android.graphics.Color
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method
import runtime.DecodeCursor
import runtime.lookup

/**
 * Reports an error raised while starting the scanner to the Flutter result on the main thread.
 */
internal class MobileScannerHandlerStart2(private val result: MethodChannel.Result) : (Exception) -> Unit {
    /**
     * Called with the start failure; the error is reported asynchronously, so this returns before
     * result.error has run.
     */
    override fun invoke(e: Exception) {
        val i = 2 % 2
        // Result methods of a Flutter MethodChannel must be called on the platform (main) thread,
        // so the report is posted to the main looper rather than sent from the caller's thread.
        val mainThreadHandler = Handler(Looper.getMainLooper())

        mainThreadHandler.post {
            val zero = 2 % 2
            // With stateA at its initial 0, step is 95, so stateB becomes 95; the next step adds
            // 29 to that and stores the value modulo 128 in stateA.
            val step = stateA + 95
            stateB = step % 128
            val stepParity = step % 2
            reportError(e, result)
            val nextStep = stateB + 29
            stateA = nextStep % 128
            val nextParity = nextStep % 2
        }
        // This runs on the calling thread, possibly before the posted block. With stateB still at
        // its initial 1, endStep is 2 and stateA becomes 2.
        val endStep = stateB + 1
        stateA = endStep % 128
        if (endStep % 2 != 0) {
            throw null!!
        }
    }

    companion object {
        private const val decodeKey = 147
        /**
         * Byte table read by decodeText; with the seeds used here that read is never reached.
         */
        private val decodeTable = byteArrayOf()

        // Counters advanced on every call; their parity selects the branches taken below.
        private var stateA = 0
        private var stateB = 1
        /**
         * Counters stepped only by decodeChars, once per pair and once per round; they are
         * separate from stateA/stateB.
         */
        private var counterA = 0
        private var counterB = 1

        /**
         * Chooses the code and message by the exception's runtime type. AlreadyStarted,
         * CameraError and NoCamera each have their own branch, and any other exception falls into
         * else; every branch ends in exactly one result.error call with null details.
         */
        private fun reportError(e: Exception, result: MethodChannel.Result) {
            when (e) {
                is AlreadyStarted -> {
                    // The parity of step picks which pair of decode lengths is used. For example,
                    // stateB = 95 gives step 208, stateA becomes 80, and the even parity takes the
                    // else branch.
                    val step = stateB + 113
                    stateA = step % 128
                    val parity = step % 2
                    val code: String
                    val message: Any?

                    if (parity != 0) {
                        // decodeChars returns its text through the one-slot array, so the slot is
                        // read and cast to String only after the call.
                        val codeOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            charArrayOf(),
                            Process.getThreadPriority(1) % 31 - 7,
                            codeOut
                        )
                        // intern() returns the pooled instance of the decoded text; the value
                        // passed on is the same string either way.
                        code = (codeOut[0] as String).intern()
                        val messageOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            charArrayOf(),
                            72 % ExpandableListView.getPackedPositionGroup(1L),
                            messageOut
                        )
                        message = messageOut[0]
                    } else {
                        val codeOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            charArrayOf(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 36,
                            codeOut
                        )
                        code = (codeOut[0] as String).intern()
                        val messageOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            charArrayOf(),
                            ExpandableListView.getPackedPositionGroup(0L) + 32,
                            messageOut
                        )
                        message = messageOut[0]
                    }
                    // message is typed Any? because it comes straight from the out slot, so it is
                    // cast to String here before being sent.
                    result.error(code, (message as String).intern(), null)
                }
                is CameraError -> {
                    // This branch steps stateA into stateB, the opposite direction to the
                    // AlreadyStarted branch, and it takes the first pair of lengths when parity is
                    // even.
                    val step = stateA + 79
                    stateB = step % 128
                    val parity = step % 2
                    val code: String
                    val message: Any?

                    if (parity == 0) {
                        val codeOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            charArrayOf(),
                            TextUtils.indexOf("", "") + 68,
                            codeOut
                        )
                        code = (codeOut[0] as String).intern()
                        val messageOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            charArrayOf(),
                            31 % (ViewConfiguration.getMaximumFlingVelocity() - 98),
                            messageOut
                        )
                        message = messageOut[0]
                    } else {
                        val codeOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            charArrayOf(),
                            TextUtils.indexOf("", "") + 27,
                            codeOut
                        )
                        code = (codeOut[0] as String).intern()
                        val messageOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            charArrayOf(),
                            42 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            messageOut
                        )
                        message = messageOut[0]
                    }
                    result.error(code, (message as String).intern(), null)
                }
                is NoCamera -> {
                    val step = stateA + 71
                    stateB = step % 128
                    val parity = step % 2
                    val codeOut = arrayOfNulls<Any>(1)
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an Int (-16777216), so the
                    // length passed here is 30.
                    decodeChars(
                        charArrayOf(),
                        Color.rgb(0, 0, 0) + 16777246,
                        codeOut
                    )
                    val code = (codeOut[0] as String).intern()
                    // AudioTrack.getMaxVolume() is positive, so the sign term below is 1 and the
                    // message length is 21.
                    val maxVolume = AudioTrack.getMaxVolume()
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 20,
                        messageOut
                    )
                    result.error(code, (messageOut[0] as String).intern(), null)
                }
                else -> {
                    // Fallback for any other exception; the same sign term makes the message
                    // length 27 - 1 = 26.
                    val codeOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        TextUtils.indexOf("", "", 0) + 28,
                        codeOut
                    )
                    val code = (codeOut[0] as String).intern()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        27 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        messageOut
                    )
                    result.error(code, (messageOut[0] as String).intern(), null)
                }
            }
        }

        /** Builds a short name from [decodeTable], used to look up the decoding helpers. */
        private fun decodeText(lengthSeed: Int, indexSeed: Short, valueSeed: Int): String {
            // All three seeds are 0 at every call site. That gives index 4, value 111 and size 1,
            // so the loop stores one byte and breaks before it reads the table.
            var index = 4 - indexSeed * 2
            var value = 111 + valueSeed * 4
            val size = 1 - lengthSeed * 3
            val table = decodeTable
            val bytes = ByteArray(size)
            var start = 0
            // decodeTable is a non-null array, so this adjustment is skipped and start, index and
            // value keep their computed values.
            if (table == null) {
                value += size
                index += 1
            }
            var position = start
            var tableIndex = index
            var current = value
            // Each byte after the first is the previous one plus the next table byte, so the
            // output is a running sum that starts at value.
            while (true) {
                bytes[position] = current.toByte()
                position += 1
                if (position == size) break
                current += table[tableIndex]
                tableIndex += 1
            }
            // Each byte is widened without sign (0..255) to one char, which gives a Latin-1 style
            // string the same length as bytes.
            val text = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
            return text
        }

        private val keyC1 = '\uaba4'
        private val keyE2 = '\u750e'
        private val keyB3 = '\u90c3'
        private val keyD4 = '\u57d5'

        /**
         * Decodes [encoded] two chars at a time through reflectively resolved helpers and
         * stores the first [length] decoded chars as a String in out[0].
         */
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Requires encoded to have an even length, because each pass reads the char at
            // cursor.order + 1. The caller reads out[0] only after this returns.
            val zero = 2 % 2
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.order = 0
            val block = CharArray(2)
            while (cursor.order < encoded.size) {
                val step = counterA + 123
                counterB = step % 128
                val stepParity = step % 2
                block[0] = encoded[cursor.order]
                block[1] = encoded[cursor.order + 1]
                // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it is
                // 58224 - 648048 = -589824.
                var sum = 58224
                var round = 0
                // Each round updates the right char from the left one and then the left from the
                // new right, so both chars change in every round.
                while (round < 16) {
                    val roundStep = counterB + 123
                    counterA = roundStep % 128
                    val roundParity = roundStep % 2
                    val right = block[1]
                    val left = block[0]
                    // The mixed term is the left char plus sum, XORed with the left char shifted
                    // four places plus a fixed char taken from keyB3.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (keyB3.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyD = keyD4
                    val newRight: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // A non-null cache hit skips resolution entirely; only a miss builds the
                        // resolve arguments and calls resolveMethod with the name from decodeText.
                        var method: Any? = lookup.cachedMethod(516892051)
                        if (method == null) {
                            val keyChar = (Color.rgb(0, 0, 0) + 16806888).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val keyOffset = 2087 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val keyLength = TextUtils.indexOf("", '0', 0) + 18
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            method = lookup.resolveMethod(
                                keyChar, keyOffset, keyLength, 210166017,
                                false, decodeText(seed.toInt(), seedCopy.toShort(), seedCopy.toInt()),
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        // The helper is static, so the receiver is null. Its four Int arguments
                        // are the old right char, the mixed term, the unsigned shift and the key,
                        // and it returns the new right char.
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (thrown: Throwable) {
                        // Reflection wraps errors from the helper in InvocationTargetException.
                        // Rethrowing the cause lets the caller see the helper's own exception, or
                        // the reflection error itself when there is no cause.
                        throw thrown.cause ?: thrown
                    }
                    block[1] = newRight
                    val oldLeft = block[0]
                    // The second half mirrors the first: the new right char, keyC1 and keyE2 take
                    // the places of the left char, keyB3 and keyD4, and the result replaces the
                    // left char.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyC1.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyE = keyE2
                    val newLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyE.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = oldLeft.code
                        var method: Any? = lookup.cachedMethod(516892051)
                        // Both halves look up the same id and resolve with the same id and
                        // signature, so they share one helper.
                        if (method == null) {
                            val keyChar = (TextUtils.indexOf("", '0') + 29673).toChar()
                            val keyOffset = Color.blue(0) + 2086
                            val keyLength = TextUtils.lastIndexOf("", '0') + 18
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            method = lookup.resolveMethod(
                                keyChar, keyOffset, keyLength, 210166017,
                                false, decodeText(seed.toInt(), seedCopy.toShort(), seedCopy.toInt()),
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (thrown: Throwable) {
                        throw thrown.cause ?: thrown
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The pair is written back at the same positions it was read from, so decoded
                // keeps the layout of encoded.
                decoded[cursor.order] = block[0]
                decoded[cursor.order + 1] = block[1]
                // Moves the cursor on to the next pair.
                try {
                    // The cursor is passed in both argument slots, and the loop relies on this
                    // call to advance cursor.order.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = lookup.cachedMethod(-848670703)
                    if (method == null) {
                        val keyChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = lookup.resolveMethod(
                            keyChar,
                            1203 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            16 - TextUtils.getCapsMode("", 0, 0), -551316349, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            // Only the first length chars become the result, so length must not exceed
            // decoded.size.
            val text = String(decoded, 0, length)
            val endStep = counterA + 125
            counterB = endStep % 128
            if (endStep % 2 == 0) {
                throw null!!
            }
            // The out slot is set only at the end, so an exception anywhere above leaves out[0]
            // null.
            out[0] = text
        }
    }
}
