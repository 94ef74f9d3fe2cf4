/*
 * Holds an ordered list of zzcj children that callers append to and iterate in insertion order;
 * equality and hash code depend only on that list's contents.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class zzci extends zzcj implements Iterable<zzcj> {
    private final List<zzcj> zza = new ArrayList();

    /**
     * Appends to the end with no null or duplicate check.
     */
    public final void zza(zzcj jsonElement) {
        this.zza.add(jsonElement);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two instances are equal when their lists hold equal elements in the same order.
        return obj == this || ((obj instanceof zzci) && ((zzci) obj).zza.equals(this.zza));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.zza.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator<zzcj> iterator() {
        return this.zza.iterator();
    }
}
