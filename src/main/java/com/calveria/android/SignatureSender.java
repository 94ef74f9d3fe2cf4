package com.calveria.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.calveria.android.callbacks.DetectorConfig;
import com.calveria.android.callbacks.StateListener;
import com.calveria.android.config.SdkController;
import com.calveria.android.internal.PhoneStateRegistrar;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Watches what can change a device's signature (calls, displays, system settings, the app going to
 * the foreground or background), reports each change as an event and sends a new signature when
 * the controller asks for one. While the root check has the device blocked, each activity that
 * comes to the front shows the blocked dialog.
 */
final class SignatureSender {

    /** Receives the events of the listeners. */
    interface EventReporter {
        void report(String tag, HashMap<String, String> event);
    }

    /** The tag that the listeners' events are reported under: a hidden string. */
    static final Supplier<String> eventTag = () -> Shield.hiddenName("event tag");

    int lastCallState;

    private final Application application;
    private final SdkController controller;
    private final DeviceChecker checker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CallStateListener callStateListener = new CallStateListener(this);
    private final DisplayChangeListener displayListener = new DisplayChangeListener(this);
    private final StateListener statsListener = new StatsListener(this);
    private final SettingsWatcher settingsWatcher = new SettingsWatcher(this);
    private final Application.ActivityLifecycleCallbacks lifecycle = new LifecycleBridge();
    private ExecutorService telephonyExecutor;

    SignatureSender(Application application, SdkController controller, DeviceChecker checker) {
        this.application = application;
        this.controller = controller;
        this.checker = checker;
    }

    EventReporter getEventReporter() {
        return controller::track;
    }

    void start() {
        telephonyExecutor = Executors.newSingleThreadExecutor();
        DetectorConfig detector = state -> callStateListener.onCallStateChanged(state, null);
        PhoneStateRegistrar.registerListener(application, detector, callStateListener, telephonyExecutor);
        DisplayManager displays = (DisplayManager) application.getSystemService(Context.DISPLAY_SERVICE);
        if (displays != null) {
            displays.registerDisplayListener(displayListener, handler);
        }
        settingsWatcher.register(application, handler);
        application.registerActivityLifecycleCallbacks(lifecycle);
    }

    void stop() {
        application.unregisterActivityLifecycleCallbacks(lifecycle);
        settingsWatcher.unregister(application);
        DisplayManager displays = (DisplayManager) application.getSystemService(Context.DISPLAY_SERVICE);
        if (displays != null) {
            displays.unregisterDisplayListener(displayListener);
        }
        if (telephonyExecutor != null) {
            PhoneStateRegistrar.unregisterListener(application, telephonyExecutor, callStateListener);
        }
    }

    /** Sends a new device signature when the controller asks for one. */
    static void sendSignature(SignatureSender sender) {
        DeviceChecker.checkDevice(sender.checker, eventTag.get(), new HashMap<String, String>(), null);
    }

    /** Tells the stats listener when the app's activities start, stop, pause and resume. */
    private final class LifecycleBridge implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            statsListener.onStart();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            statsListener.onResume();
            BlockedDialog blocked = checker.getBlockedDialog();
            if (blocked != null) {
                new AlertDialog.Builder(activity)
                        .setTitle(blocked.getTitle())
                        .setMessage(blocked.getBody())
                        .setCancelable(false)
                        .show();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            statsListener.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            statsListener.onStop();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
