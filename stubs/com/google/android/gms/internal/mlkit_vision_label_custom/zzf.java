// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the marker type that
// zzg's package-private constructor takes.
package com.google.android.gms.internal.mlkit_vision_label_custom;

final class zzf {
    private zzf() {
    }
}
