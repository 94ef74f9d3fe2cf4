/*
 * Immutable snapshot of the five settings of a zzjr builder, copied once in the package-private
 * constructor. Getter names do not follow field names: zze() returns zza, zzd() returns zzc, zzc()
 * returns zze, zzb() returns zzd and zza() returns zzb.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzjt {
    private final Long zza;
    private final zzka zzb;
    private final Boolean zzc;
    private final Boolean zzd;
    private final Boolean zze;

    public final Long zze() {
        return this.zza;
    }

    public final Boolean zzd() {
        return this.zzc;
    }

    public final Boolean zzc() {
        return this.zze;
    }

    public final Boolean zzb() {
        return this.zzd;
    }

    public final zzka zza() {
        return this.zzb;
    }

    zzjt(zzjr trackingOptionsBuilder, zzjs trackingOptionsTag) {
        // Each field is read from the builder only here, so later builder changes do not affect
        // this object.
        this.zza = zzjr.zzk(trackingOptionsBuilder);
        this.zzb = zzjr.zzg(trackingOptionsBuilder);
        this.zzc = zzjr.zzj(trackingOptionsBuilder);
        this.zzd = zzjr.zzh(trackingOptionsBuilder);
        this.zze = zzjr.zzi(trackingOptionsBuilder);
    }
}
