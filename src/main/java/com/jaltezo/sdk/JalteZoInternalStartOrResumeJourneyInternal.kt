/*
 * Listens once for the SDK initialization state on the event bus. Every state clears this
 * listener's subscriber entry, and only INITIALIZED goes on to start or resume the journey.
 */
package com.jaltezo.sdk

import android.content.Context
import com.jaltezo.sdk.JalteZoInternal.SDKInitializationState
import com.jaltezo.sdk.JalteZoInternal.SDKInitializationState.INITIALIZED
import com.jaltezo.sdk.journey.common.JalteZoEventBus

internal class JalteZoInternalStartOrResumeJourneyInternal(
    private val context: Context
) : (SDKInitializationState) -> Unit {

    override fun invoke(state: SDKInitializationState) {
        when (state) {
            INITIALIZED -> {
                // The subscription is cleared before the journey call, so it is gone even if that
                // call throws.
                JalteZoEventBus.subscribers[SDKInitializationState::class] = null
                JalteZoInternal.startOrResumeJourney(context)
            }
            else -> {
                JalteZoEventBus.subscribers[SDKInitializationState::class] = null
            }
        }
    }
}
