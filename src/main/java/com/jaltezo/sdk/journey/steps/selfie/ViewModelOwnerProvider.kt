/*
 * Turns an untyped owner producer into a ViewModelStoreOwner provider.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the produced object is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
