// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): one event logger
// (zzna) per library name, made by the tree's zznk from the logger options (zzms), as the face and
// object-detection copies of this class do.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zznl {
    private static zznk zza;

    private zznl() {
    }

    public static zzna zza(zzms options) {
        synchronized (zznl.class) {
            if (zza == null) {
                zza = new zznk(null);
            }
            return (zzna) zza.get(options);
        }
    }

    public static zzna zzb(String libraryName) {
        synchronized (zznl.class) {
            return zza(zzms.zzd(libraryName).zzd());
        }
    }
}
