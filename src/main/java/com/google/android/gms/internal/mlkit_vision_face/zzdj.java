/*
 * Chained builder for zzdl holding a zzka, a Boolean, a zzjl and two non-negative Integers; zzf()
 * passes itself to the zzdl constructor, which reads each field through the static accessors zzg
 * to zzk.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzdj {
  private zzka zza;
  
  private Boolean zzb;
  
  private zzjl zzc;
  
  private Integer zzd;
  
  private Integer zze;
  
  public final zzdj zza(Integer value) {
    // Masking drops the sign bit, so -5 (0xFFFFFFFB) is stored as 2147483643; zze applies the same
    // rule.
    zzd = Integer.valueOf(value.intValue() & 0x7FFFFFFF);
    return this;
  }
  
  public final zzdj zze(Integer value) {
    zze = Integer.valueOf(value.intValue() & 0x7FFFFFFF);
    return this;
  }
  
  public final zzdl zzf() {
    return new zzdl(this, null);
  }
  
  public final zzdj zzd(Boolean enabled) {
    zzb = enabled;
    return this;
  }
  
  public final zzdj zzc(zzka mode) {
    zza = mode;
    return this;
  }
  
  public final zzdj zzb(zzjl config) {
    zzc = config;
    return this;
  }
  
  /**
   * zzk reads the value set by zze(Integer) and zzj the one set by zza(Integer).
   */
  static Integer zzk(zzdj builder) {
    return builder.zze;
  }
  
  static Integer zzj(zzdj builder) {
    return builder.zzd;
  }
  
  static Boolean zzi(zzdj builder) {
    return builder.zzb;
  }
  
  static zzka zzh(zzdj builder) {
    return builder.zza;
  }
  
  static zzjl zzg(zzdj builder) {
    return builder.zzc;
  }
}
