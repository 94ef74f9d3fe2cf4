// Stand-in for a class of com.google.mlkit:object-detection (not served): the log encoder that the
// tree's registry zzjv registers for a record class whose
// name is hidden. Its field names are hidden strings too, so it writes nothing and throws (see
// HiddenFieldsEncoder).
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

final class zzgu extends HiddenFieldsEncoder {
    static final zzgu zza = new zzgu();
}
