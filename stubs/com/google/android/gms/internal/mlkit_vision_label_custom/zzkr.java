// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the builder of a
// labeling-run log record (zzkt): run input, image info, labeler options, label count and the
// first label's confidence.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzkr {
    private zzjl zza;
    private zzjh zzb;
    private zzkz zzc;
    private Integer zzd;
    private Float zze;

    public final zzkr zze(zzjl input) {
        this.zza = input;
        return this;
    }

    public final zzkr zzd(zzjh imageInfo) {
        this.zzb = imageInfo;
        return this;
    }

    public final zzkr zzg(zzkz options) {
        this.zzc = options;
        return this;
    }

    public final zzkr zzf(Integer count) {
        this.zzd = Integer.valueOf(count & Integer.MAX_VALUE);
        return this;
    }

    public final zzkr zzc(Float confidence) {
        this.zze = confidence;
        return this;
    }

    public final zzkt zzh() {
        return new zzkt(zza, zzb, zzc, zzd, zze);
    }
}
