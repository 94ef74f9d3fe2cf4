/*
 * Entry-set view over the map held by its zzn owner: iteration goes through zzm, membership checks
 * the owner's zza map entries, and removal deletes by key through zzv.access$5100 on the owner's
 * zzb.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class zzl extends zzbc {

    zzl(zzn owner) {
        this.zza = owner;
    }

    @Override
    final Map zza() {
        return this.zza;
    }

    @Override
    public final Iterator iterator() {
        return new zzm(this.zza);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        Collection entries = this.zza.zza.entrySet();
        // Makes a null entry set fail with NullPointerException before the try block, which would
        // otherwise turn it into false.
        entries.getClass();
        try {
            return entries.contains(object);
        }
        catch (ClassCastException | NullPointerException runtimeException) {
            return false;
        }
    }

    @Override
    public final boolean remove(@CheckForNull Object object) {
        // Checking contains first means only an entry whose key and value both match is removed,
        // even though only the key is passed on.
        if (!this.contains(object)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)object;
        entry.getClass();
        zzv.access$5100(this.zza.zzb, entry.getKey());
        return true;
    }

    /**
     * Owner set once in the constructor, supplying both the map that is read and the zzv that is
     * modified.
     */
    final zzn zza;
}
