/*
 * Counts calls and returns a cached uptime, refreshing the cache first whenever the count before
 * the call is a multiple of 6218726, which includes the very first call at count 0.
 */
package com.google.android.gms.common;

import android.os.SystemClock;

public final class GoogleSourceStampsResult {
    public static int deleteDirectoryFromInternalStoragedefault = 0;
    public static int deleteImagesFromInternalStoragedefault = 0;

    // Refreshes the cached uptime once every 6218726 calls and returns the cached value.
    public static int deleteImagesFromInternalStoragedefault() {
        int cached = deleteDirectoryFromInternalStoragedefault;
        int count = deleteImagesFromInternalStoragedefault;
        if ((count % 6218726) == 0) {
            // The int cast keeps the low 32 bits of the millisecond uptime, so the value wraps
            // negative after about 24.8 days.
            deleteDirectoryFromInternalStoragedefault = (int) SystemClock.uptimeMillis();
            cached = deleteDirectoryFromInternalStoragedefault;
        }
        deleteImagesFromInternalStoragedefault = count + 1;
        return cached;
    }
}
