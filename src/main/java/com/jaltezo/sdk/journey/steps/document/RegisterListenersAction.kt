package com.jaltezo.sdk.journey.steps.document

import kotlin.Unit

/**
 * No-argument action that asks the fragment's view model to submit its last bitmap.
 */
internal class RegisterListenersAction(private val fragment: JalteZoSDKDocumentConfirmFragment) : () -> Unit {
     override fun invoke() {
          fragment.viewModel.submitLastBitmap()
     }
}
