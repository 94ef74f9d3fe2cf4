/*
 * Supplies the CreationExtras used to create a ViewModel, returning the given producer's extras
 * when one exists and the activity's default extras otherwise.
 */
package com.jaltezo.sdk.journey

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
