package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/** The answer to the SDK's initialization: the token that authorizes the session's requests. */
data class InitializeSDKResponse(
    @SerializedName("authorization_token") val authorizationToken: String? = null,
    @SerializedName("device_intelligence") val deviceIntelligence: DeviceIntelligence? = null
)
