package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.android.gms.common.internal.Objects;

/**
 * Instantiated only via {@link zzfd}; the package-private 2-arg ctor below is reachable from
 * {@code zzfd.zze()}.
 */
public final class zzff {

  private final zzlk zza;       // (zzlk) set by zzfd.zzb(...)
  private final Boolean zzb;    // (boolean object) set by zzfd.zzc(...)
  private final Boolean zzc;    // (boolean object) set by zzfd.zzd(...)
  private final zzkz zzd;       // (zzkz) always null
  private final zzmr zze;       // (zzmr) set by zzfd.zza(...)

  /** Strict equality — true iff all five fields are equal. */
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof zzff)) {
      return false;
    }
    zzff o = (zzff) obj;
    return Objects.equal(zza, o.zza)
        && Objects.equal(zzb, o.zzb)
        && Objects.equal(zzc, o.zzc)
        && Objects.equal(zzd, o.zzd)
        && Objects.equal(zze, o.zze);
  }

  /** Hash of all 5 fields. */
  @Override
  public final int hashCode() {
    return Objects.hashCode(zza, zzb, zzc, zzd, zze);
  }

  /** Returns the {@code zzc} value supplied to the builder. */
  public final Boolean zzd() {
    return zzc;
  }

  /** Returns the {@code zzb} value supplied to the builder. */
  public final Boolean zzc() {
    return zzb;
  }

  /** Returns the {@code zze} value supplied to the builder. */
  public final zzmr zzb() {
    return zze;
  }

  /** Returns the {@code zza} value supplied to the builder. */
  public final zzlk zza() {
    return zza;
  }

  /** Copies the builder's values; {@code zzd} is always null. Called from {@link zzfd#zze()}. */
  zzff(zzfd builder, zzfe marker) {
    this.zza = zzfd.zzf(builder);
    this.zzb = zzfd.zzh(builder);
    this.zzc = zzfd.zzi(builder);
    this.zzd = null;
    this.zze = zzfd.zzg(builder);
  }
}
