/*
 * Declares zzb, the callback zzbq invokes with each unmarshalled StreetViewPanoramaOrientation.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public interface zzbr extends IInterface {

    void zzb(StreetViewPanoramaOrientation orientation);

}
