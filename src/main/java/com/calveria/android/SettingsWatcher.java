package com.calveria.android;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import java.util.HashMap;

/**
 * Observes the system, secure and global settings and reports each change as an event.
 */
final class SettingsWatcher {
    private final SignatureSender owner;
    private SettingsWatcher$1 observer;

    SettingsWatcher(SignatureSender owner) {
        this.owner = owner;
    }

    void register(Application application, Handler handler) {
        observer = new SettingsWatcher$1(this, handler, application);
        application.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
        application.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, observer);
        application.getContentResolver().registerContentObserver(Settings.Global.CONTENT_URI, true, observer);
    }

    void unregister(Application application) {
        if (observer != null) {
            application.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    static void handleChange(SettingsWatcher watcher, Application application, Uri uri) {
        HashMap<String, String> event = new HashMap<>();
        event.put(hiddenName("setting event key"), uri.toString());
        watcher.owner.getEventReporter().report(SignatureSender.eventTag.get(), event);
    }

    /**
     * A name that the SDK keeps hidden (the key of a setting change's event). The first commit
     * carries no payload to build it from, so reading it stops here, as the string-hiding runtime
     * stops at a hidden member.
     */
    private static String hiddenName(String what) {
        throw new IllegalStateException("hidden " + what + " cannot be resolved: no payload");
    }
}
