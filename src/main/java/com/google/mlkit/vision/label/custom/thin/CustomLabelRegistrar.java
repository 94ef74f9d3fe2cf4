/*
 * Registers three components with the component framework. zzb is built from the MlKitContext, and
 * zza is built from zzb and the ExecutorSelector. A MultiFlavorDetectorCreator.Registration is
 * added to a set and takes a provider of zza rather than an instance. The factories zzh, zzi and
 * zzj build each one, and the declared dependencies fix the order of creation.
 */
package com.google.mlkit.vision.label.custom.thin;

import com.google.android.gms.internal.mlkit_vision_label_custom.zzbk;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.util.List;

/**
 * Registered components for custom image labeling.
 */
public class CustomLabelRegistrar implements ComponentRegistrar {

    @Override
    public final List getComponents() {
        return zzbk.zzm(
                Component.builder(zzb.class)
                        .add(Dependency.required(MlKitContext.class))
                        .factory(zzh.zza)
                        .build(),
                Component.builder(zza.class)
                        .add(Dependency.required(zzb.class))
                        .add(Dependency.required(ExecutorSelector.class))
                        .factory(zzi.zza)
                        .build(),
                Component.intoSetBuilder(MultiFlavorDetectorCreator.Registration.class)
                        .add(Dependency.requiredProvider(zza.class))
                        .factory(zzj.zza)
                        .build());
    }

    public static final int zza = 0;
}
