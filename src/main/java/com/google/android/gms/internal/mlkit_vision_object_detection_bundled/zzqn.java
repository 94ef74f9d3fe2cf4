/*
 * Single boolean operation that may be interrupted or fail with zzqm or IOException.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public interface zzqn {
   boolean zza() throws InterruptedException, zzqm, java.io.IOException;
}
