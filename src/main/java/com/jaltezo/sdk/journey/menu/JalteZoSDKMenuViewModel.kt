/*
 * A view model for the menu screen, built as a LoadingViewModel from the application and the
 * current theme, with a factory that creates it.
 */
package com.jaltezo.sdk.journey.menu

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.jaltezo.common.LoadingViewModel
import com.jaltezo.sdk.JalteZoInternal

/**
 * The theme is read from JalteZoInternal when the view model is constructed.
 */
internal class JalteZoSDKMenuViewModel(application: Application) : LoadingViewModel(application, JalteZoInternal.preferredTheme) {

    /**
     * create ignores modelClass and extras and always builds this view model, so the unchecked
     * cast holds only when this class is requested.
     */
    class Factory(private val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return JalteZoSDKMenuViewModel(application) as T
        }
    }

}
