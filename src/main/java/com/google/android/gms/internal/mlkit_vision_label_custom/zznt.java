/*
 * Binder interface with one call that passes a wrapped object, a file descriptor with offset and
 * length, and a zznw listener, and returns a zznq.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zznt extends IInterface {
    zznq zzd(IObjectWrapper iObjectWrapper, ParcelFileDescriptor parcelFileDescriptor, long offset, long length, zznw sessionListener);
}
