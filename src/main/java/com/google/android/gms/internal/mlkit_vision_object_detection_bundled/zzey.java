/*
 * Final class whose equals and hashCode always throw a NullPointerException.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzey {
  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
