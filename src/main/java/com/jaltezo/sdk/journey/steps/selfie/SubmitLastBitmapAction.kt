/*
 * Lets a no-argument callback ask the fragment's view model to submit its last bitmap.
 */
package com.jaltezo.sdk.journey.steps.selfie

internal class SubmitLastBitmapAction(
    private val fragment: JalteZoSDKSelfieConfirmFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.submitLastBitmap()
    }
}
