/*
 * Returns the hosting activity's ViewModelStore when invoked, so ViewModels made through it belong
 * to the activity, not the fragment.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.fragment.app.Fragment

/**
 * Provider for activity view model store
 */
private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
