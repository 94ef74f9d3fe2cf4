/*
 * Lazily creates one shared zzsv under a class lock; zzb forwards to zzsu.zza.
 */
package com.google.android.gms.internal.mlkit_common;

public final class zzsv {
  private static zzsv zza;

  public static void zzb() {
    zzsu.zza();
  }

  public static zzsv zza() {
    synchronized (zzsv.class) {
      if (zza == null) {
        zza = new zzsv();
      }
      return zza;
    }
  }

  private zzsv() {
  }
}
