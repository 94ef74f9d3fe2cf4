/*
 * Wraps an account client and auth settings as a remote call. When the API runtime runs it with a
 * connected client and a TaskCompletionSource, accept fetches the client's service as a zzp and
 * calls its zzd, passing a zzx that holds the account client and the completion source.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzt implements RemoteCall {

    public final zzab zza;

    public final zzbw zzb;

    public zzt(zzab accountClient, zzbw authSettings) {
        this.zza = accountClient;
        this.zzb = authSettings;
    }

    /**
     * client must be a zzi whose getService() returns a zzp, and completionSource must be a
     * TaskCompletionSource; otherwise the casts throw ClassCastException.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws android.os.RemoteException {
        zzab accountClient = this.zza;
        zzbw authSettings = this.zzb;
        zzi serviceClient = (zzi) client;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        ((zzp) serviceClient.getService()).zzd(new zzx(accountClient, source), authSettings);
    }
}
