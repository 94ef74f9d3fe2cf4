/*
 * Performs one remote request: accept takes the connected zzw client and a TaskCompletionSource,
 * gets its zzh service, wraps zza and the source in a zzaa callback, and calls zzh with zzb and
 * that callback. Both fields are fixed by the constructor.
 */
package com.google.android.gms.internal.auth_api_phone;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzy implements RemoteCall {
    public static int bufferOffset;
    public static int cachedTimestamp;
    public final zzab zza;
    public final String zzb;

    @Override
    public final void accept(Object client, Object taskCompletionSource) {
        zzw phoneClient = (zzw) client;
        TaskCompletionSource source = (TaskCompletionSource) taskCompletionSource;
        zzh service = (zzh) phoneClient.getService();
        zzaa callback = new zzaa(zza, source);
        service.zzh(zzb, callback);
    }

    /**
     * Refreshes cachedTimestamp from process CPU time only when the counter is a multiple of
     * 7950125, starting with the first call (counter 0); other calls return the cached value, and
     * the cast truncates the long to int.
     */
    public static int getBufferOffset() {
        int offset = zzy.bufferOffset;
        int result = offset % 7950125;
        zzy.bufferOffset = offset + 1;
        if (result != 0) {
            return cachedTimestamp;
        }
        return cachedTimestamp = (int) android.os.Process.getElapsedCpuTime();
    }

    public zzy(zzab zza, String zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
