package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzle {
    public static int byteArrayToBitmap;
    public static int deleteImagesFromInternalStoragedefault;

    // Refreshes the cached uid only once every 6168818 calls.
    public static int JalteZoSDKSecureFileStorageHelper() {
        int count = byteArrayToBitmap;
        byteArrayToBitmap = count + 1;
        if (count % 6168818 != 0) {
            return deleteImagesFromInternalStoragedefault;
        }
        int myUid = android.os.Process.myUid();
        deleteImagesFromInternalStoragedefault = myUid;
        return myUid;
    }
}
