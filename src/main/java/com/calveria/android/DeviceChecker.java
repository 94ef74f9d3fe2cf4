package com.calveria.android;

import android.app.Application;

import com.calveria.android.config.ConfigManager;
import com.calveria.android.rootcheck.RootChecker;

import java.util.HashMap;

/**
 * Sends device signatures: the screen they are sent for, the caller's values, what the root check
 * finds and the cross-platform host (such as Flutter) that set its name and version, as attributes
 * through the SDK's controller. The event's name and the attributes' names are hidden strings.
 */
public final class DeviceChecker {

    private final Application application;
    private final ConfigManager controller;
    private final RootChecker rootChecker = new RootChecker();
    private volatile boolean rooted;
    private volatile BlockedDialog blockedDialog;

    DeviceChecker(Application application, ConfigManager controller) {
        this.application = application;
        this.controller = controller;
    }

    /** The dialog that tells the user the device is blocked, once the root check flagged it. */
    BlockedDialog getBlockedDialog() {
        return blockedDialog;
    }

    /** Runs the root check and keeps its verdict for the next signature. */
    static void runCheck(DeviceChecker checker) {
        checker.rootChecker.check();
        checker.rooted = checker.rootChecker.isFlagged();
        if (checker.rooted && checker.blockedDialog == null) {
            checker.blockedDialog = new BlockedDialog(checker.application.getString(R.string.shield_blocked_title),
                    checker.application.getString(R.string.shield_blocked_body));
        }
    }

    /** Sends the signature for the screen and then tells the listener, whatever the outcome. */
    @SuppressWarnings("unchecked")
    static void checkDevice(DeviceChecker checker, String name, HashMap params, Shield.DeviceResultStateListener listener) {
        runCheck(checker);
        HashMap<String, String> attributes = new HashMap<>();
        if (params != null) {
            attributes.putAll(params);
        }
        attributes.put(Shield.hiddenName("screen attribute"), name);
        attributes.put(Shield.hiddenName("root attribute"), String.valueOf(checker.rooted));
        ShieldCrossPlatformParams platform = ShieldCrossPlatformHelper.getCrossPlatformParameters();
        if (platform != null) {
            attributes.put(Shield.hiddenName("platform attribute"), platform.getName());
            attributes.put(Shield.hiddenName("platform version attribute"), platform.getVersion());
        }
        checker.controller.sendAttributes(Shield.hiddenName("signature event"), attributes, new ShieldCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                notifyReady(listener);
            }

            @Override
            public void onFailure(ShieldException error) {
                notifyReady(listener);
            }
        });
    }

    private static void notifyReady(Shield.DeviceResultStateListener listener) {
        if (listener != null) {
            listener.isReady();
        }
    }
}
