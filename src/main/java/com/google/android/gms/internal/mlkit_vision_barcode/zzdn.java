/*
 * Presents a map's entries as a set view: contains looks the object up in the map, while iteration
 * and copying into an array come from a backing list of entries.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class zzdn extends zzcv {
    private final transient zzcu zza;
    private final transient zzcs zzb;

    zzdn(zzcu map, zzcs entries) {
        this.zza = map;
        this.zzb = entries;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // A null mapping counts as absent.
        return this.zza.get(object) != null;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final zzdu zzd() {
        return this.zzb.zzj(0);
    }

    @Override
    public final Iterator iterator() {
        return this.zzb.zzj(0);
    }

    @Override
    final int zza(Object[] array, int offset) {
        zzcs entries = this.zzb;
        return entries.zza(array, offset);
    }
}
