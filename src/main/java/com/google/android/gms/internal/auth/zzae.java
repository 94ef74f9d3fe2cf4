/*
 * Queues a call that sends the stored account name to the account service's zzd together with a
 * zzad callback wrapping this call. The result arrives through that callback; a failure yields a
 * zzai with the status and no value.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class zzae extends BaseImplementation.ApiMethodImpl {
    final String zza;

    zzae(zzal auth, Api api, GoogleApiClient client, String accountName) {
        super(api, client);
        this.zza = accountName;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzai(status, null);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws android.os.RemoteException {
        ((com.google.android.gms.auth.account.zze) ((zzam) client).getService()).zzd(new zzad(this), this.zza);
    }

    @Override
    public final void setResult(Object result) {
        // Narrows the object to Result for the base class, so a non-Result argument throws
        // ClassCastException.
        super.setResult((Result) result);
    }
}
