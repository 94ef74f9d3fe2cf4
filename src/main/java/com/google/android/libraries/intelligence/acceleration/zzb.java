/*
 * Filters a list so that each key from zzc() passes at most once per ten-second window. One zza
 * throttle per key is kept in a LongSparseArray.
 */
package com.google.android.libraries.intelligence.acceleration;

import android.util.LongSparseArray;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaxa;

import java.util.ArrayList;
import java.util.List;

public final class zzb {
    private final LongSparseArray zza = new LongSparseArray<>();

    public zzb() {
        this(10L);
    }

    // Keeps only the items whose key is not rate limited.
    public final List zza(List list) {
        List allowed = new ArrayList<>();
        for (zzaxa item : (List<zzaxa>) list) {
            zza limiter;
            // The map lock guards only lookup and lazy creation, and the throttle check runs
            // outside it under zza's own lock. Repeated keys in one list let only the first item
            // through.
            synchronized (zza) {
                if (zza.get(item.zzc()) == null) {
                    zza.put(item.zzc(), new zza(10L));
                }
                limiter = (zza) zza.get(item.zzc());
            }
            if (limiter.zza()) {
                allowed.add(item);
            }
        }
        return allowed;
    }

    public zzb(long j) {
    }
}
