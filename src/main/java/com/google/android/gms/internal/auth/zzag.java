/*
 * Queues a call that sends the stored Account to the account service's zze together with a zzaf
 * callback wrapping this call. The result comes back through that callback, and a failure yields a
 * zzak holding the status.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class zzag extends BaseImplementation.ApiMethodImpl {
    final Account zza;

    zzag(zzal auth, Api api, GoogleApiClient client, Account account) {
        super(api, client);
        this.zza = account;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzak(status);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws android.os.RemoteException {
        ((com.google.android.gms.auth.account.zze) ((zzam) client).getService()).zze(new zzaf(this), this.zza);
    }

    @Override
    public final void setResult(Object result) {
        // Narrows the object to Result for the base class, so a non-Result argument throws
        // ClassCastException.
        super.setResult((Result) result);
    }
}
