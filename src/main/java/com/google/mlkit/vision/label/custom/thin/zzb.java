/*
 * Holds labeler backing objects keyed by CustomImageLabelerOptions. create builds a new zzf from
 * the stored MlKitContext and the options key it is given.
 */
package com.google.mlkit.vision.label.custom.thin;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.label.custom.CustomImageLabelerOptions;

/**
 * A lazily filled map of labeler instances keyed by custom labeler options.
 */
public final class zzb extends LazyInstanceMap {

    public zzb(MlKitContext context) {
        this.zza = context;
    }

    @Override
    public final Object create(Object detectorOptions) {
        final CustomImageLabelerOptions options = (CustomImageLabelerOptions) detectorOptions;
        return new zzf(zza, options);
    }

    private final MlKitContext zza;
}
