/*
 * Reads the ViewModelStore from the owner, which is resolved on the first invoke.
 */
package com.jaltezo.sdk.journey.steps.selfie

private class OwnerViewModelStoreProvider(
    private val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke() = ownerLazy.value.viewModelStore
}
