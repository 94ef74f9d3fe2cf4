/*
 * Declares zzb, the boolean call that zzau forwards code 1 to.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

public interface zzav extends IInterface {
    boolean zzb(com.google.android.gms.internal.maps.zzad markerDelegate);
}
