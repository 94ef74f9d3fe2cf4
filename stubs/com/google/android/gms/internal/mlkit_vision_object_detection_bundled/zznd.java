// Stand-in for a class of com.google.mlkit:object-detection (not served): a log message type that zzjv registers an encoder for.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zznd {
}
