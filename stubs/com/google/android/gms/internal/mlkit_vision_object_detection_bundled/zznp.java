// Stand-in for a class of com.google.mlkit:object-detection (not served): the builder of zznr, which the logger fills with its app, language and version details.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zznp {
    String zza;
    String zzb;
    Integer zzc;
    Boolean zzd;
    Boolean zze;
    Boolean zzf;
    zzat zzg;
    String zzh;
    String zzi;
    Integer zzj;
    String zzk;

    public final zznp zzb(String value) {
        this.zza = value;
        return this;
    }

    public final zznp zzc(String value) {
        this.zzb = value;
        return this;
    }

    public final zznp zzd(Integer value) {
        this.zzc = value;
        return this;
    }

    public final zznp zze(Boolean value) {
        this.zzd = value;
        return this;
    }

    public final zznp zzf(Boolean value) {
        this.zze = value;
        return this;
    }

    public final zznp zzg(Boolean value) {
        this.zzf = value;
        return this;
    }

    public final zznp zzh(zzat value) {
        this.zzg = value;
        return this;
    }

    public final zznp zzi(String value) {
        this.zzh = value;
        return this;
    }

    public final zznp zzj(String value) {
        this.zzi = value;
        return this;
    }

    public final zznp zzk(Integer value) {
        this.zzj = value;
        return this;
    }

    public final zznp zzl(String value) {
        this.zzk = value;
        return this;
    }

    public final zznr zzm() {
        return new zznr(this);
    }
}
