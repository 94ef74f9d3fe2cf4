/*
 * Lists the callbacks a host implements to hear about single journey steps: captured, result,
 * skipped or cancelled, each with its own info object.
 */
package com.jaltezo.sdk

import com.jaltezo.sdk.data.models.StepCancelledInfo
import com.jaltezo.sdk.data.models.StepCapturedInfo
import com.jaltezo.sdk.data.models.StepResultInfo
import com.jaltezo.sdk.data.models.StepSkippedInfo

interface JalteZoStepCallbacks {
    fun onStepCaptured(stepCaptured: StepCapturedInfo)
    fun onStepResult(stepResult: StepResultInfo)
    fun onStepSkipped(stepSkipped: StepSkippedInfo)
    fun onStepCancelled(stepCancelled: StepCancelledInfo)
}
