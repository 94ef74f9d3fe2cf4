/*
 * Runnable that defers owner.zzc(data, request, label) until run() is invoked. It holds the three
 * arguments in final fields so they are fixed at construction.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzmv implements Runnable {
    public final EventEncoder zzd;
    public final zzjt zzb;
    public final String zzc;
    public final zzna zza;

    public zzmv(zzna owner, EventEncoder data, zzjt request, String label, byte[] marker) {
        this.zza = owner;
        this.zzd = data;
        this.zzb = request;
        this.zzc = label;
    }

    @Override
    public final void run() {
        this.zza.zzc(this.zzd, this.zzb, this.zzc);
    }
}
