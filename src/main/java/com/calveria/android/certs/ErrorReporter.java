package com.calveria.android.certs;

import android.util.Log;

/**
 * Shared sink for the SDK's diagnostic messages and caught errors.
 */
public final class ErrorReporter {
    private static final String TAG = ErrorReporter.class.getSimpleName();
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public void report(Throwable error) {
        Log.w(TAG, String.valueOf(error), error);
    }

    public void report(Throwable error, String message, Object... args) {
        Log.w(TAG, format(message, args), error);
    }

    static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }
}
