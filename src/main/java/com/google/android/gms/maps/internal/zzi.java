/*
 * Declares the two calls zzh dispatches: each takes a zzad handle and returns an IObjectWrapper.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzi extends IInterface {
   IObjectWrapper zzb(com.google.android.gms.internal.maps.zzad handle);

   IObjectWrapper zzc(com.google.android.gms.internal.maps.zzad handle);
}
