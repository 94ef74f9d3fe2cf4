/*
 * Builder that collects six Long values and passes them to a new zzjb through zzg; the static zzh
 * to zzm readers serve zzjb's constructor. Each setter clears the sign bit, so -1 is stored as
 * Long.MAX_VALUE and 5 stays 5.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zziz {
    private Long zza;
    private Long zzb;
    private Long zzc;
    private Long zzd;
    private Long zze;
    private Long zzf;

    public final zziz zza(Long l) {
        // Unboxing a null argument here throws NullPointerException.
        this.zzc = l & Long.MAX_VALUE;
        return this;
    }

    public final zziz zzb(Long l) {
        this.zzd = l & Long.MAX_VALUE;
        return this;
    }

    public final zziz zzc(Long l) {
        this.zza = l & Long.MAX_VALUE;
        return this;
    }

    public final zziz zzd(Long l) {
        this.zze = l & Long.MAX_VALUE;
        return this;
    }

    public final zziz zze(Long l) {
        this.zzb = l & Long.MAX_VALUE;
        return this;
    }

    public final zziz zzf(Long l) {
        this.zzf = l & Long.MAX_VALUE;
        return this;
    }

    /**
     * zzjb copies the fields when it is built, so later setter calls do not change an instance
     * that already exists.
     */
    public final zzjb zzg() {
        return new zzjb(this, null);
    }

    static Long zzm(zziz builder) {
        return builder.zzf;
    }

    static Long zzl(zziz builder) {
        return builder.zzb;
    }

    static Long zzk(zziz builder) {
        return builder.zze;
    }

    static Long zzj(zziz builder) {
        return builder.zza;
    }

    static Long zzi(zziz builder) {
        return builder.zzd;
    }

    static Long zzh(zziz builder) {
        return builder.zzc;
    }
}
