// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the binder proxy of the
// custom labeler creator (zznt) that zzns.zza wraps around a remote binder. The creator lives in the
// ML Kit dynamite module of Google Play services, which can't be had, so a call through it fails.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.dynamic.IObjectWrapper;

final class zznr implements zznt {
    private final IBinder zza;

    zznr(IBinder remote) {
        this.zza = remote;
    }

    @Override
    public final IBinder asBinder() {
        return zza;
    }

    @Override
    public final zznq zzd(IObjectWrapper context, ParcelFileDescriptor model, long offset, long length,
            zznw sessionListener) {
        throw new IllegalStateException("custom labeler creator of the ML Kit dynamite module is not available");
    }
}
