/*
 * Immutable result of zzmz.zzi that copies the six values at construction. Getter names differ
 * from the fields and the setters: zzf returns the value set by zzmz.zzg, zze the one from
 * zzmz.zze, and zzd the one from zzmz.zzb, so the first two are non-negative when set.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zznc {
    private final zznl zza;

    private final Long zzb;

    private final zzmu zzc;

    private final Long zzd;

    private final zzna zze;

    private final Long zzf;

    public final Long zzf() {
        return this.zzb;
    }

    public final Long zze() {
        return this.zzd;
    }

    public final Long zzd() {
        return this.zzf;
    }

    public final zznl zzc() {
        return this.zza;
    }

    public final zzna zzb() {
        return this.zze;
    }

    public final zzmu zza() {
        return this.zzc;
    }

    zznc(zzmz info, zznb marker) {
        this.zza = zzmz.zzj(info);
        this.zzb = zzmz.zzm(info);
        this.zzc = zzmz.zza(info);
        this.zzd = zzmz.zzl(info);
        this.zze = zzmz.zzh(info);
        this.zzf = zzmz.zzk(info);
    }
}
