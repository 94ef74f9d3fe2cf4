/*
 * Collects eight values through chained setters that each return this; zzl() passes the builder to
 * zzlo's constructor, which copies the values out through the static accessors at the bottom, so
 * fields left unset arrive as null.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzlm {

  private zznr zza;
  private zzno zzh;
  private zzmx zze;
  private zzmu zzf;
  private zzmn zzd;
  private zzll zzb;
  private zzlj zzc;
  private zzfh zzg;

  /**
   * Setter names differ from the fields they write, for example zzk sets zza and zzd sets zzg, so
   * check each body before wiring one up.
   */
  public final zzlm zzk(zznr value) {
    this.zza = value;
    return this;
  }

  public final zzlm zzj(zzno value) {
    this.zzh = value;
    return this;
  }

  public final zzlm zzi(zzmx value) {
    this.zze = value;
    return this;
  }

  public final zzlm zzh(zzmu value) {
    this.zzf = value;
    return this;
  }

  public final zzlm zzg(zzmn value) {
    this.zzd = value;
    return this;
  }

  public final zzlm zzf(zzll value) {
    this.zzb = value;
    return this;
  }

  public final zzlm zze(zzlj value) {
    this.zzc = value;
    return this;
  }

  public final zzlm zzd(zzfh value) {
    this.zzg = value;
    return this;
  }

  /**
   * Each call builds a new zzlo; setter calls made afterwards do not reach one already built.
   */
  public final zzlo zzl() {
    return new zzlo(this, null);
  }

  // Accessors used by the zzlo constructor
  static zznr zzq(zzlm builder) {
    return builder.zza;
  }

  static zzno zzp(zzlm builder) {
    return builder.zzh;
  }

  static zzmx zzo(zzlm builder) {
    return builder.zze;
  }

  static zzmu zzn(zzlm builder) {
    return builder.zzf;
  }

  static zzmn zzm(zzlm builder) {
    return builder.zzd;
  }

  static zzll zzc(zzlm builder) {
    return builder.zzb;
  }

  static zzlj zzb(zzlm builder) {
    return builder.zzc;
  }

  static zzfh zza(zzlm builder) {
    return builder.zzg;
  }
}
