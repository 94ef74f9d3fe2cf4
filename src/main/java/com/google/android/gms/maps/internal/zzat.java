/*
 * Declares the binder callback that hands one IGoogleMapDelegate to zzb.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

public interface zzat extends IInterface {
    void zzb(IGoogleMapDelegate googleMapDelegate);
}
