package com.jaltezo.common.data.models

import com.google.gson.annotations.SerializedName

/**
 * A resource that the white-label response asks the SDK to fetch ahead of use.
 */
data class JalteZoSDKPrefetchResource(
    @SerializedName("key") val key: String? = null,
    @SerializedName("url") val url: String? = null
)
