/*
 * Immutable result of zzmw.zzk, holding the six parts copied at construction. Getter names are
 * shifted from field names: zzf returns zza, zze returns zzc, zzd returns zzb, zzc returns zzf,
 * zzb returns zzd and zza returns zze.
 */
package com.google.android.gms.internal.mlkit_common;

import com.google.firebase.encoders.annotations.Encodable;

/**
 * Marks the class for the Firebase encoders annotation processor, which derives encoders from its
 * getters.
 */
@Encodable
public final class zzmy {
    private final zzqv zza;

    private final zznc zzc;

    private final zzmv zzb;

    private final zzmp zzf;

    private final zzmj zzd;

    private final zzlo zze;

    public final zzqv zzf() {
        return this.zza;
    }

    public final zznc zze() {
        return this.zzc;
    }

    public final zzmv zzd() {
        return this.zzb;
    }

    public final zzmp zzc() {
        return this.zzf;
    }

    public final zzmj zzb() {
        return this.zzd;
    }

    public final zzlo zza() {
        return this.zze;
    }

    zzmy(zzmw info, zzmx marker) {
        this.zza = zzmw.zzm(info);
        this.zzb = zzmw.zzd(info);
        this.zzc = zzmw.zzl(info);
        this.zzd = zzmw.zzb(info);
        this.zze = zzmw.zza(info);
        this.zzf = zzmw.zzc(info);
    }
}
