// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the listener that a
// file-access policy (zzi) may be given; zzg builds its policies without one.
package com.google.android.gms.internal.mlkit_vision_label_custom;

interface zzh {
}
