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
        event.put(Shield.hiddenName("setting event key"), uri.toString());
        watcher.owner.getEventReporter().report(SignatureSender.eventTag.get(), event);
    }
}
