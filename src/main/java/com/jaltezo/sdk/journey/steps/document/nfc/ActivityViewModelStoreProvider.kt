/*
 * Returns the host activity's view model store, so view models kept there are scoped to the
 * activity.
 */
package com.jaltezo.sdk.journey.steps.document.nfc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val activityViewModelsFragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached when invoked.
        return activityViewModelsFragment.requireActivity().viewModelStore
    }
}
