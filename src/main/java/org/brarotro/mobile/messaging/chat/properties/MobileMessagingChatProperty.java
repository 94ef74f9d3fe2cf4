package org.brarotro.mobile.messaging.chat.properties;

/** The chat's settings, each under its key. */
public enum MobileMessagingChatProperty {
    IN_APP_CHAT_WIDGET_ID("chat_widget_id"),
    IN_APP_CHAT_WIDGET_TITLE("chat_widget_title");

    private final String key;

    MobileMessagingChatProperty(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
