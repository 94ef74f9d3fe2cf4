/*
 * Builder for zzjp. It records a zzjn and a non-negative Integer through chained setters, and
 * zzd() hands the builder to zzjp's constructor, which reads both values back through the static
 * accessors.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzjm {
    private zzjn zza;
    private Integer zzb;

    public final zzjm zzb(Integer maxFaces) {
        // Unboxing makes a null argument throw NullPointerException; the mask clears the sign bit,
        // so -1 becomes 2147483647 while 5 stays 5.
        this.zzb = maxFaces & 0x7FFFFFFF;
        return this;
    }

    public final zzjp zzd() {
        return new zzjp(this, null);
    }

    public final zzjm zza(zzjn modelType) {
        this.zza = modelType;
        return this;
    }

    static Integer zze(zzjm builder) {
        return builder.zzb;
    }

    static zzjn zzc(zzjm builder) {
        return builder.zza;
    }
}
