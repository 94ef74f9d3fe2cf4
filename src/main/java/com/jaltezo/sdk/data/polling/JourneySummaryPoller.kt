package com.jaltezo.sdk.data.polling

import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.JalteZoRepository
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.JourneySummaryInternal
import kotlinx.coroutines.delay

/**
 * Fetches the running journey's summary every [delay] milliseconds until closed; each summary goes
 * to the poll's callback and to JalteZoInternal.journeySummary. A failed fetch is retried at the
 * next turn.
 */
internal class JourneySummaryPoller(
    private val repository: JalteZoRepository
) : JalteZoSDKPoller<JourneySummaryInternal> {

    @Volatile
    private var closed = false

    override suspend fun poll(delay: Long, onPollComplete: (JourneySummaryInternal) -> Unit) {
        while (!closed) {
            val journeyId = JalteZoInternal.journeyInfo.journeyId ?: return
            try {
                val summary = repository.getJourneySummary(journeyId)
                if (closed) return
                JalteZoInternal.journeySummary.postValue(summary)
                onPollComplete(summary)
            } catch (e: JalteZoError) {
                // Fetched again at the next turn.
            }
            delay(delay)
        }
    }

    override fun close() {
        closed = true
    }
}
