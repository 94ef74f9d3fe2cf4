/*
 * Subclass of zzcn built only from a Throwable, which it passes straight to the zzcn constructor.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzck extends zzcn {
  public zzck(Throwable e) {
    super(e);
  }
}
