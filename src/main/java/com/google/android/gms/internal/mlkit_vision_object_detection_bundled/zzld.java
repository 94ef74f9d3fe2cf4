/*
 * Holds, immutably, a Long, five Booleans, a zzlk and a zzat, each read once in the
 * package-private constructor from a zzlb through its static accessors and then exposed through
 * getters.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzld {

  private final Long zza;
  private final Boolean zzg;
  private final Boolean zzc;
  private final Boolean zze;
  private final Boolean zzd;
  private final Boolean zzh;
  private final zzlk zzb;
  private final zzat zzf;

  /**
   * Getter names do not follow field names: zzh() returns zza, zze() returns zzh, zzd() returns
   * zze and zzc() returns zzd.
   */
  public final Long zzh() {
    return zza;
  }

  public final Boolean zzg() {
    return zzg;
  }

  public final Boolean zzf() {
    return zzc;
  }

  public final Boolean zze() {
    return zzh;
  }

  public final Boolean zzd() {
    return zze;
  }

  public final Boolean zzc() {
    return zzd;
  }

  public final zzlk zzb() {
    return zzb;
  }

  public final zzat zza() {
    return zzf;
  }

  zzld(zzlb recordBuilder, zzlc unused) {
    this.zza = zzlb.zzq(recordBuilder);
    this.zzb = zzlb.zzk(recordBuilder);
    this.zzc = zzlb.zzo(recordBuilder);
    this.zzd = zzlb.zzl(recordBuilder);
    this.zze = zzlb.zzm(recordBuilder);
    this.zzf = zzlb.zza(recordBuilder);
    this.zzg = zzlb.zzp(recordBuilder);
    this.zzh = zzlb.zzn(recordBuilder);
  }
}
