// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the marker type that
// a package-private constructor of zzmq takes.
package com.google.android.gms.internal.mlkit_vision_label_custom;

final class zzmp {
    private zzmp() {
    }
}
