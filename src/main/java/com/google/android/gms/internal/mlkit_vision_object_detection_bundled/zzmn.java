/*
 * Immutable pair of a zzmr and a zzlk copied from a zzml at construction; zzb() returns the zzmr,
 * zza() the zzlk.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzmn {

  private final zzmr zza;
  private final zzlk zzb;

  public final zzmr zzb() {
    return zza;
  }

  public final zzlk zza() {
    return zzb;
  }

  zzmn(zzml builder, zzmm unused) {
    this.zza = zzml.zze(builder);
    this.zzb = zzml.zza(builder);
  }
}
