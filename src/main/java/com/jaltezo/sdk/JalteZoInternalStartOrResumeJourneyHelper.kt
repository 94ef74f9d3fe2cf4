package com.jaltezo.sdk

import android.content.Context
import com.jaltezo.sdk.data.JalteZoDynamicJourneyRepository
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

/**
 * The steps of JalteZoInternalStartOrResumeJourney: the journey's state is reset, the start checks
 * run (white label, blocked device, device metrics), then an AUTO journey opens its screens and a
 * DYNAMIC one starts or resumes on the backend.
 */
internal object JalteZoInternalStartOrResumeJourneyHelper {

    fun prepare() {
        JalteZoInternal.blockedTransaction = null
        JalteZoInternal.journeyInfo.journeyId = null
    }

    /** Whether the journey may go on; false when the device turned out to be blocked. */
    suspend fun check(context: Context): Boolean {
        val navigateWelcomeScreen = Ref.BooleanRef().apply { element = true }
        try {
            coroutineScope { startJourneyCoroutine(context, navigateWelcomeScreen) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // startJourneyCoroutine cancels its scope once it has handled a blocked device.
        }
        return navigateWelcomeScreen.element
    }

    suspend fun startAuto(context: Context) {
        startOrResumeJourney(context)
    }

    suspend fun startBackground(context: Context) {
        JalteZoDynamicJourneyRepository().startOrResumeJourneyAPI(context)
    }
}
