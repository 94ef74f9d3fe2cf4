/*
 * List-valued form of the zzv map base: zzc casts the collection that zzv.zzh gives for a key to
 * List, and zzb wraps a key's collection through zzi with a null third argument.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.Collection;
import java.util.List;
import java.util.Map;

class zzk extends zzv implements zzaz {

    protected zzk(Map map) {
        super(map);
    }

    @Override
    public final List zzc(Object key) {
        return (List) super.zzh(key);
    }

    @Override
    Collection zza() {
        throw null;
    }

    @Override
    final Collection zzb(Object key, Collection collection) {
        return this.zzi(key, (List) collection, null);
    }
}
