package com.jaltezo.common

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.data.models.JalteZoSDKThemeInternal

open class LoadingViewModel(application: Application, theme: JalteZoSDKThemeInternal = JalteZoSDKThemeInternal.SYSTEM_DEFAULT) : CommonViewModel(application, theme) {
    val isLoading = MutableLiveData<Boolean>()
    val loadingMessage = MutableLiveData<String>()
    
    var preferredTheme: JalteZoSDKThemeInternal = theme
    
    fun hideProgressIndicator() {
        isLoading.postValue(false)
        loadingMessage.postValue("")
    }
    
    fun showProgressIndicator(message: String? = null) {
        isLoading.value = true
        if (message != null)
            loadingMessage.value = message
        else
            loadingMessage.value = ""
    }
}
