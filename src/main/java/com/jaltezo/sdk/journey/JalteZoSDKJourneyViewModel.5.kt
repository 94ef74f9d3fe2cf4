package com.jaltezo.sdk.journey

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.Constants
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.JalteZoRepository
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepResult
import com.jaltezo.sdk.data.models.StepStatus
import com.jaltezo.sdk.data.models.UploadDataUrlResponse

internal open class JalteZoSDKJourneyViewModel(val repository: JalteZoRepository, application: Application) : LoadingViewModel(application) {

    private var backendAttemptId: Long = 0

    private var nextStep: Step.ProcessingStep? = null

    private val videoUploadRecordId = MutableLiveData<String>()
    private val cachedErrors = MutableLiveData<HashMap<Int, StepResult>>(hashMapOf())

    private suspend fun getStepVideoUploadUrl(processingStep: Step.ProcessingStep): UploadDataUrlResponse? {
        // Reported as the code dimension when the call returns normally; replaced by the error's
        // HTTP code when an JalteZoError is thrown.
        var httpErrorCode = 200
        val startTime = System.currentTimeMillis()
        try {
            // stepType must be non-null here, otherwise this throws before any request is made.
            return repository.getStepVideoUploadUrl(processingStep.stepId, processingStep.stepType!!, backendAttemptId)
        } catch (e: JalteZoError) {
            httpErrorCode = e.httpErrorCode
            // Rethrown after recording the code, so callers still see the failure and the finally
            // block logs the elapsed time either way.
            throw e
        } finally {
            // The elapsed time is reported whether the call succeeded or failed
            getStepDimensions(stepId = processingStep.stepId).apply {
                val urlDimensionKey = arrayOfNulls<Any>(1)
                decodeString(7, 16745.toChar(), 251, urlDimensionKey)
                add(Dimension((urlDimensionKey[0] as String).intern(), Constants.GET_UPLOAD_DATA_URL))
                val codeDimensionKey = arrayOfNulls<Any>(1)
                decodeString(20, 15036.toChar(), 258, codeDimensionKey)
                add(Dimension((codeDimensionKey[0] as String).intern(), httpErrorCode.toString()))
            }.run {
                val eventName = arrayOfNulls<Any>(1)
                decodeString(12, 0.toChar(), 278, eventName)
                JalteZoSDKMetricLogger.logTimeElapsedMetricEvent((eventName[0] as String).intern(), this, startTime)
            }
        }
    }

    private suspend fun getStepVideoUploadUrlAndUploadVideo(processingStep: Step.ProcessingStep) {
        val uploadUrlResponse = getStepVideoUploadUrl(processingStep)
        // A null response skips both the record id update and the upload.
        if (uploadUrlResponse != null) {
            // postValue lets this run off the main thread; observers get the latest value
            // asynchronously.
            videoUploadRecordId.postValue(uploadUrlResponse.recordId)
            uploadStepVideoRecording(processingStep, uploadUrlResponse.uploadUrl)
        }
    }

    fun handleProcessUploadError(processingStep: Step.ProcessingStep, error: JalteZoError) {
        // A back-side error is cached under the previous step's id, falling back to -1 when there
        // is no previous step.
        val stepId = if (processingStep.isDocumentSideBack)
            getPreviousStep(processingStep.stepId)?.stepId ?: -1
        else processingStep.stepId

        // White-label strings are looked up by the error code plus a fixed suffix
        val fullMessageKeySuffix = arrayOfNulls<Any>(1)
        decodeString(6, 0.toChar(), 290, fullMessageKeySuffix)
        val recordIdsKeySuffix = arrayOfNulls<Any>(1)
        decodeString(8, 0.toChar(), 296, recordIdsKeySuffix)

        // Nothing is cached if the map's LiveData value is null; putting into the map does not
        // notify observers.
        cachedErrors.value?.put(
            stepId, StepResult(
                status = StepStatus.SUBMITTED,
                documentCategorySelection = null,
                question = null,
                errorCode = error.code,
                errorMessage = error.message,
                fullExceptionMessage = getApplication<Application>().getWhiteLabelString(error.code + (fullMessageKeySuffix[0] as String).intern(), R.string.JalteZoSDKSecureFileStorageHelper),
                recordIds = getApplication<Application>().getWhiteLabelString(error.code + (recordIdsKeySuffix[0] as String).intern(), R.string.deleteImagesFromInternalStoragedefault).split("||"),
                isFinishedWithFallBack = false,
                error = error
            )
        )
    }

    /**
     * True only for the front side of a document step whose back side is unset or DependsOnDoc and
     * whose selection method is unset, Manual or Model.
     */
    private fun isDocumentCategoryScreenRequired(processingStep: Step.ProcessingStep) =
        processingStep.stepType == Step.StepType.Document &&
                processingStep.isDocumentSideFront &&
                (processingStep.backsideBehavior == null || processingStep.backsideBehavior == Step.BacksideBehavior.DependsOnDoc) &&
                (processingStep.documentCategorySelection?.selectionMethod == null ||
                        (processingStep.documentCategorySelection?.selectionMethod == Step.DocumentCategorySelectionMethod.Manual ||
                                processingStep.documentCategorySelection?.selectionMethod == Step.DocumentCategorySelectionMethod.Model)
                        )

    fun isDocumentFrontNextBack(processingStep: Step.ProcessingStep): Boolean =
        isDocumentFrontNextBack(processingStep, nextStep)

    /**
     * False unless the next step is this document's back side; then skipped when the back side is
     * Never, or unset/DependsOnDoc on a one-sided document.
     */
    fun isNextStepRequiredToSkip(processingStep: Step.ProcessingStep): Boolean = processingStep.run {
        if (isDocumentFrontNextBack(this).not()) return@run false
        (backsideBehavior == Step.BacksideBehavior.Never ||
                (backsideBehavior == null || backsideBehavior == Step.BacksideBehavior.DependsOnDoc) &&
                isOneSidedDocument
                )
    }

}
