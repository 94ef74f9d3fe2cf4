/*
 * Immutable holder of a zzlw, a Float and an Integer copied by reference from a zzlv at
 * construction; later changes to that zzlv do not reach it.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzly {

  private final zzlw zza;
  private final Float zzb;
  private final Integer zzc;

  public final Integer zzc() {
    return zzc;
  }

  public final Float zzb() {
    return zzb;
  }

  public final zzlw zza() {
    return zza;
  }

  zzly(zzlv builder, zzlx unused) {
    this.zza = zzlv.zzd(builder);
    this.zzb = zzlv.zzf(builder);
    this.zzc = zzlv.zzg(builder);
  }
}
