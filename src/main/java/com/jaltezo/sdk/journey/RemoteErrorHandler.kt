/*
 * Handles remote errors observed from the view model and ignores null. An error with showAlert set
 * opens an info dialog whose action is RemoteErrorDismissAction; any other error is handled at
 * once. Both paths end by calling handleRemoteError and then setting remoteError to null.
 */
package com.jaltezo.sdk.journey

import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.extensions.showInfoDialog
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.models.RemoteError

class RemoteErrorHandler(
    private val activity: JalteZoSDKJourneyActivity
) : Function1<RemoteError?, Unit> {
    override fun invoke(error: RemoteError?) {
        error?.let { remoteError ->
            if (remoteError.showAlert) {
                val message = remoteError.exception.message
                activity.showInfoDialog(
                    activity.getWhiteLabelString(R.string.error),
                    if (message.isNullOrEmpty()) {
                        activity.getWhiteLabelString(R.string.backend_error_submitting_step_msg)
                    } else message,
                    onAction = RemoteErrorDismissAction(activity, remoteError)
                )
            } else {
                activity.handleRemoteError(remoteError)
                activity.viewModel.remoteError.value = null
            }
        }
    }

    companion object {
        @JvmField
        var uidCallCount: Int = 0

        @JvmField
        var cachedUid: Int = 0

        // Refreshes the cached uid once every 7616515 calls.
        @JvmStatic
        fun currentUid(): Int {
            // For example, the first call has count 0 and remainder 0, so myUid is read. Calls 2
            // through 7616515 return the cached value, and call 7616516 reads it again.
            val count = uidCallCount
            val remainder = count % 7616515
            uidCallCount = count + 1
            if (remainder != 0) {
                return cachedUid
            }
            cachedUid = android.os.Process.myUid()
            return cachedUid
        }
    }

}
