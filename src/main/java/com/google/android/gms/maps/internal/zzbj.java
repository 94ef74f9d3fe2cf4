/*
 * Declares the single callback method that zzbi.zza invokes with the zzaj it builds from the
 * incoming binder.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

public interface zzbj extends IInterface {
    void zzb(com.google.android.gms.internal.maps.zzaj callback);
}
