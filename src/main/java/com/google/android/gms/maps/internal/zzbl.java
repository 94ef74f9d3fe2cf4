/*
 * Declares the one callback a zzbk stub forwards to: zzb receives the StreetViewPanoramaCamera
 * read from a transaction.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public interface zzbl extends IInterface {
    public void zzb(StreetViewPanoramaCamera camera);
}
