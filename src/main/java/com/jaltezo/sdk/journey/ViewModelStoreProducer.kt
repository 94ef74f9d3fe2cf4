/*
 * Returns the activity's ViewModelStore on each call, so ViewModels created through it are kept in
 * that activity's store.
 */
package com.jaltezo.sdk.journey

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
