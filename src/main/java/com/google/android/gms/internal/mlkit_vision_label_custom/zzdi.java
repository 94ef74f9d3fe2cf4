/*
 * Fluent builder gathering a zzdl, an Integer and a zzjb; each setter returns this so calls chain,
 * and zze copies the current values into a new zzdn.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzdi {
    private zzdl zza;
    private Integer zzb;
    private zzjb zzc;

    public final zzdi zza(Integer value) {
        int raw = value.intValue();
        // keep only the non-negative bits
        this.zzb = raw & 2147483647;
        return this;
    }

    public final zzdn zze() {
        zzdn result = new zzdn(this, null);
        return result;
    }

    public final zzdi zzc(zzdl value) {
        this.zza = value;
        return this;
    }

    public final zzdi zzb(zzjb value) {
        this.zzc = value;
        return this;
    }

    /**
     * These static getters are how zzdn's constructor reads the private fields.
     */
    static Integer zzg(zzdi builder) {
        return builder.zzb;
    }

    static zzjb zzf(zzdi builder) {
        return builder.zzc;
    }

    static zzdl zzd(zzdi builder) {
        return builder.zza;
    }
}
