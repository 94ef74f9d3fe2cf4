/*
 * Declares an interface whose eight methods each turn nothing, a float, a String, a Bitmap, a
 * PinConfig or an int into an IObjectWrapper.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Bitmap;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.PinConfig;

/**
 * Extending IInterface means implementations must supply asBinder().
 */
public interface zzi extends IInterface {
    IObjectWrapper zzd();

    IObjectWrapper zze(float value);

    IObjectWrapper zzf(String name);

    IObjectWrapper zzg(Bitmap bitmap);

    IObjectWrapper zzh(String name);

    IObjectWrapper zzi(String name);

    IObjectWrapper zzj(PinConfig pinConfig);

    IObjectWrapper zzk(int id);
}
