package com.jaltezo.sdk.journey

import android.graphics.Bitmap
import com.google.gson.Gson
import com.jaltezo.common.Constants
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.log.TraceLog
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.JalteZoRepository
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepMetadata
import com.jaltezo.sdk.data.models.StepResult
import com.jaltezo.sdk.data.models.UploadVideoStatus
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

// Part of the journey view model that processes a step:
// submitting step data, handling upload and error results, and recording metrics.
// Members used here that are declared elsewhere in the class:
//   getStepVideoUploadUrlAndUploadVideo(step: Step.ProcessingStep): Any?
//   getStepDimensions(...): ArrayList<Dimension>
//   isSessionRecordingFileExists(stepId: Int): Boolean
//   isSingleSideStep(step: Step.ProcessingStep): Boolean
//   addAttempt(stepId: Int)
//   getPreviousStep(stepId: Int): Step.ProcessingStep?
//   isDynamicJourney(): Boolean
//   recordStartAPIRequestTime()
//   decodeString(a: Int, b: Char, c: Int): String
internal open class JalteZoSDKJourneyViewModel: LoadingViewModel() {
    private val TAG = ""
    val cachedErrors = MutableLiveData<HashMap<Int, StepResult?>>()
    private val stepConfirm = StepConfirm()
    var stepMetadata = StepMetadata()
    private var videoUploadingStatus: MutableLiveData<UploadVideoStatus> =
        MutableLiveData<UploadVideoStatus>()
    private val repository = JalteZoRepository()
    private suspend fun processUpload(
        step: Step.ProcessingStep,
        byteArray: ByteArray,
        backendAttemptId: Long,
        biometricPhoto: Bitmap?,
        nfcData: HashMap<String, String>,
        isMotionCaptureEnabled: Boolean = false,
    ) {
        val statusCodeKey = decodeString(20, '\u3abc', 258).intern()
        val urlKey = decodeString(7, '\u4169', 251).intern()
        val exceptionLogPrefix = decodeString(20, '\u0000', 480).intern()
        TraceLog(TAG, decodeString(14, '\u722e', 500).intern()+step.stepId+")")
        cachedErrors.value?.put(step.stepId, null)
        if (JalteZoInternal.stepsInProgress.value != null) {
            JalteZoInternal.stepsInProgress.value!![step.stepId] = true
            JalteZoInternal.stepsInProgress.postValue(JalteZoInternal.stepsInProgress.value)
        }
        recordStartAPIRequestTime()
        stepMetadata.endTime = System.currentTimeMillis()
        // Reported in the metrics; replaced by the backend error code when processing fails
        var statusCode = 200
        try {
            val processStepApiCall = if (!isMotionCaptureEnabled) {
                GlobalScope.async(Dispatchers.IO) {
                    repository.processStep(
                        step.stepId,
                        step.stepType!!,
                        byteArray,
                        if (biometricPhoto != null) {
                            val stream = ByteArrayOutputStream()
                            biometricPhoto.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                            stream.toByteArray()
                        } else null,
                        Gson().toJson(nfcData),
                        stepMetadata.toMapString(),
                        "2",
                        backendAttemptId
                    )
                }
            } else {
                TraceLog(decodeString(13, '\u0000', 514).intern(), decodeString(21, '\ue5e9', 527).intern())
                null
            }
            if (step.recordCaptureSession == true && isSessionRecordingFileExists(sessionId = step.stepId)) {
                videoUploadingStatus.postValue(UploadVideoStatus.Started)
                GlobalScope.async(Dispatchers.IO) {
                    getStepVideoUploadUrlAndUploadVideo(step)
                }.await()
            }
            processStepApiCall?.await()
            TraceLog(TAG, decodeString(24, '\ufee8', 548).intern()+step.stepId+")")
            stepConfirm.isSubmitting().postValue(false)
            JalteZoInternal.lastProcessedStepId = step.stepId.toString()
            cachedErrors.value?.put(step.stepId, null)
        } catch (e: JalteZoError) {
            TraceLog(TAG, exceptionLogPrefix + e.message + " ")
            JalteZoSDKMetricLogger.logExceptionEvent(
                decodeString(17, '\u0000', 572).intern(), e, getStepDimensions(), null, Constants.PROCESS_STEP_ASYNC_URL
            )
            statusCode = e.httpErrorCode
            withContext(Dispatchers.Main) {
                cachedErrors.value?.put(step.stepId, StepResult(jalteZoError = e))
            }
        } catch (e: InterruptedException) {
            TraceLog(TAG, exceptionLogPrefix + e.message + " ")
        } finally {
            val stepId =
                if (step.isSelfieStep || step.isDocumentSideFront) step.stepId else getPreviousStep(
                    step.stepId
                )!!.stepId
            if (isDynamicJourney()) {
                val stepResult = this.cachedErrors.value?.get(stepId)
                if (stepResult?.jalteZoError != null &&
                    (isSingleSideStep(step) || (step.isDocumentSideFront && step.isOneSidedDocument) || step.isSelfieStep || step.isDocumentSideBack)
                ) {
                    JalteZoInternal.journeyCallback?.onError(stepResult.jalteZoError!!)
                }
            }
            JalteZoInternal.stepsInProgress.value?.put(step.stepId, false)
            JalteZoInternal.stepsInProgress.postValue(JalteZoInternal.stepsInProgress.value)
            var dimensions = getStepDimensions(false, false, false, false, step.stepId)
            dimensions.add(Dimension(urlKey, Constants.PROCESS_STEP_ASYNC_URL))
            dimensions.add(Dimension(statusCodeKey, statusCode.toString()))
            JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
                decodeString(12, '\u0000', 278).intern(), dimensions
            )
            addAttempt(step.stepId)
            if (!isDynamicJourney())
                if (stepConfirm.isSubmitting().value == false) {
                    withContext(Dispatchers.Main) {
                        stepConfirm.isSubmitting().postValue(false)
                    }
                }
        }
    }
}
