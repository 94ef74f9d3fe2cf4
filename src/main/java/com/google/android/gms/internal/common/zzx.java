/*
 * Holds a splitter's configuration and runs it. zzc builds a splitter around a zzo with the zzb
 * flag off, and zzb returns a copy with that flag set. zzh, zzd and zzf split a sequence through a
 * new zzt, either as a lazy Iterable or as a collected unmodifiable List.
 */
package com.google.android.gms.internal.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class zzx {
    private final zzu zzc;
    private final boolean zzb;
    private final zzo zza;

    public final List zzf(CharSequence sequence) {
        // getClass() acts as a null check, so a null sequence throws NullPointerException before
        // any splitting starts.
        sequence.getClass();
        Iterator iterator = zzh(sequence);
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            // Each piece is cast to String, so an iterator that yields anything else throws
            // ClassCastException here.
            list.add((String) iterator.next());
        }
        return Collections.unmodifiableList(list);
    }



    public final Iterable zzd(CharSequence charSequence) {
        return new zzv(this, charSequence);
    }

    public final zzx zzb() {
        zzo trimmer = this.zza;
        return new zzx(this.zzc, true, trimmer, Integer.MAX_VALUE);
    }

    final Iterator zzh(CharSequence sequence) {
        return new zzt(zzc, this, sequence);
    }

    static boolean zzg(zzx splitter) {
        return splitter.zzb;
    }

    public static zzx zzc(zzo stringConstant) {
        return new zzx(new zzu(stringConstant), false, zzn.zza, Integer.MAX_VALUE);
    }

    static zzo zza(zzx splitter) {
        return splitter.zza;
    }

    private zzx(zzu strategy, boolean omitEmptyStrings, zzo trimmer, int limit) {
        this.zzc = strategy;
        this.zzb = omitEmptyStrings;
        this.zza = trimmer;
    }

}
