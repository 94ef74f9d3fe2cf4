/*
 * Declares the calls that zze sends over Binder. zzd returns an int, and five methods return
 * delegates for camera updates, map fragments and views, and panorama fragments and views. zzj
 * returns an internal zzi, while zzk, zzl and zzm send a wrapped object, two of them with an int,
 * and return nothing.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

public interface zzf extends IInterface {
    ICameraUpdateFactoryDelegate zze();

    com.google.android.gms.internal.maps.zzi zzj();

    IMapFragmentDelegate zzf(IObjectWrapper objectWrapper);

    IMapViewDelegate zzg(IObjectWrapper context, @Nullable GoogleMapOptions options);

    int zzd();

    IStreetViewPanoramaFragmentDelegate zzh(IObjectWrapper objectWrapper);

    IStreetViewPanoramaViewDelegate zzi(IObjectWrapper context, @Nullable StreetViewPanoramaOptions options);

    void zzm(IObjectWrapper savedInstanceState);

    void zzl(IObjectWrapper objectWrapper, int value);

    void zzk(IObjectWrapper context, int value);
}
