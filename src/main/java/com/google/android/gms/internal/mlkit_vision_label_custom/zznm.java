/*
 * Holds a lazily created singleton and a static counter that rereads the runtime's total memory
 * only on sampled calls.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class zznm {
    public static int sampleCount;
    public static int totalMemory = 0;
    private static zznm zza;

    // Refreshes the cached total memory value only once every 8909051 calls
    public static int sample() {
        int count = sampleCount;
        // The first call (count 0) refreshes the cache; calls 1 to 8909050 return the cached
        // value, and call 8909051 refreshes it again.
        int remainder = count % 8909051;
        sampleCount = count + 1;
        if (remainder != 0) {
            return totalMemory;
        }
        // The int cast wraps any total above Integer.MAX_VALUE.
        return totalMemory = (int) Runtime.getRuntime().totalMemory();
    }

    public static zznm zza() {
        zznm instance;
        // Locking on the class keeps concurrent first callers from creating two instances.
        synchronized (zznm.class) {
            if (zza == null) {
                zza = new zznm();
            }
            instance = zza;
        }
        return instance;
    }

    private zznm() {
    }
}
