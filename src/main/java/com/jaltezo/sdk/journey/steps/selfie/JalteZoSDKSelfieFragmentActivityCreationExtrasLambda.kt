/*
 * Supplies the CreationExtras for a view model shared with the hosting activity. It tries the
 * optional caller-supplied producer first and falls back to the activity's default extras when
 * there is no producer or it returns null.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JalteZoSDKSelfieFragmentActivityCreationExtrasLambda(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val defaultViewModelCreationExtras: CreationExtras? = extrasProducer.invoke()
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras
            }
        }
        // requireActivity throws IllegalStateException while the fragment is not attached, so this
        // fallback can only run after attachment.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
