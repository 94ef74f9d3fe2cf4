/*
 * Runs one account-change-events request against the service obtained from a binder, passes the
 * response to zzl, and returns its events.
 */
package com.google.android.gms.auth;

import android.os.IBinder;

final class zzi implements zzk {
    final AccountChangeEventsRequest zza;

    @Override
    public final Object zza(IBinder binder) {
        AccountChangeEventsResponse response = com.google.android.gms.internal.auth.zze.zzb(binder).zzh(zza);
        zzl.access$5200(response);
        return response.getEvents();
    }

    zzi(AccountChangeEventsRequest request) {
        this.zza = request;
    }
}
