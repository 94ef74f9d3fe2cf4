/*
 * Routes a blocked journey by mode, either to the blocked screen or to the host's callback, and
 * separately opens the intro screen.
 */
package com.jaltezo.sdk

import android.content.Context
import android.content.Intent
import com.jaltezo.sdk.data.models.JourneyBlockedInfo
import com.jaltezo.sdk.intro.JalteZoSDKBlockedActivity
import com.jaltezo.sdk.intro.JalteZoSDKIntroActivity
import com.jaltezo.sdk.journey.common.JourneyMode

internal suspend fun Context.startOrResumeJourney() {
    // Modes other than AUTO and DYNAMIC do nothing.
    if (JalteZoInternal.journeyMode == JourneyMode.AUTO) {
        startActivity(Intent(this, JalteZoSDKBlockedActivity::class.java))
    } else if (JalteZoInternal.journeyMode == JourneyMode.DYNAMIC) {
        // With no callback registered, the DYNAMIC case is silently dropped.
        JalteZoInternal.journeyCallback?.let { callback ->
            val journeyId = JalteZoInternal.journeyInfo.journeyId ?: ""
            callback.onJourneyBlocked(
                JourneyBlockedInfo(
                    journeyId = journeyId,
                    blockedTransaction = JalteZoInternal.preferences.blockedTransaction
                )
            )
        }
    }
}

/**
 * Both functions compile to the same static JVM signature taking a Context, so this name avoids
 * the clash.
 */
@JvmName("startOrResumeJourneyIntro")
internal suspend fun startOrResumeJourney(context: Context) {
    context.startActivity(Intent(context, JalteZoSDKIntroActivity::class.java).apply {
        // Reuses an existing intro activity by clearing whatever sits above it in the task.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    })
}
