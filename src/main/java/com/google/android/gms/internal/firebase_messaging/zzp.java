/*
 * Maps each throwable to a shared list of throwables, using zzo keys registered with a
 * ReferenceQueue so that entries are purged once their throwable has been reclaimed.
 */
package com.google.android.gms.internal.firebase_messaging;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class zzp {
    private final ConcurrentHashMap<zzo, List<Throwable>> zza = new ConcurrentHashMap<>(16, 0.75F, 10);
    private final ReferenceQueue<Throwable> zzb = new ReferenceQueue<>();

    /**
     * Purges reclaimed entries first, then returns the list stored for throwable, creating an
     * empty Vector when none exists.
     */
    public final List<Throwable> zza(Throwable throwable, boolean create) {
        // Drop entries whose throwables have been collected.
        ReferenceQueue<Throwable> queue = this.zzb;
        while (true) {
            Reference<? extends Throwable> reference = queue.poll();
            if (reference == null) {
                break;
            }
            // Each polled reference is used directly as a map key to remove its entry.
            this.zza.remove(reference);
            queue = this.zzb;
        }
        // Built without the queue, this key serves only for the lookup.
        zzo key = new zzo(throwable, null);
        List<Throwable> list = this.zza.get(key);
        if (list != null) {
            return list;
        }
        Vector<Throwable> vector = new Vector<>(2);
        ConcurrentHashMap<zzo, List<Throwable>> map = this.zza;
        ReferenceQueue<Throwable> referenceQueue = this.zzb;
        // putIfAbsent settles races: if another thread stored a list first, that list is returned
        // and this Vector is discarded.
        List<Throwable> existing = map.putIfAbsent(new zzo(throwable, referenceQueue), vector);
        if (existing == null) {
            return vector;
        }
        return existing;
    }
}
