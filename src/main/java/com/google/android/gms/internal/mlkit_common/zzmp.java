/*
 * Immutable holder for the zzmm copied from a zzmn builder at construction.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzmp {
    private final zzmm zza;

    public final zzmm zza() {
        return this.zza;
    }


    zzmp(zzmn builder, zzmo marker) {
        this.zza = zzmn.zza(builder);
    }
}
