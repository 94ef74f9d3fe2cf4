/*
 * Returns the ViewModelStore of a lazily resolved owner; reading owner.value creates the owner on
 * first use. The companion holds a call counter and a cached sample of the runtime's total memory.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JalteZoSDKSelfieFragmentViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
    companion object {
        @JvmField
        var byteArrayCounter = 0
        @JvmField
        var deleteCounter = 0

        /**
         * Returns the cached total-memory sample, refreshing it once every 5174503 calls.
         */
        @JvmStatic
        fun getDeleteCounter(): Int {
            // The counter is read before it is incremented, so the first call (count 0) refreshes
            // the sample. Counts 1 through 5174502 return the cached value, and count 5174503
            // refreshes it again.
            val i = byteArrayCounter
            byteArrayCounter = i + 1
            return if (i % 5174503 != 0) deleteCounter else {
                // totalMemory returns a byte count as a Long, and toInt keeps only its low 32
                // bits.
                deleteCounter = java.lang.Runtime.getRuntime().totalMemory().toInt()
                deleteCounter
            }
        }
    }
}
