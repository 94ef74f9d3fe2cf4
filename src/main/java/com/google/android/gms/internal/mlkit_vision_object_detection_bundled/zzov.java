/*
 * An immutable record of a zzok, two strings and a time in milliseconds, where zze() reports
 * whether that time has been reached.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

final class zzov
{
  private final zzok zza;
  private final long zzd;
  private final String zzb;
  private final String zzc;
  
  public final boolean zze()
  {
    // Compares against wall-clock milliseconds and treats equality as reached, so with zzd equal
    // to the current time, zze() already returns true.
    return System.currentTimeMillis() >= zzd;
  }
  
  public final String zzd()
  {
    return zzc;
  }
  
  public final String zzc()
  {
    return zzb;
  }
  
  public final zzok zzb()
  {
    return zza;
  }
  
  public final long zza()
  {
    return zzd;
  }
  
  public zzov(zzok zza, String zzb, String zzc, long zzd)
  {
    this.zza = zza;
    this.zzb = zzb;
    this.zzc = zzc;
    this.zzd = zzd;
  }
}
