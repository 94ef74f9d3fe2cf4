// Stand-in for a class of com.google.mlkit:object-detection (not served): the timings record of a model download (the encoder zzjm writes it).
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzno {
    private final Long zza;
    private final zzat zzb;
    private final Integer zzc;
    private final zzat zzd;
    private final zzat zze;

    zzno(zznl builder) {
        this.zza = builder.zza;
        this.zzb = builder.zzb;
        this.zzc = builder.zzc;
        this.zzd = builder.zzd;
        this.zze = builder.zze;
    }

    public Long zza() {
        return zza;
    }

    public zzat zzb() {
        return zzb;
    }

    public Integer zzc() {
        return zzc;
    }

    public zzat zzd() {
        return zzd;
    }

    public zzat zze() {
        return zze;
    }
}
