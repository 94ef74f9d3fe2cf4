/*
 * Chained builder for a zzne and a Boolean; each zzc call copies them into a new zzmj through the
 * static accessors zzd and zze.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzmh {
    private zzne zza;

    private Boolean zzb;


    public final zzmj zzc() {
        return new zzmj(this, null);
    }
    public final zzmh zzb(zzne model) {
        this.zza = model;
        return this;
    }

    public final zzmh zza(Boolean enabled) {
        this.zzb = enabled;
        return this;
    }
    static Boolean zze(zzmh info) {
        return info.zzb;
    }

    static zzne zzd(zzmh info) {
        return info.zza;
    }
}
