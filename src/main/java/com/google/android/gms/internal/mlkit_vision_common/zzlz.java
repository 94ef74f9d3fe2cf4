/*
 * Caches the process CPU time in an int and refreshes it only on every 7341740th call of
 * byteArrayToBitmap; both the call counter and the cached value are public static fields.
 */
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzlz {
    public static int deleteDirectoryFromInternalStoragedefault;
    public static int deleteImagesFromInternalStoragedefault;

    // Returns the cached CPU time, refreshing it once every 7341740 calls
    public static int byteArrayToBitmap() {
        int deleteImagesFromInternalStoragedefault = zzlz.deleteImagesFromInternalStoragedefault;
        int i = deleteImagesFromInternalStoragedefault % 7341740;
        zzlz.deleteImagesFromInternalStoragedefault = deleteImagesFromInternalStoragedefault + 1;
        // The count is tested before it is incremented, so calls 1, 7341741, 14683481 and so on
        // refresh. Every other call returns the cached value, which is 0 until the first refresh.
        if (i != 0) {
            return deleteDirectoryFromInternalStoragedefault;
        }
        // getElapsedCpuTime returns milliseconds as a long, and the int cast keeps only its low 32
        // bits.
        return deleteDirectoryFromInternalStoragedefault = (int) android.os.Process.getElapsedCpuTime();
    }
}
