/*
 * Caches the process id in shared public static fields, refreshing it on a fixed call interval.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzdy implements zzct {
    public static int cachedPid;
    public static int callCount;

    // Refreshes the cached process id once every 9022602 calls.
    public static int getPid() {
        int count = zzdy.callCount;
        // The remainder uses the count before incrementing, so the first call, with count 0,
        // fetches the pid.
        int remainder = count % 9022602;
        zzdy.callCount = count + 1;
        if (remainder != 0) {
            return cachedPid;
        }
        cachedPid = android.os.Process.myPid();
        return cachedPid;
    }

    zzdy() {}
}
