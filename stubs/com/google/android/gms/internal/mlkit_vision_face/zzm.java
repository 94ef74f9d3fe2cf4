// Stand-in for a class of com.google.mlkit:face-detection (not served): the interface of the native
// face detector's creator service, which zzk proxies.
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzm extends IInterface {
    zzj zzd(IObjectWrapper context, zzh options);
}
