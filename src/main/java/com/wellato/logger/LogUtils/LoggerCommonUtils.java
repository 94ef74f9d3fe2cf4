package com.wellato.logger.LogUtils;

/**
 * Checks shared by the logger's API methods.
 */
public final class LoggerCommonUtils {

    private LoggerCommonUtils() {
    }

    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
