/*
 * Returns the hosting activity's default ViewModel factory when invoked.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.fragment.app.Fragment

/**
 * Provider for view model factory
 */
private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * The activity is looked up on each call, and it throws when the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
