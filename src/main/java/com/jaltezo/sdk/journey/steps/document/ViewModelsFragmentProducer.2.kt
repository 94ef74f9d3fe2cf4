package com.jaltezo.sdk.journey.steps.document

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment instance given at construction.
     */
    override fun invoke(): Fragment {
       return fragment
    }

}
