/*
 * Lets a no-argument callback ask the fragment's journey view model to retry a failed video
 * upload.
 */
package com.jaltezo.sdk.journey.steps.selfie

internal class RetryVideoUploadAction(
    private val fragment: JalteZoSDKSelfieConfirmFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.journeyViewModel.retryFailedVideoUpload()
    }
}
