/*
 * Builder for zzly: zza, zzb and zzc store a zzlw, a Float and an Integer and return this for
 * chaining, and zze() passes the builder to zzly's constructor, which reads the fields via the
 * static accessors.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzlv {

  private zzlw zza;
  private Float zzb;
  private Integer zzc;

  public final zzly zze() {
    return new zzly(this, null);
  }

  public final zzlv zzc(Integer value) {
    this.zzc = value;
    return this;
  }

  public final zzlv zzb(Float value) {
    this.zzb = value;
    return this;
  }

  public final zzlv zza(zzlw value) {
    this.zza = value;
    return this;
  }

  // Accessors used by the zzly constructor

  static Integer zzg(zzlv builder) {
    return builder.zzc;
  }

  static Float zzf(zzlv builder) {
    return builder.zzb;
  }

  static zzlw zzd(zzlv builder) {
    return builder.zza;
  }
}
