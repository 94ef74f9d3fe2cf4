/*
 * Receives journey summaries and redraws the home fragment's step progress bar from them. A null
 * summary leaves the bar as it is. The fill and track colors are read from the fragment's view
 * model on every call.
 */
package com.jaltezo.sdk.journey.home

import com.jaltezo.sdk.data.models.JourneySummaryInternal
import com.jaltezo.sdk.journey.common.StepProgressUtil

internal class JourneySummaryObserver(
    private val fragment: JalteZoSDKHomeFragment
) : (JourneySummaryInternal?) -> Unit {
    
    override fun invoke(summary: JourneySummaryInternal?) {
        // Update step progress UI
        summary?.let {
            // Missing counts and unset colors fall back to 0, so a summary without a journeyResult
            // shows zero completed steps.
            StepProgressUtil.setupProgressWithSteps(
                fragment.binding.progressView,
                it.journeyDefinition?.totalSteps ?: 0,
                fragment.journeyViewModel.progressBarFillColor.value ?: 0,
                fragment.journeyViewModel.progressBarTrackColor.value ?: 0,
                it.journeyResult?.completedSteps ?: 0
            )
        }
    }
}
