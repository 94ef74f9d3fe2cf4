// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the extras part of a
// log record (zzjw); nothing in this tree sets it.
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zzkw {
    private zzkw() {
    }
}
