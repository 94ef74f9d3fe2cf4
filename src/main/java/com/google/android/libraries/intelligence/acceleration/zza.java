/*
 * Throttles an action to one pass per fixed ten-second window, measured with elapsedRealtime,
 * which keeps counting through deep sleep.
 */
package com.google.android.libraries.intelligence.acceleration;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class zza {
    /**
     * Time of the last allowed call, where 0 means none yet, so the first call passes. For
     * example, a call passes at 5000 ms, is refused at 14000 and passes at 15000.
     */
    private long zzb;
    private final long zza = TimeUnit.SECONDS.toMillis(10L);

    zza(long j) {
    }

    // Returns true at most once per interval.
    final boolean zza() {
        synchronized (this) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long last = this.zzb;
            if (last == 0L || elapsedRealtime - last >= zza) {
                this.zzb = elapsedRealtime;
                return true;
            }
        }
        return false;
    }
}
