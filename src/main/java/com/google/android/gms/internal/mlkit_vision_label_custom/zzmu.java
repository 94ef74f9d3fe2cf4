/*
 * Runnable that captures an owner, a request, a payload, a long value and a callback, so that
 * owner.zzd can later be run with exactly those arguments. This lets the call be handed to an
 * executor or thread instead of running inline.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzmu implements Runnable {
    public final Object zzc;
    public final long zzd;
    public final com.google.mlkit.vision.label.custom.thin.zzc zze;
    public final zzjt zzb;
    public final zzna zza;

    public zzmu(zzna owner, zzjt request, Object payload, long timeout, com.google.mlkit.vision.label.custom.thin.zzc callback, byte[] marker) {
        this.zza = owner;
        this.zzb = request;
        this.zzc = payload;
        this.zzd = timeout;
        this.zze = callback;
    }

    @Override
    public final void run() {
        // Arguments are passed in the order zzd expects: request, payload, long, callback.
        this.zza.zzd(this.zzb, this.zzc, this.zzd, this.zze);
    }
}
