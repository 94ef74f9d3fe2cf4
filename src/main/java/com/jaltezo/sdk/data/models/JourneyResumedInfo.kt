package com.jaltezo.sdk.data.models

/** Handed to the host app when a paused journey is resumed. */
data class JourneyResumedInfo(val journeyId: String)
