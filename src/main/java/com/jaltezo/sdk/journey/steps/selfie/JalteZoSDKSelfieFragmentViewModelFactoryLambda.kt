/*
 * Chooses the factory for an owner-scoped view model. It uses the owner's default factory when the
 * owner provides one, and otherwise the fragment's own default factory.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JalteZoSDKSelfieFragmentViewModelFactoryLambda(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing owner.value resolves the lazy owner when the factory is requested, not when
        // this object is created.
        val viewModelStoreOwner = owner.value as? HasDefaultViewModelProviderFactory
        return viewModelStoreOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
