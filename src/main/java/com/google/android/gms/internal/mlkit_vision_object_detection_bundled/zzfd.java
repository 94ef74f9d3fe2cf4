/*
 * Collects two Boolean flags, a zzmr and a zzlk through chained setters that each return this;
 * zze() hands the builder to zzff's constructor, which reads the values back through the static
 * accessors below. Fields never set stay null.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

/**
 * Fluent builder for {@link zzff}.
 */
public final class zzfd {
    private Boolean zzb;
    private Boolean zzc;
    private zzmr zzd;
    private zzlk zza;

    public final zzfd zzc(Boolean flag) {
        this.zzb = flag;
        return this;
    }

    public final zzfd zzd(Boolean flag) {
        this.zzc = flag;
        return this;
    }

    public final zzfd zza(zzmr mr) {
        this.zzd = mr;
        return this;
    }

    public final zzfd zzb(zzlk fmt) {
        this.zza = fmt;
        return this;
    }

    /**
     * Each call builds a new zzff from the current values, so the builder can be reused after
     * further setter calls.
     */
    public final zzff zze() {
        return new zzff(this, null);
    }

    /** Static accessors used by the {@link zzff} constructor. */
    static Boolean zzh(zzfd b) { return b.zzb; }
    static Boolean zzi(zzfd b) { return b.zzc; }
    static zzmr zzg(zzfd b) { return b.zzd; }
    static zzlk zzf(zzfd b) { return b.zza; }
}
