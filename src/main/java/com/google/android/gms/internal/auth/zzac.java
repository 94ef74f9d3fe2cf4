/*
 * Queues a call that passes the stored boolean to the account service's zzf, then reports a zzaj
 * with success status. If the call fails or can't run, the result is a zzaj carrying the failure
 * status instead.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class zzac extends BaseImplementation.ApiMethodImpl {
    final boolean zza;

    zzac(zzal auth, Api api, GoogleApiClient client, boolean enabled) {
        super(api, client);
        this.zza = enabled;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws android.os.RemoteException {
        ((com.google.android.gms.auth.account.zze) ((zzam) client).getService()).zzf(this.zza);
        // The result is set directly after the service call returns, without waiting for a
        // callback.
        setResult(new zzaj(Status.RESULT_SUCCESS));
    }

    @Override
    public final void setResult(Object result) {
        super.setResult((Result) result);
    }
}
