package com.calveria.android.config;

import com.calveria.android.ShieldCallback;

import java.util.Map;

/**
 * Implementations supply string key/value configuration asynchronously.
 */
public interface ConfigLoader {
    /**
     * Loads a string map and delivers it to the given callback
     * @param callback completion callback
     */
    void load(ShieldCallback<Map<String, String>> callback);

    /**
     * Clears whatever state load has built up, so a later load starts again.
     */
    void reset();
}
