package o;

import android.app.Application;

/**
 * Names the process that this code runs in (API 28 and later), as ProcessNameChecker compares it.
 */
final class Api28Impl {
    private Api28Impl() {
    }

    static String getProcessName() {
        return Application.getProcessName();
    }
}
