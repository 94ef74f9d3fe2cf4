/*
 * Supplies creation extras for an activity-scoped view model, using the caller's producer when it
 * yields extras and else the host activity's defaults.
 */
package com.jaltezo.sdk.journey.steps.document

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras = extrasProducer?.invoke()
        // requireActivity throws if the fragment is not attached.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
