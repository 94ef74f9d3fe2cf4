/*
 * Holds a process-wide zzpi cache keyed by zzpb. zza creates the zzps map on first use under the
 * class lock, and zzb turns a string into a descriptor before delegating to zza.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzpt {
    private static zzps zza;

    public static zzpi zza(zzpb descriptor) {
        zzpi instance;
        synchronized (zzpt.class) {
            // Creating the map inside the class lock means concurrent first callers share one map
            // instead of each building their own.
            if (zza == null) {
                zza = new zzps(null);
            }
            instance = (zzpi) zza.get(descriptor);
        }
        return instance;
    }

    public static zzpi zzb(String str) {
        zzpi detector;
        synchronized (zzpt.class) {
            // zzb already holds the class lock when zza takes it again; Java monitors are
            // reentrant, so this does not deadlock.
            detector = zza(zzpb.zzd(str).zzd());
        }
        return detector;
    }
}
