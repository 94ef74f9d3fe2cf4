/*
 * Runs a one-shot document pick from the gallery as soon as the dialog fragment is created, then
 * turns the helper's callback into shared journey state. On success, a file size check decides
 * between upload with a preview bitmap and a cancel with an error dialog; an error or a user
 * cancel shows a dialog or exits. Every exit path clears or sets the capture type and media source
 * on the journey metadata, then logs elapsed screen time measured from screenStartTime. The string
 * constants passed to the helper, metrics and dialogs are built at run time by the companion and
 * private decode routines. Those routines fetch helper methods from MethodResolver by numeric id
 * and invoke them reflectively.
 */
package com.jaltezo.sdk.journey.steps.document

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jaltezo.common.events.PopUpEvent
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.extensions.showInfoDialog
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.MetaData
import com.jaltezo.sdk.data.models.StepDocument
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel
import com.jaltezo.sdk.journey.common.JalteZoSDKFileUtils
import com.jaltezo.sdk.journey.common.gallery.JalteZoSDKGalleryHelperFactory
import o.MediaControllerCompat
import runtime.BlockCipherState
import runtime.KeyStreamState
import runtime.MethodResolver
import java.lang.reflect.Method

/**
 * Used to pick image or file from the gallery.
 * Save screen time to statics.
 * Check file size.
 * On fail or success of picking and checking you must log capture type and media source to statics as well as screen time.
 */

internal class JalteZoSDKUploadDocumentFromGalleryFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so the step metadata, flags and navigation events written here
     * are the same instance the rest of the journey reads.
     */
    private val journeyViewModel: JalteZoSDKJourneyViewModel by activityViewModels()
    /**
     * Built lazily through a factory that needs the activity's application and the shared journey
     * view model, so it can only be touched once the fragment is attached.
     */
    private val viewModel: JalteZoSDKDocumentViewModel by viewModels {
        JalteZoSDKDocumentViewModel.Factory(
            requireActivity().application,
            journeyViewModel
        )
    }


    /** Start time for tracking the time taken to upload or pick document from the gallery */
    var screenStartTime: Long = 0L

    companion object{
        /**
         * Read by decodeWithLookup only when the decoded length is above one, since the first byte
         * comes from the seed alone.
         */
        private val lookupTable: ByteArray = ByteArray(0)
        private val lookupKey: Int = 83
        private var encodedIntKeys: IntArray = intArrayOf()
        private var encodedCharKeys: CharArray = charArrayOf()
        private var encodedIntKey: Int = 536431892
        private var useBackwardCipher: Boolean = true
        private var useForwardCipher: Boolean = true

        private val callbackLookupTable: ByteArray = ByteArray(0)
        private val callbackLookupKey: Int = 74
        /**
         * This field, callbackIntKey and callbackCharKey feed the XOR in decryptString and are the
         * same for every character position.
         */
        private var callbackLongKey: Long = -6451965700401092098L
        private var callbackIntKey: Int = 2131966776
        private var callbackCharKey: Char = '\u3b38'

        // Builds a runtime method name from the lookup table
        private fun decodeWithLookup(lengthSeed: Byte, valueSeed: Int, indexSeed: Int): String {
            val table = lookupTable
            // The length is always odd: lengthSeed 0 gives 1, and 2 gives 5.
            val length = lengthSeed * 2 + 1
            // The first byte depends only on valueSeed: valueSeed 9 gives 121 - 18 = 103, and each
            // later byte subtracts the next table entry from the running value.
            var value = 121 - valueSeed * 2
            var index = indexSeed * 3 + 4
            val decoded = ByteArray(length)
            var position = 0
            decoded[position++] = value.toByte()
            // With length 1, as in every call in this document, the loop body never runs and the
            // table is not read.
            while (position != length) {
                val delta = table[index]
                index++
                value -= delta
                decoded[position++] = value.toByte()
            }
            // ISO-8859-1 maps each byte to the char with the same code 0 to 255, so negative
            // running values wrap to 128 to 255 rather than failing.
            return String(decoded, Charsets.ISO_8859_1)
        }

        // Builds a runtime method name from the callback lookup table
        private fun decodeCallbackLookup(start: Int, count: Int, seed: Byte): String {
            val table = callbackLookupTable
            // For seed 1 this starts at 69 - 4 = 65; seed 0 starts at 69.
            var value = 69 - seed * 4
            var index = start + 4
            // The array holds last + 1 bytes: count 0 gives a single byte, written before the
            // return check, so the table is never indexed in that case.
            val last = count * 4
            val decoded = ByteArray(last + 1)
            var position = 0
            // Unlike decodeWithLookup, this adds table entries to the running value, and it
            // pre-increments the index, so the first entry read is at start + 5.
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                index++
                position++
                value += table[index]
            }
        }

        // Decodes a character-keyed string used by the gallery callback
        private fun decryptString(keyChars: CharArray, data: CharArray, seedChars: CharArray, xorChar: Char, offset: Int): String {
            // state carries the loop position and a value slot that the reflected helpers read and
            // write, so the helpers and this loop must share the same instance.
            val state = KeyStreamState()
            val seed = CharArray(seedChars.size)
            val key = CharArray(keyChars.size)
            // Working on copies leaves the caller's arrays unchanged even though key and seed
            // entries are overwritten every round.
            System.arraycopy(seedChars, 0, seed, 0, seedChars.size)
            System.arraycopy(keyChars, 0, key, 0, keyChars.size)
            // The xorChar and offset arguments perturb the first seed char and the third key char,
            // so seed needs at least one entry and key at least three.
            seed[0] = (seed[0].code xor xorChar.code).toChar()
            key[2] = (key[2].code + offset).toChar()
            val output = CharArray(data.size)
            val mask = -0x7c7a557380ecc4c8L
            state.index = 0
            // The loop runs once per data char, and the index is advanced explicitly at the bottom
            // of each pass.
            while (state.index < data.size) {
                val keyIndex: Int
                val seedIndex: Int
                try {
                    // Each reflective call first looks the method up in the resolver cache by id
                    // and loads it with the given arguments only on a miss, so later iterations
                    // reuse the cached Method.
                    var method = MethodResolver.getCachedMethod(26177191)
                    if (method == null) {
                        method = MethodResolver.loadMethod(
                            (AndroidCharacter.getMirror('0').code + 3521).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1230,
                            (Process.myTid() shr 22) + 24,
                            331786805,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // keyIndex and seedIndex are both derived by helpers from the current state,
                    // and are then used to index key and seed, so they must fall within those
                    // arrays.
                    keyIndex = (method as Method).invoke(null, state) as Int
                    var secondMethod = MethodResolver.getCachedMethod(-943171047)
                    if (secondMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        secondMethod = MethodResolver.loadMethod(
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 2908,
                            11 - (ViewConfiguration.getTapTimeout() shr 16),
                            -712925557,
                            false,
                            decodeCallbackLookup(-1, 0, 1),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    seedIndex = (secondMethod as Method).invoke(null, state) as Int
                } catch (throwable: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception to the caller.
                    throw throwable.cause ?: throwable
                }
                // Uses position modulo 4, so seed needs at least four entries; for index 6 this
                // reads seed[2].
                val seedValue = seed[state.index % 4].code * 32718
                val keyChar = key[keyIndex]
                try {
                    var method = MethodResolver.getCachedMethod(-283586042)
                    if (method == null) {
                        method = MethodResolver.loadMethod(
                            (62715 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            716 - View.resolveSizeAndState(0, 0, 0),
                            72 - TextUtils.indexOf("", '0'),
                            -45017452,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, state, seedValue, keyChar.code)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // Recomputed from seed[seedIndex] rather than reusing seedValue, because the
                // helper call above may have changed state between the two reads.
                val mixedSeed = seed[seedIndex].code * 32718
                val mixedKeyChar = key[keyIndex]
                val newChar = try {
                    var method = MethodResolver.getCachedMethod(1975770237)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodResolver.loadMethod(
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            2233 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            11 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            1737103599,
                            false,
                            decodeCallbackLookup(-1, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixedSeed, mixedKeyChar.code) as Char
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // Feeding results back into key and seed makes each output char depend on all
                // earlier ones, so chars must be produced in order from index 0.
                key[seedIndex] = newChar
                seed[seedIndex] = state.value
                // The three trailing terms depend only on the companion fields and mask, so they
                // act as one fixed XOR per call; only the low 16 bits survive the final toChar.
                output[state.index] = (seed[seedIndex].code.toLong() xor data[state.index].code.toLong()
                        xor (callbackLongKey xor mask)
                        xor (callbackIntKey.toLong() xor mask).toInt().toLong()
                        xor (callbackCharKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing the index here is what ends the loop; the helpers read the index but
                // this is the only explicit increment.
                state.index++
            }
            return String(output)
        }

    }

    /**
     * Stamps the metadata as a manual capture from the gallery before logging, so both metric
     * events below carry those values.
     */
    private fun logCameraScreenEventMetric() {
        journeyViewModel.stepMetadata.captureType = MetaData.CAPTURE_TYPE_MANUAL.meta
        journeyViewModel.stepMetadata.mediaSource = MetaData.MEDIA_SOURCE_GALLERY.meta
        logGalleryEventMetric()
        // The second event is logged without screenStartTime, unlike logGalleryEventMetric, and is
        // sent after the gallery event.
        val stepDimensions =
            journeyViewModel.getStepDimensions(fromGallery = true)
        JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
            decodeKeys(intArrayOf(), 25 - View.resolveSizeAndState(0, 0, 0)).intern(),
                stepDimensions
        )
    }

    /**
     * Elapsed time is measured from screenStartTime, which pickFileFromGallery sets; if called
     * before that, the start is still 0.
     */
    private fun logGalleryEventMetric() {
        val stepDimensions = journeyViewModel.getStepDimensions(fromGallery = true)
        JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
            decodeKeys(intArrayOf(), Color.argb(0, 0, 0, 0) + 29).intern(),
            stepDimensions,
            screenStartTime
        )
    }

    /**
     * Clears capture type and media source before logging, so an exit without a usable file is
     * recorded with empty values.
     */
    private fun logGalleryEventMetricAndExit() {
        journeyViewModel.stepMetadata.mediaSource = ""
        journeyViewModel.stepMetadata.captureType = ""
        logGalleryEventMetric()
        // Resetting this flag and posting PopUpEvent both go through the shared view model, so the
        // activity-side observers close the dialog.
        journeyViewModel.uploadingFromGallery.value = false
        // Hide dialog
        journeyViewModel.navEvent.value = PopUpEvent()
    }

    /**
     * The order matters: the start time and visibility flags are set before the picker opens, and
     * the callback then clears isDialogVisible after it handles the result.
     */
    private fun pickFileFromGallery() {
        // Wall-clock time in milliseconds, the same clock logGalleryEventMetric uses for its
        // elapsed measurement.
        screenStartTime = System.currentTimeMillis()
        journeyViewModel.isDialogVisible.value = true
        journeyViewModel.uploadingFromGallery.value = true
        // The helper is configured with eight accepted file types built by the decode routines,
        // and the callback below receives a status flag, the picked document and an optional error
        // message.
        JalteZoSDKGalleryHelperFactory.create().init(this).fileTypes(arrayOf(
            decodeKeys(intArrayOf(), 15 - TextUtils.indexOf("", "", 0)).intern(),
            decodeKeys(
                intArrayOf(),
                AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 10
            ).intern(),
            decodeKeys(intArrayOf(), 9 - TextUtils.getOffsetAfter("", 0)).intern(),
            decodeKeys(
                intArrayOf(),
                10 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
            ).intern(),
            decodeKeys(intArrayOf(), TextUtils.getTrimmedLength("") + 10).intern(),
            decryptCharKeyedString(null, byteArrayOf(), null, KeyEvent.normalizeMetaState(0) + 127).intern(),
            decryptCharKeyedString(null, byteArrayOf(), null, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127).intern(),
            decodeKeys(intArrayOf(), 9 - Color.argb(0, 0, 0, 0)).intern()
        )).withCallback { status: Boolean, stepDocument: StepDocument?, errorMessage: String? ->
            if (status) {
                // When status is true the document and its uri are required; a null either way
                // throws here through the !! operators.
                val stepPreviewURI = stepDocument!!.uri
                // The size check passes only when the reported size is at most 4.0; larger files
                // take the cancel branch below.
                if(with(JalteZoSDKFileUtils) { stepPreviewURI!!.getFileSize(requireActivity().contentResolver) } <= 4.0f) {

                    // Upload file
                    viewModel.documentConfirm.isDocumentConfirm.value = true

                    // Preview uploaded file
                    if (stepDocument.mimeType == decryptString(
                            charArrayOf(),
                            charArrayOf(),
                            charArrayOf(),
                            (59946 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 512497428
                        ).intern()
                    ) {
                        // A mime type equal to the decoded comparison value gets a fixed bundled
                        // drawable as its preview instead of the picked content.
                        journeyViewModel.stepPreviewBitmap.value = BitmapFactory.decodeResource(requireActivity().resources, R.drawable.pdf_icn)
                    } else {
                        // For other types the document's own bitmap is the preview, and a missing
                        // bitmap is treated as a read error.
                        if (stepDocument.bitmap != null) {
                            journeyViewModel.stepPreviewBitmap.value = stepDocument.bitmap!!
                            // Width and height are concatenated with no separator, so a 1080 by
                            // 1920 bitmap stores "10801920".
                            journeyViewModel.stepMetadata.imageResolution =
                                stepDocument.bitmap!!.width.toString() + stepDocument.bitmap!!.height
                        } else {
                            requireActivity().showInfoDialog(
                                title = requireActivity().getWhiteLabelString(R.string.error),
                                message =  requireActivity().getWhiteLabelString(R.string.gallery_image_read_error_msg)
                            ) {
                                logGalleryEventMetricAndExit()
                            }
                            // Returning here skips the metadata, upload and metric steps below and
                            // also the isDialogVisible reset at the end of the callback; the exit
                            // logging runs only when the info dialog is acted on.
                            return@withCallback
                        }
                    }

                    // Capture type is cleared here, but logCameraScreenEventMetric sets it to
                    // manual again before logging.
                    journeyViewModel.stepMetadata.mediaSource = MetaData.MEDIA_SOURCE_GALLERY.meta
                    journeyViewModel.stepMetadata.captureType = ""
                    journeyViewModel.stepGalleryImageURI.value = stepDocument.uri
                    // The preview and URI are published to the journey before processing starts,
                    // so observers see them alongside the upload.
                    viewModel.processUploadedImage(stepDocument)

                    logCameraScreenEventMetric()
                }
                else {
                    // An oversized file marks the step cancelled with a decoded reason at once,
                    // while exit logging waits for the dialog action.
                    journeyViewModel.isStepCancelled.value = true
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    journeyViewModel.cancelReason.value = decryptString(
                        charArrayOf(),
                        charArrayOf(),
                        charArrayOf(),
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 54969).toChar(),
                        1524663684 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                    ).intern()
                    requireContext().showInfoDialog(
                        title =  requireContext().getWhiteLabelString(R.string.error),
                        message =  requireContext().getWhiteLabelString(R.string.image_size_gallery_accepted_msg)
                    ) {
                        logGalleryEventMetricAndExit()
                    }
                }
            } else {
                // A failure with no message is read as the user backing out, so it exits silently;
                // any message leads to an error dialog.
                if (errorMessage == null) {
                    // Step is cancelled
                    journeyViewModel.isStepCancelled.value = true
                    journeyViewModel.cancelReason.value = decryptString(
                        charArrayOf(),
                        charArrayOf(),
                        charArrayOf(),
                        (54347 - TextUtils.lastIndexOf("", '0')).toChar(),
                        -1 - Process.getGidForName("")
                    ).intern()
                    logGalleryEventMetricAndExit()
                } else {
                    // Show error
                    requireContext().showInfoDialog(
                        title =  requireContext().getWhiteLabelString(R.string.error),
                        message = if (errorMessage == decryptString(
                                charArrayOf(),
                                charArrayOf(),
                                charArrayOf(),
                                View.getDefaultSize(0, 0).toChar(),
                                1056605982 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ).intern()
                        ) {
                            decryptString(
                                charArrayOf(),
                                charArrayOf(),
                                charArrayOf(),
                                (53132 - View.getDefaultSize(0, 0)).toChar(),
                                ViewConfiguration.getLongPressTimeout() shr 16
                            ).intern()
                        } else {
                            getString(R.string.backend_error_submitting_step_msg)
                        },
                        actionText =  requireContext().getWhiteLabelString(R.string.ok)
                    ) {
                        logGalleryEventMetricAndExit()
                    }
                }
            }
            // Runs after every branch that does not return early, including the dialog paths,
            // whose exit logging happens later.
            journeyViewModel.isDialogVisible.value = false
        }.pickFile()
    }

    /**
     * The picker opens from onCreate itself, before any view exists, each time the fragment is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickFileFromGallery()
    }

    // Decodes an int-packed string with the block cipher keys
    private fun decodeKeys(input: IntArray, length: Int): String {
        // Both the state and the 4-char block are reused across every 64-bit block of the input.
        val cipherState = BlockCipherState()
        val block = CharArray(4)
        // Each input int yields two chars, its high and low 16 bits, so one pair of ints yields
        // four output chars.
        val output = CharArray(input.size * 2)

        // The first pass over the keys only determines the key count
        val sourceKeys = encodedIntKeys
        val firstPass = IntArray(sourceKeys.size)
        for (i in sourceKeys.indices) {
            firstPass[i] = try {
                var method = MethodResolver.getCachedMethod(-149310921)
                if (method == null) {
                    method = MethodResolver.loadMethod(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 28521).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4943,
                        61 - AndroidCharacter.getMirror('0').code,
                        -447711579,
                        false,
                        "",
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, sourceKeys[i]) as Int
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
        }
        val keys = IntArray(firstPass.size)

        // Each entry of encodedIntKeys goes through the same reflected helper as in the first
        // pass, and the results are copied into keys, limited by the first pass's size.
        val originalKeys = encodedIntKeys
        val decodedKeys = IntArray(originalKeys.size)
        for (i in originalKeys.indices) {
            decodedKeys[i] = try {
                var method = MethodResolver.getCachedMethod(-149310921)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = MethodResolver.loadMethod(
                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 28521).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 4943,
                        (ViewConfiguration.getTapTimeout() shr 16) + 13,
                        -447711579,
                        false,
                        "",
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, originalKeys[i]) as Int
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
        }
        System.arraycopy(decodedKeys, 0, keys, 0, firstPass.size)

        cipherState.index = 0
        // Nothing in this loop body increments the index; the reflected call at the end of each
        // pass receives the state and must advance it, or the loop never ends.
        while (cipherState.index < input.size) {
            // Reads two ints per step, so the input length must be even; for index 0 the block is
            // built from input[0] and input[1].
            block[0] = (input[cipherState.index] shr 16).toChar()
            block[1] = input[cipherState.index].toChar()
            block[2] = (input[cipherState.index + 1] shr 16).toChar()
            block[3] = input[cipherState.index + 1].toChar()
            // Reassembles the two 32-bit halves: block[0] 0x0001 and block[1] 0x0002 give left
            // 0x00010002.
            cipherState.left = (block[0].code shl 16) + block[1].code
            cipherState.right = (block[2].code shl 16) + block[3].code
            // The round keys are transformed before the 16 rounds and again after the block is
            // written out, so the keys seen by the next block depend on how many blocks came
            // before.
            BlockCipherState.transformKeys(keys)
            // A Feistel structure: each round XORs a round key into left, mixes it and combines it
            // with right through the helper, then swaps halves; this needs at least 16 round keys
            // plus two more used below.
            for (round in 0 until 16) {
                cipherState.left = cipherState.left xor keys[round]
                val mixed = BlockCipherState.mixHalf(cipherState.left)
                val next = try {
                    var method = MethodResolver.getCachedMethod(-1558170556)
                    if (method == null) {
                        method = MethodResolver.loadMethod(
                            (28520 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            TextUtils.indexOf("", '0') + 4944,
                            12 - TextUtils.indexOf("", '0', 0, 0),
                            -1318457130,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipherState, mixed, cipherState, cipherState) as Int
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                cipherState.left = cipherState.right
                cipherState.right = next
            }
            // Swaps the halves back to undo the swap from the last round, then XORs keys[16] and
            // keys[17] into them, so keys needs at least 18 entries.
            val left = cipherState.left
            cipherState.left = cipherState.right
            cipherState.right = left
            cipherState.right = cipherState.right xor keys[16]
            cipherState.left = cipherState.left xor keys[17]
            // Unsigned shifts keep the high 16 bits free of sign extension when a half is
            // negative.
            block[0] = (cipherState.left ushr 16).toChar()
            block[1] = cipherState.left.toChar()
            block[2] = (cipherState.right ushr 16).toChar()
            block[3] = cipherState.right.toChar()
            BlockCipherState.transformKeys(keys)
            // Output offset is index * 2 because the index counts ints, not blocks: block at index
            // 2 fills chars 4 to 7.
            output[cipherState.index * 2] = block[0]
            output[cipherState.index * 2 + 1] = block[1]
            output[cipherState.index * 2 + 2] = block[2]
            output[cipherState.index * 2 + 3] = block[3]
            try {
                var method = MethodResolver.getCachedMethod(2004805849)
                if (method == null) {
                    val complexFloat = TypedValue.complexToFloat(0)
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = MethodResolver.loadMethod(
                        (58933 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)).toChar(),
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 3586,
                        9 - TextUtils.getOffsetBefore("", 0),
                        1698114635,
                        false,
                        decodeWithLookup(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cipherState, cipherState)
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
        }

        // Only the first length chars are returned, so the caller's length must not exceed twice
        // the input size.
        return String(output, 0, length)
    }

    // Decodes a string from the character table with a byte, char or int key
    private fun decryptCharKeyedString(stringKey: CharArray?, byteKey: ByteArray?, intKey: IntArray?, charDecryptionKey: Int): String {
        // The loop length goes in field a and the position in field e, and the reflected helpers
        // receive this same instance.
        val decryptionParams = MediaControllerCompat()

        // Every char key goes through a reflected helper once per call; the decoded table is
        // indexed below by key values shifted by charDecryptionKey.
        val charKeys = encodedCharKeys
        val decryptedCharKeys = CharArray(charKeys.size)
        for (i in charKeys.indices) {
            decryptedCharKeys[i] = try {
                var method = MethodResolver.getCachedMethod(357796806)
                if (method == null) {
                    method = MethodResolver.loadMethod(
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        MotionEvent.axisFromString("") + 2746,
                        KeyEvent.normalizeMetaState(0) + 67,
                        119164756,
                        false,
                        decodeWithLookup(0, 8, 0),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, charKeys[i].code) as Char
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
        }

        // firstKey is subtracted from every looked-up char, so all three branches share the same
        // offset.
        val firstKey = try {
            var method = MethodResolver.getCachedMethod(2128709367)
            if (method == null) {
                method = MethodResolver.loadMethod(
                    View.combineMeasuredStates(0, 0).toChar(),
                    TextUtils.indexOf("", '0') + 1188,
                    15 - View.MeasureSpec.getMode(0),
                    1822966373,
                    false,
                    "",
                    arrayOf<Class<*>>(Integer.TYPE)
                )
            }
            (method as Method).invoke(null, encodedIntKey) as Int
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throwable
        }

        // The branches are tried in order and each returns, so the byte key is used whenever
        // useForwardCipher is set, the string key only when it is not, and the int key only when
        // neither flag is set.
        if (useForwardCipher) {
            decryptionParams.a = byteKey!!.size
            val buffer = CharArray(decryptionParams.a)
            decryptionParams.e = 0
            while (decryptionParams.e < decryptionParams.a) {
                // Reads the key from its last element backwards: with a size of 3, position 0 uses
                // byteKey[2]; bytes are signed, so a negative byte lowers the table index.
                buffer[decryptionParams.e] =
                    (decryptedCharKeys[byteKey[decryptionParams.a - 1 - decryptionParams.e] + charDecryptionKey].code - firstKey).toChar()
                // This branch never increments e itself; the helper called with the params must
                // advance it for the loop to finish.
                try {
                    var method = MethodResolver.getCachedMethod(1242745222)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodResolver.loadMethod(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            MotionEvent.axisFromString("") + 1491,
                            43 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            1482362132,
                            false,
                            decodeWithLookup(0, 9, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, decryptionParams, decryptionParams)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            return String(buffer)
        }

        // The string key is also read in reverse, but its char code has charDecryptionKey
        // subtracted, not added as in the byte branch.
        if (useBackwardCipher) {
            decryptionParams.a = stringKey!!.size
            val buffer = CharArray(decryptionParams.a)
            decryptionParams.e = 0
            while (decryptionParams.e < decryptionParams.a) {
                buffer[decryptionParams.e] =
                    (decryptedCharKeys[stringKey[decryptionParams.a - 1 - decryptionParams.e].code - charDecryptionKey].code - firstKey).toChar()
                try {
                    var method = MethodResolver.getCachedMethod(1242745222)
                    if (method == null) {
                        method = MethodResolver.loadMethod(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            1490 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            View.resolveSizeAndState(0, 0, 0) + 42,
                            1482362132,
                            false,
                            decodeWithLookup(0, 9, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, decryptionParams, decryptionParams)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            return String(buffer)
        }

        // Reached only when both cipher flags are false; intKey must then be non-null or the !!
        // throws.
        decryptionParams.a = intKey!!.size
        val buffer = CharArray(decryptionParams.a)
        decryptionParams.e = 0
        while (decryptionParams.e < decryptionParams.a) {
            buffer[decryptionParams.e] =
                (decryptedCharKeys[intKey[decryptionParams.a - 1 - decryptionParams.e] - charDecryptionKey].code - firstKey).toChar()
            // Unlike the other two branches, this one advances the position directly and calls no
            // helper per char.
            decryptionParams.e++
        }
        return String(buffer)
    }


}
