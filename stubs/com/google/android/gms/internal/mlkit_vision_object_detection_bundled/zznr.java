// Stand-in for a class of com.google.mlkit:object-detection (not served): the detector's options record that the logger sends (the encoder zzjn writes it).
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zznr {
    private final String zza;
    private final String zzb;
    private final Integer zzc;
    private final Boolean zzd;
    private final Boolean zze;
    private final Boolean zzf;
    private final zzat zzg;
    private final String zzh;
    private final String zzi;
    private final Integer zzj;
    private final String zzk;

    zznr(zznp builder) {
        this.zza = builder.zza;
        this.zzb = builder.zzb;
        this.zzc = builder.zzc;
        this.zzd = builder.zzd;
        this.zze = builder.zze;
        this.zzf = builder.zzf;
        this.zzg = builder.zzg;
        this.zzh = builder.zzh;
        this.zzi = builder.zzi;
        this.zzj = builder.zzj;
        this.zzk = builder.zzk;
    }

    public String zza() {
        return zza;
    }

    public String zzb() {
        return zzb;
    }

    public Integer zzc() {
        return zzc;
    }

    public Boolean zzd() {
        return zzd;
    }

    public Boolean zze() {
        return zze;
    }

    public Boolean zzf() {
        return zzf;
    }

    public zzat zzg() {
        return zzg;
    }

    public String zzh() {
        return zzh;
    }

    public String zzi() {
        return zzi;
    }

    public Integer zzj() {
        return zzj;
    }

    public String zzk() {
        return zzk;
    }
}
