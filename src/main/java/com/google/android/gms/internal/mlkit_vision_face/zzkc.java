/*
 * Chained builder that gathers six collaborators (a zzlt, zzkb, zzjz, zzkq, zzkt and zzdn) and
 * turns them into a zzke with zzj(). Each setter stores its argument and returns this, and zzke
 * receives the builder, whose fields are readable through the static accessors; unset ones are
 * null.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzkc {
  private zzlt zza;
  private zzkb zzb;
  private zzjz zzc;
  private zzkq zzd;
  private zzkt zze;
  private zzdn zzf;

  public final zzke zzj() {
    // Passes this builder and a null second argument to zzke's constructor.
    return new zzke(this, null);
  }

  public final zzkc zzi(zzlt pipeline) {
    this.zza = pipeline;
    return this;
  }

  public final zzkc zzf(zzkb renderer) {
    this.zzb = renderer;
    return this;
  }

  public final zzkc zze(zzjz engine) {
    this.zzc = engine;
    return this;
  }

  public final zzkc zzg(zzkq sourceConfig) {
    this.zzd = sourceConfig;
    return this;
  }

  public final zzkc zzh(zzkt callbackHandler) {
    this.zze = callbackHandler;
    return this;
  }

  public final zzkc zzd(zzdn logger) {
    this.zzf = logger;
    return this;
  }

  /**
   * Accessor names do not mirror the setters: zzm reads what zzi set, zzc what zzf set, zzb what
   * zze set, zzk what zzg set, zzl what zzh set and zza what zzd set.
   */
  static zzlt zzm(zzkc builder) {
    return builder.zza;
  }

  static zzkb zzc(zzkc builder) {
    return builder.zzb;
  }

  static zzjz zzb(zzkc builder) {
    return builder.zzc;
  }

  static zzkq zzk(zzkc builder) {
    return builder.zzd;
  }

  static zzkt zzl(zzkc builder) {
    return builder.zze;
  }

  static zzdn zza(zzkc builder) {
    return builder.zzf;
  }
}
