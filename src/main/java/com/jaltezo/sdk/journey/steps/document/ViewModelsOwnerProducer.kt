/*
 * Forwards each call to the wrapped owner producer without caching, so every invoke runs it again.
 */
package com.jaltezo.sdk.journey.steps.document

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
