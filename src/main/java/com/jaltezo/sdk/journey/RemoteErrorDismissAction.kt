/*
 * Runs when the error dialog is acted on: it passes the error to the activity's handler, then sets
 * the view model's remoteError to null.
 */
package com.jaltezo.sdk.journey

import com.jaltezo.sdk.data.models.RemoteError

internal class RemoteErrorDismissAction(
    private val activity: JalteZoSDKJourneyActivity,
    private val remoteError: RemoteError
) : Function0<Unit> {
    override fun invoke() {
        activity.handleRemoteError(remoteError)
        activity.viewModel.remoteError.value = null
    }

}
