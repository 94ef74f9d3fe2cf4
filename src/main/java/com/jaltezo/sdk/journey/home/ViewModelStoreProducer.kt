/*
 * Yields the host activity's ViewModelStore, so view models kept through it are shared with the
 * activity and its other fragments.
 */
package com.jaltezo.sdk.journey.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
