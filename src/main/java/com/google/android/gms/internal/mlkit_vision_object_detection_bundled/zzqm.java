/*
 * Checked exception that carries a message and, optionally, an underlying cause.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public class zzqm extends Exception {
   public zzqm(String message) {
      super(message);
   }

   public zzqm(String message, Throwable cause) {
      super(message, cause);
   }
}
