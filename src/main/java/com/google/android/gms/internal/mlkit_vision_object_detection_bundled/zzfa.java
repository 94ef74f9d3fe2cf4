/*
 * Caches the process id with periodic refresh; equals and hashCode always throw
 * NullPointerException.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzfa {
    public static int
            deleteImagesFromInternalStoragedefault = 0,
            bitmapToByteArray;

    public static int deleteDirectoryFromInternalStoragedefault() {
        // The call count before the increment picks the path: at 0, 6340841, 12681682 and so on,
        // bitmapToByteArray is refreshed from Process.myPid(); otherwise the cached value is
        // returned.
        if (deleteImagesFromInternalStoragedefault % 6340841 != 0) {
            deleteImagesFromInternalStoragedefault += 1;
            return bitmapToByteArray;
        } else {
            int pid = android.os.Process.myPid();
            deleteImagesFromInternalStoragedefault += 1;
            return bitmapToByteArray = pid;
        }
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
