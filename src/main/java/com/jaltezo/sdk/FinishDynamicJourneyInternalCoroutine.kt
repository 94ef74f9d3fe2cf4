/*
 * Reports journey completion to the callback stored in JalteZoInternal; invoke passes Unit to
 * invokeSuspend and leaves its scope unused.
 */
package com.jaltezo.sdk

import com.jaltezo.sdk.data.models.JourneyCompletedInfo
import kotlinx.coroutines.CoroutineScope

internal class FinishDynamicJourneyInternalCoroutine {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return invokeSuspend(Unit)
    }

    // Tells the registered journey callbacks, if any, that the journey completed.
    fun invokeSuspend(result: Any?): Any? {
        val callbacks = JalteZoInternal.journeyCallback
        if (callbacks != null) {
            // The !! throws NullPointerException if a callback is set while journeyId is null.
            val journeyId = JalteZoInternal.journeyInfo.journeyId!!
            val completedInfo = JourneyCompletedInfo(
                journeyId,
                true
            )
            callbacks.onJourneyCompleted(completedInfo)
            // Unit signals the callback ran; null means none was registered.
            return Unit
        }
        return null
    }
}
