package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Date;

/**
 * Captures a date, a long, a zzor request and a TaskCompletionSource. When run, it forwards them
 * to zzqe.zzi in that order with false as the fourth argument. The constructor's boolean is not
 * stored, so the value passed for it has no effect on the call.
 */
public final class zzqc implements Runnable {
    public final TaskCompletionSource zze;
    public final Date zzb;
    public final zzqe zza;
    public final long zzc;
    public final zzor zzd;

    public zzqc(zzqe detectorOwner, Date date, long j, zzor detectionRequest, boolean z, TaskCompletionSource taskCompletionSource) {
        this.zza = detectorOwner;
        this.zzb = date;
        this.zzc = j;
        this.zzd = detectionRequest;
        this.zze = taskCompletionSource;
    }

    @Override
    public final void run() {
        this.zza.zzi(this.zzb, this.zzc, this.zzd, false, this.zze);
    }
}
