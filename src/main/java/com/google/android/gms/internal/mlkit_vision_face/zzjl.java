/*
 * Immutable value holding six face detector settings copied from a zzjf builder. Equality and
 * hashing cover all six, so two option sets built with the same settings compare equal and can
 * serve as map keys. Getter names are shuffled relative to field names, so read each getter's body
 * before use.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.android.gms.common.internal.Objects;

public final class zzjl {
  private final zzji zza;
  private final zzjg zzb;
  private final zzjj zzc;
  private final zzjh zzd;
  private final Boolean zze;
  private final Float zzf;

  @Override
  public final boolean equals(Object obj) {
    zzjl options;

    // A same-reference check answers at once; instanceof rejects null and every other type.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof zzjl)) {
      return false;
    }
    options = (zzjl) obj;
    // Objects.equal is null-safe, so two unset (null) settings count as equal, and any single
    // differing field makes the result false.
    if (!Objects.equal(this.zza, options.zza)
        || !Objects.equal(this.zzb, options.zzb)
        || !Objects.equal(this.zzc, options.zzc)
        || !Objects.equal(this.zzd, options.zzd)
        || !Objects.equal(this.zze, options.zze)
        || !Objects.equal(this.zzf, options.zzf)
    ) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the same six fields that equals compares, which keeps the hashes of equal objects
    // equal; a field added to one must be added to the other.
    return Objects.hashCode(
        this.zza, this.zzb, this.zzc, this.zzd, this.zze, this.zzf);
  }

  /**
   * zzf() and zze() return their namesakes, zzd() returns zzc, zzc() returns zza, zzb() returns
   * zzd, and zza() returns zzb.
   */
  public final Float zzf() {
    return this.zzf;
  }

  public final Boolean zze() {
    return this.zze;
  }

  public final zzjj zzd() {
    return this.zzc;
  }

  public final zzji zzc() {
    return this.zza;
  }

  public final zzjh zzb() {
    return this.zzd;
  }

  public final zzjg zza() {
    return this.zzb;
  }

  zzjl(
      zzjf faceDetectorOptionsBuilder,
      zzjk faceOptionsTag) {
    // Each field takes the value of the matching zzjf setter; for example, zza comes from zzi,
    // which returns what zzjf.zzd(contourMode) stored.
    this.zza = zzjf.zzi(faceDetectorOptionsBuilder);
    this.zzb = zzjf.zzg(faceDetectorOptionsBuilder);
    this.zzc = zzjf.zzj(faceDetectorOptionsBuilder);
    this.zzd = zzjf.zzh(faceDetectorOptionsBuilder);
    this.zze = zzjf.zzl(faceDetectorOptionsBuilder);
    this.zzf = zzjf.zzm(faceDetectorOptionsBuilder);
  }
}
