package com.jaltezo.sdk

import android.content.Context
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.JalteZoTheme
import com.jaltezo.sdk.data.models.JourneySummary
import java.util.HashMap

/**
 * Entry point for dynamic journeys where the host app drives each step; it shares JalteZoInternal
 * with JalteZo, so both objects initialize the same SDK state.
 */
object JalteZoDynamic {
    /**
    Initialize JalteZo SDK
    use this method ideally in the application `class onCreate` method
     */
    fun initialize(
        apiKey: String, theme: JalteZoTheme,
        onSdkError: (JalteZoError) -> Unit,
    ) {
        // This lock is on JalteZoDynamic, not JalteZo, so an initialize call here and one through
        // JalteZo can run at the same time.
        synchronized(this) {
            JalteZoInternal.initialize(apiKey, theme, onSdkError)
        }
    }

    /**
    Returns whether the mobile device has been blocked from being attempted
     */
    fun isDeviceBlocked(context: Context): Boolean {
        return JalteZoInternal.isDeviceBlocked(context)
    }

    /**
    Start a journey.

    @param context context which the journey is being called from
    @param journeyId journey that needs to be initiated
    @param userId your system's user id. Unique identifier to prevent user from accessing system more than once. Can be any kind of ID that makes sense to use
    @param referenceId your system's reference id if applicable. Allows to link journey with internal ID
    @param metadata
    @param callbacks
    @param stepCallbacks
     */
    fun startJourney(
        context: Context,
        journeyId: String,
        userId: String?,
        referenceId: String? = null,
        metadata: HashMap<String, String>? = null,
        callbacks: JalteZoJourneyCallbacks,
        stepCallbacks: JalteZoStepCallbacks,
    ) {
        // Step callbacks report per-step progress, separate from the journey-level callbacks.
        JalteZoInternal.startDynamicJourney(
            context = context,
            journeyId = journeyId,
            userId = userId,
            referenceId = referenceId,
            metadata = metadata,
            callbacks = callbacks,
            stepCallbacks = stepCallbacks
        )
    }


    /**
    Attempt to resume journey session

    @param context
    @param journeyId journey that needs to be initiated
    @param userId your system's user id. Unique identifier to prevent user from accessing system more than once. Can be any kind of ID that makes sense to use
    @param referenceId your system's reference id if applicable. Allows to link journey with internal ID
    @param callbacks
    @param stepCallbacks
     */
    fun resumeJourney(
        context: Context,
        journeyId: String,
        userId: String,
        referenceId: String? = null,
        callbacks: JalteZoJourneyCallbacks,
        stepCallbacks: JalteZoStepCallbacks
    ) {
        JalteZoInternal.resumeDynamicJourney(
            context,
            journeyId,
            userId,
            referenceId,
            callbacks,
            stepCallbacks
        )
    }

    /**
     * The callback receives either a summary or an error; both parameters are nullable, so check
     * each.
     */
    fun getJourneySummary(onSummary: (JourneySummary?, JalteZoError?) -> Unit) {
        JalteZoInternal.getJourneySummary(onSummary)
    }


    /**
    Message to indicate journey is finished.
     */
    fun finishJourney() {
        // Ends the dynamic journey; startStep and skipStep are used while it is running.
        JalteZoInternal.finishDynamicJourney()
    }


    /**
    Start step your system is on in order to start performing transaction with it.

    All available steps can be accessed from @see {onJourneyStarted}
     */
    fun startStep(context: Context, stepId: String) {
        // stepId must be one of the steps reported when the journey starts.
        JalteZoInternal.startStep(context, stepId)
    }

    /**
    Skip step your system is on in order to continue journey with it.

    All available steps can be accessed from @see {onJourneyStarted}
     */
    fun skipStep(stepId: String) {
        // Unlike startStep, no Context is needed because nothing is shown on screen.
        JalteZoInternal.skipStep(stepId)
    }

    /**
    Start a file-upload step your system is on in order to start performing transaction with it.

    All available steps can be accessed from @see {onJourneyStarted}
     */
    fun startStepFromFileUpload(context: Context, stepId: String, fileBytes: ByteArray?) {
        JalteZoInternal.startStepFromFileUpload(context, stepId, fileBytes)
    }


    /**
    Method to clear/unload the session.
     */
    fun unloadSDK() {
        // Unloads the SDK session; per its own comment, this clears it.
        JalteZoInternal.unloadSDK()
    }
}
