/*
 * Binder interface zzw.zzb returns: int, String, void and zzx-taking boolean calls.
 */
package com.google.android.gms.internal.maps;

import android.os.IInterface;

public interface zzx extends IInterface {
    int zzd();

    String zze();

    String zzf();

    void zzg();

    boolean zzh(zzx other);
}
