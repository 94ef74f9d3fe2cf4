package com.jaltezo.sdk.journey

import android.app.Application
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.WhiteLabel
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.log.Log
import com.jaltezo.common.log.TraceLog
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.SmartProcessorLatency
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepMetadata
import com.jaltezo.sdk.data.models.UploadVideoStatus
import com.jaltezo.sdk.data.polling.JourneySummaryPoller
import com.jaltezo.sdk.journey.common.StepNavEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Most of the LiveData fields are lateinit and must be assigned before processStep runs, or it
 * throws UninitializedPropertyAccessException.
 */
open class JalteZoSDKJourneyViewModel : LoadingViewModel() {

    private lateinit var TAG: String

    /* Journey related fields*/
    private lateinit var navEvent: SingleLiveEvent<NavEvent?>
    private lateinit var stepInfo: MutableLiveData<CharSequence>
    private lateinit var stepTitle: MutableLiveData<String>
    private lateinit var stepConfirm: StepConfirm
    private var isStepCancelled: SingleLiveEvent<Boolean>? = null
    private var cancelReason: SingleLiveEvent<String>? = null
    private var deviceOrientation: SingleLiveEvent<String>? = null
    private var disableSmartCapture: SingleLiveEvent<Boolean>? = null
    private var userRetriedStep: SingleLiveEvent<Boolean>? = null
    private var shouldUpdateRetryCount: SingleLiveEvent<Boolean>? = null
    private var isStepRetry: SingleLiveEvent<Boolean>? = null

    /* Step related fields */
    private lateinit var application: Application
    private var showStepProgressBar: Boolean = false
    private var stepMetadata: StepMetadata? = null

    private lateinit var stepID: MutableLiveData<Int>
    private var journeySummaryPoller: JourneySummaryPoller? = null
    private lateinit var stepSelfieActionsDefinition: MutableLiveData<Step.SelfieActionsDefinition>
    private lateinit var skipPromptScreen: SingleLiveEvent<Boolean>
    private lateinit var skipConfirmScreen: SingleLiveEvent<Boolean>
    private lateinit var stepImageUrl: MutableLiveData<String>
    private lateinit var canUploadFromGallery: MutableLiveData<Boolean>
    private lateinit var isSkippableStep: SingleLiveEvent<Boolean>
    private lateinit var enableQualityCheck: SingleLiveEvent<Boolean>
    private lateinit var smartCaptureQualityConfig: MutableLiveData<Step.SmartCaptureQualityConfig>

    private var currentProcessingStep: Step.ProcessingStep? = null
    private var nextStep: Step.ProcessingStep? = null
    private var rawCapturedImage: Bitmap? = null
    private var videoUploadingStatus: MutableLiveData<UploadVideoStatus>? = null

    fun setJourneySummaryPoller(journeySummaryPoller: JourneySummaryPoller?){
        this.journeySummaryPoller = journeySummaryPoller
    }

    fun setVideoUploadingStatus(videoUploadingStatus: MutableLiveData<UploadVideoStatus> ) {
        this.videoUploadingStatus = videoUploadingStatus
    }

    fun setDisableSmartCapture(disableSmartCapture: SingleLiveEvent<Boolean>){
        this.disableSmartCapture = disableSmartCapture
    }

    fun setShouldUpdateRetryCount(shouldUpdateRetryCount: SingleLiveEvent<Boolean>) {
        this.shouldUpdateRetryCount = shouldUpdateRetryCount
    }

    fun setStepCancelled(isStepCancelled: SingleLiveEvent<Boolean>) {
        this.isStepCancelled = isStepCancelled
    }

    fun setStepRetry(isStepRetry: SingleLiveEvent<Boolean>) {
        this.isStepRetry = isStepRetry
    }

    fun setStepMetadata(stepMetadata: StepMetadata) {
        this.stepMetadata = stepMetadata
    }

    fun setCancelReason(cancelReason: SingleLiveEvent<String>) {
        this.cancelReason = cancelReason
    }

    internal fun setRawCapturedImage(rawCapturedImage: Bitmap?) {
        this.rawCapturedImage = rawCapturedImage
    }

    fun setDeviceOrientation(deviceOrientation: SingleLiveEvent<String>) {
        this.deviceOrientation = deviceOrientation
    }

    fun setUserRetriedStep(userRetriedStep: SingleLiveEvent<Boolean>) {
        this.userRetriedStep = userRetriedStep
    }

    fun setNextStep(nextStep: Step.ProcessingStep?) {
        this.nextStep = nextStep
    }

    fun recordScreenStartTime(){
        JalteZoSDKMetricLogger.setScreenStartTime(System.currentTimeMillis())
    }

    fun setShowStepProgressBar(showStepProgressBar: Boolean){
        this.showStepProgressBar = showStepProgressBar
    }

    fun recordStartAPIRequestTime(){
        JalteZoSDKMetricLogger.setRequestStartTime(System.currentTimeMillis())
    }

    private var smartProcessorLatency: SmartProcessorLatency? = null

    fun setSmartProcessorLatency(smartProcessorLatency: SmartProcessorLatency?) {
        this.smartProcessorLatency = smartProcessorLatency
    }

    /**
     * A failed video upload is retried by moving on to the next step with loading shown; the
     * upload itself is not re-sent from here.
     */
    open fun retryFailedVideoUpload() {
        processNextStep(showLoading = true)
    }

    internal fun processStep(step: Step.ProcessingStep, skipPromptScreenParam: Boolean) {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getMode(0) + 12,
            KeyEvent.getDeadChar(0, 0).toChar(),
            1166 - TextUtils.indexOf("", '0', 0),
            decoded
        )
        TraceLog(TAG, (decoded[0] as String).intern() + step.stepId)
        Log.recordMethod()
        // This must be stored before the isFinishStep() checks below, because those checks may
        // depend on the current step.
        currentProcessingStep = step

        // Checked before the plain finish branch, so when the white label skips the finish screen
        // the event carries an explicit Finish state and the OK action text is never set.
        if (isFinishStep() && !isMenuBasedJourney() && WhiteLabel.skipFinishScreen){
            navEvent.value = StepNavEvent(
                type = Step.StepType.Finish,
                steps = listOf(Step.StepState.Finish)
            )
            return
        }

        if (isFinishStep()) {
            stepAction.value = getApplication<Application>().getWhiteLabelString(R.string.ok)
            navEvent.value = StepNavEvent(type = Step.StepType.Finish)
            return
        }

        // These values are set before navEvent so that the screen chosen by the event already has
        // this step's title and prompt when it is shown.
        stepTitle.value = step.userPromptTitle
        stepInfo.value = step.userPrompt
        // Null flags from the step are treated as false, so the observers never receive null.
        skipPromptScreen.value = step.skipPromptScreen ?: false
        skipConfirmScreen.value = step.skipConfirmScreen ?: false

        // The first matching branch wins: error feedback outranks the document category screen,
        // and both outrank any request to skip the prompt. The prompt screen is shown only when
        // nothing asks to go straight to the camera.
        navEvent.value = StepNavEvent(
            type = step.stepType,
            steps = listOf(
                when {
                    isStepFeedbackRequired(step) -> Step.StepState.ErrorFeedback
                    isDocumentCategoryScreenRequired(step) -> Step.StepState.DocumentCategory
                    // Three independent sources can skip the prompt: the step's own flag just
                    // stored above, the caller's parameter, and the skipPromptScreen(step) check.
                    // Any one of them is enough.
                    skipPromptScreen.value == true || skipPromptScreenParam || skipPromptScreen(step) -> Step.StepState.Camera
                    else -> Step.StepState.Prompt
                }
            ),
            backIconOnTop = true
        )
        stepImageUrl.value = step.imageUrl
        // Clears any submitting state left over from the previous step, so a new step never starts
        // marked as submitting.
        stepConfirm.isSubmitting.value = false
        // Gallery upload is turned off whenever the step records its capture session, even if the
        // step allows file upload.
        canUploadFromGallery.value = step.allowFileUpload && step.recordCaptureSession != true
        // Only a step that has canBeSkipped == true can be skipped, and never in a menu-based or
        // dynamic journey. A null canBeSkipped counts as not skippable.
        isSkippableStep.value = step.canBeSkipped == true && !isMenuBasedJourney() && !isDynamicJourney()
        stepID.value = step.stepId
        stepSelfieActionsDefinition.value = step.selfieActionsDefinition
        enableQualityCheck.value = step.enableQualityCheck
        smartCaptureQualityConfig.value = step.smartCaptureQualityConfig
        // The action text is set last and differs from the finish path, which uses the OK string
        // instead.
        stepAction.value = getApplication<Application>().getWhiteLabelString(R.string.im_ready)
    }

    /**
     * This runs on the main dispatcher because LiveData.value may only be set on the main thread.
     * It shows loading and an upload-failed toast.
     */
    fun reUploadCurrentStepImages(): Job = GlobalScope.launch(Dispatchers.Main) {
        // show loading
        isProgress.value = true
        showToastLiveData.value = getApplication<Application>().getWhiteLabelString(R.string.uploadingFailed)
    }

}
