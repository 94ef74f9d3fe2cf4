// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): an unmodifiable list.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class zzbk<E> extends AbstractList<E> {
    private final List<E> zza;

    zzbk(List<E> items) {
        this.zza = items;
    }

    @SafeVarargs
    public static <E> zzbk<E> zzm(E... items) {
        return new zzbk<>(Arrays.asList(items.clone()));
    }

    @Override
    public E get(int index) {
        return zza.get(index);
    }

    @Override
    public int size() {
        return zza.size();
    }
}
