package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.os.SystemClock;

/**
 * Records a start time and an end time from SystemClock.elapsedRealtime() and fills three
 * accumulators, then combines them into one zznl. Call zzg() before zze(), and both before zza(),
 * because a zero timestamp counts as not recorded.
 */
public final class zzor
{
  private final zzaq zzd = new zzaq();
  private final zzaq zze = new zzaq();
  private long zzc;
  private final zzaq zzf = new zzaq();
  private int zzg;
  private long zzb;
  boolean zza;
  
  /**
   * The duration is end minus start, so a start of 1000 and an end of 1250 give 250; the int set
   * by zzf is copied only when it is nonzero.
   */
  public final zznl zza()
  {
    long l = zzb;
    zzh.zzd(l != 0L);
    zzh.zzd(zzc != 0L);
    l = zzc;
    zznl result = new zznl();
    result.zzd(l - zzb);
    result.zzh(zzd.zzd());
    result.zzg(zze.zzd());
    result.zze(zzf.zzd());
    int value = zzg;
    if (value != 0) {
      result.zzf(value);
    }
    return result;
  }
  
  public final void zzb(zznm value)
  {
    zzf.zzc(value);
  }
  
  public final void zzc(zznm value)
  {
    zze.zzc(value);
  }
  
  /**
   * Before zzh() is called, values go to zzd; afterwards they go to zze, the same accumulator that
   * zzc uses.
   */
  public final void zzd(zznm value)
  {
    if (zza)
    {
      zze.zzc(value);
      return;
    }
    zzd.zzc(value);
  }
  
  public final void zze()
  {
    zzc = SystemClock.elapsedRealtime();
  }
  
  public final void zzg()
  {
    zzb = SystemClock.elapsedRealtime();
  }
  
  public final void zzh()
  {
    zza = true;
  }
  
  public final void zzf(int value)
  {
    zzg = value;
  }
}
