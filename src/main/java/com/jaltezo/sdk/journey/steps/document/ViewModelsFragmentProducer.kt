/*
 * Returns the same fragment on every call, for use as a () -> Fragment producer.
 */
package com.jaltezo.sdk.journey.steps.document

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
