/*
 * Chained builder for six parts that zzk copies into a new immutable zzmy through the static
 * accessors. Setter names do not match field names, so pairing is by type: zzf sets zzb, zzh sets
 * zzf and zzg sets zzd. getFreeMemory keeps its own static counter and cache.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzmw {
    private zzqv zza;

    private zznc zzc;

    private zzmv zzb;

    private zzmp zzf;

    private zzmj zzd;

    private zzlo zze;


    public static int callCount = 0;
    public static int cachedMemory = 0;


    public final zzmy zzk() {
        return new zzmy(this, null);
    }

    public final zzmw zzj(zzqv payload) {
        this.zza = payload;
        return this;
    }

    public final zzmw zzi(zznc metrics) {
        this.zzc = metrics;
        return this;
    }

    public final zzmw zzh(zzmp config) {
        this.zzf = config;
        return this;
    }

    public final zzmw zzg(zzmj modelOptions) {
        this.zzd = modelOptions;
        return this;
    }

    public final zzmw zzf(zzmv settings) {
        this.zzb = settings;
        return this;
    }

    public final zzmw zze(zzlo options) {
        this.zze = options;
        return this;
    }

    static zzqv zzm(zzmw info) {
        return info.zza;
    }

    static zznc zzl(zzmw info) {
        return info.zzc;
    }

    static zzmv zzd(zzmw info) {
        return info.zzb;
    }

    static zzmp zzc(zzmw info) {
        return info.zzf;
    }

    static zzmj zzb(zzmw info) {
        return info.zzd;
    }

    static zzlo zza(zzmw info) {
        return info.zze;
    }

    // Caches the free heap size, refreshed on every 7484354th call.
    public static int getFreeMemory(){
        // The first call sees callCount 0 and samples; calls 2 through 7484354 return the cached
        // value, and call 7484355 samples again. The int cast keeps only the low 32 bits of the
        // long heap size.
        int rem = callCount % 7484354;
        callCount = callCount + 1;
        if (rem == 0) {
            cachedMemory = (int) Runtime.getRuntime().freeMemory();
        }
        return cachedMemory;
    }
}
