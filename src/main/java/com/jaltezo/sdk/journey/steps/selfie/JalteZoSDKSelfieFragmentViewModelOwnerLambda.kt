/*
 * Returns the same captured fragment on every call, so the fragment itself is the producer's
 * result.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JalteZoSDKSelfieFragmentViewModelOwnerLambda(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
