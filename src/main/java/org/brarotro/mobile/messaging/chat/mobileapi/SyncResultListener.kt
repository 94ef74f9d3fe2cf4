/*
 * Handles the widget-info result of a chat sync by storing it in session storage, passing its
 * widget id, the push registration id given at construction and its calls flag to
 * lcRegistrationChecker, then clearing the shared in-progress flag; a null result or data passes
 * nulls.
 */
package org.brarotro.mobile.messaging.chat.mobileapi

import org.brarotro.mobile.messaging.MobileMessaging
import org.brarotro.mobile.messaging.api.chat.WidgetInfo
import org.brarotro.mobile.messaging.mobileapi.MobileMessagingError
import org.brarotro.mobile.messaging.mobileapi.Result

internal class SyncResultListener(private val synchronizer: InAppChatSynchronizer, private val pushRegistrationId: String?) : MobileMessaging.ResultListener<WidgetInfo?>() {
    override fun onResult(result: Result<WidgetInfo?, MobileMessagingError?>?) {
        synchronizer.sessionStorage.setLcWidgetConfigSyncResult(result)
        synchronizer.lcRegistrationChecker.sync(result?.data?.getId(), pushRegistrationId, result?.data?.isCallsEnabled())
        InAppChatSynchronizer.isSyncInProgress.set(false)
    }
}
