/*
 * Options value read through three accessors. zzd starts a zzmm builder that already holds the
 * given name, the flag true and the int 1, and callers change those through zzmp's setters before
 * building.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public abstract class zzmq {
    public static zzmp zzd(final String name) {
        final zzmm builder = new zzmm();
        builder.zzc(name);
        builder.zza(true);
        builder.zzb(1);
        return builder;
    }

    public abstract boolean zzc();

    public abstract String zzb();

    public abstract int zza();
}
