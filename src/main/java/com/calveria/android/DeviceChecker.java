package com.calveria.android;

import android.app.Application;
import android.os.Build;

import com.calveria.android.config.ConfigManager;
import com.calveria.android.rootcheck.RootChecker;

import java.util.HashMap;

/**
 * Sends device signatures: the screen they are sent for, the caller's values, what the root check
 * finds and the cross-platform host (such as Flutter) that set its name and version, as attributes
 * through the SDK's controller.
 */
public final class DeviceChecker {

    static final String SIGNATURE_EVENT = "device_signature";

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
        attributes.put("screen", name);
        attributes.put("rooted", String.valueOf(checker.rooted));
        attributes.put("model", Build.MODEL);
        attributes.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        attributes.put("package", checker.application.getPackageName());
        ShieldCrossPlatformParams platform = ShieldCrossPlatformHelper.getCrossPlatformParameters();
        if (platform != null) {
            attributes.put("platform", platform.getName());
            attributes.put("platform_version", platform.getVersion());
        }
        checker.controller.sendAttributes(SIGNATURE_EVENT, attributes, new ShieldCallback<Boolean>() {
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
