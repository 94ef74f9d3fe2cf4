package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzlt {
    private String zzd;
    private String zzc;
    private zzbk zze;
    private String zzf;
    private String zzb;
    private String zza;
    private Integer zzk;
    private Integer zzj;
    private Boolean zzh;
    private Boolean zzi;
    private Boolean zzg;

    public final zzlt zzl(String value) {
        this.zzd = value;
        return this;
    }

    public final zzlt zzj(String value) {
        this.zzc = value;
        return this;
    }

    public final zzlt zzi(String value) {
        this.zzf = value;
        return this;
    }

    public final zzlt zzc(String value) {
        this.zzb = value;
        return this;
    }

    public final zzlt zzb(String value) {
        this.zza = value;
        return this;
    }

    public final zzlt zzd(Integer value) {
        this.zzj = Integer.valueOf(value.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final zzlt zzk(Integer value) {
        this.zzk = value;
        return this;
    }

    public final zzlt zzg(Boolean value) {
        this.zzh = value;
        return this;
    }

    public final zzlt zzf(Boolean value) {
        this.zzi = value;
        return this;
    }

    public final zzlt zze(Boolean value) {
        this.zzg = value;
        return this;
    }

    public final zzlt zzh(zzbk value) {
        this.zze = value;
        return this;
    }

    public final zzlv zzm() {
        return new zzlv(this, null);
    }

    static String zzw(zzlt builder) {
        return builder.zzd;
    }

    static String zzv(zzlt builder) {
        return builder.zzc;
    }

    static String zzu(zzlt builder) {
        return builder.zzf;
    }

    static String zzt(zzlt builder) {
        return builder.zzb;
    }

    static String zzs(zzlt builder) {
        return builder.zza;
    }

    static Integer zzq(zzlt builder) {
        return builder.zzj;
    }

    static Integer zzr(zzlt builder) {
        return builder.zzk;
    }

    static Boolean zzp(zzlt builder) {
        return builder.zzh;
    }

    static Boolean zzo(zzlt builder) {
        return builder.zzi;
    }

    static Boolean zzn(zzlt builder) {
        return builder.zzg;
    }

    static zzbk zza(zzlt builder) {
        return builder.zze;
    }
}
