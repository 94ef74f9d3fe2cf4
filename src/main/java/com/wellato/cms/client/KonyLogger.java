package com.wellato.cms.client;

import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

/**
 * The CMS client's logger; it hands its statements on to the SDK's logger (KNYLoggerUtility).
 */
public final class KonyLogger {

    private static final KonyLogger sharedInstance = new KonyLogger();

    private KonyLogger() {
    }

    public static KonyLogger getSharedInstance() {
        return sharedInstance;
    }

    public void logTrace(String message) {
        KNYLoggerUtility.getSharedInstance().logTrace(message);
    }

    public void logDebug(String message) {
        KNYLoggerUtility.getSharedInstance().logDebug(message);
    }

    public void logInfo(String message) {
        KNYLoggerUtility.getSharedInstance().logInfo(message);
    }

    public void logWarning(String message) {
        KNYLoggerUtility.getSharedInstance().logWarning(message);
    }

    public void logError(String message) {
        KNYLoggerUtility.getSharedInstance().logError(message);
    }

    public void logException(String message, Exception exception) {
        KNYLoggerUtility.getSharedInstance().logError(message + exception);
    }
}
