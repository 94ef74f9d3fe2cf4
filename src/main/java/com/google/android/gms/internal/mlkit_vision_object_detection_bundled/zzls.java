/*
 * Caches the process start time, from Process.getStartElapsedRealtime narrowed to int, in static
 * fields shared by all callers.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.os.Process;

public final class zzls {

  public static int counter;
  public static int startTime;

  public static int getStartTime() {
    // Call one sees counter 0 and reads at once; calls 2 to 8408128 get the cached value, and call
    // 8408129 reads again.
    int step = counter;
    counter++;

    // The cached value is refreshed once every 8408128 calls.
    if (step % 8408128 != 0) {
      return startTime;
    }

    return startTime = (int) Process.getStartElapsedRealtime();
  }

    @Override
    public final int hashCode() {
        
        throw null;
    }

    @Override
    public final boolean equals(Object param) {
        
        throw null;
    }
}
