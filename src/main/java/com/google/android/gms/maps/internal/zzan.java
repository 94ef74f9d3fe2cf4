/*
 * Binder interface with a single callback receiving a LatLng position.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface zzan extends IInterface {
    void zzb(LatLng latLng);
}
