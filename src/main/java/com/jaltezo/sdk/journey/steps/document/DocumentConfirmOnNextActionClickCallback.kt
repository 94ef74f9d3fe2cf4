/*
 * On confirmation, notifies the journey of the captured step (dynamic journeys with a non-null
 * step only) and frees the held bitmap.
 */
package com.jaltezo.sdk.journey.steps.document

import com.jaltezo.sdk.data.models.Step

internal class DocumentConfirmOnNextActionClickCallback(
    private val viewModel: JalteZoSDKDocumentViewModel,
    private val currentStep: Step.ProcessingStep?
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (viewModel.journeyViewModel.isDynamicJourney()) {
            if (currentStep != null) {
                viewModel.journeyViewModel.triggerOnStepCapturedCallback(currentStep)
            }
        }
        viewModel.lastBitmap?.recycle()
        // Cleared after recycle so later code cannot reuse the freed bitmap.
        viewModel.lastBitmap = null
    }
}
