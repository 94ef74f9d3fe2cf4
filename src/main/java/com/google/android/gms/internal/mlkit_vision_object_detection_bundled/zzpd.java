/*
 * Runnable that captures a logger, callback, object, timestamp and result when constructed. When
 * run, it passes the last four values to the logger's zzc in that order, so the call can be handed
 * to an executor and run later.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzpd implements Runnable {

  public final zzpi zza;
  public final zzll zzb;
  public final Object zzc;
  public final long zzd;
  public final com.google.mlkit.vision.objects.defaults.internal.zzc zze;

  @Override
  public final void run() {
    this.zza.zzc(this.zzb, this.zzc, this.zzd, this.zze);
  }

  public zzpd(zzpi logger, zzll callback, Object object,
      long timestamp, com.google.mlkit.vision.objects.defaults.internal.zzc result, byte[] byArray) {
    this.zza = logger;
    this.zzb = callback;
    this.zzc = object;
    this.zzd = timestamp;
    this.zze = result;
  }
}
