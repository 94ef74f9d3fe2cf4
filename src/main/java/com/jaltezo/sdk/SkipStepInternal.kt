/*
 * Looks up a journey step by numeric id, reports the skip to the backend, then runs
 * SkipStepSaveBlock on the main thread. It does nothing when the journey steps are null or no step
 * matches.
 */
package com.jaltezo.sdk

import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.sdk.data.JalteZoDynamicJourneyRepository
import com.jaltezo.sdk.data.RemoteJalteZoRepository
import com.jaltezo.sdk.data.models.JalteZoError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun skipStepInternal(stepId: String) {
    try {
        val steps = JalteZoInternal.journeySteps
        if (steps != null) {
            // "3" becomes 3 and matches step 3, while a non-numeric id becomes null.
            val targetStepId = stepId.toIntOrNull()
            val currentStepModel = steps.firstOrNull { it.stepId == targetStepId }
            currentStepModel?.let {
                // Front document side and selfie steps start a new backend attempt
                if (it.isDocumentSideFront || it.isSelfieStep) {
                    JalteZoInternal.backendAttemptId = JalteZoSDKUtils.getUTCTimestamp()
                }
                val repository: RemoteJalteZoRepository = JalteZoDynamicJourneyRepository()
                // The attempt id is refreshed above before this call, so the skip carries the new
                // attempt.
                repository.skipStep(it.stepId, it.stepType, JalteZoInternal.backendAttemptId)
                withContext(Dispatchers.Main, SkipStepSaveBlock(stepId))
            }
        }
    } catch (ie: JalteZoError) {
        // Only a JalteZoError is caught here and reported to the listener on the main thread.
        // Other exceptions propagate to the caller.
        withContext(Dispatchers.Main) { SkipStepErrorBlock(ie)() }
    }
}
