/*
 * Binder interface declaring three int getters, a list, a comparison and a boolean.
 */
package com.google.android.gms.internal.maps;

import android.os.IInterface;

import java.util.List;

public interface zzu extends IInterface {
    int zzd();

    int zze();

    int zzf();

    List zzg();

    boolean zzh(zzu other);

    boolean zzi();
}
