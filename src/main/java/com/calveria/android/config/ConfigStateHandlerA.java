/*
 * Forwards a request's status to ConfigManager.handleState, together with the manager, looper,
 * callback and thread captured when the listener was built. nextValue is a separate static helper
 * whose counter and cached value are shared by all callers.
 */
package com.calveria.android.config;

import android.os.Looper;

import com.calveria.android.ShieldCallback;
import com.calveria.android.request.StateListener;
import com.calveria.android.request.ApiClient;

import java.util.Random;

public final class ConfigStateHandlerA implements StateListener {
    public static int callCount;
    public static int randomValue;
    public final ConfigManager owner;
    public final Looper looper;
    public final ShieldCallback callback;
    public final Thread thread;

    // Returns a random value that is only regenerated once every 9464556 calls.
    public static int nextValue() {
        // Example: the call that sees callCount 0 draws a new value in 0 to 2061455319. Calls
        // seeing counts 1 through 9464555 return it unchanged, and the call at count 9464556 draws
        // again.
        int count = callCount;
        int remainder = count % 9464556;
        callCount = count + 1;
        if (remainder != 0) return randomValue;
        randomValue = new Random().nextInt(2061455320);
        return randomValue;
    }


    public ConfigStateHandlerA(ConfigManager owner, Looper looper, ShieldCallback callback, Thread thread) {
        this.owner = owner;
        this.looper = looper;
        this.callback = callback;
        this.thread = thread;
    }

    @Override
    public final void notifyState(ApiClient.Status state) {
        ConfigManager.handleState(owner, looper, callback, thread, state);
    }
}
