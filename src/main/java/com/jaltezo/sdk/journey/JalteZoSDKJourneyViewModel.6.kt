package com.jaltezo.sdk.journey

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaltezo.common.JalteZoSDKFileStorageHelper
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.log.Log
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.models.FieldValue
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepResult
import com.jaltezo.sdk.data.models.StepStatus
import com.jaltezo.sdk.data.models.WorkflowMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class JalteZoSDKJourneyViewModel(private val application: Application) : LoadingViewModel(application) {

    private var journeyWorkflowMode = SingleLiveEvent<WorkflowMode>()
    private val cachedErrors = MutableLiveData<HashMap<Int, StepResult>>(hashMapOf())
    var nextStep: Step.ProcessingStep? = null

    private fun isSessionRecordingFileExists(index: Int): Boolean {
        // Recordings are keyed by journey id and step index, so the same index in another journey
        // never matches.
        val sessionName = "${JalteZoInternal.journeyInfo.journeyId}_${index}"
        val file = JalteZoSDKFileStorageHelper.getRecordingFile(application, sessionName)
        return file?.exists() ?: false
    }

    private fun isSingleSideStep(step: Step.ProcessingStep): Boolean {
        // A front side counts as single-sided only when a next step exists and is explicitly not a
        // back side; a null next step gives false.
        return step.isDocumentSideFront == true && nextStep?.isDocumentSideBack == false
    }

    private fun isStepFeedbackRequired(step: Step.ProcessingStep): Boolean {
        // A cached error for this step takes precedence over the summary result. Feedback is
        // needed only for a submitted result with failing rules whose step does not skip the error
        // screen; a missing result gives false.
        return (cachedErrors.value?.get(step.stepId)
            ?: getStepSummary(step)?.result)
            ?.takeIf { step.skipErrorScreen != true && it.status == StepStatus.SUBMITTED }
            ?.hasPassedRules == false
    }

    // Wraps every non-null value in a FieldValue under the same key
    private fun mapToFieldValue(values: HashMap<String, String>): HashMap<String, FieldValue> {
        val map = hashMapOf<String, FieldValue>()
        for (key in values.keys) {
            if (values[key] != null) {
                map[key] = FieldValue(value = values[key].toString())
            }
        }
        return map
    }

    private fun pauseJourneyApi() {
        Log.recordMethod()
        recordStartAPIRequestTime()

        showProgressIndicator(
            getApplication<Application>().getWhiteLabelString(
                stringResId = R.string.loader_message_processing
            )
        )

        viewModelScope.launch {
            try {
                val status = pauseJourney(mapOf())
                when (status) {
                    is ApiResponseModel.Failure -> {
                        hideProgressIndicator()
                        showError("Failed to pause the journey", status.exception.message)
                    }

                    is ApiResponseModel.Success -> {
                        // Nothing to do here.
                    }
                }
            } catch (e: CancellationException) {
                // the request was cancelled
            } finally {
                // The paused flag is reset on success, failure and cancellation alike, so a failed
                // or cancelled pause never leaves the journey marked as paused.
                JalteZoInternal.journeyInfo.isPaused = false
                hideProgressIndicator()
            }
        }
    }

    private fun processJourneySteps() {
        journeyWorkflowMode.value =
            JalteZoInternal.journeySummary.value?.journeyDefinition?.workflowMode ?: WorkflowMode.SEQUENTIAL
        // Passing -1 asks for the step after "none", meaning the first step; if none exists,
        // nothing is processed.
        getNextStep(-1)?.let {
            // Menu-based journeys open the menu step when one is set, otherwise the first step.
            processStep(step = if (isMenuBasedJourney()) menuStep ?: it else it)
        }
    }

}
