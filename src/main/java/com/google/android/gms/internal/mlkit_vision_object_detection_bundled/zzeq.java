/*
 * Checked IOException subtype; its constructor passes the message straight to IOException.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.io.IOException;

public final class zzeq extends IOException {

  public zzeq(String message) {
    super(message);
  }
}
