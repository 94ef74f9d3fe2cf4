/*
 * Shows the captured selfie for a journey step and lets the user accept it, retake it or go back,
 * while tracking video compression and upload progress for the same step. onViewCreated binds the
 * screen's view model, fills the screen from the activity-scoped journey view model, and registers
 * LiveData observers and click listeners. The step id read at that point is reused later to
 * acknowledge the upload and to tag the metrics sent in onStop. Retrying or going back deletes the
 * step's recording file and then leaves through the activity's back handling. The companion's
 * decoders build the text for log lines, a dialog tag, a metric name and a dimension name, calling
 * helper methods that MethodRegistry looks up by id.
 */
package com.jaltezo.sdk.journey.steps.selfie

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jaltezo.common.JalteZoSDKFileStorageHelper
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.common.extensions.showConfirmationDialog
import com.jaltezo.common.extensions.showInfoDialog
import com.jaltezo.common.log.TraceLog
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.common.transcoder.compressor.JalteZoVideoCompressionStatus
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.common.BaseFragment
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.UploadVideoStatus
import com.jaltezo.sdk.databinding.FragmentSelfieConfirmJaltezoSdkBinding
import com.jaltezo.sdk.journey.JalteZoSDKJourneyActivity
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel
import com.jaltezo.sdk.journey.common.StepProgressUtil
import com.jaltezo.sdk.journey.home.JalteZoSDKVideoPlayerFragment
import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import decoder.KeyCursor
import decoder.MethodRegistry
import decoder.ReverseCursor
import decoder.ShiftCursor

/**
 * Fragment for confirming a selfie step. It reads and writes shared journey state through the
 * activity-scoped view model and keeps screen-local state in its own view model.
 */
class JalteZoSDKSelfieConfirmFragment() :
    BaseFragment<FragmentSelfieConfirmJaltezoSdkBinding>(FragmentSelfieConfirmJaltezoSdkBinding::inflate) {

    /**
     * Shared with the hosting activity, so state such as the preview bitmap, compression jobs and
     * upload status lasts across the step's fragments.
     */
    internal val journeyViewModel: JalteZoSDKJourneyViewModel by activityViewModels()
    /**
     * The factory needs journeyViewModel, so the first access of viewModel also creates or fetches
     * the activity-scoped model.
     */
    internal val viewModel by viewModels<JalteZoSDKSelfieViewModel> {
        JalteZoSDKSelfieViewModel.Factory(requireActivity().application, journeyViewModel)
    }
    /**
     * Created on first use, either when the play button is pressed or when onDestroyView dismisses
     * it.
     */
    private val videoPlayerFragment: JalteZoSDKVideoPlayerFragment by lazy { JalteZoSDKVideoPlayerFragment() }
    /**
     * Holds -1 until initGUI copies the journey's current step id; acknowledgement, step
     * dimensions and retry counting all use this copy.
     */
    private var stepIdToConfirm = -1
    internal var filesDir: File? = null
    private var compressionJob: Job? = null

    /**
     * Binding the view model comes first so that layout expressions and the observers registered
     * afterwards all see the same instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        initGUI()
        initTouchCounter(view)
        registerListeners()
    }

    private fun initGUI() {
        // Read once per view; the value is kept on the fragment for other code to use.
        filesDir = requireContext().filesDir
        (binding).stepTitle.text = journeyViewModel.currentStep?.clientStepTitle?:""

        // The progress bar is shown only when the flag is on, the journey has more than one step
        // (a null step list counts as zero) and the current step has no next step id. In every
        // other case the bar is hidden.
        if (journeyViewModel.showStepProgressBar && (JalteZoInternal.journeySteps?.size?:0) > 1 && journeyViewModel.currentStep?.nextStepId == null) {

            // Redrawn on each summary emission; a missing total step count or missing colours fall
            // back to 0.
            JalteZoInternal.journeySummary.observe(viewLifecycleOwner) { internalSummary ->
                internalSummary?.let {
                    StepProgressUtil.setupProgressWithSteps(
                        binding.progressView,
                        it.journeyDefinition?.totalSteps ?: 0,
                        journeyViewModel.progressBarFillColor.value ?: 0,
                        journeyViewModel.progressBarTrackColor.value ?: 0,
                        it.stepsConcludedCount
                    )
                }
            }
        } else binding.progressView.root.visibility = View.GONE

        // A null step id becomes 0 here, not the -1 the field starts with.
        stepIdToConfirm =
            journeyViewModel.stepID.value ?: 0
        journeyViewModel.stepPreviewBitmap.observe(viewLifecycleOwner) { bitmap ->
            bitmap?.let {
                // Images picked from the gallery get their height set to 0 before loading; camera
                // captures keep their layout height.
                if(journeyViewModel.stepImageSource.value == Step.StepState.Gallery) {
                    val layoutParams = binding.documentScannedImage.layoutParams
                    layoutParams.height = 0
                    binding.documentScannedImage.layoutParams = layoutParams
                }
                journeyViewModel.currentStep?.let { step ->
                    val context = requireContext().applicationContext
                    // Runs in GlobalScope, so the analytics call is not cancelled when the view
                    // goes away. It gets the application context and a fixed 270x480 scaled copy
                    // of the bitmap rather than the original.
                    GlobalScope.launch(Dispatchers.IO) {
                        JalteZoInternal.analyticsHandler.handleAnalyticsSync(context,step,Bitmap.createScaledBitmap(bitmap,270,480,true))
                    }
                }
                // Gallery images load from their URI and camera captures from the bitmap itself.
                // Disk and memory caching are both off, so each emission is decoded again rather
                // than served from a cache entry. Hardware bitmaps are refused, and a failed load
                // shows white.
                val updatedImage = Glide.with(this)
                    .load(
                        if (journeyViewModel.stepImageSource.value == Step.StepState.Gallery) journeyViewModel.stepGalleryImageURI.value else it
                    ).disallowHardwareConfig()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.color.white)
                // Camera captures are mirrored horizontally with a negative scaleX; gallery images
                // are shown as they are.
                if(journeyViewModel.stepImageSource.value == Step.StepState.Gallery)
                else {
                    binding.documentScannedImage.scaleX = -1f
                }
                updatedImage.into(binding.documentScannedImage)
            }
        }

    }

    private fun registerListeners() {

        // A null value is ignored. The text is the white-label lookup of localizedMessage when
        // present, otherwise message, or an empty string when message is null or blank.
        viewModel.retry.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val displayMessage = if (it.localizedMessage != null) requireContext().getWhiteLabelString(
                it.localizedMessage
            ) else {
                if (it.message.isNullOrBlank()) "" else it.message
            }
            // A forced retry offers only an info dialog. Otherwise the user picks between retrying
            // the step and submitting the last bitmap anyway.
            if (it.isForced)
                requireContext().showInfoDialog(
                    requireContext().getWhiteLabelString(R.string.error),
                    displayMessage,
                    requireContext().getWhiteLabelString(R.string.retry)
                )
            else requireContext().showConfirmationDialog(
                requireContext().getWhiteLabelString(R.string.confirmation),
                displayMessage,
                requireContext().getWhiteLabelString(R.string.retry),
                requireContext().getWhiteLabelString(R.string.submit),
                {
                    retryStep()
                },
                {
                    viewModel.submitLastBitmap()
                }
            )
        }

        // A null error is shown as an empty message.
        viewModel.showError.observe(viewLifecycleOwner) {
            requireContext().showInfoDialog(
                requireContext().getWhiteLabelString(R.string.error),
                it.orEmpty()
            )
        }

        // On a retry, the current step's compression job is cancelled and dropped, along with its
        // status. Setting the flag back to false emits again, and the if lets that emission
        // through with no effect.
        journeyViewModel.isStepRetry.observe(viewLifecycleOwner) {
            if (it == true) {
                val currentStepId = journeyViewModel.currentStep?.stepId
                //Cancel Video Compression Job
                journeyViewModel.videoCompressionJobs.value?.get(currentStepId)?.cancel()
                journeyViewModel.videoCompressionJobs.value?.remove(currentStepId)
                journeyViewModel.videoCompressionStatuses.value?.remove(currentStepId)
                journeyViewModel.isStepRetry.value = false
            }
        }

        journeyViewModel.videoCompressionStatuses.observe(viewLifecycleOwner) {
            // Only the current step's entry matters; statuses for other steps in the shared map
            // are ignored.
            if (!it.isNullOrEmpty() && it.containsKey(journeyViewModel.currentStep?.stepId)) {
                it[journeyViewModel.currentStep?.stepId]!!.let { status ->
                    when (status) {
                        is JalteZoVideoCompressionStatus.Started -> {
                            // Do nothing.
                        }

                        is JalteZoVideoCompressionStatus.Completed -> {
                            // Enabled Video Playing.
                            binding.play.visibility = View.VISIBLE
                        }

                        else -> {}
                    }
                }
            }
        }

        // Each upload status is first logged with its class name, then mapped onto the detail text
        // and button states.
        journeyViewModel.videoUploadingStatus.observe(viewLifecycleOwner) {
            TraceLog(
                decodeUploadString(
                    false,
                    charArrayOf(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 198,
                    13 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    3 - TextUtils.indexOf("", '0', 0, 0)
                ).intern(),
                decodeUploadString(
                    false,
                    charArrayOf(),
                    194 - View.resolveSize(0, 0),
                    16 - ((Process.getThreadPriority(0) + 20) shr 6),
                    11 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ).intern() + it.javaClass.name
            )
            val videoUploadingProgressText =
                requireContext().getWhiteLabelString(R.string.video_uploading_progress_text)
            when (it) {
                is UploadVideoStatus.Started -> {
                    // Starting the upload disables Next, Try Again and Back so the step can't be
                    // left or redone while the upload runs.
                    viewModel.selfieConfirm.selfieConfirmDetail.value = "$videoUploadingProgressText 0%"
                    binding.next.isEnabled = false
                    binding.tryAgain.isEnabled = false
                    binding.back.isEnabled = false
                }

                is UploadVideoStatus.InProgress -> {
                    viewModel.selfieConfirm.selfieConfirmDetail.value = "$videoUploadingProgressText ${it.progress}%"
                }

                is UploadVideoStatus.Finished -> {
                    // A decoded suffix is appended to the progress text in place of a percentage.
                    viewModel.selfieConfirm.selfieConfirmDetail.value = videoUploadingProgressText + decodeUploadString(
                        false,
                        charArrayOf(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 140,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                        Color.argb(0, 0, 0, 0) + 3
                    ).intern()

                    // Acknowledges with the id captured in initGUI, not with whatever step is
                    // current at the time of the callback.
                    journeyViewModel.acknowledgeVideoUploaded(stepIdToConfirm)

                    removeRecordingFile()
                }

                is UploadVideoStatus.Failed -> {
                    // Retry deletes the recording and goes back through retryStep; Cancel only
                    // deletes the recording and stays on this screen.
                    requireContext().showConfirmationDialog(
                        requireContext().getWhiteLabelString(R.string.upload_failed_alert_title),
                        requireContext().getWhiteLabelString(R.string.upload_failed_alert_message),
                        requireContext().getWhiteLabelString(R.string.retry),
                        requireContext().getWhiteLabelString(R.string.cancel),
                        {
                            retryStep()
                        },
                        {
                            removeRecordingFile()
                        }
                    )
                }
            }
        }

        binding.next.setOnSingleClickListener { viewModel.selfieConfirm.onNextActionClick() }

        // Back and Try Again share retryStep and differ only in the userRetriedStep flag they set
        // first.
        binding.back.setOnSingleClickListener {
            journeyViewModel.userRetriedStep.value = false
            retryStep()
        }

        binding.tryAgain.setOnSingleClickListener {
            journeyViewModel.userRetriedStep.value = true
            retryStep()
        }

        binding.play.setOnSingleClickListener {
            // The tag passed to show is produced at runtime by decodeKeyedString.
            videoPlayerFragment.show(
                childFragmentManager,
                decodeKeyedString(
                    ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                    charArrayOf(),
                    (Color.rgb(0, 0, 0) + 16780621).toChar(),
                    charArrayOf(),
                    charArrayOf()
                ).intern()
            )
        }
    }

    /**
     * The file key joins the journey id and the current step id with an underscore; for example,
     * journey "J1" and step 4 give "J1_4". Any exception from the delete is printed and swallowed,
     * so callers keep going.
     */
    internal fun removeRecordingFile() {
        try {
            JalteZoSDKFileStorageHelper.deleteRecordingFile(
                requireContext(),
                "${JalteZoInternal.journeyInfo.journeyId}_${journeyViewModel.currentStep?.stepId}"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing happens unless the host is JalteZoSDKJourneyActivity. The recording is deleted
     * before the back press, while the fragment still has its context.
     */
    private fun retryStep() {
        if (requireActivity() is JalteZoSDKJourneyActivity) {
            removeRecordingFile()
            requireActivity().onBackPressed()
        }
    }

    /**
     * Restarts the screen timer each time the fragment becomes visible; onStop reports the time
     * elapsed since then.
     */
    override fun onStart() {
        super.onStart()
        journeyViewModel.recordScreenStartTime()
    }

    override fun onStop() {
        // Cancel running video compression job.
        compressionJob?.cancel()
        // The step's stored dimensions get one more entry, holding the touch count, before the
        // elapsed-time metric is logged.
        val additionalDimensions = journeyViewModel.getStepDimensions(
            stepId = stepIdToConfirm
        )
        additionalDimensions.add(
            Dimension(
                decodeKeyedString(
                    (ViewConfiguration.getScrollBarSize() shr 8) + 2093847162,
                    charArrayOf(),
                    (38208 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                    charArrayOf(),
                    charArrayOf()
                ).intern(),
                touchCount.toString()
            )
        )
        JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
            decodeIndexedString(
                null,
                byteArrayOf(),
                null,
                128 - floatSign(ViewConfiguration.getScrollFriction())
            ).intern(),
            additionalDimensions
        )
        // When a retry was flagged, the retry is counted against the confirmed step, the timer is
        // restarted and the flag is cleared, so the same retry is not counted twice.
        if(journeyViewModel.shouldUpdateRetryCount.value == true) {
            journeyViewModel.addRetry(stepIdToConfirm)
            journeyViewModel.recordScreenStartTime()
            journeyViewModel.shouldUpdateRetryCount.value = false
        }
        // The base class is called last, after all metrics and retry bookkeeping are done.
        super.onStop()
    }

    override fun onDestroyView() {
        // Dismissing can throw when the player was never shown; the exception is printed and
        // teardown goes on.
        try {
            // Dismiss the video player fragment.
            videoPlayerFragment.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These observers are removed explicitly before the view's owner goes away.
        JalteZoInternal.journeySummary.removeObservers(viewLifecycleOwner)
        journeyViewModel.stepPreviewBitmap.removeObservers(viewLifecycleOwner)
        // Remove LiveData observers.
        viewModel.retry.removeObservers(viewLifecycleOwner)
        viewModel.showError.removeObservers(viewLifecycleOwner)
        // Cleanup all data.
        journeyViewModel.stepPreviewBitmap.value = null
        binding.documentScannedImage.setImageDrawable(null)
        super.onDestroyView()
    }

    // Obfuscated string constants are decoded at runtime through helper methods
    // that are looked up reflectively by numeric id.
    companion object {
        /**
         * These values feed lookupName and decodeKeyedString.
         */
        private val LOOKUP_BYTES = byteArrayOf()
        /**
         * Used only in decodeKeyedString, where each is XORed with KEY_MASK before being combined,
         * so none of these three enters the result as written.
         */
        private const val KEYED_LONG_KEY = -8969575562434364616L
        private const val KEYED_INT_KEY = -1546906931
        private const val KEYED_CHAR_KEY = '\u3b38'
        /**
         * The unsigned literal is converted to Long, which keeps its 64-bit pattern even though
         * the signed value is negative.
         */
        private val KEY_MASK = 0x8385AA8C7F133B38uL.toLong()
        /**
         * decodeIndexedString maps each entry through a resolved helper to build its working
         * alphabet.
         */
        private val INDEXED_ALPHABET = charArrayOf()
        private const val INDEXED_OFFSET_KEY = 536432015
        /**
         * These flags choose the branch in decodeIndexedString: byte indices are checked first,
         * then char indices, then the int array.
         */
        private val USE_CHAR_INDICES = true
        private val USE_BYTE_INDICES = true
        /**
         * Read only when uploadLookupName needs more than one byte.
         */
        private val UPLOAD_LOOKUP_BYTES = byteArrayOf()
        private const val UPLOAD_CHAR_KEY = 2032332502

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // Reflective Method.invoke wraps exceptions from the target method; rethrowing the
                // cause lets callers see the original exception. A throwable with no cause is
                // rethrown as is.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Returns 1, 0 or -1. NaN fails both comparisons and gives -1.
         */
        private fun floatSign(value: Float): Int =
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Same as the ASCII String(byte[], hibyte = 0) constructor.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        /**
         * Builds a byte string of length 1 - 4*lengthSeed. It starts at 105 - 2*valueSeed and
         * subtracts one LOOKUP_BYTES entry per later byte, reading from index 4 - 2*indexSeed.
         * With lengthSeed 0 the single slot is written and returned at once, without touching the
         * table.
         */
        private fun lookupName(lengthSeed: Byte, indexSeed: Short, valueSeed: Int): String {
            var value = 105 - valueSeed * 2
            val last = 0 - lengthSeed * 4
            var index = 3 - indexSeed * 2
            val out = ByteArray(1 - lengthSeed * 4)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return asciiString(out)
                }
                position++
                index++
                value += -LOOKUP_BYTES[index]
            }
        }

        /**
         * Same scheme as lookupName, with length count*4 + 1, a start value of 106 - 2*valueSeed
         * and table reads from indexSeed*3 + 5. With count 0 it returns one byte without reading
         * UPLOAD_LOOKUP_BYTES.
         */
        private fun uploadLookupName(count: Int, valueSeed: Byte, indexSeed: Byte): String {
            val length = count * 4 + 1
            var value = 106 - valueSeed * 2
            var index = indexSeed * 3 + 4
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    return asciiString(out)
                }
                val step = UPLOAD_LOOKUP_BYTES[index]
                index++
                value += -step
                position = next
            }
        }

        /**
         * Each char is offset, passed through a resolved helper along with UPLOAD_CHAR_KEY, then
         * optionally rotated left by rotation places and optionally reversed. encoded must hold at
         * least length chars.
         */
        private fun decodeUploadString(
            reversed: Boolean,
            encoded: CharArray,
            offset: Int,
            length: Int,
            rotation: Int
        ): String {
            val cursor = ShiftCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            // The loop has no increment of its own. It ends only if the second resolved method,
            // which receives the cursor, moves cursor.index forward.
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                decoded[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val shifted = decoded[position]
                decoded[position] = unwrapping {
                    // Each helper is taken from the cache by id and resolved only on a miss; the
                    // first argument list decides which method is found.
                    val method = MethodRegistry.cached(1491260413) ?: MethodRegistry.resolve(
                        (3569 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        View.MeasureSpec.getSize(0) + 1230,
                        24 - (Process.myPid() shr 22),
                        1252726639,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                    (method as Method).invoke(null, shifted.code, UPLOAD_CHAR_KEY) as Char
                }
                unwrapping {
                    val method = MethodRegistry.cached(716388514) ?: MethodRegistry.resolve(
                        (55685 - TextUtils.indexOf("", '0', 0)).toChar(),
                        2350 - View.MeasureSpec.getMode(0),
                        (KeyEvent.getMaxKeyCode() shr 16) + 45,
                        955972656,
                        false,
                        uploadLookupName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            // Left rotation by shift: with length 5 and rotation 2, [a,b,c,d,e] becomes
            // [c,d,e,a,b]. The first copy moves a,b to the end and the second moves c,d,e to the
            // front; the snapshot keeps the two copies from overwriting each other.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }
            // Reverses the result, again relying on the resolved method to advance cursor.index
            // between iterations.
            if (reversed) {
                val mirrored = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    mirrored[cursor.index] = decoded[length - cursor.index - 1]
                    unwrapping {
                        val method = MethodRegistry.cached(716388514) ?: MethodRegistry.resolve(
                            (55686 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            2351 - java.lang.Long.signum(Process.getElapsedCpuTime()),
                            View.resolveSizeAndState(0, 0, 0) + 45,
                            955972656,
                            false,
                            uploadLookupName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                decoded = mirrored
            }
            return String(decoded)
        }

        /**
         * Decodes with a running key: for each position the cursor supplies a read index and a
         * write index, and the two key arrays are updated as it goes. firstKeys needs at least one
         * element and secondKeys at least three.
         */
        private fun decodeKeyedString(
            keyOffset: Int,
            encoded: CharArray,
            keyChar: Char,
            firstKeys: CharArray,
            secondKeys: CharArray
        ): String {
            val cursor = KeyCursor()
            // Copies keep the caller's arrays unchanged while the loop rewrites entries.
            val first = firstKeys.copyOf()
            val second = secondKeys.copyOf()
            first[0] = (first[0].code xor keyChar.code).toChar()
            second[2] = (second[2].code + keyOffset.toChar().code).toChar()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                val readIndex = unwrapping {
                    val method = MethodRegistry.cached(26177191) ?: MethodRegistry.resolve(
                        (Color.alpha(0) + 3569).toChar(),
                        1230 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24,
                        331786805,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    (method as Method).invoke(null, cursor) as Int
                }
                val writeIndex = unwrapping {
                    val method = MethodRegistry.cached(-943171047) ?: MethodRegistry.resolve(
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 2908,
                        TextUtils.indexOf("", "") + 11,
                        -712925557,
                        false,
                        lookupName(0, 0, (-LOOKUP_BYTES[3]).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    (method as Method).invoke(null, cursor) as Int
                }
                // The cursor's key state is updated from the first array, indexed by position
                // modulo 4, and from the second array at readIndex.
                val scrambled = first[cursor.index % 4].code * 32718
                val scrambleKey = second[readIndex]
                unwrapping {
                    val method = MethodRegistry.cached(-283586042) ?: MethodRegistry.resolve(
                        (KeyEvent.getDeadChar(0, 0) + 62715).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 717,
                        TextUtils.indexOf("", "") + 73,
                        -45017452,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                    (method as Method).invoke(null, cursor, scrambled, scrambleKey.code)
                }
                val mixed = first[writeIndex].code * 32718
                val mixKey = second[readIndex]
                val replaced = unwrapping {
                    val method = MethodRegistry.cached(1975770237) ?: MethodRegistry.resolve(
                        Color.red(0).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 2234,
                        TextUtils.indexOf("", "") + 11,
                        1737103599,
                        false,
                        lookupName(0, 0, 0x12),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                    (method as Method).invoke(null, mixed, mixKey.code) as Char
                }
                // The key arrays change at writeIndex on every pass, so each decoded char depends
                // on all the chars decoded before it.
                second[writeIndex] = replaced
                first[writeIndex] = cursor.key
                val position = cursor.index
                val encodedChar = encoded[cursor.index]
                // The output char is the updated key XOR the encoded char, XOR a fixed value
                // folded from the three key constants, each unmasked with KEY_MASK.
                decoded[position] = ((first[writeIndex].code xor encodedChar.code).toLong()
                        xor (KEYED_LONG_KEY xor KEY_MASK)
                        xor (KEYED_INT_KEY.toLong() xor KEY_MASK).toInt().toLong()
                        xor (KEYED_CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.index++
            }
            return String(decoded)
        }

        /**
         * Builds an alphabet by passing every INDEXED_ALPHABET char through a resolved helper,
         * gets a key from INDEXED_OFFSET_KEY, then writes each output char as an alphabet entry
         * minus the key. Indices are read from the end backwards, so with three indices, output 0
         * uses the last index.
         */
        private fun decodeIndexedString(
            chars: CharArray?,
            bytes: ByteArray?,
            indices: IntArray?,
            offset: Int
        ): String {
            val cursor = ReverseCursor()
            val alphabet = CharArray(INDEXED_ALPHABET.size)
            for (position in INDEXED_ALPHABET.indices) {
                alphabet[position] = unwrapping {
                    val method = MethodRegistry.cached(357796806) ?: MethodRegistry.resolve(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 2745,
                        Gravity.getAbsoluteGravity(0, 0) + 67,
                        119164756,
                        false,
                        lookupName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                    (method as Method).invoke(null, INDEXED_ALPHABET[position].code) as Char
                }
            }
            val key = unwrapping {
                val method = MethodRegistry.cached(2128709367) ?: MethodRegistry.resolve(
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 1187,
                    15 - (ViewConfiguration.getEdgeSlop() shr 16),
                    1822966373,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
                (method as Method).invoke(null, INDEXED_OFFSET_KEY) as Int
            }
            // The byte branch adds offset to each index, while the char and int branches subtract
            // it. The array for the chosen branch must be non-null, or !! throws.
            if (USE_BYTE_INDICES) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Decoding walks the index array backwards, so output position 0 takes its
                    // char from the last index.
                    decoded[cursor.index] =
                        (alphabet[bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // Advancing the cursor is left to the resolved method; the loop depends on it
                    // to move cursor.index.
                    unwrapping {
                        val method = MethodRegistry.cached(1242745222) ?: MethodRegistry.resolve(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            1490 - floatSign(TypedValue.complexToFloat(0)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 42,
                            1482362132,
                            false,
                            lookupName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                return String(decoded)
            }
            if (USE_CHAR_INDICES) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (alphabet[chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    unwrapping {
                        val method = MethodRegistry.cached(1242745222) ?: MethodRegistry.resolve(
                            (java.lang.Long.signum(SystemClock.elapsedRealtime()) - 1).toChar(),
                            1490 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                            floatSign(PointF.length(0.0f, 0.0f)) + 42,
                            1482362132,
                            false,
                            lookupName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                return String(decoded)
            }
            // Unlike the branches above, this loop advances the cursor itself.
            cursor.length = indices!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (alphabet[indices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            return String(decoded)
        }
    }

}
