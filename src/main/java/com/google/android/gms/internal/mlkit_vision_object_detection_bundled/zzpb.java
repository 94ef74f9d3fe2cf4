/*
 * Abstract holder of a string, a boolean and an int. zzd(name) returns a zzox builder preset with
 * that name, true and 1, which callers can override before building.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public abstract class zzpb {

  public static zzpa zzd(String name) {
    zzox builder = new zzox();
    builder.zzc(name);
    builder.zza(true);
    builder.zzb(1);
    return builder;
  }

  public abstract int zza();

  public abstract String zzb();

  public abstract boolean zzc();

}
