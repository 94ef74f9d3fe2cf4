/*
 * Binder interface with one call that takes a wrapped object and zznq options and returns a zznu.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zznx extends IInterface {

    zznu zzd(IObjectWrapper objectWrapper, zznq options);

}
