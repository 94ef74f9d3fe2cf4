/*
 * Immutable option set copied from a zzdj, with getters and value equality over its fields. The
 * zzc slot is set to null, so equals and hashCode put a constant null in its place and it never
 * tells two instances apart.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.android.gms.common.internal.Objects;

public final class zzdl {
  private final zzka zza;
  
  private final Boolean zzb;
  
  private final zzjp zzc;
  
  private final zzjl zzd;
  
  private final Integer zze;
  
  private final Integer zzf;
  
  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true; 
    if (!(obj instanceof zzdl))
      return false; 
    zzdl other = (zzdl)obj;
    // Objects.equal treats two nulls as equal, so unset builder values compare equal.
    return (Objects.equal(zza, other.zza) && Objects.equal(zzb, other.zzb) && Objects.equal(null, null) && Objects.equal(zzd, other.zzd) && 
    
      Objects.equal(zze, other.zze) && 
      Objects.equal(zzf, other.zzf));
  }
  
  @Override
  public final int hashCode() {
    // Hashes the same six slots, in the same order, that equals compares, so equal instances hash
    // alike.
    return Objects.hashCode(new Object[] { zza, zzb, null, zzd, zze, zzf });
  }
  
  /**
   * zze() returns the value set by zzdj.zze and zzd() the one set by zzdj.zza, both already
   * sign-masked.
   */
  public final Integer zze() {
    return zzf;
  }
  
  public final Integer zzd() {
    return zze;
  }
  
  public final Boolean zzc() {
    return zzb;
  }
  
  public final zzka zzb() {
    return zza;
  }
  
  public final zzjl zza() {
    return zzd;
  }
  
  zzdl(zzdj builder, zzdk tag) {
    zza = zzdj.zzh(builder);
    zzb = zzdj.zzi(builder);
    zzc = null;
    zzd = zzdj.zzg(builder);
    zze = zzdj.zzj(builder);
    zzf = zzdj.zzk(builder);
  }
}
