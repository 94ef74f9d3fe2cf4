/*
 * Selects the ViewModel factory for an owner that is resolved lazily.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.fragment.app.Fragment

private class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * An owner without default factory support falls back to the fragment's own default factory,
     * and reading ownerLazy.value resolves the owner.
     */
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        (ownerLazy.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
