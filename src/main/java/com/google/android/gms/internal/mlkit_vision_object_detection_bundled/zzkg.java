/*
 * Keeps the JVM maximum heap size in a static field and uses a static call counter to decide when
 * to read it again from Runtime.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzkg {

    public static int bitmapToByteArray = 0;
    public static int deleteDirectoryFromInternalStoragedefault = 0;

    // Refreshes the cached maximum heap size once every 8578629 calls.
    public static int deleteImagesFromInternalStoragedefault() {
        int count = bitmapToByteArray;
        bitmapToByteArray = count + 1;
        // Count 0 refreshes the value, counts 1 to 8578628 return the stored value, and count
        // 8578629 refreshes again.
        if (count % 8578629 != 0) {
            return deleteDirectoryFromInternalStoragedefault;
        }
        // The narrowing cast keeps only the low 32 bits of the long that maxMemory returns.
        zzkg.deleteDirectoryFromInternalStoragedefault = (int)Runtime.getRuntime().maxMemory();
        return deleteDirectoryFromInternalStoragedefault;
    }

}
