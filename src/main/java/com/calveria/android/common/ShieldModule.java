package com.calveria.android.common;

import android.app.Activity;

import com.calveria.android.Shield;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * What the SDK is set up for: the module's name, which also names its preferences, the base URL
 * of its server and the secret that its requests carry.
 */
public class ShieldModule {

    /** Receives the values that describe the attached activity. */
    public interface ContextCallback {
        void onContext(Map<String, String> data);
    }

    private final String moduleName;
    private final String url;
    private final String secret;

    public ShieldModule(String moduleName, String url, String secret) {
        this.moduleName = moduleName;
        this.url = url;
        this.secret = secret;
    }

    public String getSecret() {
        return secret;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getUrl() {
        return url;
    }

    /** Describes the attached activity (its class and task) to the callback. */
    public void getContext(WeakReference<Activity> activityRef, ContextCallback callback) {
        Activity activity = activityRef.get();
        Map<String, String> data = new HashMap<>();
        if (activity != null) {
            data.put(Shield.hiddenName("activity key"), activity.getClass().getName());
            data.put(Shield.hiddenName("task key"), String.valueOf(activity.getTaskId()));
        }
        callback.onContext(data);
    }
}
