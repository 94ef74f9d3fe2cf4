/*
 * Gives the activity's default ViewModelProvider.Factory to a ViewModel lookup, reading it from
 * the activity on each call.
 */
package com.jaltezo.sdk.journey

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
