/*
 * Hands out zzmy instances from a single zzni that is created on first use and keyed by zzmq
 * options. Both entry points lock on the class, so creation and lookup happen under the same lock.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zznj {

    private static zzni zza;

    public static zzmy zza(zzmq detectorOptions) {
        zzmy model;
        synchronized (zznj.class) {
            if (zza == null) {
                zza = new zzni(null);
            }
            model = (zzmy) zza.get(detectorOptions);
        }
        return model;
    }

    public static zzmy zzb(String str) {
        zzmy result;
        synchronized (zznj.class) {
            // Builds the options from the string and then reuses zza, which takes the same class
            // lock again; Java monitors are reentrant.
            result = zza(zzmq.zzd(str).zzd());
        }
        return result;
    }
}
