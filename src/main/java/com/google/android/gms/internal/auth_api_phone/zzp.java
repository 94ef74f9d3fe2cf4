/*
 * Callback that completes its TaskCompletionSource from a Status and an int: TaskUtil sets the int
 * as the result on success, or fails the task with an ApiException.
 */
package com.google.android.gms.internal.auth_api_phone;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzp extends zzd {
    final TaskCompletionSource zza;

    zzp(zzr provider, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, int i) {
        TaskUtil.setResultOrApiException(status, Integer.valueOf(i), this.zza);
    }
}
