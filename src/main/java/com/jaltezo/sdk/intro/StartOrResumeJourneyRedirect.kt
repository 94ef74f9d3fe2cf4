/*
 * Sends the user from the intro activity to the blocked screen, then closes the intro.
 */
package com.jaltezo.sdk.intro

import android.content.Intent

internal suspend fun startOrResumeJourneyRedirect(activity: JalteZoSDKIntroActivity) {
    val intent = Intent(activity, JalteZoSDKBlockedActivity::class.java)
    // If a blocked screen is already in the task, the activities above it are cleared.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    activity.startActivity(intent)
    activity.finish()
}
