/*
 * Supplies ViewModel creation extras on demand: it uses the producer given by the caller, and
 * falls back to the activity's default extras when no producer was given.
 */
package com.jaltezo.sdk.intro

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
