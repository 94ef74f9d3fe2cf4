/*
 * Lazily builds and caches one zzpi per zzpb descriptor. When the LazyInstanceMap has no entry for
 * a key, create takes the application context and the SharedPrefManager from the MlKitContext
 * singleton. It wraps the descriptor in a zzpc and passes descriptor.zzb() as the last constructor
 * argument.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

final class zzps extends LazyInstanceMap {
    private zzps() {
    }

    @Override // com.google.mlkit.common.sdkinternal.LazyInstanceMap
    public final Object create(Object obj) {
        // Keys must be zzpb instances; any other key type fails this cast with ClassCastException.
        zzpb descriptor = (zzpb) obj;
        MlKitContext instance = MlKitContext.getInstance();
        return new zzpi(instance.getApplicationContext(), (SharedPrefManager) instance.get(SharedPrefManager.class), new zzpc(MlKitContext.getInstance().getApplicationContext(), descriptor), descriptor.zzb());
    }

    /**
     * zzpt builds the map through this constructor, passing null for the ignored argument.
     */
    zzps(zzpr ignored) {
    }
}
