package com.jaltezo.sdk.data.models

/** Handed to the host app when the journey is blocked: the journey and the blocked transaction. */
data class JourneyBlockedInfo(
    val journeyId: String,
    val blockedTransaction: BlockedTransaction?
)
