// Stand-in for a class of com.google.mlkit:face-detection (not served): a log record of the face
// library's logging, which the encoder zzfl writes (its fields are read only through hidden names).
package com.google.android.gms.internal.mlkit_vision_face;

final class zzit {
}
