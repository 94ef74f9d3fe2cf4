/*
 * Supplies the CreationExtras for a ViewModel lookup, using the given producer's result when there
 * is one.
 */
package com.jaltezo.sdk.intro

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        return if (factoryPromise != null) {
            // If the producer is null or returns null, the activity's default extras are used.
            factoryPromise.invoke() ?: activity.defaultViewModelCreationExtras
        } else
            activity.defaultViewModelCreationExtras
    }
}
