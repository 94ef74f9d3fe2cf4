/*
 * Remote call that takes the connected client and a task completion source, and sends the stored
 * string to the service through zzd with a zzq callback that completes that source.
 */
package com.google.android.gms.internal.auth_api_phone;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzl implements RemoteCall {
    public final zzr zza;
    public final String zzb;

    @Override
    public final void accept(Object obj, Object obj2) {
        zzw client = (zzw) obj;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        zzq callback = new zzq(this.zza, source);
        ((zzh) client.getService()).zzd(this.zzb, callback);
    }

    public zzl(zzr provider, String str) {
        this.zza = provider;
        this.zzb = str;
    }
}
