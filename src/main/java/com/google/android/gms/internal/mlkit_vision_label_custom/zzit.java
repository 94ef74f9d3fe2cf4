/*
 * Caches the JVM's free memory, cut to int, in static fields; Runtime is re-read on the first call
 * and then once every 7499079 calls.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzit {
    public static int JalteZoSDKSecureFileStorageHelper;
    public static int deleteImagesFromInternalStoragedefault;

    // Returns the free memory, refreshed only once every 7499079 calls
    public static int deleteDirectoryFromInternalStoragedefault() {
        int count = zzit.deleteImagesFromInternalStoragedefault;
        // A remainder of 0 triggers a refresh; every other call returns the cached field.
        int remainder = count % 7499079;
        zzit.deleteImagesFromInternalStoragedefault = count + 1;
        if (remainder != 0) {
            return JalteZoSDKSecureFileStorageHelper;
        }
        // The int cast keeps only the low 32 bits of the byte count.
        return JalteZoSDKSecureFileStorageHelper = (int) Runtime.getRuntime().freeMemory();
    }
}
