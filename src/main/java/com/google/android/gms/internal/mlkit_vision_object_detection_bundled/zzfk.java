package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

/**
 * Equality and hashing are unsupported; both methods throw a NullPointerException.
 */
public final class zzfk {

  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }
}
