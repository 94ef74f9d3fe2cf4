/*
 * Result that carries a spatula header string and a Status. The Status constructor, used for
 * failures, leaves the header empty. The String constructor sets RESULT_SUCCESS. Both reject null
 * through Preconditions.checkNotNull.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import javax.annotation.Nonnull;

public final class zzbv implements ProxyApi.SpatulaHeaderResult {
    private final Status zza;
    private final String zzb;

    public zzbv(@Nonnull Status status) {
        this.zza = Preconditions.checkNotNull(status);
        this.zzb = "";
    }

    public zzbv(@Nonnull String spatulaHeader) {
        this.zzb = Preconditions.checkNotNull(spatulaHeader);
        this.zza = Status.RESULT_SUCCESS;
    }

    @Override
    public final String getSpatulaHeader() {
        return this.zzb;
    }

    @Override
    public final Status getStatus() {
        return this.zza;
    }
}
