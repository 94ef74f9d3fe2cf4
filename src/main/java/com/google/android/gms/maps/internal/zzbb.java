/*
 * Callback interface whose single zzb method receives an IObjectWrapper; zzba implements it.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbb extends IInterface {
    void zzb(IObjectWrapper iObjectWrapper);
}
