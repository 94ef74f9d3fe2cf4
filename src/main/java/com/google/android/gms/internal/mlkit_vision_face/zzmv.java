/*
 * Callable that returns the version string LibraryVersion records for a library name, touching
 * zzmy first; the class also caches the process start time.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class zzmv implements Callable {
    public final String zza;

    @Override
    public final Object call() {
        // Reads zzmy.zza, which initializes zzmy if needed.
        final int shared = zzmy.zza;
        return LibraryVersion.getInstance().getVersion(this.zza);
    }

    public static int callCount;
    public static int startTime;

    /**
     * Refreshes startTime from Process.getStartElapsedRealtime on call counts 0, 8899790, 17799580
     * and so on, and otherwise returns the cached value. The long is narrowed to int, and the
     * counter is unsynchronized.
     */
    public static int getStartTime() {
        final int callCount = zzmv.callCount;
        final int remainder = callCount % 8899790;
        zzmv.callCount = callCount + 1;
        return (remainder != 0) ? zzmv.startTime : (zzmv.startTime = (int) android.os.Process.getStartElapsedRealtime());
    }

    public zzmv(final String libraryName) {
        this.zza = libraryName;
    }
}
