// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): a labeling-run log
// record, built by zzkr.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzkt {
    private final zzjl zza;
    private final zzjh zzb;
    private final zzkz zzc;
    private final Integer zzd;
    private final Float zze;

    zzkt(zzjl input, zzjh imageInfo, zzkz options, Integer count, Float confidence) {
        this.zza = input;
        this.zzb = imageInfo;
        this.zzc = options;
        this.zzd = count;
        this.zze = confidence;
    }

    public final zzjl zza() {
        return zza;
    }

    public final zzjh zzb() {
        return zzb;
    }

    public final zzkz zzc() {
        return zzc;
    }

    public final Integer zzd() {
        return zzd;
    }

    public final Float zze() {
        return zze;
    }
}
