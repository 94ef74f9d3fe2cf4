// Stand-in for a class of com.google.mlkit:object-detection (not served): a log record type that
// the builders here carry without reading it.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzkx {
}
