/*
 * Provides the factory for an activity-scoped view model by returning the hosting activity's
 * default view model factory on every call.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JalteZoSDKSelfieFragmentActivityViewModelFactoryLambda(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
