/*
 * Supplies ViewModel creation extras tied to the hosting activity, using a caller-given producer
 * first when one exists.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.fragment.app.Fragment

/**
 * Provider for creation extras
 */
private class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val fragment: Fragment
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // Without a producer, requireActivity throws if the fragment is not attached to an
        // activity.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
