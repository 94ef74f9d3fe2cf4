package com.google.android.libraries.intelligence.acceleration;

import com.google.android.libraries.intelligence.acceleration.process.zzf;

/** A Runnable that adds the observer to the process lifecycle. */
public final class zze implements Runnable {

  public final ProcessStateObserver zza;

  public zze(ProcessStateObserver observer) {
    this.zza = observer;
  }

  @Override
  public final void run() {
    zzf.zza().getLifecycle().addObserver(zza);
  }
}
