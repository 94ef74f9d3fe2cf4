/*
 * Keeps a shared call counter and a cached uptime reading in two public static fields; each call
 * bumps the counter and re-reads the clock only when the counter is a multiple of the period.
 */
package kotlin.reflect.jvm.internal.impl.resolve;

import android.os.SystemClock;

public abstract class SealedClassInheritorsProvider {
    public static int byteArrayToBitmap;
    public static int deleteDirectoryFromInternalStoragedefault;

    // Returns a cached uptime value, refreshed once every 6,360,225 calls.
    public static int JalteZoSDKSecureFileStorageHelper() {
        int counter = byteArrayToBitmap;
        // The counter starts at 0, so the first call reads the clock, and calls 2 through
        // 6,360,225 return the cached value.
        int slot = counter % 6_360_225;
        byteArrayToBitmap = counter + 1;
        if (slot != 0) return deleteDirectoryFromInternalStoragedefault;
        deleteDirectoryFromInternalStoragedefault = (int) SystemClock.uptimeMillis();
        return deleteDirectoryFromInternalStoragedefault;
    }
}
