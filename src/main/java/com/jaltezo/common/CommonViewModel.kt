package com.jaltezo.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jaltezo.common.data.models.JalteZoSDKThemeInternal

/**
 * Base of the SDK's view models: an [AndroidViewModel] that knows the theme its screen uses.
 */
open class CommonViewModel(application: Application, val theme: JalteZoSDKThemeInternal) :
    AndroidViewModel(application)
