/*
 * Holds loading state as two LiveData values, a flag and a message text, which showing and hiding
 * the progress indicator update together for observers.
 */
package com.jaltezo.common

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.data.models.JalteZoSDKThemeInternal

open class LoadingViewModel(application: Application, preferredTheme: JalteZoSDKThemeInternal = JalteZoSDKThemeInternal.SYSTEM_DEFAULT) : CommonViewModel(application, preferredTheme) {
    val isLoading = MutableLiveData<Boolean>()
    val loadingMessage = MutableLiveData<String>()
    
    var preferredTheme: JalteZoSDKThemeInternal = preferredTheme
    
    fun hideProgressIndicator() {
        // Using postValue lets callers hide the indicator from any thread, and observers receive
        // the change on the main thread later.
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
