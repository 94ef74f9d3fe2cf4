/*
 * Hides the progress indicator, opens the journey activity and finishes the blocked activity.
 */
package com.jaltezo.sdk.intro

import android.content.Intent

import com.jaltezo.sdk.journey.JalteZoSDKJourneyActivity

internal class StartOrResumeJourneyBlock(
    private val activity: JalteZoSDKBlockedActivity,
) {
    fun run() {

        activity.viewModel.hideProgressIndicator()
        val intent = Intent(activity, JalteZoSDKJourneyActivity::class.java)
        // CLEAR_TOP reuses a journey activity already in the task and closes the activities above
        // it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.finish()
    }
}
