// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): an unmodifiable list.
// The tree's array-backed list (zzca) and sub-list view (zzbj) extend it: they override get and size
// and answer zzc/zzb/zze (the part of a backing array they use); a list made here has no such array.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class zzbk<E> extends AbstractList<E> {
    private final List<E> zza;

    zzbk(List<E> items) {
        this.zza = items;
    }

    zzbk() {
        this.zza = null;
    }

    public static <E> zzbh<E> zzg() {
        return new zzbh<>();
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

    /** Copies the elements into dst from offset on; answers the offset after the last one. */
    int zza(Object[] dst, int offset) {
        for (int i = 0; i < size(); i++) {
            dst[offset++] = get(i);
        }
        return offset;
    }

    int zzb() {
        return zzc() + size();
    }

    int zzc() {
        return 0;
    }

    Object[] zze() {
        return null;
    }

    public zzbk<E> zzf(int fromIndex, int toIndex) {
        return new zzbk<>(subList(fromIndex, toIndex));
    }
}
