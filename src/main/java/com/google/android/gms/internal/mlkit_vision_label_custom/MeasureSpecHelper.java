package com.google.android.gms.internal.mlkit_vision_label_custom;

public final class MeasureSpecHelper {
    public static int cachedMaxMemory;
    public static int callCount;

    // Re-reads the runtime's max memory only once every 7436973 calls; otherwise returns the cached value.
    public static int getMaxMemory() {
        // The first call (count 0) always reads the runtime. Calls 1 to 7436972 reuse the cache,
        // and call 7436973 reads it again.
        int count = MeasureSpecHelper.callCount;
        int i = count % 7436973;
        MeasureSpecHelper.callCount = count + 1;
        if (i != 0) {
            return cachedMaxMemory;
        }
        // The cast to int keeps only the low 32 bits of the long that maxMemory returns.
        return cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
    }
}
