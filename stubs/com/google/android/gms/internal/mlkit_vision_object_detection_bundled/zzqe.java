// Stand-in for a class of com.google.mlkit:object-detection (not served): the fetcher of the
// detector's remote settings. Their backend can't be had, so each fetch fails its task.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Date;

public final class zzqe {
    public static long zza;

    final void zzi(Date date, long maxAge, zzor request, boolean retry, TaskCompletionSource source) {
        source.trySetException(new IllegalStateException("no remote settings backend"));
    }

    final void zzj(zzor request, boolean retry, TaskCompletionSource source) {
        source.trySetException(new IllegalStateException("no remote settings backend"));
    }
}
