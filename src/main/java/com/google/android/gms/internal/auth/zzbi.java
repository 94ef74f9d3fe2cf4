/*
 * Base for auth proxy API calls whose failure result is a zzbu. doExecute casts the connected
 * client to zzbe and passes its context and its service, cast to zzbh, to the subclass's zza,
 * which issues the request. createFailedResult wraps a failing Status in zzbu.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

abstract class zzbi extends BaseImplementation.ApiMethodImpl {
    public zzbi(GoogleApiClient googleApiClient) {
        super(AuthProxy.API, googleApiClient);
    }

    protected abstract void zza(Context context, zzbh service);

    @Override
    public final Result createFailedResult(Status status) {
        return new zzbu(status);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws android.os.RemoteException {
        zzbe proxyClient = (zzbe) anyClient;
        zza(proxyClient.getContext(), (zzbh) proxyClient.getService());
    }

    @Override
    public final void setResult(Object obj) {
        // Narrows the delivered object to Result, so a non-Result value fails here with
        // ClassCastException.
        super.setResult((Result) obj);
    }
}
