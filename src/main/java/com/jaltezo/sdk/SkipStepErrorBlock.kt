/*
 * Runs on invocation to pass the stored JalteZoError to the current SDK listener's stepFailed, if
 * a listener is registered.
 */
package com.jaltezo.sdk

import com.jaltezo.sdk.data.models.JalteZoError

internal class SkipStepErrorBlock(private val ie: JalteZoError) : Function0<Unit> {

    override fun invoke() {
        JalteZoSDKCallbackManager.currentListener()?.stepFailed(error = ie)
    }

}
