/*
 * Returns the activity's ViewModelStore, reading it from the activity at every call.
 */
package com.jaltezo.sdk.intro

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
