package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/** A line of the intro screen: its text and the icons for light and dark mode. */
data class IntroScreenBullet(
    @SerializedName("text") val text: String,
    @SerializedName("icon_url_light") val iconURLLight: String? = null,
    @SerializedName("icon_url_dark") val iconURLDark: String? = null
)
