/*
 * Immutable, @Encodable record of the eight values taken from a zzlm at construction and read back
 * through getters.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.firebase.encoders.annotations.Encodable;

@Encodable
public final class zzlo {

  private final zznr zza;
  private final zzno zzh;
  private final zzmx zze;
  private final zzmu zzf;
  private final zzmn zzd;
  private final zzll zzb;
  private final zzlj zzc;
  private final zzfh zzg;

  /**
   * Getter and field names are shifted: zzh() returns zza, the value set by zzlm.zzk, and zza()
   * returns zzg, set by zzlm.zzd.
   */
  public final zznr zzh() {
    return zza;
  }

  public final zzno zzg() {
    return zzh;
  }

  public final zzmx zzf() {
    return zze;
  }

  public final zzmu zze() {
    return zzf;
  }

  public final zzmn zzd() {
    return zzd;
  }

  public final zzll zzc() {
    return zzb;
  }

  public final zzlj zzb() {
    return zzc;
  }

  public final zzfh zza() {
    return zzg;
  }

  /**
   * The zzln argument is ignored; zzlm.zzl passes null for it.
   */
  zzlo(zzlm builder, zzln unused) {
    // Initialize fields from builder
    this.zza = zzlm.zzq(builder);
    this.zzb = zzlm.zzc(builder);
    this.zzc = zzlm.zzb(builder);
    this.zzd = zzlm.zzm(builder);
    this.zze = zzlm.zzo(builder);
    this.zzf = zzlm.zzn(builder);
    this.zzg = zzlm.zza(builder);
    this.zzh = zzlm.zzp(builder);
  }
}
