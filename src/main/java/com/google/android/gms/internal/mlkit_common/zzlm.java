/*
 * Chained builder for a zzne and a Boolean; each zzc call copies them into a new zzlo through the
 * static accessors zzd and zze.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzlm {
    private zzne zza;

    private Boolean zzb;


    public final zzlo zzc() {
        return new zzlo(this, null);
    }
    public final zzlm zzb(zzne model) {
        this.zza = model;
        return this;
    }

    public final zzlm zza(Boolean enabled) {
        this.zzb = enabled;
        return this;
    }
    static Boolean zze(zzlm info) {
        return info.zzb;
    }

    static zzne zzd(zzlm info) {
        return info.zza;
    }
}
