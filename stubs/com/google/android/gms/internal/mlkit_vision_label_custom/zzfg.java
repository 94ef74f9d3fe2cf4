// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the log encoder that
// the tree's registry zzid registers for a record class whose name is hidden. Its field names are
// hidden strings too, so it writes nothing and throws (see HiddenFieldsEncoder).
package com.google.android.gms.internal.mlkit_vision_label_custom;

final class zzfg extends HiddenFieldsEncoder {
    static final zzfg zza = new zzfg();
}
