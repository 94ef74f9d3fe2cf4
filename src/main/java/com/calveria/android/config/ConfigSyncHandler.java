/*
 * Captures a snapshot of scan results at construction: package and trusted sets, flags,
 * identifiers, request parameters and the caller's callback. When notifyState is called it passes
 * all of them, with the status last, to ConfigManager.handleSyncState. The fields are final, so
 * every notification to one listener carries the same values.
 */
package com.calveria.android.config;

import com.calveria.android.ShieldCallback;
import com.calveria.android.request.StateListener;
import com.calveria.android.request.ApiClient;

import java.util.HashMap;
import java.util.Set;

public final class ConfigSyncHandler implements StateListener {
    public final ConfigManager owner;
    public final Set<String> packageSet;
    public final boolean verified;
    public final boolean debuggable;
    public final String appId;
    public final String sourcePath;
    public final boolean rooted;
    public final String signature;
    public final String installer;
    public final HashMap<String, String> params;
    public final ShieldCallback callback;
    public final Set<String> trustedSet;

    /**
     * The references are stored as given, so changes the caller later makes to the sets or the
     * params map are visible when notifyState forwards them.
     */
    public ConfigSyncHandler(ConfigManager owner, Set<String> packageSet, boolean verified, boolean debuggable, String appId, String sourcePath, boolean rooted, String signature, String installer, HashMap<String, String> params, ShieldCallback callback, Set<String> trustedSet) {
        this.owner = owner;
        this.packageSet = packageSet;
        this.verified = verified;
        this.debuggable = debuggable;
        this.appId = appId;
        this.sourcePath = sourcePath;
        this.rooted = rooted;
        this.signature = signature;
        this.installer = installer;
        this.params = params;
        this.callback = callback;
        this.trustedSet = trustedSet;
    }

    @Override
    public final void notifyState(ApiClient.Status state) {
        // The argument order must match handleSyncState's parameter list. Several neighbouring
        // parameters share a type, so swapping two of them would still compile.
        ConfigManager.handleSyncState(owner, packageSet, verified, debuggable, appId, sourcePath, rooted, signature, installer, params, callback, trustedSet, state);
    }
}
