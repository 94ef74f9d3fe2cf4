/*
 * Supplies the host activity's default view model factory, read only when the provider is invoked.
 */
package com.jaltezo.sdk.journey.steps.document.nfc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val activityViewModelsFragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws while the fragment is not attached to an activity.
        return activityViewModelsFragment.requireActivity().defaultViewModelProviderFactory
    }
}
