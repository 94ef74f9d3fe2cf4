package com.jaltezo.sdk.journey

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.log.Log
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.common.metrics.MetricLoggingRequest
import com.jaltezo.common.transcoder.compressor.JalteZoVideoCompressionStatus
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.DocumentCategory
import com.jaltezo.sdk.data.models.MetaData
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepMetadata
import com.jaltezo.sdk.data.models.UploadVideoStatus
import com.jaltezo.sdk.data.models.WorkflowMode
import com.jaltezo.sdk.journey.common.JourneyMode
import com.jaltezo.sdk.journey.common.StepNavEvent
import kotlinx.coroutines.Job
import java.util.ArrayList
import java.util.HashMap

open class JalteZoSDKJourneyViewModel : LoadingViewModel()
{
    var currentStep: Step.ProcessingStep? = null
    var journeySteps = ArrayList<Step>()
    private var stepMetadata = StepMetadata()
    val uploadingFromGallery = MutableLiveData<Boolean>()
    private var journeyWorkflowMode = SingleLiveEvent<WorkflowMode>()

    private var currentNfcStep: Step.ProcessingStep? = null
    private var stepRetryAttemptsCount: Int = 1
    private var lastNavigationTime = 0L
    private val debounceInterval = 500L

    val journeyDetails = MutableLiveData<JourneyDetails>()

    private val selectedDocumentCategoryType = MutableLiveData<DocumentCategory>()
    private val selectedDocumentCategory: LiveData<DocumentCategory> = selectedDocumentCategoryType

    val navEvent = SingleLiveEvent<NavEvent>()
    var isStepCancelled = SingleLiveEvent<Boolean>()
    var isStepRetry = SingleLiveEvent<Boolean>()
    var userRetriedStep = SingleLiveEvent<Boolean>()
    val executeStepAction = SingleLiveEvent<Boolean>()
    val skipPromptScreen = SingleLiveEvent<Boolean>()
    val isSkippableStep = SingleLiveEvent<Boolean>()
    val isDialogVisible = SingleLiveEvent<Boolean>()

    /**
     * Fields needed to display on screen
     */
    val stepTitle = MutableLiveData<String>()
    private val stepDescription = MutableLiveData<String>()
    private val stepProgress = MutableLiveData<Int>()
    val stepTemplate = MutableLiveData<String>()
    private val stepValidationTemplate = MutableLiveData<String>()
    val stepSelfieActionsDefinition = MutableLiveData<Step.SelfieActionsDefinition>()
    private val isDocumentCategorySubTypeRequired = SingleLiveEvent<Boolean>()

    private val advancedCategoriesAvailable = SingleLiveEvent<Pair<Boolean, Boolean>>()

    /**
     * Video Compression Workers
     */
    private val videoCompressionJobs = MutableLiveData<HashMap<Int, Job?>>()
    private val videoCompressionStatuses = MutableLiveData<HashMap<Int, JalteZoVideoCompressionStatus>>()
    var videoUploadingStatus = MutableLiveData<UploadVideoStatus>()

    /**
     * UI event controllers
     */

    val viewFlipperEvent = SingleLiveEvent<ViewFlipperEvent>()
    private val checkBoxEvent = SingleLiveEvent<CheckBoxEvent>()
    var showContactUs = SingleLiveEvent<Boolean>()

    /**
     * For calling logs metrics
     */
    fun logSystemInformationMetric(dimensions: java.util.ArrayList<Dimension>) {
        val utcTimestamp = JalteZoSDKUtils.getUTCTimestamp()
        val decoded = arrayOfNulls<Any>(1)
        // Fills decoded[0] with the metric name; the cast below assumes it holds a String.
        decodeString(
            Color.red(0) + 18,
            View.resolveSize(0, 0).toChar(),
            TypedValue.complexToFloat(0).compareTo(0.0f) + 1103,
            decoded
        )
        // Interning lets equal metric names share one String instance.
        val metricName = (decoded[0] as String).intern()

        val metricLoggingRequest = MetricLoggingRequest(
            metricName = metricName,
            value = "1",
            dateTime = utcTimestamp,
            unResolvedDimensions = dimensions
        )

        JalteZoSDKMetricLogger.logMetric(metricLoggingRequest)
    }

    override fun onCleared() {
        super.onCleared()
        Log.recordMethod()
    }

    fun isNFCStep(step: Step.ProcessingStep?): Boolean {
        // Both a missing step and a missing NFC config count as "not an NFC step".
        return step?.nfcConfig?.performNFC == true
    }

    fun isDynamicJourney(): Boolean {
        return JalteZoInternal.getJourneyMode() == JourneyMode.DYNAMIC
    }

    fun isMenuBasedJourney(): Boolean {
        // Stays false until a workflow mode has been posted to the event.
        return journeyWorkflowMode.value == WorkflowMode.MENU_BASED
    }

    fun isFinishStep(): Boolean {
        // False when there is no current step.
        return currentStep?.getStepType() == Step.StepType.Finish
    }

    /**
     * The toolbar back button is treated the same as cancelling the current step action.
     */
    fun onToolbarBackPressed() {
        Log.recordMethod()
        onStepActionCancelled()
    }

    /**
     * Video Compression Job
     */

    fun getVideoCompressionJobs(): MutableLiveData<HashMap<Int, Job?>> {
        // Callers get the mutable holder itself, so changes they make are visible to this view
        // model.
        return videoCompressionJobs
    }

    fun getVideoCompressionStatuses(): MutableLiveData<HashMap<Int, JalteZoVideoCompressionStatus>> {
        // As with the jobs, this returns the live holder, not a copy.
        return videoCompressionStatuses
    }

    //region Step Actions

    /**
     * This method called when step retry or retake clicked from the on screen error feedback component.
     */
    fun onErrorFeedbackActionClick() {
        // With no current step, no navigation event is emitted and the retry does nothing.
        currentStep?.let { step ->
            navEvent.value = when {
                // Order matters: when a step needs a document category, the user goes back to
                // category selection before anything else, even in a dynamic journey.
                step.isDocumentCategoryScreenRequired() -> StepNavEvent(
                    stepType = step.getStepType(),
                    navigateTo = listOf(Step.StepState.DocumentCategory)
                )

                // Dynamic journeys always reopen the camera directly on retry, ignoring the prompt
                // settings.
                isDynamicJourney() -> StepNavEvent(
                    stepType = step.getStepType(),
                    navigateTo = listOf(Step.StepState.Camera)
                )

                // A skip already signalled through the live event wins; otherwise the step's own
                // setting decides. The prompt screen is the fallback.
                skipPromptScreen.value == true || skipPromptScreen(step) -> StepNavEvent(
                    stepType = step.getStepType(),
                    navigateTo = listOf(Step.StepState.Camera)
                )

                else -> {
                    StepNavEvent(
                        stepType = step.getStepType(),
                        navigateTo = listOf(Step.StepState.Prompt)
                    )
                }
            }
        }
    }

    fun onDocumentCategoryActionClick() {
        // The chosen category is copied onto the step before navigating, so the next screen reads
        // it from the step. If nothing was chosen, null is stored.
        currentStep?.also { step ->

            step.selectedDocumentCategory = selectedDocumentCategoryType.value

            navEvent.value = StepNavEvent(
                stepType = step.getStepType(),
                navigateTo = listOf(
                    if (skipPromptScreen.value == true || skipPromptScreen(step))
                        Step.StepState.Camera
                    else
                        Step.StepState.Prompt
                )
            )
        }
    }

    /**
     * This method is called when the user taps the primary action, which is typically the camera,
     * from the prompt screen.
     */
    fun onPrimaryStepActionClick() {
        Log.recordMethod()
        currentStep?.also { step ->
            navEvent.value = StepNavEvent(
                stepType = step.getStepType(),
                navigateTo = listOf(Step.StepState.Camera)
            )

            // Capture timing restarts each time the camera is opened, and any capture method from
            // an earlier attempt is cleared.
            stepMetadata.apply {
                startTime = System.currentTimeMillis()
                captureMethod = null
            }
        }
    }

    fun onSecondaryStepActionClick() {
        Log.recordMethod()
        currentStep?.also { step ->
            navEvent.value = StepNavEvent(
                stepType = step.getStepType(),
                navigateTo = listOf(Step.StepState.Gallery)
            )

            // A gallery pick is recorded as a manual capture. The source, capture method and
            // bounding box from any earlier capture are reset so they don't carry over.
            stepMetadata.apply {
                startTime = System.currentTimeMillis()
                mediaSource = ""
                captureType = MetaData.CAPTURE_TYPE_MANUAL.getMeta()
                captureMethod = null
                boundingBox = null
            }
        }
    }

    fun onFinishJourneyClick() {
        Log.recordMethod()
        completeJourneyApi()
    }

    fun onContinueLaterClicked() {
        Log.recordMethod()
        pauseJourneyApi()
    }

    //endregion

    companion object {
        /**
         * Runs the native initialiser once, when the companion object is first loaded, before any
         * member is used.
         */
        init {
            _init_()
        }

        fun stringFromJNI(): String {
            return ""
        }

        private external fun _init_()
    }
}
