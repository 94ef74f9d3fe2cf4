/*
 * Keeps SystemClock uptime in a static int and refreshes it only on some calls, counting calls in
 * a second static field; hashCode and equals throw NullPointerException.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.os.SystemClock;

public final class zzbi {
    public static int JalteZoSDKSecureFileStorageHelper;
    public static int bitmapToByteArray;

    // Refreshes the cached uptime value once every 7837757 calls.
    public static int bitmapToByteArray() {
        // The remainder is taken before the increment, so the first call (counter 0) refreshes,
        // and later refreshes happen at counter values 7837757, 15675514 and so on.
        int remainder = bitmapToByteArray % 7837757;
        ++bitmapToByteArray;
        if (remainder == 0) {
            // The cast keeps only the low 32 bits of the uptime.
            JalteZoSDKSecureFileStorageHelper = (int) SystemClock.uptimeMillis();
        }
        return JalteZoSDKSecureFileStorageHelper;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        throw null;
    }
}
