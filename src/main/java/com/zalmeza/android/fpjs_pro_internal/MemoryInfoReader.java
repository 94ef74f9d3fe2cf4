/*
 * Holds a Context and offers a static, cached reading of Runtime.totalMemory. The reading is
 * refreshed on the first call and again whenever the call counter reaches a multiple of the
 * interval.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;

public final class MemoryInfoReader {
    public final Context context;

    public static int callCounter;
    public static int totalMemory;

    public MemoryInfoReader(Context context) {
        this.context = context;
    }

    // Re-reads the runtime's total memory once every 8285472 calls.
    public static int readTotalMemory() {
        int counter = callCounter % 8285472;
        callCounter++;
        if (counter == 0) {
            Runtime rt = Runtime.getRuntime();
            // The cast keeps only the low 32 bits, so values of 2 GiB or more do not fit in the
            // int.
            int m = (int) rt.totalMemory();
            totalMemory = m;
            return totalMemory;
        } else {
            return totalMemory;
        }
    }
}
