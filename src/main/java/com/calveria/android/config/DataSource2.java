/*
 * Contract for loading a string-to-string map asynchronously through a ShieldCallback.
 */
package com.calveria.android.config;

import com.calveria.android.ShieldCallback;

import java.util.Map;

public interface DataSource2 {
    void load(ShieldCallback<Map<String, String>> callback);
}
