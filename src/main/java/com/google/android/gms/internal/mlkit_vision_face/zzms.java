/*
 * Runnable that carries a zzmy handler and the four arguments of its zzd call, so the call can be
 * handed to an executor; run passes them back unchanged.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzms implements Runnable {
    public final zzmy zza;
    public final zzkb zzb;
    public final Object zzc;
    public final long zzd;
    public final com.google.mlkit.vision.face.internal.zzf zze;

    @Override()
    public final void run() {
        this.zza.zzd(this.zzb, this.zzc, this.zzd, this.zze);
    }

    /**
     * The trailing byte array is not stored.
     */
    public zzms(final zzmy handler, final zzkb request, final Object payload, final long timestamp, final com.google.mlkit.vision.face.internal.zzf from, final byte[] array) {
        this.zza = handler;
        this.zzb = request;
        this.zzc = payload;
        this.zzd = timestamp;
        this.zze = from;
    }
}
