/*
 * Chained builder collecting a zzdl, a non-negative Integer and a zzjd; zze() hands itself to the
 * zzdn constructor, which copies them through the static accessors.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzdi {
  private zzdl zza;
  private Integer zzb;
  private zzjd zzc;
  
  public final zzdi zza(Integer value) {
    // Masking clears the sign bit, so -1 is stored as 2147483647; a null argument fails on
    // unboxing.
    zzb = Integer.valueOf(value.intValue() & 0x7FFFFFFF);
    return this;
  }
  
  public final zzdn zze() {
    return new zzdn(this, null);
  }
  
  public final zzdi zzc(zzdl options) {
    zza = options;
    return this;
  }
  
  public final zzdi zzb(zzjd processor) {
    zzc = processor;
    return this;
  }
  
  static Integer zzg(zzdi builder) {
    return builder.zzb;
  }
  
  static zzjd zzf(zzdi builder) {
    return builder.zzc;
  }
  
  static zzdl zzd(zzdi builder) {
    return builder.zza;
  }
}
