package com.jaltezo.sdk

import com.jaltezo.sdk.data.models.JalteZoError

/**
 * Reaches the host app's callbacks for what happens to a dynamic journey's steps outside the
 * journey screen: a step that failed is reported to the journey callbacks' onError.
 */
internal object JalteZoSDKCallbackManager {

    fun interface StepListener {
        fun stepFailed(error: JalteZoError)
    }

    fun currentListener(): StepListener? =
        JalteZoInternal.journeyCallback?.let { callbacks -> StepListener { callbacks.onError(it) } }
}
