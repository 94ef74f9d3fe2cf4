/*
 * Builder for zzmn: zzc stores the zzlk and zzb the zzmr, each returning this, and zzd() passes
 * the builder to zzmn's constructor; unset fields arrive as null.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzml {

  // fields
  private zzmr zza;
  private zzlk zzb;

  // build
  public final zzmn zzd() {
    return new zzmn(this, null);
  }

  // setters
  public final zzml zzc(zzlk value) {
    this.zzb = value;
    return this;
  }

  public final zzml zzb(zzmr value) {
    this.zza = value;
    return this;
  }

  // accessors used by the zzmn constructor
  static zzmr zze(zzml builder) {
    return builder.zza;
  }

  static zzlk zza(zzml builder) {
    return builder.zzb;
  }
}
