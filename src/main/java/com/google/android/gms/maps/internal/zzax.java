/*
 * Declares three void calls, each taking a zzad, that zzaw dispatches codes 2, 3 and 1 to.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

public interface zzax extends IInterface {
    void zzb(com.google.android.gms.internal.maps.zzad markerDelegate);

    void zzc(com.google.android.gms.internal.maps.zzad markerDelegate);

    void zzd(com.google.android.gms.internal.maps.zzad markerDelegate);
}
