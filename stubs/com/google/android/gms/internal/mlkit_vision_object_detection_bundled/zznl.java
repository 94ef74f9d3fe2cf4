// Stand-in for a class of com.google.mlkit:object-detection (not served): the builder of zzno, which zzor fills with a download's time and outcomes.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zznl {
    Long zza;
    zzat zzb;
    Integer zzc;
    zzat zzd;
    zzat zze;

    public final zznl zzd(Long value) {
        this.zza = value;
        return this;
    }

    public final zznl zze(zzat value) {
        this.zzb = value;
        return this;
    }

    public final zznl zzf(Integer value) {
        this.zzc = value;
        return this;
    }

    public final zznl zzg(zzat value) {
        this.zzd = value;
        return this;
    }

    public final zznl zzh(zzat value) {
        this.zze = value;
        return this;
    }

    public final zzno zzi() {
        return new zzno(this);
    }
}
