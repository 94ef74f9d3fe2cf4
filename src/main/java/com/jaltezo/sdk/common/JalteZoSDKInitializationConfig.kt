package com.jaltezo.sdk.common

import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.RemoteJalteZoRepository
import com.jaltezo.sdk.data.models.InitializeSDKResponse

/**
 * Initializes the SDK on the backend with the host app's key and keeps what the session needs:
 * the token that authorizes its requests and the device intelligence settings.
 */
internal object JalteZoSDKInitializationConfig {

    suspend fun initializeSDK(apiKey: String): InitializeSDKResponse? {
        val response = RemoteJalteZoRepository().initializeSDK(apiKey)
        JalteZoInternal.authorizationToken = response.authorizationToken
        response.deviceIntelligence?.let { JalteZoInternal.deviceIntelligence = it }
        return response
    }
}
