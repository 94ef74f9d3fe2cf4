/*
 * Chained builder of three Longs, a zznl, a zzmu and a zzna, which zzi copies into a new zznc
 * through the static accessors. Of the Long setters, zze and zzg clear the sign bit, while zzb
 * stores its value unchanged.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzmz {
    private zznl zza;

    private Long zzb;

    private zzmu zzc;

    private Long zzd;

    private zzna zze;

    private Long zzf;

    public zzmz() {}
    // Stored with the sign bit cleared.
    public final zzmz zze(Long time) {
        // Example: -1L becomes 0x7FFFFFFFFFFFFFFF while 5L stays 5; a null argument throws
        // NullPointerException on unboxing.
        this.zzd = time & 0x7FFFFFFFFFFFFFFFL;
        return this;
    }

    public final zzmz zzg(Long time) {
        this.zzb = time & 0x7FFFFFFFFFFFFFFFL;
        return this;
    }

    public final zznc zzi() {
        return new zznc(this, null);
    }

    public final zzmz zzf(zznl info) {
        this.zza = info;
        return this;
    }

    public final zzmz zzd(zzmu stats) {
        this.zzc = stats;
        return this;
    }

    public final zzmz zzc(zzna status) {
        this.zze = status;
        return this;
    }

    public final zzmz zzb(Long durationMs) {
        // No mask here, so negative values and null are stored as given.
        this.zzf = durationMs;
        return this;

    }
    static Long zzm(zzmz builder) {
        return builder.zzb;
    }

    static Long zzl(zzmz builder) {
        return builder.zzd;
    }

    static Long zzk(zzmz builder) {
        return builder.zzf;
    }

    static zznl zzj(zzmz builder) {
        return builder.zza;
    }

    static zzna zzh(zzmz builder) {
        return builder.zze;
    }

    static zzmu zza(zzmz builder) {
        return builder.zzc;
    }
}
