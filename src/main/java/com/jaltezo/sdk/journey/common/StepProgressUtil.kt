package com.jaltezo.sdk.journey.common

import android.view.View
import com.jaltezo.sdk.databinding.StepProgressBinding

/** Shows the journey's progress on the step progress bar: the share of steps concluded. */
internal object StepProgressUtil {

    fun setupProgressWithSteps(
        binding: StepProgressBinding,
        totalSteps: Int,
        fillColor: Int,
        trackColor: Int,
        concludedSteps: Int
    ) {
        if (totalSteps <= 0) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.stepProgressBar.max = totalSteps
        binding.stepProgressBar.progress = concludedSteps.coerceIn(0, totalSteps)
        binding.stepProgressBar.setIndicatorColor(fillColor)
        binding.stepProgressBar.trackColor = trackColor
    }
}
