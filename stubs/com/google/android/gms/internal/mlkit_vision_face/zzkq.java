// Stand-in for a class of com.google.mlkit:face-detection (not served): a log record of the face
// library's logging, which the encoder zzgu writes.
package com.google.android.gms.internal.mlkit_vision_face;

final class zzkq {
    private Object zza;
    private Object zzb;
    private Object zzc;
    private Object zzd;
    private Object zze;

    public final Object zza() {
        return zza;
    }

    public final Object zzb() {
        return zzb;
    }

    public final Object zzc() {
        return zzc;
    }

    public final Object zzd() {
        return zzd;
    }

    public final Object zze() {
        return zze;
    }
}
