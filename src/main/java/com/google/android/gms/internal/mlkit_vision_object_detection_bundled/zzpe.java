/*
 * Runnable that, when run, calls the logger's zzb with the payload, callback and string in that
 * order. The payload field zzd is passed first, ahead of zzb.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzpe implements Runnable {

  public final zzpi zza;
  public final zzpl zzd;
  public final zzll zzb;
  public final String zzc;

  @Override
  public final void run() {
    this.zza.zzb(this.zzd, this.zzb, this.zzc);
  }

  public zzpe(zzpi logger, zzpl eventPayload,
      zzll callback, String string, byte[] byArray) {
    this.zza = logger;
    this.zzd = eventPayload;
    this.zzb = callback;
    this.zzc = string;
  }
}
