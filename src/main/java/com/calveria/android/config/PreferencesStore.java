package com.calveria.android.config;

import android.content.SharedPreferences;

import com.calveria.android.ShieldCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers with the settings kept in the preferences by an earlier fetch.
 */
final class PreferencesStore implements DataSource2 {
    private final SharedPreferences preferences;

    PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void load(ShieldCallback<Map<String, String>> callback) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                values.put(entry.getKey(), (String) entry.getValue());
            }
        }
        callback.onSuccess(values);
    }
}
