package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Defers a detection call: run passes the stored zzor request and TaskCompletionSource to zzqe.zzj
 * with the flag true. The constructor's boolean is not kept, so zzj always receives true from this
 * class.
 */
public final class zzqb implements Runnable {
    public final TaskCompletionSource zzc;
    public final zzor zzb;
    public final zzqe zza;

    public zzqb(zzqe detectorOwner, zzor detectionRequest, boolean z, TaskCompletionSource taskCompletionSource) {
        this.zza = detectorOwner;
        this.zzb = detectionRequest;
        this.zzc = taskCompletionSource;
    }

    @Override
    public final void run() {
        this.zza.zzj(this.zzb, true, this.zzc);
    }
}
