// Stand-in for a class of com.google.mlkit:object-detection (not served): a factory of type adapters.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public interface zzct {
}
