/*
 * Builds the zzsh for each zzsb options key of the lazy map. It combines the ML Kit application
 * context, its SharedPrefManager, a zzsc built from that context and the same options, and the
 * name from options.zzb().
 */
package com.google.android.gms.internal.mlkit_common;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

final class zzsr extends LazyInstanceMap {
    /**
     * The marker argument gives zzss a constructor it can call, since the private one throws.
     */
    zzsr(zzsq marker) {}

    @Override
    public final Object create(Object o) {
        zzsb options = (zzsb) o;
        MlKitContext instance = MlKitContext.getInstance();
        zzsc component = new zzsc(MlKitContext.getInstance().getApplicationContext(), options);
        String name = options.zzb();
        Context applicationContext = instance.getApplicationContext();
        SharedPrefManager manager = instance.get(SharedPrefManager.class);
        return new zzsh(applicationContext, manager, component, name);
    }

    private zzsr() {
        throw null;
    }
}
