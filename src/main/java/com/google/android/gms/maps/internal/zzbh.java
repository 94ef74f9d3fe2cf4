/*
 * Declares the single callback method that zzbg.zza invokes with the zzag it builds from the
 * incoming binder.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

public interface zzbh extends IInterface {
    void zzb(com.google.android.gms.internal.maps.zzag callback);
}
