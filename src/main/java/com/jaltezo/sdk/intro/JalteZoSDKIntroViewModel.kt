/*
 * Holds the intro screen's display strings, each read once from white-label resources when the
 * view model is built, plus a flag saying whether the intro is skipped. The button, checkbox and
 * retry labels are exposed as LiveData for observers, while the header is rebuilt from two
 * resource strings, joined by a space, on every read. The nested Factory lets a ViewModelProvider
 * create the view model with the Application the Factory was given.
 */
package com.jaltezo.sdk.intro

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.WhiteLabel
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R

class JalteZoSDKIntroViewModel(application: Application) : LoadingViewModel(application, JalteZoInternal.preferredTheme) {

    val startButton = MutableLiveData(application.getWhiteLabelString(R.string.start_button_text))
    val closeButton = MutableLiveData(application.getWhiteLabelString(R.string.close_button_text))
    val headerText: String
        get() = "${getApplication<Application>().getWhiteLabelString(R.string.intro_screen_header_1)} ${
        getApplication<Application>().getWhiteLabelString(
            R.string.intro_screen_header_2
        )
    }"
    val vpnCheckboxText = MutableLiveData(application.getWhiteLabelString(R.string.vpn_checkbox_text))

    /**
     * Fixed at construction: true when the white-label setting is exactly true (null counts as
     * false) or when the journey is being resumed.
     */
    val hideIntroScreen = WhiteLabel.skipIntroScreen == true || JalteZoInternal.initJourneyAction == JalteZoInternal.InitJourneyAction.RESUME_JOURNEY
    val tryAgainAction = MutableLiveData(application.getWhiteLabelString(R.string.try_again_action))

    class Factory(private val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return JalteZoSDKIntroViewModel(application) as T
        }
    }
}
