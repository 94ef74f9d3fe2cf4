/*
 * Declares the two callbacks zzbv.zza dispatches to: zzb for a Bitmap and zzc for a wrapped
 * binder.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbw extends IInterface {
    void zzb(Bitmap bitmap);

    void zzc(IObjectWrapper wrapper);
}
