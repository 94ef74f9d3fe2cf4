/*
 * Keeps a cached process id in one public static field and counts calls in another, re-reading the
 * id from the system only when the count hits a multiple of 5080486.
 */
package com.google.android.gms.common.data;

public final class zac {
    public static int byteArrayToBitmap;
    public static int deleteImagesFromInternalStoragedefault;

    // Returns the process id, refreshing the cached value every 5080486 calls.
    public static int byteArrayToBitmap() {
        int count = zac.deleteImagesFromInternalStoragedefault;
        // The remainder is 0 on the first call (count 0), so the cache is filled before it is
        // first returned.
        int remainder = count % 5080486;
        zac.deleteImagesFromInternalStoragedefault = count + 1;
        if (remainder != 0) {
            return byteArrayToBitmap;
        }
        return byteArrayToBitmap = android.os.Process.myPid();
    }
}
