// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the builder of an
// unmodifiable list (zzbk).
package com.google.android.gms.internal.mlkit_vision_label_custom;

import java.util.ArrayList;
import java.util.List;

public final class zzbh<E> {
    private final List<E> zza = new ArrayList<>();

    public final zzbh<E> zzb(E item) {
        zza.add(item);
        return this;
    }

    public final zzbk<E> zzc() {
        return new zzbk<>(new ArrayList<>(zza));
    }
}
