/*
 * Callback interface whose single zzb method receives a Location; zzbc implements it.
 */
package com.google.android.gms.maps.internal;

import android.location.Location;
import android.os.IInterface;

public interface zzbd extends IInterface {
    void zzb(Location location);
}
