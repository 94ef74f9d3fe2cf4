package com.jaltezo.sdk

import android.content.Context
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.JalteZoTheme
import java.util.HashMap

/**
 * Public entry point for standard journeys; every call delegates to JalteZoInternal, which holds
 * the state.
 */
object JalteZo {
    /**
    Initialize JalteZo SDK
    use this method ideally in the application `class onCreate` method
     */
    fun initialize(
        apiKey: String, theme: JalteZoTheme, onSdkError: (JalteZoError) -> Unit,
    ) {
        // Locks on this object so concurrent initialize calls from different threads run one at a
        // time.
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
     */
    fun startJourney(
        context: Context,
        journeyId: String,
        userId: String? = null,
        referenceId: String? = null,
        metadata: HashMap<String, String>? = null,
        callbacks: JalteZoJourneyCallbacks,
    ) {
        // Named arguments keep the nullable userId and referenceId from being swapped, since both
        // are String?.
        JalteZoInternal.startJourney(
            context = context,
            journeyId = journeyId,
            userId = userId,
            referenceId = referenceId,
            metadata = metadata,
            callbacks = callbacks
        )
    }

    /**
    Resume a journey.

    @param context context which the journey is being called from
    @param journeyId journey that needs to be initiated
    @param userId your system's user id. Unique identifier to prevent user from accessing system more than once. Can be any kind of ID that makes sense to use
    @param referenceId your system's reference id if applicable. Allows to link journey with internal ID
    @param callbacks
     */
    fun resumeJourney(
        context: Context,
        journeyId: String,
        userId: String,
        referenceId: String? = null,
        callbacks: JalteZoJourneyCallbacks,
    ) {
        JalteZoInternal.resumeJourney(context, journeyId, userId, referenceId, callbacks)
    }

}
