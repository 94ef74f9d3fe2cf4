/*
 * Stateless final class declaring nothing but overrides of Object's hashCode and equals.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzde {
  @Override
  public final int hashCode() {
    throw null;
  }
  
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }
}
