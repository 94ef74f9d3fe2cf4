/*
 * Caches the current thread id, cut to int, in static fields; it is re-read on the first call and
 * then once every 9901815 calls.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzig {
    public static int JalteZoSDKSecureFileStorageHelper;
    public static int byteArrayToBitmap;

    // Returns the current thread id, refreshed only once every 9901815 calls
    public static int deleteImagesFromInternalStoragedefault() {
        int count = JalteZoSDKSecureFileStorageHelper;
        // The counter starts at 0, so the first call refreshes the value; calls 9901815, 19803630
        // and so on refresh it again.
        int remainder = count % 9901815;
        JalteZoSDKSecureFileStorageHelper = count + 1;
        if (remainder != 0) {
            return byteArrayToBitmap;
        }
        return byteArrayToBitmap = (int) Thread.currentThread().getId();
    }
}
