/*
 * Mutable builder for zzld gathering a Long, a zzlk, a zzat and five Booleans. Each setter stores
 * its argument and returns this for chaining, zzj hands the builder to a new zzld, and the static
 * readers zza and zzk to zzq expose the private fields to that constructor.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzlb {
    private Long zza;
    private zzlk zzb;
    private Boolean zzc;
    private Boolean zzd;
    private Boolean zze;
    private zzat zzf;
    private Boolean zzg;
    private Boolean zzh;

    public final zzlb zzd(Long l) {
        // The mask clears the sign bit, so -1 becomes 9223372036854775807; unboxing makes a null
        // argument throw NullPointerException.
        this.zza = l & 0x7fffffffffffffffL;
        return this;
    }

    public final zzld zzj() {
        // Passes null as zzld's second constructor argument.
        return new zzld(this, null);
    }

    public final zzlb zzi(Boolean value) {
        this.zzg = value;
        return this;
    }

    public final zzlb zzh(zzat value) {
        this.zzf = value;
        return this;
    }

    public final zzlb zzg(Boolean value) {
        this.zzc = value;
        return this;
    }

    public final zzlb zzf(Boolean value) {
        this.zzh = value;
        return this;
    }

    public final zzlb zze(zzlk value) {
        this.zzb = value;
        return this;
    }

    public final zzlb zzc(Boolean value) {
        this.zze = value;
        return this;
    }

    public final zzlb zzb(Boolean value) {
        this.zzd = value;
        return this;
    }

    /**
     * Setter and reader names do not line up: zzd fills what zzq reads, zzi fills zzp, zzg fills
     * zzo, zzf fills zzn, zzc fills zzm, zzb fills zzl, zze fills zzk, and zzh fills zza.
     */
    static Long zzq(zzlb builder) {
        return builder.zza;
    }

    static Boolean zzp(zzlb builder) {
        return builder.zzg;
    }

    static Boolean zzo(zzlb builder) {
        return builder.zzc;
    }

    static Boolean zzn(zzlb builder) {
        return builder.zzh;
    }

    static Boolean zzm(zzlb builder) {
        return builder.zze;
    }

    static Boolean zzl(zzlb builder) {
        return builder.zzd;
    }

    static zzlk zzk(zzlb builder) {
        return builder.zzb;
    }

    static zzat zza(zzlb builder) {
        return builder.zzf;
    }
}
