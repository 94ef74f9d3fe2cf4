/*
 * Hands JalteZoInternal's journey definition id, locale and authorization token to ClientSDKConfig
 * to initialize the base API.
 */
package com.jaltezo.sdk

import com.jaltezo.sdk.common.ClientSDKConfig

// Coroutine body launched by JalteZoInternal.startOrResumeJourney.
suspend fun startOrResumeJourneyBody() {
    // The !! throws NullPointerException if authorizationToken is still null, so it must be set
    // before this runs.
    ClientSDKConfig.initializeBaseAPI(
        JalteZoInternal.journeyDefinitionId,
        JalteZoInternal.locale,
        JalteZoInternal.authorizationToken!!
    )
}
