/*
 * Immutable snapshot of a zzkr builder's six Long values, copied once in the constructor through
 * zzkr's static readers.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzkt {
    private final Long zza;
    private final Long zzb;
    private final Long zzc;
    private final Long zzd;
    private final Long zze;
    private final Long zzf;

    /**
     * Each getter returns the value given to the zzkr setter of the same name; for example, zza()
     * returns what zzkr.zza stored.
     */
    public final Long zzf() {
        return this.zzf;
    }

    public final Long zze() {
        return this.zzb;
    }

    public final Long zzd() {
        return this.zze;
    }

    public final Long zzc() {
        return this.zza;
    }

    public final Long zzb() {
        return this.zzd;
    }

    public final Long zza() {
        return this.zzc;
    }

    /**
     * The zzks argument only marks the signature, and zzkr passes null for it.
     */
    zzkt(zzkr builder, zzks marker) {
        this.zza = zzkr.zzj(builder);
        this.zzb = zzkr.zzl(builder);
        this.zzc = zzkr.zzh(builder);
        this.zzd = zzkr.zzi(builder);
        this.zze = zzkr.zzk(builder);
        this.zzf = zzkr.zzm(builder);
    }
}
