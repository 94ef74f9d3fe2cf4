// Stand-in for a class of com.google.mlkit:object-detection (not served): the bundled copy's
// unmodifiable set (zzbm, a map's key set, extends it).
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class zzax extends AbstractSet {
    zzax() {
    }

    int zza(Object[] dest, int offset) {
        for (Object element : this) {
            dest[offset++] = element;
        }
        return offset;
    }

    public abstract zzbs zzd();

    @Override
    public Iterator iterator() {
        return zzd();
    }
}
