/*
 * Packages a checker, a name, a parameter map and a result listener so that a
 * DeviceChecker.checkDevice call can run later, on whatever thread executes this Runnable. A
 * static method separately caches Thread.activeCount() and refreshes it on a fixed call interval,
 * using two shared static counters.
 */
package com.calveria.android;

import java.util.HashMap;

public final class DeviceCheckerJob implements Runnable {

    public static int bitmapToByteArray;

    public static int deleteImagesFromInternalStoragedefault;

    public final DeviceChecker checker;

    public final String name;

    public final HashMap params;

    public final Shield.DeviceResultStateListener listener;

    // Refreshes the cached value only on every 6660690th call.
    public static int byteArrayToBitmap() {
        int calls = DeviceCheckerJob.deleteImagesFromInternalStoragedefault;
        // The remainder is taken before the increment, so the first call (count 0) refreshes.
        // Calls 1 through 6660689 return the cached value, and call 6660690 refreshes again.
        int remainder = calls % 6660690;
        DeviceCheckerJob.deleteImagesFromInternalStoragedefault = calls + 1;
        if (remainder != 0) {
            return bitmapToByteArray;
        }
        return bitmapToByteArray = Thread.activeCount();
    }

    public DeviceCheckerJob(DeviceChecker checker, String name, HashMap params, Shield.DeviceResultStateListener listener) {
        this.checker = checker;
        this.name = name;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        DeviceChecker.checkDevice(this.checker, this.name, this.params, this.listener);
    }

}
