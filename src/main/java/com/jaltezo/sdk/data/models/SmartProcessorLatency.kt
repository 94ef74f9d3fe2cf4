package com.jaltezo.sdk.data.models

/** How long the on-device processor took on a step's frames, in milliseconds. */
data class SmartProcessorLatency(
    val firstFrameLatency: Long = 0,
    val averageFrameLatency: Long = 0
)
