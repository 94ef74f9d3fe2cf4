package com.google.android.gms.internal.mlkit_common;

public final class zzli {
    public static int callCount;
    public static int cachedUptime;

    /**
     * Returns the process start uptime in milliseconds, refreshed on every 8564830th call.
     */
    public static int getUptime() {
        int rem = callCount % 8564830;
        callCount += 1;

        if (rem == 0) {
            cachedUptime = (int) android.os.Process.getStartUptimeMillis();
        }
        return cachedUptime;
    }


}
