package org.brarotro.mobile.messaging.logging;

import android.util.Log;

/** Writes the log lines to logcat. */
public class LogcatWriter implements Writer {
    @Override
    public void write(Level level, String tag, String message, Throwable throwable) {
        switch (level) {
            case VERBOSE:
                Log.v(tag, message, throwable);
                break;
            case DEBUG:
                Log.d(tag, message, throwable);
                break;
            case INFO:
                Log.i(tag, message, throwable);
                break;
            case WARN:
                Log.w(tag, message, throwable);
                break;
            default:
                Log.e(tag, message, throwable);
        }
    }
}
