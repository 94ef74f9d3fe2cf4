/*
 * Callable that finishes the intro activity when hideIntroScreen is true, and does nothing
 * otherwise.
 */
package com.jaltezo.sdk.intro

class StartOrResumeJourneyCheck(private val activity: JalteZoSDKIntroActivity) : () -> Unit {
    override fun invoke() {
        if (activity.viewModel.hideIntroScreen) {
            activity.finish()
        }
    }
}
