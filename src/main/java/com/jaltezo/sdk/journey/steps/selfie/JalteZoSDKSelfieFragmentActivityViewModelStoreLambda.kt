/*
 * Returns the hosting activity's ViewModelStore, so view models kept in it are shared at activity
 * scope instead of being held by this fragment.
 */
package com.jaltezo.sdk.journey.steps.selfie

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JalteZoSDKSelfieFragmentActivityViewModelStoreLambda(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
