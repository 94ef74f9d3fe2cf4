// Stand-in for a class of com.google.mlkit:face-detection (not served): the performance mode that the face
// library logs with an event (no caller in this tree names a value).
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzjj {
}
