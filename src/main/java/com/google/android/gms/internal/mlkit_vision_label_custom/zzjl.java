/*
 * Immutable holder filled from a zzjj builder when it is constructed; its getters read the fields
 * copied there.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzjl {
    private final Long zza;
    private final zzjs zzb;
    private final Boolean zzc;
    private final Boolean zzd;
    private final Boolean zze;

    public final Long zze() {
        return this.zza;
    }

    public final zzjs zza() {
        return this.zzb;
    }

    public final Boolean zzd() {
        return this.zzc;
    }

    public final Boolean zzb() {
        return this.zzd;
    }

    public final Boolean zzc() {
        return this.zze;
    }

    /**
     * Fields are copied once here, so later changes to the builder do not affect this object; any
     * Boolean never set on the builder stays null.
     */
    zzjl(zzjj builder, zzjk marker) {
        this.zza = zzjj.zzk(builder);
        this.zzb = zzjj.zzg(builder);
        this.zzc = zzjj.zzj(builder);
        this.zzd = zzjj.zzh(builder);
        this.zze = zzjj.zzi(builder);
    }
}
