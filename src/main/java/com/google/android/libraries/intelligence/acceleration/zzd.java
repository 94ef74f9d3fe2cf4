package com.google.android.libraries.intelligence.acceleration;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzapu;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaqw;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzawh;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaxi;

/** Tools for loading device info from Java. */
public final class zzd {

  /** Calls native code to load DeviceInfo from the system. */
  public static zzawh zza() {
    byte[] deviceInfoBytes = AndroidSystemDetectionJNI.GetDeviceInfo();
    if (deviceInfoBytes == null) {
      return null;
    }
    try {
      return zzawh.zze(deviceInfoBytes, zzapu.zza());
    } catch (zzaqw e) {
      throw new zzc(zzawh.class.getName(), e);
    }
  }

  /** Calls native code to load NnApiInfo from the system. */
  public static zzaxi zzb() {
    byte[] nnapiInfoBytes = AndroidSystemDetectionJNI.GetNNAPIInfo();
    if (nnapiInfoBytes == null) {
      return null;
    }
    try {
      return zzaxi.zze(nnapiInfoBytes, zzapu.zza());
    } catch (zzaqw e) {
      throw new zzc(zzaxi.class.getName(), e);
    }
  }
}
