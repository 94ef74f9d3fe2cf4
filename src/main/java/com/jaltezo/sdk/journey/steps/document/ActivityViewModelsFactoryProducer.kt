/*
 * Returns the host activity's default view model factory, so view models are built by the
 * activity's factory.
 */
package com.jaltezo.sdk.journey.steps.document

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactoryProducer(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if called before the fragment is attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
