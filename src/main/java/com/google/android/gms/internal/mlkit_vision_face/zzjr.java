/*
 * Chained builder for zzjt that holds a non-negative Long, a zzka and three Booleans. zzf() passes
 * the builder to zzjt's constructor, which copies each field through the static accessors, so any
 * setting that was never set reaches zzjt as null.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzjr {
    private Long zza;
    private zzka zzb;
    private Boolean zzc;
    private Boolean zzd;
    private Boolean zze;

    public final zzjr zzc(Long durationUs) {
        // Unboxing makes null throw NullPointerException; ANDing with Long.MAX_VALUE clears the
        // sign bit, so -1 becomes 9223372036854775807 while 1000 stays 1000.
        this.zza = durationUs & Long.MAX_VALUE;
        return this;
    }

    public final zzjt zzf() {
        return new zzjt(this, null);
    }

    public final zzjr zze(Boolean enableTiming) {
        // The Boolean setters store null exactly as given, which leaves the setting unset rather
        // than false.
        this.zzc = enableTiming;
        return this;
    }

    public final zzjr zzd(zzka sourceType) {
        this.zzb = sourceType;
        return this;
    }

    public final zzjr zzb(Boolean enableLogging) {
        this.zze = enableLogging;
        return this;
    }

    public final zzjr zza(Boolean enableCache) {
        this.zzd = enableCache;
        return this;
    }

    /**
     * These static accessors give zzjt, in the same package, read access to the private fields.
     */
    static Long zzk(zzjr builder) {
        return builder.zza;
    }

    static Boolean zzj(zzjr builder) {
        return builder.zzc;
    }

    static Boolean zzi(zzjr builder) {
        return builder.zze;
    }

    static Boolean zzh(zzjr builder) {
        return builder.zzd;
    }

    static zzka zzg(zzjr builder) {
        return builder.zzb;
    }
}
