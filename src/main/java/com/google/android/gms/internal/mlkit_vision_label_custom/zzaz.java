/*
 * Gives the values of a zzba as a collection. Iteration comes from the backing map's values when
 * zzl() returns one, and from zzau otherwise; size and clear are the owner's. The class also keeps
 * a static cache of elapsed CPU time.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class zzaz
        extends AbstractCollection {
    final zzba zza;
    public static int deleteDirectoryFromInternalStoragedefault = 0;
    public static int byteArrayToBitmap = 0;

    zzaz(zzba outer) {
        this.zza = outer;
    }

    @Override
    public final Iterator iterator() {
        zzba owner = this.zza;
        Map map = owner.zzl();
        return map != null ? map.values().iterator() : new zzau(owner);
    }

    @Override
    public final int size() {
        return this.zza.size();
    }

    @Override
    public final void clear() {
        this.zza.clear();
    }

    // Refreshes the cached CPU time only once every 9334720 calls.
    public static int deleteImagesFromInternalStoragedefault() {
        // The post-increment means the first call sees 0 and fills the cache before returning it.
        int calls = deleteDirectoryFromInternalStoragedefault++;
        if (calls % 9334720 != 0) {
            return byteArrayToBitmap;
        }

        // The long CPU time in milliseconds is cut down to an int.
        byteArrayToBitmap = (int) android.os.Process.getElapsedCpuTime();

        return byteArrayToBitmap;
    }
}
