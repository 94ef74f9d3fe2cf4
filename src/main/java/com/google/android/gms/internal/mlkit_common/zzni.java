/*
 * Chained builder holding one zznh; zzc passes this builder to a new zznl, and zza exposes the
 * stored value to package code.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzni {
    private zznh zza;

    public final zznl zzc() {
        return new zznl(this, null);
    }

    public final zzni zzb(zznh clientInfo) {
        this.zza = clientInfo;
        return this;
    }
    static zznh zza(zzni info) {
        return info.zza;
    }


}
