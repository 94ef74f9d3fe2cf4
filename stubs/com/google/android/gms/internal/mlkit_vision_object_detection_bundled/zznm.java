// Stand-in for a class of com.google.mlkit:object-detection (not served): the outcome codes of the model's download and refresh requests.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public enum zznm {
    zza, zzb, zzc, zzd, zze, zzf
}
