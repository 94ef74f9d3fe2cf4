/*
 * Builder for zzjl that holds a Long, a zzjs and three Booleans, which zzf copies into a new zzjl.
 * Setter and getter names differ: a value set with zzc comes back from zzjl.zze, zze from zzd, zza
 * from zzb, zzb from zzc, and zzd from zza.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzjj {
    private Long zza;
    private zzjs zzb;
    private Boolean zzc;
    private Boolean zzd;
    private Boolean zze;

    public final zzjl zzf() {
        return new zzjl(this, null);
    }

    public final zzjj zzc(Long l) {
        // Clears the sign bit, so -1 is stored as Long.MAX_VALUE; a null argument throws on
        // unboxing.
        this.zza = Long.valueOf(l & Long.MAX_VALUE);
        return this;
    }

    public final zzjj zze(Boolean bool) {
        this.zzc = bool;
        return this;
    }

    public final zzjj zza(Boolean bool) {
        this.zzd = bool;
        return this;
    }

    public final zzjj zzb(Boolean bool) {
        this.zze = bool;
        return this;
    }

    public final zzjj zzd(zzjs payload) {
        this.zzb = payload;
        return this;
    }

    static Long zzk(zzjj builder) {
        return builder.zza;
    }

    static zzjs zzg(zzjj builder) {
        return builder.zzb;
    }

    static Boolean zzj(zzjj builder) {
        return builder.zzc;
    }

    static Boolean zzh(zzjj builder) {
        return builder.zzd;
    }

    static Boolean zzi(zzjj builder) {
        return builder.zze;
    }
}
