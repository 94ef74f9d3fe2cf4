// Stand-in for a class of com.google.mlkit:face-detection (not served): the marker type that
// zzke's package-private constructor takes.
package com.google.android.gms.internal.mlkit_vision_face;

final class zzkd {
    private zzkd() {
    }
}
