/*
 * Mutable builder for zzkt that holds six optional Long values. Each setter stores its argument
 * with the sign bit cleared and returns this for chaining, and zzg copies the current values into
 * a new zzkt. The static readers zzh to zzm give zzkt's constructor access to the private fields.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzkr {
    private Long zza;
    private Long zzb;
    private Long zzc;
    private Long zzd;
    private Long zze;
    private Long zzf;

    public final zzkr zza(Long l) {
        // The mask clears only the sign bit: -1 becomes 9223372036854775807 and 5 stays 5.
        // Unboxing makes a null argument throw NullPointerException, so a field stays null only if
        // its setter is never called.
        this.zzc = l & 0x7fffffffffffffffL;
        return this;
    }

    public final zzkr zzb(Long l) {
        this.zzd = l & 0x7fffffffffffffffL;
        return this;
    }

    public final zzkr zzc(Long l) {
        this.zza = l & 0x7fffffffffffffffL;
        return this;
    }

    public final zzkr zzd(Long l) {
        this.zze = l & 0x7fffffffffffffffL;
        return this;
    }

    public final zzkr zze(Long l) {
        this.zzb = l & 0x7fffffffffffffffL;
        return this;
    }

    public final zzkr zzf(Long l) {
        this.zzf = l & 0x7fffffffffffffffL;
        return this;
    }

    public final zzkt zzg() {
        // Passes null for zzkt's marker parameter.
        return new zzkt(this, null);
    }

    static Long zzm(zzkr builder) {
        return builder.zzf;
    }

    static Long zzl(zzkr builder) {
        return builder.zzb;
    }

    static Long zzk(zzkr builder) {
        return builder.zze;
    }

    static Long zzj(zzkr builder) {
        return builder.zza;
    }

    static Long zzi(zzkr builder) {
        return builder.zzd;
    }

    static Long zzh(zzkr builder) {
        return builder.zzc;
    }

}
