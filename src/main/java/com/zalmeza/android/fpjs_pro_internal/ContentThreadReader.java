/*
 * Holds a ContentResolver and offers a static, cached count of live threads. Thread.activeCount is
 * sampled on the first call and again whenever the call counter reaches a multiple of the
 * interval; every other call returns the last sample.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.ContentResolver;

public final class ContentThreadReader {
    public final ContentResolver contentResolver;

    /**
     * Both counters are static, so every instance and every caller shares the same counter and
     * cached count.
     */
    public static int callCounter;
    public static int activeThreads;

    public ContentThreadReader(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    // Re-reads the active thread count once every 6243785 calls.
    public static int countThreads() {
        int mod = 6243785;
        // The remainder is taken before the increment, so call number 0 refreshes, as do calls
        // 6243785, 12487570 and so on.
        int rem = callCounter % mod;
        int next = callCounter + 1;
        callCounter = next;

        if (rem == 0) {
            int result = Thread.activeCount();
            activeThreads = result;
            return activeThreads;
        } else {
            return activeThreads;
        }
    }
}
