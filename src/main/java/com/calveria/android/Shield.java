package com.calveria.android;

import android.app.Application;
import android.content.Context;

import com.calveria.android.common.ShieldModule;
import com.calveria.android.config.ConfigManager;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's facade: built once with Builder and set as the singleton, it starts the SDK's
 * controller, the signature sender with its listeners and the device checker, and sends device
 * signatures on request.
 */
public final class Shield {

    public enum LogLevel {
        NONE,
        INFO,
        DEBUG,
        VERBOSE
    }

    /** Told when a device signature has been sent (or could not be). */
    public interface DeviceResultStateListener {
        void isReady();
    }

    public static volatile LogLevel LOG_LEVEL = LogLevel.NONE;

    private static volatile Shield singleton;

    private final ConfigManager controller;
    private final DeviceChecker checker;
    private final SignatureSender sender;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final boolean stopEnabled;
    private final String clientId;
    private final String userId;

    private Shield(Builder builder) {
        Application application = (Application) builder.context.getApplicationContext();
        ShieldModule module = new ShieldModule(builder.siteId, hiddenName("server address"), builder.secretKey);
        controller = new ConfigManager();
        controller.init(application, module);
        controller.setDebug(builder.logLevel != LogLevel.NONE);
        controller.setSessionId(UUID.randomUUID().toString());
        stopEnabled = builder.stopEnabled;
        clientId = builder.clientId;
        userId = builder.userId;
        checker = new DeviceChecker(application, controller);
        sender = new SignatureSender(application, controller, checker);
        controller.setListener(new SignatureSenderLambda(sender));
    }

    public static synchronized void setSingletonInstance(Shield shield) {
        if (singleton != null) {
            throw new IllegalStateException("Singleton instance already exists.");
        }
        singleton = shield;
        shield.sender.start();
        shield.controller.start();
    }

    public static Shield getInstance() {
        Shield shield = singleton;
        if (shield == null) {
            throw new IllegalStateException("Shield has not been initialised: call setSingletonInstance first.");
        }
        return shield;
    }

    /** Stops the SDK and lets a new instance be set, where the builder enabled it. */
    public static synchronized void stopSdk() {
        Shield shield = singleton;
        if (shield != null && shield.stopEnabled) {
            shield.sender.stop();
            shield.controller.stop();
            shield.executor.shutdown();
            singleton = null;
        }
    }

    public String getSessionId() {
        return controller.getSessionId();
    }

    public void sendDeviceSignature(String screenName) {
        sendDeviceSignature(screenName, null);
    }

    public void sendDeviceSignature(String screenName, DeviceResultStateListener listener) {
        HashMap<String, String> params = new HashMap<>();
        if (clientId != null) {
            params.put(hiddenName("client id parameter"), clientId);
        }
        if (userId != null) {
            params.put(hiddenName("user id parameter"), userId);
        }
        executor.execute(new DeviceCheckerJob(checker, screenName, params, listener));
    }

    /**
     * A name that the SDK keeps hidden (its server's address, the names of a device signature's and
     * a tracked event's values, the listeners' event tag and keys, the advertising-id cache's names).
     * No payload to build it from is present, so reading it stops here, as the
     * string-hiding runtime stops at a hidden member.
     */
    public static String hiddenName(String what) {
        throw new IllegalStateException("hidden " + what + " cannot be resolved: no payload");
    }

    public static final class Builder {
        private final Context context;
        private final String siteId;
        private final String secretKey;
        private boolean stopEnabled;
        private String clientId;
        private String userId;
        private LogLevel logLevel = LogLevel.NONE;

        public Builder(Context context, String siteId, String secretKey) {
            this.context = context;
            this.siteId = siteId;
            this.secretKey = secretKey;
        }

        public Builder enableStopShield() {
            stopEnabled = true;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            LOG_LEVEL = logLevel;
            return this;
        }

        public Shield build() {
            return new Shield(this);
        }
    }
}
