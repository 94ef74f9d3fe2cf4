// Stand-in for a class of com.google.mlkit:face-detection (not served): the builder of the latency
// statistics (zzjd) that zzmy logs: average, maximum, 75th, 50th and 25th percentiles, minimum.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzjb {
    private Long zza;
    private Long zzb;
    private Long zzc;
    private Long zzd;
    private Long zze;
    private Long zzf;

    public final zzjb zza(Long average) {
        this.zza = average;
        return this;
    }

    public final zzjb zzb(Long percentile25) {
        this.zzb = percentile25;
        return this;
    }

    public final zzjb zzc(Long maximum) {
        this.zzc = maximum;
        return this;
    }

    public final zzjb zzd(Long percentile50) {
        this.zzd = percentile50;
        return this;
    }

    public final zzjb zze(Long minimum) {
        this.zze = minimum;
        return this;
    }

    public final zzjb zzf(Long percentile75) {
        this.zzf = percentile75;
        return this;
    }

    public final zzjd zzg() {
        return new zzjd(this, null);
    }

    static Long zzh(zzjb builder) {
        return builder.zza;
    }

    static Long zzi(zzjb builder) {
        return builder.zzb;
    }

    static Long zzj(zzjb builder) {
        return builder.zzc;
    }

    static Long zzk(zzjb builder) {
        return builder.zzd;
    }

    static Long zzl(zzjb builder) {
        return builder.zze;
    }

    static Long zzm(zzjb builder) {
        return builder.zzf;
    }
}
