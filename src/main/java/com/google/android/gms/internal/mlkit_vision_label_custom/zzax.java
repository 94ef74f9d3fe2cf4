/*
 * Gives the keys of a zzba as a Set. When zzl() returns a backing map, iteration and removal use
 * that map's key set; otherwise iteration uses zzas. size, contains and clear always go to the
 * owner.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class zzax extends AbstractSet {
    final zzba zza;

    zzax(zzba outer) {
        this.zza = outer;
    }

    @Override
    public final Iterator iterator() {
        zzba owner = this.zza;
        Map map = owner.zzl();
        return map != null ? map.keySet().iterator() : new zzas(owner);
    }

    @Override
    public final int size() {
        return this.zza.size();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.zza.containsKey(obj);
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        Map map = this.zza.zzl();
        if (map != null) {
            return map.keySet().remove(obj);
        }

        // With no backing map, a removal counts as done when access$6900 returns something other
        // than the access$8100 sentinel.
        return zzba.access$6900(this.zza, obj) != zzba.access$8100();
    }

    @Override
    public final void clear() {
        this.zza.clear();
    }
}
