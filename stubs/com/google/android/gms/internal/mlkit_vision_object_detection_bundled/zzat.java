// Stand-in for a class of com.google.mlkit:object-detection (not served): the bundled copy's
// unmodifiable list, which zzas (a sub-list), zzbj (an array list) and zzbk and zzbn extend.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class zzat extends AbstractList implements RandomAccess {
    zzat() {
    }

    // Copies the elements into dest from offset; returns the index after the last one copied.
    int zza(Object[] dest, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[offset + i] = get(i);
        }
        return offset + size;
    }

    // End of the elements in the backing array of zze().
    int zzb() {
        throw new UnsupportedOperationException();
    }

    // Start of the elements in the backing array of zze().
    int zzc() {
        throw new UnsupportedOperationException();
    }

    // The backing array, where the list has one.
    @CheckForNull
    Object[] zze() {
        return null;
    }

    public zzat zzf(int from, int to) {
        zzh.zzc(from, to, size());
        int length = to - from;
        if (length == size()) {
            return this;
        }
        return length == 0 ? zzbj.zza : new zzas(this, from, length);
    }

    public zzbs zzj(int index) {
        return new zzbs() {
            private int position = index;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(position++);
            }
        };
    }

    @Override
    public List subList(int from, int to) {
        return zzf(from, to);
    }
}
