// Stand-in for a class of com.google.mlkit:object-detection (not served): the log event types that the detector's logger tags its events with.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public enum zzll {
    zzbl, zzbm, zzbn, zzbo, zzbp, zzbq, zzbr, zzbs, zzbt
}
