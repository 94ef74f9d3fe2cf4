/*
 * Produces the CreationExtras for a view model scoped to a lazily supplied ViewModelStoreOwner. A
 * caller's producer takes precedence, then the owner's default extras, then an empty set.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JalteZoSDKSelfieFragmentViewModelCreationExtrasLambda(private val extrasProducer: Function0<CreationExtras>?, private val owner: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        var defaultViewModelCreationExtras: CreationExtras? = null
        if (extrasProducer != null) {
            // A non-null result from the caller's producer wins over the owner's defaults.
            defaultViewModelCreationExtras = extrasProducer.invoke()
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras
            }
        }
        // Reading owner.value initialises the lazy owner if needed. An owner that does not
        // implement HasDefaultViewModelProviderFactory contributes no default extras.
        val viewModelStoreOwner = owner.value as? HasDefaultViewModelProviderFactory
        if (viewModelStoreOwner != null) {
            defaultViewModelCreationExtras = viewModelStoreOwner.defaultViewModelCreationExtras
        }
        // Falling back to CreationExtras.Empty keeps the result non-null even when neither source
        // supplies extras.
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
