/*
 * Key-set view over a map whose values are collections, which keeps the outer zzv informed when
 * removals empty those collections. Membership, equality and hash delegate to the map's own key
 * set, and iteration wraps the map's entry iterator in zzo.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class zzp extends zzbd {
    final zzv zza;

    zzp(zzv outer, Map map) {
        super(map);
        this.zza = outer;
    }

    @Override
    public final void clear() {
        zzay.zza(this.iterator());
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.zzb.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        return object == this || this.zzb.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return this.zzb.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new zzo(this, this.zzb.entrySet().iterator());
    }

    @Override
    public final boolean remove(@CheckForNull Object object) {
        // Removal takes the key's collection out of the map, clears it and reports its former size
        // to zzv. A key mapped to an empty collection is still removed, but the call returns
        // false.
        Collection collection = (Collection) this.zzb.remove(object);
        if (collection != null) {
            int n = collection.size();
            collection.clear();
            zzv.access$6900(this.zza, n);
            return n > 0;
        }
        return false;
    }
}
