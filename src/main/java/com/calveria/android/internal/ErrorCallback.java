package com.calveria.android.internal;

import android.util.Log;

import com.calveria.android.Shield;

/**
 * Logger that writes only when the SDK's log level allows it.
 */
public final class ErrorCallback {
    private static final String TAG = ErrorCallback.class.getSimpleName();
    private final Shield.LogLevel level;

    private ErrorCallback(Shield.LogLevel level) {
        this.level = level;
    }

    public static ErrorCallback withLevel(Shield.LogLevel level) {
        return new ErrorCallback(level);
    }

    public void log(String message, Object... args) {
        if (level != Shield.LogLevel.NONE) {
            Log.i(TAG, format(message, args));
        }
    }

    public void error(Throwable error, String message, Object... args) {
        if (level != Shield.LogLevel.NONE) {
            Log.e(TAG, format(message, args), error);
        }
    }

    public void report(Throwable error, String message, Object... args) {
        error(error, message, args);
    }

    private static String format(String message, Object... args) {
        if (message == null || args == null || args.length == 0) {
            return String.valueOf(message);
        }
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }
}
