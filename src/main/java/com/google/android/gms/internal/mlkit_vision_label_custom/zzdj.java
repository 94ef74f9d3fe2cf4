/*
 * Fluent builder for zzdl holding a zzjs, a Boolean and a zzkz; setters return this for chaining,
 * and zzd copies the values, so later setter calls leave built instances unchanged.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzdj {
    private zzjs zza;
    private Boolean zzb;
    private zzkz zzc;

    public final zzdl zzd() {
        zzdl result = new zzdl(this, null);
        return result;
    }

    public final zzdj zzc(Boolean value) {
        this.zzb = value;
        return this;
    }

    public final zzdj zzb(zzjs value) {
        this.zza = value;
        return this;
    }

    public final zzdj zza(zzkz value) {
        this.zzc = value;
        return this;
    }

    /**
     * These static getters are how zzdl's constructor reads the private fields.
     */
    static Boolean zzg(zzdj builder) {
        return builder.zzb;
    }

    static zzkz zzf(zzdj builder) {
        return builder.zzc;
    }

    static zzjs zze(zzdj builder) {
        return builder.zza;
    }
}
