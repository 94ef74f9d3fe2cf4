// Stand-in for a class of com.google.mlkit:object-detection (not served): the builder of its
// unmodifiable list.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.ArrayList;
import java.util.List;

public final class zzaq {
    private final List zza = new ArrayList();

    public final zzaq zzc(Object element) {
        zza.add(element);
        return this;
    }

    public final zzat zzd() {
        Object[] elements = zza.toArray();
        return elements.length == 0 ? zzbj.zza : new zzbj(elements, elements.length);
    }
}
