package com.jaltezo.sdk.data.models

/** The theme that the host app asks the SDK screens to use. */
enum class JalteZoTheme {
    SYSTEM_DEFAULT,
    LIGHT,
    DARK
}
