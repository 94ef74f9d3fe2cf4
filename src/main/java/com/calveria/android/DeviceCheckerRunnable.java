/*
 * Wraps a DeviceChecker so that DeviceChecker.runCheck runs on whichever thread executes this
 * Runnable. A static method keeps a random int and makes a new one on call counts 0, 8528170,
 * 17056340 and so on. On every other call it returns the stored value.
 */
package com.calveria.android;

import java.util.Random;

public final class DeviceCheckerRunnable implements Runnable {

    public static int byteArrayToBitmap;

    public static int deleteImagesFromInternalStoragedefault;

    public final DeviceChecker checker;

    // Refreshes the cached value only on every 8528170th call.
    public static int JalteZoSDKSecureFileStorageHelper() {
        int calls = DeviceCheckerRunnable.byteArrayToBitmap;
        int remainder = calls % 8528170;
        DeviceCheckerRunnable.byteArrayToBitmap = calls + 1;
        if (remainder != 0) {
            return deleteImagesFromInternalStoragedefault;
        }
        return deleteImagesFromInternalStoragedefault = new Random().nextInt();
    }

    public DeviceCheckerRunnable(DeviceChecker checker) {
        this.checker = checker;
    }

    @Override
    public final void run() {
        DeviceChecker.runCheck(this.checker);
    }

}
