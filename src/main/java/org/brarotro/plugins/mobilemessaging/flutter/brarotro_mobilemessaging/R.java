package org.brarotro.plugins.mobilemessaging.flutter.brarotro_mobilemessaging;

import android.os.SystemClock;

/** The messaging plugin's R: the value helper that code of the app calls on R.string. */
public final class R {
    private R() {
    }

    public static final class string {
        private static int cachedValue;
        private static int calls;

        /** Returns the elapsed realtime, refreshed only once every 7541237 calls. */
        public static int byteArrayToBitmap() {
            if (calls++ % 7541237 == 0) {
                cachedValue = (int) SystemClock.elapsedRealtime();
            }
            return cachedValue;
        }
    }
}
