/*
 * Saves the images of a processing step through JalteZoSDKSecureFileStorageHelper into
 * fragment.filesDir, named after the journey id and step id. invoke first writes the raw captured
 * image, when the journey view model holds one, under that name plus a decoded suffix. It then
 * writes the given bitmap under the bare name. The companion's decodeString builds the suffix from
 * a character table mapped through helper methods resolved via MethodCache, choosing an index
 * array by flag. decodeName supplies a short name argument for those lookups.
 */
package com.jaltezo.sdk.journey.steps.document

import android.graphics.Bitmap
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.models.Step
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.MediaControllerCompat
import runtime.MethodCache
import unnamed.JalteZoSDKSecureFileStorageHelper

internal class DocumentConfirmInitGuiSaver(private val fragment: JalteZoSDKDocumentConfirmFragment, private val currentStep: Step.ProcessingStep, private val bitmap: Bitmap) {
    /**
     * Runs the two saves in order and returns once both calls have returned.
     */
    suspend fun invoke(scope: CoroutineScope) {

        // Skipped when the view model has no raw image, which leaves only the processed save. The
        // name adds a decoded suffix to the shared prefix; useByteIndices is true, so decodeString
        // reads only the byte array and never touches its null char and int arguments.
        fragment.journeyViewModel.rawCapturedImage?.let { rawBitmap ->
            JalteZoSDKSecureFileStorageHelper.saveImageToInternalStorage(
                fragment.filesDir,
                "${JalteZoInternal.journeyInfo.journeyId}_${currentStep.stepId}${decodeString(null, byteArrayOf(), null, 126 - KeyEvent.getModifierMetaStateMask().toByte()).intern()}",
                rawBitmap
            )
        }

        // The processed bitmap gets the bare prefix, e.g. journey j1 and step s2 give j1_s2.
        val name = "${JalteZoInternal.journeyInfo.journeyId}_${currentStep.stepId}"

        JalteZoSDKSecureFileStorageHelper.saveImageToInternalStorage(fragment.filesDir, name, bitmap)
        return Unit
    }

    companion object {
        /**
         * Read only by decodeName.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Every lookup computes start as nameSeed - 3, which is 0 with this value.
         */
        private val nameSeed: Int = 3
        /**
         * Mapped character by character through a helper before use; the field itself is not
         * replaced.
         */
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed to the offset helper, whose result is subtracted from every output character.
         */
        private val charShift: Int = 536431891
        /**
         * Checked only after useByteIndices, so it selects char indices only when byte indices are
         * off.
         */
        private val useCharIndices: Boolean = true
        /**
         * Checked first; when it is true, byteIndices must be non-null or the !! throws.
         */
        private val useByteIndices: Boolean = true

        // Decodes an obfuscated string from a character table that is mapped through reflectively resolved helpers.
        private fun decodeString(charIndices: CharArray?, byteIndices: ByteArray?, intIndices: IntArray?, shift: Int): String {
            try {
                // Holds the length and position this method stores in it, so the reflective step
                // helper can advance the position.
                val counter = MediaControllerCompat()
                // table starts as the encoded characters and, when non-null, is replaced by a
                // mapped copy.
                var table = encodedChars
                if (table != null) {
                    val length = table.size
                    val mapped = CharArray(length)
                    for (position in 0 until length) {
                        val encoded = table[position]
                        // Looked up in MethodCache by numeric id and resolved with
                        // MethodCache.load only when the lookup gives null.
                        var charMethod = MethodCache.get(357796806)
                        if (charMethod == null) {
                            // start and step are 0, so decodeName gets count 0 and returns a
                            // one-byte name.
                            val start = (nameSeed - 3).toByte()
                            val step = start
                            charMethod = MethodCache.load(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                2745 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                68 - SystemClock.uptimeMillis().compareTo(0L),
                                119164756, false, decodeName(start.toInt(), step, step.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        // The helper must return a Char for the cast to succeed.
                        mapped[position] = (charMethod as Method).invoke(null, encoded.code) as Char
                    }
                    table = mapped
                }
                val key = charShift
                var offsetMethod = MethodCache.get(2128709367)
                if (offsetMethod == null) {
                    offsetMethod = MethodCache.load(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        1187 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        TextUtils.getTrimmedLength("") + 15,
                        1822966373, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                // A single offset for the whole string, computed once from charShift.
                val offset = (offsetMethod as Method).invoke(null, key) as Int
                if (useByteIndices) {
                    counter.a = byteIndices!!.size
                    val chars = CharArray(counter.a)
                    counter.e = 0
                    while (counter.e < counter.a) {
                        // Output is built in reverse: position e reads byteIndices[a - 1 - e], so
                        // with three indices position 0 uses the last one. The shift is added to
                        // that byte, e.g. index 5 with shift 2 reads table[7], and the offset is
                        // then subtracted from that table character.
                        chars[counter.e] = (table[byteIndices[counter.a - 1 - counter.e] + shift].code - offset).toChar()
                        var stepMethod = MethodCache.get(1242745222)
                        if (stepMethod == null) {
                            val start = (nameSeed - 3).toByte()
                            // step is 1, so the count passed as step - 1 is 0.
                            val step = (start + 1).toByte()
                            stepMethod = MethodCache.load(
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                TextUtils.indexOf("", "", 0) + 1490,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 42,
                                1482362132, false, decodeName(start.toInt(), step, (step - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        // Advances counter.e
                        (stepMethod as Method).invoke(null, counter, counter)
                    }
                    return String(chars)
                }
                if (useCharIndices) {
                    counter.a = charIndices!!.size
                    val chars = CharArray(counter.a)
                    counter.e = 0
                    while (counter.e < counter.a) {
                        // Uses the same reverse order as the byte branch, but subtracts the shift
                        // from the index character's code.
                        chars[counter.e] = (table[charIndices[counter.a - 1 - counter.e].code - shift].code - offset).toChar()
                        var stepMethod = MethodCache.get(1242745222)
                        if (stepMethod == null) {
                            val start = (nameSeed - 3).toByte()
                            val step = (start + 1).toByte()
                            stepMethod = MethodCache.load(
                                View.resolveSize(0, 0).toChar(),
                                1490 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                42 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                1482362132, false, decodeName(start.toInt(), step, (step - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (stepMethod as Method).invoke(null, counter, counter)
                    }
                    return String(chars)
                }
                // Reached when neither flag is set; here the position advances directly rather
                // than through a helper.
                counter.a = intIndices!!.size
                val chars = CharArray(counter.a)
                counter.e = 0
                while (counter.e < counter.a) {
                    // Uses the same reverse read, with the shift subtracted from the int index.
                    chars[counter.e] = (table[intIndices[counter.a - 1 - counter.e] - shift].code - offset).toChar()
                    counter.e = counter.e + 1
                }
                return String(chars)
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException that Method.invoke adds, so callers see
                // the helper's own exception.
                throw e.cause ?: e
            }
        }

        // Builds a short name from the running difference of encodedBytes.
        private fun decodeName(start: Int, step: Byte, count: Short): String {
            // Callers pass count 0, so the output has a single byte.
            val length = 1 - count * 3
            var value = 105 - step * 2
            val bytes = encodedBytes
            // Incremented before each read, so with start 0 the first byte read is bytes[4].
            var source = 3 - start * 4
            val out = ByteArray(length)
            var position = 0
            if (bytes == null) {
                value = -source + length
            }
            while (true) {
                source++
                val next = position + 1
                out[position] = value.toByte()
                // Stops when the next position equals length, so with length 1 it returns after
                // writing one byte and reads nothing from encodedBytes.
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = bytes[source]
                position = next
                // Subtracts each sign-extended byte from the running value.
                value = -delta + value
            }
        }
    }
}
