// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the log encoder that
// the tree's registry zzid registers for zzlb. Its field names are hidden strings, so it writes nothing
// and throws (see HiddenFieldsEncoder).
package com.google.android.gms.internal.mlkit_vision_label_custom;

final class zzha extends HiddenFieldsEncoder {
    static final zzha zza = new zzha();
}
