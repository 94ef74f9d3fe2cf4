/*
 * Runnable that defers zzmy.zzc(result, request, key) to whichever thread runs it; the class also
 * caches the process id in static fields.
 */
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzmt implements Runnable {
    public final zzmy zza;
    public final zznb zzd;
    public final zzkb zzb;
    public final String zzc;
    public static int callCount;
    public static int pid;

    /**
     * Reads the process id on the first call and on every 5301849th call after it (counts 0,
     * 5301849, 10603698), and otherwise returns the cached pid; the counter is a plain static int
     * with no synchronization.
     */
    public static int getPid() {
        final int callCount = zzmt.callCount;
        final int remainder = callCount % 5301849;
        zzmt.callCount = callCount + 1;
        return (remainder != 0) ? zzmt.pid : (zzmt.pid = android.os.Process.myPid());
    }

    @Override()
    public final void run() {
        this.zza.zzc(this.zzd, this.zzb, this.zzc);
    }

    /**
     * The byte array argument is not stored.
     */
    public zzmt(final zzmy handler, final zznb result, final zzkb request, final String key, final byte[] array) {
        this.zza = handler;
        this.zzd = result;
        this.zzb = request;
        this.zzc = key;
    }
}
