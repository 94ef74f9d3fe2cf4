package com.google.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Receives the IStreetViewPanoramaDelegate that zzbs unpacks from an incoming binder transaction.
 */
public interface zzbt extends IInterface {
   void zzb(IStreetViewPanoramaDelegate delegate);
}
