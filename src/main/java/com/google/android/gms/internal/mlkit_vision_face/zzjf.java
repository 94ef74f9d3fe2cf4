/*
 * Collects six optional face detector settings through chained setters, each of which stores its
 * argument and returns this, and then snapshots them into a zzjl with zzk(). zzjl's constructor
 * reads the fields back through the package-private static accessors at the bottom, so any setting
 * that was never set reaches zzjl as null.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzjf {
    private zzji zza;
    private zzjg zzb;
    private zzjj zzc;
    private zzjh zzd;
    private Boolean zze;
    private Float zzf;

    public final zzjl zzk() {
        // Hands this builder to zzjl's constructor, which copies the current field references;
        // setters called afterwards affect only later builds.
        return new zzjl(this, null);
    }

    /**
     * Setters apply no checks: null clears a setting, and a second call for the same setting
     * replaces the first.
     */
    public final zzjf zzf(zzjj performanceMode) {
        this.zzc = performanceMode;
        return this;
    }

    public final zzjf zze(Float minFaceSize) {
        this.zzf = minFaceSize;
        return this;
    }

    public final zzjf zzd(zzji contourMode) {
        this.zza = contourMode;
        return this;
    }

    public final zzjf zzc(Boolean trackingEnabled) {
        this.zze = trackingEnabled;
        return this;
    }

    public final zzjf zzb(zzjh classificationMode) {
        this.zzd = classificationMode;
        return this;
    }

    public final zzjf zza(zzjg landmarkMode) {
        this.zzb = landmarkMode;
        return this;
    }

    /**
     * The accessors take the builder as an argument so that zzjl, in the same package, can read
     * the private fields.
     */
    static Float zzm(zzjf builder) {
        return builder.zzf;
    }

    static Boolean zzl(zzjf builder) {
        return builder.zze;
    }

    static zzjj zzj(zzjf builder) {
        return builder.zzc;
    }

    static zzji zzi(zzjf builder) {
        return builder.zza;
    }

    static zzjh zzh(zzjf builder) {
        return builder.zzd;
    }

    static zzjg zzg(zzjf builder) {
        return builder.zzb;
    }
}
