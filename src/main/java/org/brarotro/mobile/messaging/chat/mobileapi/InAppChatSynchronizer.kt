package org.brarotro.mobile.messaging.chat.mobileapi

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import org.brarotro.mobile.messaging.MobileMessaging
import org.brarotro.mobile.messaging.MobileMessagingCore
import org.brarotro.mobile.messaging.api.chat.WidgetInfo
import org.brarotro.mobile.messaging.chat.properties.MobileMessagingChatProperty
import org.brarotro.mobile.messaging.chat.properties.PropertyHelper
import org.brarotro.mobile.messaging.mobileapi.MobileMessagingError
import org.brarotro.mobile.messaging.mobileapi.Result

/** Fetches the live chat widget's configuration once at a time, and keeps what came of it. */
class InAppChatSynchronizer(private val context: Context) {
    private val core = MobileMessagingCore.getInstance(context)
    private val propertyHelper = PropertyHelper(context)
    val sessionStorage = SessionStorage()
    val lcRegistrationChecker = LivechatRegistrationChecker(propertyHelper)

    fun getWidgetConfiguration() {
        if (!isSyncInProgress.compareAndSet(false, true)) {
            return
        }
        MobileMessaging.getInstance(context).fetchWidgetInfo(SyncResultListener(this, core.pushRegistrationId))
    }

    /** The outcome of the last configuration fetch. */
    class SessionStorage {
        private var syncResult: Result<WidgetInfo?, MobileMessagingError?>? = null

        val lcWidgetConfigSyncResult: Result<WidgetInfo?, MobileMessagingError?>?
            get() = syncResult

        fun setLcWidgetConfigSyncResult(result: Result<WidgetInfo?, MobileMessagingError?>?) {
            syncResult = result
        }
    }

    /** Keeps the widget that the app instance is registered with, and whether it takes calls. */
    class LivechatRegistrationChecker(private val propertyHelper: PropertyHelper) {
        var callsEnabled: Boolean = false
            private set

        fun sync(widgetId: String?, pushRegistrationId: String?, callsEnabled: Boolean?) {
            if (widgetId != null && pushRegistrationId != null) {
                propertyHelper.saveString(MobileMessagingChatProperty.IN_APP_CHAT_WIDGET_ID, widgetId)
                this.callsEnabled = callsEnabled == true
            }
        }
    }

    companion object {
        @JvmStatic
        val isSyncInProgress = AtomicBoolean(false)
    }
}
