/*
 * Fluent builder: each setter stores one value and returns this for chaining; zze hands the
 * builder to a new zzfh, and the static accessors expose the stored values.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzfc {
  private Integer zzb;
  private zzkt zzc;
  private zzff zza;

  public final zzfc zzb(zzkt value) {
    this.zzc = value;
    return this;
  }

  public final zzfc zza(Integer flags) {
    // Clears the sign bit, so -1 is stored as Integer.MAX_VALUE; a null argument throws
    // NullPointerException on unboxing.
    this.zzb = flags.intValue() & 0x7fffffff;
    return this;
  }

  public final zzfh zze() {
    return new zzfh(this, null);
  }

  public final zzfc zzc(zzff internalHandler) {
    this.zza = internalHandler;
    return this;
  }

  static Integer zzg(zzfc builder) {
      return builder.zzb;
  }

  static zzkt zzf(zzfc builder) {
      return builder.zzc;
  }

  static zzff zzd(zzfc builder) {
      return builder.zza;
  }
}
