package org.brarotro.mobile.messaging.chat.properties;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads and keeps the chat's settings. */
public class PropertyHelper {
    private final SharedPreferences preferences;

    public PropertyHelper(Context context) {
        preferences = context.getSharedPreferences("MobileMessagingChat", Context.MODE_PRIVATE);
    }

    public String findString(MobileMessagingChatProperty property) {
        return preferences.getString(property.getKey(), null);
    }

    public void saveString(MobileMessagingChatProperty property, String value) {
        preferences.edit().putString(property.getKey(), value).apply();
    }
}
