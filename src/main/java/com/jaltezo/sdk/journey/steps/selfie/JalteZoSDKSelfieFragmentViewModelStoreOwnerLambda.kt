/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer by casting each result. A result
 * of any other type fails with ClassCastException when invoked.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JalteZoSDKSelfieFragmentViewModelStoreOwnerLambda(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
