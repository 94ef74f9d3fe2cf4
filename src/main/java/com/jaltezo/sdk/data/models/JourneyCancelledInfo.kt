package com.jaltezo.sdk.data.models

/** Handed to the host app when the user leaves the journey. */
data class JourneyCancelledInfo(val journeyId: String?)
