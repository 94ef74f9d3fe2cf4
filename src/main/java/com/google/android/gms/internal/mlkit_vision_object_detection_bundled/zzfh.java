package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

/**
 * Three-field value holder built from {@link zzfc}.
 */
public final class zzfh {

  private final zzff zza;    // (zzff) from zzfc
  private final Integer zzb; // (int object) from zzfc
  private final zzkt zzc;    // (zzkt) from zzfc

  /** Returns the {@code zzb} value supplied to the builder. */
  public final Integer zzc() {
    return zzb;
  }

  /** Returns the {@code zzc} value supplied to the builder. */
  public final zzkt zzb() {
    return zzc;
  }

  /** Returns the {@code zza} value supplied to the builder. */
  public final zzff zza() {
    return zza;
  }

  /** Copy the three fields from {@code builder}. */
  zzfh(zzfc builder, zzfg marker) {
    this.zza = zzfc.zzd(builder);
    this.zzb = zzfc.zzg(builder);
    this.zzc = zzfc.zzf(builder);
  }
}
