/*
 * Declares the operations a caller uses to drive the SDK: setup from an Application and
 * ShieldModule, binding to an Activity, switching collection on and off, and sending events,
 * attributes and endpoint requests. Every method returns void, so any outcome a caller needs
 * arrives through a ShieldCallback instead.
 */
package com.calveria.android.config;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;

import com.calveria.android.ShieldCallback;
import com.calveria.android.callbacks.SignatureListener;
import com.calveria.android.common.ShieldModule;
import com.calveria.android.internal.JsonFlattener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

public interface SdkController {
    void init(Application app, ShieldModule module);
    void checkPermission(ShieldCallback<Boolean> callback, String permission);
    void setListener(SignatureListener listener);
    /**
     * The Activity is passed weakly, so holding it here does not by itself keep a finished
     * Activity from being garbage collected.
     */
    void attach(WeakReference<Activity> activityRef, ShieldModule modules, String region);
    void toggle(boolean enabled, ShieldCallback<Boolean> callback);
    void queryState(ShieldCallback<Boolean> callback);
    /**
     * Unlike trackWithResult, this gives the caller no way to learn whether sending succeeded.
     */
    void track(String packet, HashMap<String, String> extras);
    void trackWithResult(String packet, HashMap<String, String> extras, ShieldCallback<Boolean> callback);
    void request(String endpoint, HashMap<String, String> parameters, ShieldCallback<Pair<JsonFlattener, JSONObject>> callback);
    void pause();
    void resume();
    void stop();
    void fetch(String endpoint,
               HashMap<String, String> request,
               ShieldCallback<Pair<JsonFlattener, JSONObject>> callback);

    void setDebug(boolean debug);

    void start();

    void setEnabled(boolean enabled);

    void setSessionId(String id);

    void sendAttributes(String eventType, HashMap<String, String> attributes, ShieldCallback<Boolean> callback);
}
