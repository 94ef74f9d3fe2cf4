/*
 * Callable that returns the version LibraryVersion reports for the library name held in zza, so
 * the lookup can be submitted to an executor.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class zzpg implements Callable {

  public final String zza;

  @Override
  public final Object call() {
    String string = this.zza;
    int n = zzpi.zza;
    return LibraryVersion.getInstance().getVersion(string);
  }

  public zzpg(String string) {
    this.zza = string;
  }
}
