package com.jaltezo.sdk.journey.steps.document

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Asks the wrapped producer for the owner again on every call, without caching.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
