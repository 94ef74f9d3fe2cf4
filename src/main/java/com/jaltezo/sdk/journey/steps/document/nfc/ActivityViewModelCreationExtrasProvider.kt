/*
 * Supplies the creation extras for a view model shared with the host activity, using the caller's
 * producer when one is given.
 */
package com.jaltezo.sdk.journey.steps.document.nfc

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activityViewModelsFragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer, or no producer at all, falls back to the activity's defaults;
        // requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke()
            ?: activityViewModelsFragment.requireActivity().defaultViewModelCreationExtras
    }
}
