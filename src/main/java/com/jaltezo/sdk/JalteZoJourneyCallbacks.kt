/*
 * Lists the callbacks a host implements to learn how a journey ends up: started, resumed,
 * completed, cancelled or blocked, each with its own info object. Failures arrive separately
 * through onError.
 */
package com.jaltezo.sdk

import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.JourneyBlockedInfo
import com.jaltezo.sdk.data.models.JourneyCancelledInfo
import com.jaltezo.sdk.data.models.JourneyCompletedInfo
import com.jaltezo.sdk.data.models.JourneyResumedInfo
import com.jaltezo.sdk.data.models.JourneyStartedInfo

interface JalteZoJourneyCallbacks {
    fun onJourneyStarted(journeyStartedInfo: JourneyStartedInfo)
    fun onJourneyResumed(journeyResumedInfo: JourneyResumedInfo)
    fun onJourneyCompleted(journeyCompletedInfo: JourneyCompletedInfo)
    fun onJourneyCancelled(journeyCancelledInfo: JourneyCancelledInfo)
    fun onJourneyBlocked(journeyBlockedInfo: JourneyBlockedInfo)
    /**
     * The start-or-resume code calls this on the main dispatcher, wrapping other exceptions as
     * JalteZoError built from the exception's class simple name and its message.
     */
    fun onError(error: JalteZoError)
}
