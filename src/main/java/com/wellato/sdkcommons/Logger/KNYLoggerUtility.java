package com.wellato.sdkcommons.Logger;

import android.util.Log;

import java.util.Locale;

/**
 * The SDK modules' logger: writes to the Android log the statements at or above the current level. The level
 * follows the log level that the server sends back in response headers (KNYNetworkCore), "OFF" silencing it.
 */
public class KNYLoggerUtility {

    private static final String TAG = "KNYSDK";

    private enum Level {
        TRACE, DEBUG, INFO, PERFORMANCE, WARN, ERROR, FATAL, OFF
    }

    private static final KNYLoggerUtility sharedInstance = new KNYLoggerUtility();

    private static volatile Level level = Level.WARN;

    private KNYLoggerUtility() {
    }

    public static KNYLoggerUtility getSharedInstance() {
        return sharedInstance;
    }

    /**
     * Sets the level by name (case ignored; "WARNING" stands for WARN); a name that is no level leaves it as it is.
     */
    public static void setLogLevel(String levelName) {
        if (levelName == null) {
            return;
        }
        String name = levelName.trim().toUpperCase(Locale.ROOT);
        if (name.equals("WARNING")) {
            name = "WARN";
        }
        for (Level candidate : Level.values()) {
            if (candidate.name().equals(name)) {
                level = candidate;
                return;
            }
        }
    }

    public void logTrace(String message) {
        log(Level.TRACE, Log.VERBOSE, message);
    }

    public void logDebug(String message) {
        log(Level.DEBUG, Log.DEBUG, message);
    }

    public void logInfo(String message) {
        log(Level.INFO, Log.INFO, message);
    }

    public void logPerformance(String message) {
        log(Level.PERFORMANCE, Log.INFO, message);
    }

    public void logWarning(String message) {
        log(Level.WARN, Log.WARN, message);
    }

    public void logError(String message) {
        log(Level.ERROR, Log.ERROR, message);
    }

    public void logFatal(String message) {
        log(Level.FATAL, Log.ASSERT, message);
    }

    private static void log(Level statementLevel, int priority, String message) {
        if (level != Level.OFF && statementLevel.ordinal() >= level.ordinal()) {
            Log.println(priority, TAG, String.valueOf(message));
        }
    }
}
