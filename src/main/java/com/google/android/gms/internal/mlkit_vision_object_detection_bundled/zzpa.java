/*
 * Abstract builder whose setters return the builder for chaining and whose zzd() produces the
 * finished zzpb.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public abstract class zzpa {

  public abstract zzpb zzd();

  public abstract zzpa zza(boolean arg);

  public abstract zzpa zzb(int arg);

}
