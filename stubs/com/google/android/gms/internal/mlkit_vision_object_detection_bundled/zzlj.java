// Stand-in for a class of com.google.mlkit:object-detection (not served): the log event's flag values.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public enum zzlj {
    zza, zzb, zzc
}
