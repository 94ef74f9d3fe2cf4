// Stand-in for androidx.camera.core.impl.QuirkSettingsHolder (camera-core, not served): holds the quirk settings and tells observers.
package androidx.camera.core.impl;

import androidx.core.util.Consumer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class QuirkSettingsHolder {
    private static final QuirkSettingsHolder sInstance = new QuirkSettingsHolder();

    private volatile QuirkSettings mSettings = QuirkSettings.withDefaultBehavior();
    private final Map<Consumer<QuirkSettings>, Executor> mObservers = new ConcurrentHashMap<>();

    public static QuirkSettingsHolder instance() {
        return sInstance;
    }

    public QuirkSettings get() {
        return mSettings;
    }

    public void set(QuirkSettings settings) {
        mSettings = settings;
        for (Map.Entry<Consumer<QuirkSettings>, Executor> entry : mObservers.entrySet()) {
            entry.getValue().execute(() -> entry.getKey().accept(settings));
        }
    }

    public void observe(Executor executor, Consumer<QuirkSettings> listener) {
        mObservers.put(listener, executor);
        QuirkSettings settings = mSettings;
        executor.execute(() -> listener.accept(settings));
    }
}
