/*
 * Builds the journey screen's data and actions. It completes the journey through JalteZoInternal
 * on the view model's scope, showing a progress indicator meanwhile. It looks up a step's summary
 * in the shared journey summary and checks whether a step's NFC config allows chip photo
 * submission. It deletes stored images on the IO dispatcher and builds the ordered list of capture
 * dimensions, whose selfie entry reads the cached attempt and retry values.
 */
package com.jaltezo.sdk.journey

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.log.Log
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.models.JourneySummaryInternal
import com.jaltezo.sdk.data.models.Step
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.JalteZoSDKSecureFileStorageHelper

class JalteZoSDKJourneyViewModel : LoadingViewModel(){

    /**
     * Passed with cachedRetryLimit into the selfie dimension's automatic options; nothing here
     * changes either value after construction.
     */
    private var cachedMaxAttempts = 3 //default 3
    private var cachedRetryLimit = 2

    /**
     * True only for the three listed modes; a null nfcConfig makes every comparison false, so the
     * result is false.
     */
    private fun canSubmitChipPhoto(step: Step.ProcessingStep) : Boolean {
       return step.nfcConfig?.chipDataSubmission == Step.ChipDataSubmissionMode.ChipPhotoOnly ||
                step.nfcConfig?.chipDataSubmission == Step.ChipDataSubmissionMode.ChipDataNoDocumentImage ||  step.nfcConfig?.chipDataSubmission == Step.ChipDataSubmissionMode.ChipDataAndDocumentImage
    }

    /**
     * Shows the white-labelled processing message, waits for completeJourney, then hides the
     * indicator whatever the result, which is only logged.
     */
    private fun completeJourneyApi() {
        Log.recordMethod()
        recordStartAPIRequestTime()
        showProgressIndicator(getApplication<Application>().getWhiteLabelString(com.jaltezo.sdk.R.string.loader_message_processing))
        viewModelScope.launch {
            val result = JalteZoInternal.completeJourney()
            hideProgressIndicator()
            Log.log("\ud83e\udd16JalteZoSDKJourneyViewModel - Completing journey response - $result")
        }
    }
    /**
     * Uses a new scope on the IO dispatcher rather than viewModelScope, so clearing the view model
     * does not cancel the deletion.
     */
    internal fun deleteImagesDir() {
        CoroutineScope(Dispatchers.IO).launch{
            JalteZoSDKSecureFileStorageHelper.deleteDirectoryFromInternalStorage(getApplication<Application>())
        }
    }

    /**
     * Returns the first summary whose definition has the same stepId. Returns null when the
     * summary, its list or a match is missing.
     */
    private fun getStepSummary(step: Step.ProcessingStep): JourneySummaryInternal.StepSummary? {
        return JalteZoInternal.journeySummary.value?.stepSummaries?.firstOrNull { it.definition.stepId == step.stepId }
    }

    // A title of -1 falls back to the default title resource
    fun getStepDimensions(needsDoc: Boolean = true, needsSelfie: Boolean = false, needsOption: Boolean = false, needsOverlay: Boolean = true,
        documentTitle: Int = -1, selfieTitle: Int = -1) : ArrayList<Dimension> {
        // Entries are added as option, then document, then selfie.
        val dimensionSet = ArrayList<Dimension>()
        if (needsOption) dimensionSet.add(
            Dimension(
                R.string.title_choose_capture_options, R.string.subtitle_choose_capture_options, R.string.response_sample_face_before_after,ChooseCaptureOption.ImageType.SmileBase64
            ) )

        // documentTitle -1 selects the default title. needsOverlay false leaves needOverlay null.
        if (needsDoc) dimensionSet.add(Dimension(if (documentTitle != -1) documentTitle else R.string.title_place_front_side_of_card, R.string.subtitle_doc_front_side, R.string.response_sample_doc_side,null,captureMode = CaptureMode.CaptureModeAutomatic, needOverlay = if(needsOverlay) R.drawable.ic_border_card_front else null ))
        // The range takes 9/16f widened to a Double (about 0.5625) and 2.0, with tolerance 0.1.
        if (needsSelfie) dimensionSet.add(Dimension(if (selfieTitle != -1) selfieTitle else R.string.liveness_title, R.string.subtitle_selfie, R.string.response_sample_selfie, null, captureMode = CaptureMode.CaptureModeAutomatic,
            automaticOptions = CaptureAutomaticOption.Custom(cachedMaxAttempts, cachedRetryLimit, { dataSet ->
                dataSet.add(uk.co.thomasc.meshdetection.Dimension(
                    Dimension.DimensionRange.Dimension3(
                        (9/16f).toDouble(),
                        2.0), tolerance = 0.1, evidence = "dMesh_ARKitC"))
            },{
                //callback
            })
        ))
        // With the defaults the list holds one document dimension. With every flag false it is
        // empty.
        return dimensionSet
    }
}
