/*
 * Hands every message that reaches handleMessage, together with the Rpc given at construction, to
 * Rpc.access$5100; the Looper goes to the superclass constructor.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Looper;
import android.os.Message;

final class zzy extends com.google.android.gms.internal.cloudmessaging.zze {
    private final Rpc zza;

    zzy(Rpc rpc, Looper looper) {
        super(looper);
        this.zza = rpc;
    }

    @Override
    public final void handleMessage(Message message) {
        Rpc.access$5100(zza, message);
    }
}
