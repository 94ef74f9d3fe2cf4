/*
 * Holds six Long values that are read once from a zzjb builder, through its static accessors, when
 * the package-private constructor runs. The fields are final, so later changes to the builder
 * never reach an instance that is already built.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzjd {
    private final Long zza;
    private final Long zzb;
    private final Long zzc;
    private final Long zzd;
    private final Long zze;
    private final Long zzf;

    /**
     * Getter names do not follow field names: zzc() returns zza, zze() returns zzb, zza() returns
     * zzc, zzb() returns zzd and zzd() returns zze; only zzf() returns its namesake.
     */
    public final Long zzc() {
        return this.zza;
    }

    public final Long zze() {
        return this.zzb;
    }

    public final Long zza() {
        return this.zzc;
    }

    public final Long zzb() {
        return this.zzd;
    }

    public final Long zzd() {
        return this.zze;
    }

    public final Long zzf() {
        return this.zzf;
    }

    zzjd(zzjb latencyStatsBuilder, zzjc frameTimingsTag) {
        // Each field comes from a differently named zzjb accessor (zzd from zzi, zza from zzj), so
        // a mix-up here swaps values without any error.
        this.zzd = zzjb.zzi(latencyStatsBuilder);
        this.zzb = zzjb.zzl(latencyStatsBuilder);
        this.zzf = zzjb.zzm(latencyStatsBuilder);
        this.zze = zzjb.zzk(latencyStatsBuilder);
        this.zzc = zzjb.zzh(latencyStatsBuilder);
        this.zza = zzjb.zzj(latencyStatsBuilder);
    }
}
