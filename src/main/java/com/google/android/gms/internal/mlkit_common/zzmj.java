/*
 * Immutable copy of a zzmh builder's zzne and Boolean, taken when zzmh.zzc constructs it.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzmj {
    private final zzne zza;

    private final Boolean zzb;

    public final Boolean zzb() {
        return this.zzb;
    }

    public final zzne zza() {
        return this.zza;
    }


    zzmj(zzmh info, zzmi marker) {
        this.zza = zzmh.zzd(info);
        this.zzb = zzmh.zze(info);
    }
}
