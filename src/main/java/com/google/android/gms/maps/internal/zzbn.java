/*
 * Declares the callback a zzbm stub forwards to: zzb receives the StreetViewPanoramaLocation read
 * from a transaction.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public interface zzbn extends IInterface {
    public void zzb(StreetViewPanoramaLocation location);
}
