/*
 * Builder for zzjh that holds a zzjf and an Integer; zzd builds the result from the current
 * fields.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzje {
    private zzjf zza;
    private Integer zzb;

    public final zzjh zzd() {
        return new zzjh(this, null);
    }

    public final zzje zzb(Integer num) {
        // Clears the sign bit, so -1 becomes 2147483647; a null argument throws
        // NullPointerException on unboxing.
        this.zzb = Integer.valueOf(num & Integer.MAX_VALUE);
        return this;
    }

    public final zzje zza(zzjf type) {
        this.zza = type;
        return this;
    }

    static Integer zze(zzje builder) {
        return builder.zzb;
    }

    static zzjf zzc(zzje builder) {
        return builder.zza;
    }
}
