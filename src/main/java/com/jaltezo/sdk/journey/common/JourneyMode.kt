package com.jaltezo.sdk.journey.common

/** AUTO journeys run their screens in the SDK; DYNAMIC ones let the host app drive each step. */
enum class JourneyMode {
    AUTO,
    DYNAMIC
}
