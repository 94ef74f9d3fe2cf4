/*
 * Immutable holder built by zzdi.zze that copies the builder's zzdl, Integer and zzjd references
 * at construction, so later builder calls do not affect it.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzdn {
  private final zzdl zza;
  
  private final Integer zzb;
  
  private final zzjd zzc;
  
  public final Integer zzc() {
    return zzb;
  }
  
  public final zzjd zzb() {
    return zzc;
  }
  
  public final zzdl zza() {
    return zza;
  }
  
  zzdn(zzdi builder, zzdm tag) {
    zza = zzdi.zzd(builder);
    zzb = zzdi.zzg(builder);
    zzc = zzdi.zzf(builder);
  }
}
