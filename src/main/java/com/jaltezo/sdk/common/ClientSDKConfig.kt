package com.jaltezo.sdk.common

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Headers
import com.jaltezo.common.Constants

/**
 * Sets up the HTTP client for a journey: every request carries the session's token and the
 * journey's language, and waits at most the SDK's request timeout.
 */
internal object ClientSDKConfig {

    fun initializeBaseAPI(journeyDefinitionId: String, locale: String, authorizationToken: String) {
        FuelManager.instance.apply {
            baseHeaders = mapOf(
                Headers.AUTHORIZATION to "Bearer $authorizationToken",
                Headers.ACCEPT_LANGUAGE to locale
            )
            timeoutInMillisecond = Constants.HTTP_REQUEST_TIMEOUT
            timeoutReadInMillisecond = Constants.HTTP_REQUEST_TIMEOUT
        }
    }
}
