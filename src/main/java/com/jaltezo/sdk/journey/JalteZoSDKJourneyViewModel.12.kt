package com.jaltezo.sdk.journey

import android.graphics.Bitmap
import android.graphics.PointF
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.models.DocumentCategory
import com.jaltezo.sdk.data.models.RemoteError
import com.jaltezo.sdk.data.models.RemoteResponse
import com.jaltezo.sdk.data.models.SmartProcessorLatency
import com.jaltezo.sdk.data.models.Step

/**
 * Journey state lives in lateinit LiveData fields, so reading any of them before it is assigned
 * throws UninitializedPropertyAccessException.
 */
open class JalteZoSDKJourneyViewModel : LoadingViewModel() {

    private lateinit var navEvent: SingleLiveEvent<NavEvent>
    private lateinit var skipPromptScreen: SingleLiveEvent<Boolean>
    private lateinit var skipConfirmScreen: SingleLiveEvent<Boolean>
    private lateinit var startJourneyObserver: SingleLiveEvent<Boolean>
    private lateinit var pauseJourneyObserver: SingleLiveEvent<RemoteResponse>
    private lateinit var stepConfirm: StepConfirm
    private lateinit var remoteError: MutableLiveData<RemoteError>
    private lateinit var smartCaptureQualityConfig: MutableLiveData<Step.SmartCaptureQualityConfig>
    private lateinit var selectedDocumentCategoryType: MutableLiveData<DocumentCategory>
    private var shouldUpdateRetryCount: SingleLiveEvent<Boolean>? = null
    private var showStepProgressBar = false

    private var nextStep: Step.ProcessingStep? = null

    private var rawCapturedImage: Bitmap? = null

    // Retry counts keyed by step id
    private val retries = hashMapOf<Int, Int>()
    private var smartProcessorLatency: SmartProcessorLatency? = null

    /**
     * These counters sit in the companion object, so every instance shares them and every accessor
     * call rewrites them.
     */
    companion object {
        // Counters updated on every accessor call
        private var stepCounter = 0
        /**
         * Each update takes the sum modulo 128, so both counters stay within 0..127 as long as
         * they start there.
         */
        private var stepIndex = 0
    }

    /**
     * Returns the summary's finish step, or null when there is no summary. The first branch throws
     * when stepCounter + 1 is even; for example, a stepCounter of 1 gives 2, which throws.
     */
    fun getMenuStep(): Step.ProcessingStep? {
        val summary = JalteZoInternal.journeySummary.value
        if (summary != null) {
            val finishStep = summary.finishStep
            val next = stepCounter + 1
            stepIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return finishStep
        }
        val next = stepIndex + 61
        stepCounter = next % 128
        return null
    }


    /**
     * The id must parse as an Int, or toInt throws NumberFormatException. A null step list returns
     * null, and a list with no matching id throws NoSuchElementException.
     */
    fun getStepById(id: String): Step.ProcessingStep? {
        val next = stepIndex + 7
        stepCounter = next % 128
        // This branch throws whenever stepIndex + 7 is odd, which is whenever stepIndex is even.
        if (next % 2 != 0) {
            JalteZoInternal.journeySteps
            throw NullPointerException()
        }
        val steps = JalteZoInternal.journeySteps
        if (steps != null) {
            stepCounter = (stepIndex + 87) % 128
            for (step in steps) {
                if (step.stepId == id.toInt()) {
                    val found = stepIndex + 7
                    stepCounter = found % 128
                    if (found % 2 != 0) {
                        throw NullPointerException()
                    }
                    return step
                }
            }
            // No step matches the given id
            val length = PointF.length(0.0f, 0.0f)
            val lengthSign = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val timeoutSign = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
            val os = arrayOfNulls<Any>(1)
            decodeString(
                54 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                lengthSign.toChar(),
                timeoutSign + 726,
                os
            )
            // The exception message is the string decodeString places in the single slot of os.
            throw NoSuchElementException((os[0] as String).intern())
        }
        return null
    }

    fun getNavEvent(): SingleLiveEvent<NavEvent> {
        val next = stepIndex + 97
        stepCounter = next % 128
        val navEvent = this.navEvent
        stepIndex = (stepCounter + 39) % 128
        return navEvent
    }

    fun getNextStep(): Step.ProcessingStep? {
        val counter = stepCounter
        stepIndex = (counter + 105) % 128
        val nextStep =
            this.nextStep
        val next = counter + 31
        stepIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return nextStep
    }

    /**
     * Throws ArithmeticException whenever stepIndex + 65 is odd; for example, a stepIndex of 0
     * gives 65, which throws.
     */
    fun getPauseJourneyObserver(): SingleLiveEvent<RemoteResponse> {
        val next = stepIndex + 65
        stepCounter = next % 128
        val pause = pauseJourneyObserver
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return pause
    }



    /**
     * A value of -1 means there is no current step, so this returns null or throws depending on
     * parity.
     */
    internal fun getPreviousStep(value: Int): Step.ProcessingStep? {
        if (value == -1) {
            val next = stepCounter + 73
            stepIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
        val index: Int? = JalteZoInternal.journeySteps?.indexOfFirst { it.stepId == value }
        // indexOfFirst yields -1 when nothing matches, which the index > 0 check turns into null.
        if (index != null) {
            val next = stepIndex + 17
            stepCounter = next % 128
            // The first step (index 0) has no predecessor, so it also falls through to null.
            if (index > 0) {
                stepIndex = (stepCounter + 37) % 128
                // The non-null assertion relies on journeySteps still being the same non-null list
                // that was read at line 142.
                val step = JalteZoInternal.journeySteps!![index - 1]
                stepCounter = (stepIndex + 121) % 128
                return step
            }
        }
        return null
    }

    /**
     * Throws whenever stepIndex + 55 is odd; for example, a stepIndex of 2 gives 57, which throws.
     */
    internal fun getRawCapturedImage(): Bitmap? {
        val counter = stepIndex
        stepCounter = (counter + 115) % 128
        val rawCapturedImage = this.rawCapturedImage
        val next = counter + 55
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return rawCapturedImage
    }

    fun getRemoteError(): MutableLiveData<RemoteError> {
        val counter = stepCounter
        stepIndex = (counter + 9) % 128
        val remoteError = remoteError
        val next = counter + 27
        stepIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return remoteError
    }

    /**
     * index is a step id used as the map key, not a list position.
     */
    fun getRetries(index: Int): Int {
        val next = stepCounter + 57
        stepIndex = next % 128
        // A step with no recorded retries reports 0 and returns before stepCounter is updated
        // again.
        val count = retries[index] ?: return 0
        val after = stepIndex + 105
        stepCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return count
    }

    /**
     * Both checks use the same starting stepIndex: the first passes only when it is odd, and the
     * second only when it is even, so this method always throws.
     */
    fun getSelectedDocumentCategoryType(): MutableLiveData<DocumentCategory> {
        var counter = stepIndex
        val next = counter + 61
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val type = selectedDocumentCategoryType
        counter += 93
        stepCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return type
    }

    fun getShouldUpdateRetryCount(): SingleLiveEvent<Boolean>? {
        val next = stepCounter + 37
        stepIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return this.shouldUpdateRetryCount
    }

    /**
     * This getter and the ones for the nav event, start observer and step confirm only rewrite the
     * counters and never throw.
     */
    fun getShowStepProgressBar(): Boolean {
        val counter = stepCounter
        stepIndex = (counter + 77) % 128
        val show =
            showStepProgressBar
        stepIndex = (counter + 47) % 128
        return show
    }

    /**
     * The two checks use stepCounter + 73 and stepCounter + 93, which always have the same parity.
     * One of the two checks therefore always throws.
     */
    fun getSkipConfirmScreen(): SingleLiveEvent<Boolean> {
        var counter = stepCounter
        val next = counter + 73
        stepIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val skip =
            skipConfirmScreen
        counter += 93
        stepIndex = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return skip
    }

    /**
     * Throws whenever stepIndex + 107 is odd, which is whenever stepIndex is even.
     */
    fun getSkipPromptScreen(): SingleLiveEvent<Boolean> {
        val next = stepIndex + 107
        var counter = next % 128
        stepCounter = counter
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val skipPromptScreen = skipPromptScreen
        counter += 61
        stepIndex = counter % 128
        return skipPromptScreen
    }

    fun getSmartCaptureQualityConfig(): MutableLiveData<Step.SmartCaptureQualityConfig> {
        val counter = stepCounter
        stepIndex = (counter + 69) % 128
        val config = smartCaptureQualityConfig
        val next = counter + 103
        stepIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return config
    }

    /**
     * stepIndex + 93 and stepIndex + 19 always have the same parity, so one of the two checks
     * always throws.
     */
    fun getSmartProcessorLatency(): SmartProcessorLatency? {
        var counter = stepIndex
        val next = counter + 93
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val processorLatency = this.smartProcessorLatency
        counter += 19
        stepCounter = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return processorLatency
    }


    fun getStartJourneyObserver(): SingleLiveEvent<Boolean> {
        val next = stepIndex + 29
        stepCounter = next % 128
        val start = startJourneyObserver
        stepIndex = (stepCounter + 15) % 128
        return start
    }


    fun getStepConfirm(): StepConfirm {
        val counter = stepIndex
        stepCounter = (counter + 93) % 128
        val stepConfirm = stepConfirm
        stepCounter = (counter + 37) % 128
        return stepConfirm
    }



}
