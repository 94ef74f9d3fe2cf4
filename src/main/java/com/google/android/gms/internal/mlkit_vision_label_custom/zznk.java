/*
 * Lazily builds one zzna per zzms options key, wiring in the application context and
 * SharedPrefManager from MlKitContext, a zzmt built from the same options, and the options' zzb()
 * string.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

final class zznk extends LazyInstanceMap {
    private zznk() {
    }

    zznk(zznj marker) {
        this();
    }

    @Override
    public final Object create(Object obj) {
        // A key that is not a zzms throws ClassCastException here.
        zzms modelOptions = (zzms) obj;
        MlKitContext instance = MlKitContext.getInstance();
        zzmt listenerGroup = new zzmt(MlKitContext.getInstance().getApplicationContext(), modelOptions);
        String name = modelOptions.zzb();
        Context applicationContext = instance.getApplicationContext();
        SharedPrefManager prefManager = instance.get(SharedPrefManager.class);
        return new zzna(applicationContext, prefManager, listenerGroup, name);
    }
}
