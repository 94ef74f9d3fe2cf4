package com.calveria.android.config;

import android.content.SharedPreferences;

import com.calveria.android.Shield;
import com.calveria.android.ShieldCallback;
import com.calveria.android.data.SessionData;
import com.calveria.android.internal.ErrorCallback;
import com.calveria.android.request.ApiClient;
import com.calveria.android.request.ApiRequest;

import java.util.Map;

/**
 * Loads the settings from the server that the session names, through SettingsLoader, which keeps
 * them in the preferences.
 */
final class ConfigSync implements DataSource2 {
    private final SessionData session;
    private final ApiClient client;
    private final SharedPreferences preferences;

    ConfigSync(SessionData session, ApiClient client, SharedPreferences preferences) {
        this.session = session;
        this.client = client;
        this.preferences = preferences;
    }

    @Override
    public void load(ShieldCallback<Map<String, String>> callback) {
        ApiRequest request = new ApiRequest(session.getPrimaryValue(), session.getPrimaryValue(), null, false,
                ErrorCallback.withLevel(Shield.LOG_LEVEL), session.getSecondaryValue(), null);
        new SettingsLoader(request, client, preferences, false).load(callback);
    }
}
