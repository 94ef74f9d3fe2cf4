package com.jaltezo.common.data.models

/**
 * The theme the SDK screens use: the device's setting, or light or dark regardless of it.
 */
enum class JalteZoSDKThemeInternal {
    SYSTEM_DEFAULT,
    LIGHT,
    DARK
}
