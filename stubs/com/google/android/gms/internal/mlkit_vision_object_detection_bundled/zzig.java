// Stand-in for a class of com.google.mlkit:object-detection (not served): the log encoder that the
// tree's registry zzjv registers for zzoa. Its field names are hidden strings, so it writes nothing and throws (see HiddenFieldsEncoder).
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

final class zzig extends HiddenFieldsEncoder {
    static final zzig zza = new zzig();
}
