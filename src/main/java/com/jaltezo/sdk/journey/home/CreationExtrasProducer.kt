/*
 * Supplies ViewModel creation extras, using the given producer when one is present and otherwise
 * the host activity's default extras; requireActivity throws if the fragment is detached.
 */
package com.jaltezo.sdk.journey.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
