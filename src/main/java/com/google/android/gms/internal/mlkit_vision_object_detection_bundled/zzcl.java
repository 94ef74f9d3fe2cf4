package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

/**
 * Element type of which all instances are equal to each other.
 */
public final class zzcl extends zzcj {

  /**
   * Shared instance.
   */
  public static final zzcl zza = new zzcl();

  /** Use the {@link #zza} field instead. */
  @Deprecated
  public zzcl() {}

  @Override public final boolean equals(Object obj) {
    return (obj == this) || (obj instanceof zzcl);
  }

  @Override public final int hashCode() {
    return zzcl.class.hashCode();
  }

}
