/*
 * Picks ViewModel creation extras for an owner that is resolved lazily, trying three sources in
 * turn.
 */
package com.jaltezo.sdk.journey.steps.selfie

private class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // Order is producer result, then the owner's defaults if it has a default factory, then
        // Empty, and only the second step resolves ownerLazy.
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
