package com.jaltezo.sdk.journey

import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.log.Log
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.models.MetaData
import com.jaltezo.sdk.data.models.NFCResult
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepDocument
import com.jaltezo.sdk.data.models.StepMetadata
import com.jaltezo.sdk.data.models.StepResult
import com.jaltezo.sdk.data.models.StepResultInfo
import com.jaltezo.sdk.data.models.StepStatus
import com.jaltezo.sdk.journey.common.ExitNavEvent
import com.jaltezo.sdk.journey.common.StepNavEvent
import java.io.ByteArrayOutputStream
import java.util.HashMap

// Submits document and NFC steps: attaches the captured images and the extracted NFC
// fields to the current step, then moves the journey forward.
open class JalteZoSDKJourneyViewModel : LoadingViewModel() {

    var imageBytesToUpload: ByteArray? = null

    private var rawCapturedImage: Bitmap? = null

    private val stepConfirm = StepConfirm()

    private var stepMetadata: StepMetadata = StepMetadata()

    val navEvent = SingleLiveEvent<NavEvent>()

    private val skipConfirmScreen = SingleLiveEvent<Boolean>()

    val stepPreviewBitmap = MutableLiveData<Bitmap>()

    internal fun processNFCStep(
        portraitBitmap: Bitmap?,
        nfcImage: Bitmap?,
        stepFieldValues: HashMap<String, String>
    ) {
        Log.recordMethod()
        // The first step seen is pinned in stepConfirm, so later calls keep working on that step
        // even if currentStep has moved on.
        val step = stepConfirm.lastStepConfirm ?: currentStep
        if (stepConfirm.lastStepConfirm == null) {
            stepConfirm.lastStepConfirm = currentStep
        }

        // The pin above is already set when this returns, so a non-NFC step stays the confirmed
        // step.
        if (!isNFCStep(step)) return

        stepPreviewBitmap.value = nfcImage

        //Capture
        stepMetadata.captureType = null

        //Metadata
        stepMetadata.apply {
            val vendorOut = arrayOfNulls<Any>(1)
            decodeString(
                6 - TextUtils.indexOf("", ""),
                (ExpandableListView.getPackedPositionChild(0L) + 14247).toChar(),
                Color.alpha(0) + 1121,
                vendorOut
            )
            nfcVendor = (vendorOut[0] as String).intern()
            val versionOut = arrayOfNulls<Any>(1)
            decodeString(
                View.resolveSize(0, 0) + 8,
                (AudioTrack.getMaxVolume().compareTo(0.0f) + 27730).toChar(),
                View.getDefaultSize(0, 0) + 1127,
                versionOut
            )
            nfcSDKVersionNumber = (versionOut[0] as String).intern()
            mediaSource = MetaData.MEDIA_SOURCE_NFC.meta
        }

        rawCapturedImage = nfcImage
        val nfcDataSubmissionMode = step?.nfcConfig?.chipDataSubmission
        val image =
            if (nfcDataSubmissionMode == Step.ChipDataSubmissionMode.ChipDataAndDocumentImage) ByteArrayOutputStream().apply {
                nfcImage?.compress(
                    Bitmap.CompressFormat.JPEG,
                    90,
                    this
                )
            }.toByteArray() else byteArrayOf()
        imageBytesToUpload = image

        val documentNumberKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 20,
            (((Process.getThreadPriority(0) + 20) shr 6) + 19586).toChar(),
            1135 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            documentNumberKeyOut
        )
        // Only the first five characters of the value are kept, so "AB1234567" becomes "AB123". A
        // missing key gives "N/A".
        val documentNumber =
            stepFieldValues[(documentNumberKeyOut[0] as String).intern()]?.take(5) ?: "N/A"
        val outKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            11 - TextUtils.getCapsMode("", 0, 0),
            (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar(),
            1157 - SystemClock.uptimeMillis().compareTo(0L),
            outKeyOut
        )
        val outStepFieldValues = hashMapOf((outKeyOut[0] as String).intern() to documentNumber)

        // This throws if neither the pinned step nor currentStep is set.
        val processingStep = step!!
        // The portrait is passed on only when the step allows chip photo submission; otherwise
        // null is submitted.
        val filePath = if (canSubmitChipPhoto(processingStep)) {
            portraitBitmap
        } else null
        val fieldValues = if (canSubmitNFCData(processingStep)) {
            // putAll changes the caller's map in place. The callback below reads stepFieldValues,
            // so it also sees the added entry.
            stepFieldValues.also { it.putAll(outStepFieldValues) }
        } else {
            outStepFieldValues
        }

        processNextStep(
            filePath,
            fieldValues
        ) {
            // The step callback and the exit navigation happen only for dynamic journeys, and only
            // after processNextStep runs this block.
            if (isDynamicJourney()) {
                triggerOnStepCapturedCallback(step)

                JalteZoInternal.stepCallback?.onStepResult(
                    StepResultInfo(
                        journeyId = step.stepId.toString(),
                        stepResult = StepResult(
                            NFCResult(
                                faceImage = portraitBitmap,
                                data = mapToFieldValue(stepFieldValues)
                            ),
                            null,
                            isManual = true,
                            status = StepStatus.SUBMITTED,
                        )
                    )
                )


                navEvent.value = ExitNavEvent()

            }
        }
    }

    internal fun processDocumentStep(it: StepDocument) {
        Log.recordMethod()

        // The document is attached to currentStep even when the pinned step is a different one.
        currentStep?.stepDocument = it
        val step = stepConfirm.lastStepConfirm ?: currentStep
        if (stepConfirm.lastStepConfirm == null) {
            stepConfirm.lastStepConfirm = currentStep
        }
        val processingStep = step ?: return

        // Steps that are not Document steps are ignored, but the pin above has already been set.
        if (processingStep.stepType != Step.StepType.Document) return

        // Resolution is recorded only when an image exists. The NFC fields are cleared so an
        // earlier NFC step's values are not carried into document metadata.
        it.image?.apply {
            val stepBmp = this
            stepMetadata.apply {
                imageResolution = "${stepBmp.width}x${stepBmp.height}"
                nfcVendor = null
                nfcSDKVersionNumber = null
            }
        }
        imageBytesToUpload = it.byteArray
        rawCapturedImage = it.bitmap
        // A null value counts as "do not skip", so the confirm screen is shown by default.
        if (skipConfirmScreen.value != true) {
            navEvent.value = StepNavEvent(
                processingStep.stepType,
                listOf(Step.StepState.Confirm)
            )
        } else {
            stepConfirm.isSubmitting.value = true
            processNextStep { _ ->
                if (isDynamicJourney()) {
                    triggerOnStepCapturedCallback(step)
                }
                // Both bitmaps are recycled after submission. Nothing may draw or read them after
                // this point.
                it.image?.recycle()
                stepPreviewBitmap.value?.recycle()
            }
        }

    }
}
