package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.os.Process;

public final class zzlf {

  public static int counter;
  public static int pid;

  // Refreshes the cached process id once every 5276023 calls.
  public static int getPid() {
    int iter = counter % 5276023;
    counter++;
    if (iter == 0) {
      pid = Process.myPid();
    }
    return pid;
  }
}
