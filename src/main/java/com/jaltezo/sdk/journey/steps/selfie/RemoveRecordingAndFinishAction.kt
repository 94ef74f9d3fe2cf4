/*
 * Deletes the fragment's recording file, then sets the journey view model's navigation event to
 * the Finish step, in that order.
 */
package com.jaltezo.sdk.journey.steps.selfie

import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.journey.common.StepNavEvent

/**
 * Action to remove recording and finish.
 */
private class RemoveRecordingAndFinishAction(
    private val fragment: JalteZoSDKSelfieConfirmFragment
) : () -> Unit {
    override fun invoke() {
        fragment.removeRecordingFile()
        fragment.journeyViewModel.navEvent.value = StepNavEvent(Step.StepType.Finish)
    }
}
