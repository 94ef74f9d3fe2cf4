/*
 * When invoked, submits the fragment's last bitmap through its view model as a no-argument
 * callback returning Unit.
 */
package com.jaltezo.sdk.journey.steps.selfie

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class JalteZoSDKSelfieFragmentRegisterListenersLambda(private val fragment: JalteZoSDKSelfieFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.submitLastBitmap()
    }
}
