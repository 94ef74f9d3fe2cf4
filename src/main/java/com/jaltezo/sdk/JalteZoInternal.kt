package com.jaltezo.sdk

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.data.models.JalteZoSDKThemeInternal
import com.jaltezo.sdk.common.JalteZoSDKAnalyticsHandler
import com.jaltezo.sdk.data.JalteZoDynamicJourneyRepository
import com.jaltezo.sdk.data.models.BlockedTransaction
import com.jaltezo.sdk.data.models.DeviceIntelligence
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.JalteZoTheme
import com.jaltezo.sdk.data.models.JourneyInfo
import com.jaltezo.sdk.data.models.JourneySummary
import com.jaltezo.sdk.data.models.JourneySummaryInternal
import com.jaltezo.sdk.data.models.RemoteResponse
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.journey.JalteZoSDKJourneyActivity
import com.jaltezo.sdk.journey.common.JalteZoEventBus
import com.jaltezo.sdk.journey.common.JourneyMode
import com.jaltezo.sdk.utils.JalteZoSDKAppPreferences
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SDK's state behind the JalteZo and JalteZoDynamic facades: the initialization state, the
 * journey being run (its definition, user, steps, summary and callbacks) and the dynamic-journey
 * actions that the host app drives step by step.
 */
internal object JalteZoInternal {

    enum class SDKInitializationState { NOT_INITIALIZED, INITIALIZING, INITIALIZED, ERROR, JOURNEY_BLOCKED }

    enum class InitJourneyAction { START_JOURNEY, RESUME_JOURNEY }

    internal var sdkState = SDKInitializationState.NOT_INITIALIZED
    var initializerError: JalteZoError? = null

    internal var preferredTheme = JalteZoSDKThemeInternal.SYSTEM_DEFAULT
    internal var journeyMode = JourneyMode.AUTO
    internal val journeyInfo = JourneyInfo()
    internal var sdkSessionId: String = UUID.randomUUID().toString()
    var initJourneyAction = InitJourneyAction.START_JOURNEY

    var journeyCallback: JalteZoJourneyCallbacks? = null
    var stepCallback: JalteZoStepCallbacks? = null

    /** The journey definition that the host app asked for. */
    var journeyDefinitionId: String = ""
    var locale: String = Locale.getDefault().language
    var authorizationToken: String? = null
    var customerId: String? = null
    var referenceNo: String? = null
    var metadata: HashMap<String, String>? = null

    var journeySteps: ArrayList<Step.ProcessingStep>? = null
    val stepsInProgress = MutableLiveData<HashMap<Int, Boolean>>(HashMap())
    val journeySummary = MutableLiveData<JourneySummaryInternal>()
    /** Whether the journey may be finished: every step of the last summary has reached the backend. */
    val isAllowFinish = MutableLiveData<Boolean>()
    var blockedTransaction: BlockedTransaction? = null
    var lastProcessedStepId: String? = null
    var billingTransactionRequestId: String? = null
    var backendAttemptId: Long = 0
    var deviceIntelligence = DeviceIntelligence()
    val analyticsHandler = JalteZoSDKAnalyticsHandler()

    lateinit var preferences: JalteZoSDKAppPreferences

    fun setSdkState(state: SDKInitializationState) {
        sdkState = state
    }

    fun getPreferredTheme(): JalteZoSDKThemeInternal = preferredTheme

    fun getJourneyMode(): JourneyMode = journeyMode

    fun getJourneyInfo(): JourneyInfo = journeyInfo

    fun getSdkSessionId(): String = sdkSessionId

    /**
     * Starts a new SDK session: keeps the theme and initializes the SDK with [apiKey] in the
     * background. The outcome is published on [JalteZoEventBus]; a failure also reaches
     * [onSdkError].
     */
    fun initialize(apiKey: String, theme: JalteZoTheme, onSdkError: (JalteZoError) -> Unit) {
        preferredTheme = when (theme) {
            JalteZoTheme.LIGHT -> JalteZoSDKThemeInternal.LIGHT
            JalteZoTheme.DARK -> JalteZoSDKThemeInternal.DARK
            JalteZoTheme.SYSTEM_DEFAULT -> JalteZoSDKThemeInternal.SYSTEM_DEFAULT
        }
        sdkSessionId = UUID.randomUUID().toString()
        initializerError = null
        sdkState = SDKInitializationState.INITIALIZING
        GlobalScope.launch(Dispatchers.IO) {
            initializeSdkAction(apiKey, onSdkError)
        }
    }

    /**
     * A device is blocked while a blocked transaction is stored whose cool-down has not ended; a
     * transaction whose cool-down has ended is dropped.
     */
    fun isDeviceBlocked(context: Context): Boolean {
        preferences = JalteZoSDKAppPreferences(context.applicationContext)
        val transaction = preferences.blockedTransaction ?: return false
        val coolDownEnd = transaction.coolDownUntil?.let { parseUtc(it) }
        if (coolDownEnd != null && coolDownEnd <= JalteZoSDKUtils.getUTCTimestamp()) {
            preferences.blockedTransaction = null
            return false
        }
        return true
    }

    private fun parseUtc(value: String): Long? = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(value)?.time
    } catch (e: Exception) {
        null
    }

    fun startJourney(
        context: Context,
        journeyId: String,
        userId: String?,
        referenceId: String?,
        metadata: HashMap<String, String>?,
        callbacks: JalteZoJourneyCallbacks,
    ) {
        prepareJourney(JourneyMode.AUTO, InitJourneyAction.START_JOURNEY, journeyId, userId, referenceId, metadata, callbacks, null)
        startWhenInitialized(context)
    }

    fun resumeJourney(
        context: Context,
        journeyId: String,
        userId: String,
        referenceId: String?,
        callbacks: JalteZoJourneyCallbacks,
    ) {
        prepareJourney(JourneyMode.AUTO, InitJourneyAction.RESUME_JOURNEY, journeyId, userId, referenceId, null, callbacks, null)
        startWhenInitialized(context)
    }

    fun startDynamicJourney(
        context: Context,
        journeyId: String,
        userId: String?,
        referenceId: String?,
        metadata: HashMap<String, String>?,
        callbacks: JalteZoJourneyCallbacks,
        stepCallbacks: JalteZoStepCallbacks,
    ) {
        prepareJourney(JourneyMode.DYNAMIC, InitJourneyAction.START_JOURNEY, journeyId, userId, referenceId, metadata, callbacks, stepCallbacks)
        startWhenInitialized(context)
    }

    fun resumeDynamicJourney(
        context: Context,
        journeyId: String,
        userId: String,
        referenceId: String?,
        callbacks: JalteZoJourneyCallbacks,
        stepCallbacks: JalteZoStepCallbacks,
    ) {
        prepareJourney(JourneyMode.DYNAMIC, InitJourneyAction.RESUME_JOURNEY, journeyId, userId, referenceId, null, callbacks, stepCallbacks)
        startWhenInitialized(context)
    }

    private fun prepareJourney(
        mode: JourneyMode,
        action: InitJourneyAction,
        journeyId: String,
        userId: String?,
        referenceId: String?,
        metadata: HashMap<String, String>?,
        callbacks: JalteZoJourneyCallbacks,
        stepCallbacks: JalteZoStepCallbacks?,
    ) {
        journeyMode = mode
        initJourneyAction = action
        journeyDefinitionId = journeyId
        customerId = userId
        referenceNo = referenceId
        this.metadata = metadata
        journeyCallback = callbacks
        stepCallback = stepCallbacks
        journeyInfo.journeyId = null
        journeySteps = null
        stepsInProgress.postValue(HashMap())
        lastProcessedStepId = null
        billingTransactionRequestId = null
    }

    /**
     * Starts the journey now when the SDK is initialized, reports the initialization error when it
     * failed, and otherwise waits for the initialization outcome on [JalteZoEventBus].
     */
    private fun startWhenInitialized(context: Context) {
        when (sdkState) {
            SDKInitializationState.INITIALIZED -> startOrResumeJourney(context)
            SDKInitializationState.ERROR -> initializerError?.let { journeyCallback?.onError(it) }
            else -> JalteZoEventBus.subscribe(JalteZoInternalStartOrResumeJourneyInternal(context))
        }
    }

    fun startOrResumeJourney(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                startOrResumeJourneyBody()
                JalteZoInternalStartOrResumeJourney(context).run()
            } catch (error: JalteZoError) {
                withContext(Dispatchers.Main) { journeyCallback?.onError(error) }
            }
        }
    }

    /** Fetches the journey's summary; [onSummary] gets it, or the error that stopped the request. */
    fun getJourneySummary(onSummary: (JourneySummary?, JalteZoError?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val summary = JalteZoDynamicJourneyRepository().getJourneySummary(journeyInfo.journeyId!!)
                journeySummary.postValue(summary)
                isAllowFinish.postValue(summary.stepsConcludedCount >= (summary.journeyDefinition?.totalSteps ?: Int.MAX_VALUE))
                withContext(Dispatchers.Main) { onSummary(summary.toJourneySummary(), null) }
            } catch (error: JalteZoError) {
                withContext(Dispatchers.Main) { onSummary(null, error) }
            }
        }
    }

    fun finishDynamicJourney() {
        GlobalScope.launch(Dispatchers.IO) {
            finishDynamicJourneyInternal1()
            FinishDynamicJourneyInternalCoroutine()(this)
        }
    }

    /** Opens the journey screen on the step [stepId] of the running dynamic journey. */
    fun startStep(context: Context, stepId: String) {
        startStepFromFileUpload(context, stepId, null)
    }

    /**
     * Opens the journey screen on the step [stepId]; [fileBytes], when given, is the document the
     * host app already has, which the step uploads in place of a capture.
     */
    fun startStepFromFileUpload(context: Context, stepId: String, fileBytes: ByteArray?) {
        val step = journeySteps?.firstOrNull { it.stepId == stepId.toIntOrNull() } ?: return
        context.startActivity(
            JalteZoSDKJourneyActivity.newIntent(context, step.stepId, fileBytes)
        )
    }

    fun skipStep(stepId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            skipStepInternal(stepId)
        }
    }

    /** Completes the running journey on the backend. */
    suspend fun completeJourney(): RemoteResponse =
        JalteZoDynamicJourneyRepository().completeJourney(journeyInfo.journeyId!!)

    /** Ends the session: the journey, its callbacks and the initialization are dropped. */
    fun unloadSDK() {
        sdkState = SDKInitializationState.NOT_INITIALIZED
        initializerError = null
        authorizationToken = null
        journeyCallback = null
        stepCallback = null
        journeyInfo.journeyId = null
        journeySteps = null
        blockedTransaction = null
        metadata = null
        JalteZoEventBus.unSubscribe<SDKInitializationState>()
    }
}
