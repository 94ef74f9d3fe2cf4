// Stand-in for a class of com.google.mlkit:object-detection (not served): the integer encodings that a proto field can use (zzcb's default).
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public enum zzca {
    zza, zzb, zzc
}
