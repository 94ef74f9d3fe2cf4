/*
 * Builder for zzkz holding a zzkx and an Integer, with chained setters; zzd hands the builder to a
 * new zzkz.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzkw {
    private zzkx zza;
    private Integer zzb;

    public final zzkw zzb(Integer value) {
        // The mask clears the sign bit, so -1 becomes 2147483647; unboxing makes a null argument
        // throw NullPointerException.
        this.zzb = value & Integer.MAX_VALUE;
        return this;
    }

    public final zzkz zzd() {
        return new zzkz(this, null);
    }

    public final zzkw zza(zzkx value) {
        this.zza = value;
        return this;
    }

    static Integer zze(zzkw builder) {
        return builder.zzb;
    }

    static zzkx zzc(zzkw builder) {
        return builder.zza;
    }

}
