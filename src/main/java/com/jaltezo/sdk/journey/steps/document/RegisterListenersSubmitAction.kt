/*
 * Submit action telling the fragment's view model to submit its last bitmap.
 */
package com.jaltezo.sdk.journey.steps.document

class RegisterListenersSubmitAction(private val fragment: JalteZoSDKDocumentFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.submitLastBitmap()
    }
}
