/*
 * Chained builder holding one zzmm; zzc wraps its current value in a new zzmp, which reads it
 * through the static accessor zza.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzmn {
    private zzmm zza;

    public final zzmp zzc() {
        return new zzmp(this, null);
    }

    public final zzmn zzb(zzmm config) {
        this.zza = config;
        return this;
    }

    static zzmm zza(zzmn builder) {
        return builder.zza;
    }
}
