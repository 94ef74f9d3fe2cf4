/*
 * Immutable holder of the six Long values from zziz, filled only by its package-private
 * constructor. Getter names match the builder's setter names: a value set with zziz.zze comes back
 * from zzjb.zze, even though it passes through fields with different names.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzjb {
    private final Long zza;
    private final Long zzb;
    private final Long zzc;
    private final Long zzd;
    private final Long zze;
    private final Long zzf;

    public final Long zzf() {
        return this.zzf;
    }

    public final Long zze() {
        return this.zzb;
    }

    public final Long zzd() {
        return this.zze;
    }

    public final Long zzc() {
        return this.zza;
    }

    public final Long zzb() {
        return this.zzd;
    }

    public final Long zza() {
        return this.zzc;
    }

    zzjb(zziz builder, zzja marker) {
        this.zza = zziz.zzj(builder);
        this.zzb = zziz.zzl(builder);
        this.zzc = zziz.zzh(builder);
        this.zzd = zziz.zzi(builder);
        this.zze = zziz.zzk(builder);
        this.zzf = zziz.zzm(builder);
    }
}
