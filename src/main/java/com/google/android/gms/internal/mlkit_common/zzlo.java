/*
 * Immutable copy of a zzlm builder's zzne and Boolean, taken when zzlm.zzc constructs it.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzlo {
    private final zzne zza;

    private final Boolean zzb;

    public final Boolean zzb() {
        return this.zzb;
    }

    public final zzne zza() {
        return this.zza;
    }


    zzlo(zzlm info, zzln marker) {
        this.zza = zzlm.zzd(info);
        this.zzb = zzlm.zze(info);
    }
}
