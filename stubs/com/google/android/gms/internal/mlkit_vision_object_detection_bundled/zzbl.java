// Stand-in for a class of com.google.mlkit:object-detection (not served): the backing of a
// map as one array of keys and values in turn (zzbk lists its entries).
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

final class zzbl {
    final transient Object[] zzb;
    final transient int zzc;

    zzbl(Object[] keysAndValues, int size) {
        this.zzb = keysAndValues;
        this.zzc = size;
    }
}
