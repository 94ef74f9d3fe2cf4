package org.brarotro.mobile.messaging.chat.mobileapi

import org.brarotro.mobile.messaging.MobileMessagingCore
import org.brarotro.mobile.messaging.chat.properties.MobileMessagingChatProperty
import org.brarotro.mobile.messaging.chat.properties.PropertyHelper

object IsChatAvailable {
    /**
     * Checks availability of the in-app chat.
     *
     * @param property in-app chat property helper for getting widget id.
     * @return true if widget id and push registration id are available, false otherwise
     */
    @JvmStatic
    fun check(property: PropertyHelper, core: MobileMessagingCore): Boolean {
        return check(property.findString(MobileMessagingChatProperty.IN_APP_CHAT_WIDGET_ID), core)
    }

    @JvmStatic
    fun check(widgetId: String?, core: MobileMessagingCore): Boolean {
        return widgetId?.isNotBlank() == true && core.pushRegistrationId?.isNotBlank() == true
    }
}
