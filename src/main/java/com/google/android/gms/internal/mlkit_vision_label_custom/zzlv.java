package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzlv {
    private final String zzd;
    private final String zzc;
    private final String zzf;
    private final String zzb;
    private final Boolean zzh;
    private final Boolean zzi;
    private final Boolean zzg;
    private final String zza;
    private final Integer zzj;
    private final Integer zzk;
    private final zzbk zze;

    zzlv(zzlt builder, zzlu marker) {
        this.zza = zzlt.zzs(builder);
        this.zzb = zzlt.zzt(builder);
        this.zzc = zzlt.zzv(builder);
        this.zzd = zzlt.zzw(builder);
        this.zze = zzlt.zza(builder);
        this.zzf = zzlt.zzu(builder);
        this.zzg = zzlt.zzn(builder);
        this.zzh = zzlt.zzp(builder);
        this.zzi = zzlt.zzo(builder);
        this.zzj = zzlt.zzq(builder);
        this.zzk = zzlt.zzr(builder);
    }

    public final String zzk() {
        return this.zzd;
    }

    public final String zzj() {
        return this.zzc;
    }

    public final String zzi() {
        return this.zzf;
    }

    public final String zzh() {
        return this.zzb;
    }

    public final String zzg() {
        return this.zza;
    }

    public final Integer zzf() {
        return this.zzk;
    }

    public final Integer zze() {
        return this.zzj;
    }

    public final Boolean zzd() {
        return this.zzh;
    }

    public final Boolean zzc() {
        return this.zzi;
    }

    public final Boolean zzb() {
        return this.zzg;
    }

    public final zzbk zza() {
        return this.zze;
    }
}
