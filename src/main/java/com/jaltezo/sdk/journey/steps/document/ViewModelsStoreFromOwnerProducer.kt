/*
 * Returns the view model store of the lazily resolved owner, creating that owner on first use.
 */
package com.jaltezo.sdk.journey.steps.document

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreFromOwnerProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
