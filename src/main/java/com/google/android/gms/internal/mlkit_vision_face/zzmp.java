/*
 * Builder contract for zzmq: zza sets the flag, zzb sets the int, and zzd builds the value.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public abstract class zzmp {
    public abstract zzmp zza(final boolean enabled);

    public abstract zzmp zzb(final int value);

    public abstract zzmq zzd();
}
