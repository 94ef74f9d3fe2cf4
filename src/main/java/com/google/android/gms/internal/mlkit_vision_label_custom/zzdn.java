/*
 * Immutable snapshot made by zzdi.zze, holding the builder's zzdl, Integer (non-negative when set)
 * and zzjb.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzdn {
    private final zzdl zza;
    private final Integer zzb;
    private final zzjb zzc;

    public final Integer zzc() {
        return zzb;
    }

    public final zzjb zzb() {
        zzjb t = zzc;
        return t;
    }

    public final zzdl zza() {
        zzdl m = zza;
        return m;
    }

    /**
     * Values are copied once here, so later builder calls do not affect this instance.
     */
    zzdn(zzdi builder, zzdm objectToSkip) {
        zza = zzdi.zzd(builder);
        zzb = zzdi.zzg(builder);
        zzc = zzdi.zzf(builder);
    }
}
