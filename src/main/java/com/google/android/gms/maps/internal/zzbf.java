/*
 * Callback interface whose single zzb method receives a PointOfInterest.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.PointOfInterest;

public interface zzbf extends IInterface {
    void zzb(PointOfInterest pointOfInterest);
}
