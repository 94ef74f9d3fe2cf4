/*
 * Gives the caller's extras producer priority and otherwise falls back to the host activity's
 * default view model creation extras.
 */
package com.jaltezo.sdk.journey.steps.document

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val thisActivityViewModels: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment has no activity yet.
        return (extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity()
            .defaultViewModelCreationExtras)
    }
}
