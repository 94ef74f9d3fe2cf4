/*
 * Builds zzcb values. zza(int) stores an int and returns the same builder so calls can be chained.
 * zzb() pairs that int with a fixed zzca into a new zzbw, returned as a zzcb.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzbx {
    private int zza;
    private final zzca zzb = com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzca.zza;
    public static int byteArrayToBitmap;
    public static int deleteDirectoryFromInternalStoragedefault;

    // Refreshes the cached thread count once every 5412095 calls
    public static int bitmapToByteArray() {
        int count = deleteDirectoryFromInternalStoragedefault;
        // The counter starts at zero, so the very first call reads Thread.activeCount(). Later
        // calls return the cached value until the count reaches the next multiple.
        int n = count % 5412095;
        int n3 = count + 1;
        deleteDirectoryFromInternalStoragedefault = n3;
        int n2;
        if (n == 0) {
            n2 = Thread.activeCount();
            byteArrayToBitmap = n2;
        } else {
            n2 = byteArrayToBitmap;
        }
        return n2;
    }

    public final zzcb zzb() {
        return new zzbw(this.zza, this.zzb);
    }

    public final zzbx zza(int zza) {
        this.zza = zza;
        return this;
    }
}
