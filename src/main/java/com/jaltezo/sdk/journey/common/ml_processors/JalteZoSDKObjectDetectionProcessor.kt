/*
 * Runs ML Kit object detection on camera images within the processor framework of
 * JalteZoSDKMLProcessorBase. start() builds a detector client before delegating to the base class.
 * executeProcessor hands each InputImage to that client, and stop() shuts the base down before
 * closing the client. The companion object builds the log tag and log message prefix at runtime.
 * It mixes key characters with helper methods looked up through MethodCache, and those helpers
 * share one CipherState for each decode.
 */
package com.jaltezo.sdk.journey.common.ml_processors

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CipherState
import cipher.MethodCache
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.jaltezo.common.log.TraceLog
import java.io.IOException
import java.lang.reflect.Method

/**
 * Each processed image yields a Task whose result is the list of objects detected in it.
 */
class JalteZoSDKObjectDetectionProcessor : JalteZoSDKMLProcessorBase<List<DetectedObject>>() {

    /**
     * Assigned only in start(), so reading it earlier throws UninitializedPropertyAccessException,
     * which stop() catches.
     */
    private lateinit var detector: ObjectDetector

    /**
     * Built once per instance and reused by every start(). STREAM_MODE targets consecutive frames
     * with low latency, and enableMultipleObjects lets one image report several objects.
     */
    private val objectDetectorOptions = ObjectDetectorOptions.Builder()
        .setDetectorMode(ObjectDetectorOptions.STREAM_MODE)
        .enableMultipleObjects()
        .build()

    /**
     * Returns the ML Kit Task without waiting on it, so completion and failure are left to whoever
     * consumes the Task.
     */
    override fun executeProcessor(inputImage: InputImage): Task<List<DetectedObject>> {
        return detector.process(inputImage)
    }

    override fun start() {
        // Each start() creates a fresh client and assigns it before super.start(), so the detector
        // is set before the base class starts.
        detector = ObjectDetection.getClient(objectDetectorOptions)
        super.start()
    }

    override fun stop() {
        // The base class is stopped first, and only then is the detector closed.
        super.stop()
        try {
            detector.close()
        } catch (ex: UninitializedPropertyAccessException) {
            //When stop is triggered before start, it gives uninitialized exception
        } catch (ioEx: IOException) {
            // A one-slot array serves as the out parameter that decodeStringStatic writes its
            // result into.
            val prefixOut = arrayOfNulls<Any>(1)
            decodeStringStatic(
                charArrayOf(), charArrayOf(), charArrayOf(),
                (16520 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                -1059106728 + TextUtils.indexOf("", '0'),
                prefixOut
            )
            // The decoded prefix is interned and followed by the exception's localized message.
            val message = (prefixOut[0] as String).intern() + ioEx.localizedMessage
            val tagOut = arrayOfNulls<Any>(1)
            decodeStringStatic(
                charArrayOf(), charArrayOf(), charArrayOf(),
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                1389288137 - TextUtils.indexOf("", "", 0, 0),
                tagOut
            )
            // The tag comes from a second decode whose arguments are computed from platform calls
            // at runtime.
            TraceLog((tagOut[0] as String).intern(), message)
        }
    }

    companion object {

        // Mask applied to the decode keys before they are mixed into each character
        private const val KEY_MASK = -0x7C7A557380ECC4C8L

        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * These three keys stay at their defaults until initDecodeKeys runs, and every decoded
         * character is XORed with them.
         */
        private var decodeKeyLong: Long = 0
        private var decodeKeyInt: Int = 0
        private var decodeKeyChar: Char = Char.MIN_VALUE

        private val TAG: String

        /**
         * The keys are set before the decode, because decodeStringStatic reads them for every
         * character.
         */
        init {
            initDecodeKeys()
            val tagOut = arrayOfNulls<Any>(1)
            decodeStringStatic(
                charArrayOf(), charArrayOf(), charArrayOf(),
                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                1389288137 + (KeyEvent.getMaxKeyCode() shr 16),
                tagOut
            )
            // The decoded tag is stored interned, so equal strings share one instance.
            TAG = (tagOut[0] as String).intern()
        }

        private fun initDecodeKeys() {
            decodeKeyLong = -8969575562434364616L
            decodeKeyInt = -655824217
            decodeKeyChar = '\u3b38'
        }

        /**
         * Decodes an obfuscated string through reflectively resolved helper methods;
         * the result is written to plainText[0].
         */
        private fun decodeStringStatic(
            array1: CharArray,
            array2: CharArray,
            array3: CharArray,
            char1: Char,
            int1: Int,
            plainText: Array<Any?>
        ) {
            // The state carries the running index and currentChar between the reflective helper
            // calls in each iteration.
            val state = CipherState()
            // Both key arrays are copies, so the in-place updates below never change the caller's
            // arrays.
            val mixKey = array3.copyOf()
            val shiftKey = array1.copyOf()
            // Before the loop, char1 is XORed into mixKey[0] and int1 is added to shiftKey[2]. So
            // array3 needs at least one element and array1 at least three.
            mixKey[0] = (mixKey[0].code xor char1.code).toChar()
            shiftKey[2] = (shiftKey[2].code + int1).toChar()
            val length = array2.size
            val decoded = CharArray(length)
            state.index = 0
            // Produces exactly one output character per element of array2.
            while (state.index < length) {
                try {
                    // Each helper is fetched from MethodCache by a numeric id and resolved with
                    // the listed parameters only when that lookup returns null.
                    var firstIndexMethod = MethodCache.getCachedMethod(26177191)
                    if (firstIndexMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        firstIndexMethod = MethodCache.resolveMethod(
                            (3569 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            1230 - Drawable.resolveOpacity(0, 0),
                            (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 23,
                            331786805,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The helper is invoked as a static method with the shared state, and its Int
                    // result indexes shiftKey.
                    val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int

                    var secondIndexMethod = MethodCache.getCachedMethod(-943171047)
                    if (secondIndexMethod == null) {
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        secondIndexMethod = MethodCache.resolveMethod(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            2908 - View.resolveSizeAndState(0, 0, 0),
                            11 - ExpandableListView.getPackedPositionGroup(0L),
                            -712925557,
                            false,
                            decodeBytesToString(zero, one.toShort(), (-one).toByte()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // This second index selects the mixKey and shiftKey slots that this iteration
                    // rewrites.
                    val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int

                    // index % 4 cycles through mixKey positions 0 to 3, so index 5 reads
                    // mixKey[1]. array3 must therefore hold at least four characters.
                    val mixedValue = mixKey[state.index % 4].code * 32718
                    val keyChar = shiftKey[firstIndex]
                    var stepMethod = MethodCache.getCachedMethod(-283586042)
                    if (stepMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        stepMethod = MethodCache.resolveMethod(
                            (62715 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            716 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            73 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
                            -45017452,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, mixedValue, keyChar.code)

                    // Uses the slot chosen by secondIndex, paired with the same shiftKey entry
                    // that was used for the step call.
                    val secondMixedValue = mixKey[secondIndex].code * 32718
                    val secondKeyChar = shiftKey[firstIndex]
                    var charMethod = MethodCache.getCachedMethod(1975770237)
                    if (charMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val zero: Byte = 0
                        val same = zero
                        charMethod = MethodCache.resolveMethod(
                            View.resolveSize(0, 0).toChar(),
                            2233 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            10 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            1737103599,
                            false,
                            decodeBytesToString(zero, same.toShort(), (same - 1).toByte()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    val nextChar = (charMethod as Method).invoke(null, secondMixedValue, secondKeyChar.code) as Char

                    // Both keys are rewritten here, so every later character depends on the ones
                    // decoded before it. Reordering these writes would change all following
                    // output.
                    shiftKey[secondIndex] = nextChar
                    // state.currentChar is read only after the step helper has run with the same
                    // state.
                    mixKey[secondIndex] = state.currentChar
                    val position = state.index
                    val dataChar = array2[state.index]
                    // The data character is XORed with the updated mixKey entry and three keys,
                    // each first unmasked with KEY_MASK. The int key is cut to 32 bits and the
                    // char key to 16 bits, and the final toInt().toChar() keeps the low 16 bits.
                    decoded[position] = (mixKey[secondIndex].code.toLong()
                            xor dataChar.code.toLong()
                            xor (decodeKeyLong xor KEY_MASK)
                            xor (decodeKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                            xor (decodeKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Advanced last, so every helper in this iteration sees the same index.
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps helper failures in InvocationTargetException, so the
                    // underlying cause is rethrown in its place when there is one.
                    throw e.cause ?: e
                }
            }
            // The caller reads the result from slot 0.
            plainText[0] = String(decoded)
        }

        /**
         * Produces halfLength*2 + 1 bytes as a running sum. The first byte is 69 - start*4, and
         * each later byte adds the next source byte, starting at index offset + 5. With halfLength
         * 2, it reads source indexes offset+5 through offset+8 and returns five bytes.
         */
        private fun decodeBytesToString(halfLength: Byte, start: Short, offset: Byte): String {
            var idx: Int = offset + 4
            val len: Int = halfLength * 2
            val srcBuff = encodedBytes
            var value: Int = 69 - start * 4
            val result = ByteArray(len + 1)
            var resultIdx = 0
            result[resultIdx] = value.toByte()
            while (resultIdx != len) {
                idx++
                resultIdx++
                value += srcBuff[idx]
                result[resultIdx] = value.toByte()
            }
            // ISO_8859_1 maps each byte to exactly one character, so the string length equals the
            // byte count.
            return String(result, Charsets.ISO_8859_1)
        }
    }

}
