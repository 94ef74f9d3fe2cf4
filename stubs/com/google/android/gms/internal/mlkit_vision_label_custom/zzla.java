// Stand-in for a log-event data class of com.google.mlkit:image-labeling-custom (not served): the
// encoder zzgz only casts to it (its encode body is not in the tree).
package com.google.android.gms.internal.mlkit_vision_label_custom;

final class zzla {
}
