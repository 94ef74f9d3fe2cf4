/*
 * Supplies the Firebase component that links CustomImageLabelerOptions to a provider of zza, so
 * MultiFlavorDetectorCreator can route those options to it.
 */
package com.google.mlkit.vision.label.custom.thin;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;
import com.google.mlkit.vision.label.custom.CustomImageLabelerOptions;

/** Component factory that registers the custom image labeler options with their detector creator. */
public final class zzj implements ComponentFactory {

  public static final zzj zza = new zzj();


  @Override
  public final Object create(ComponentContainer container) {

    int version = CustomLabelRegistrar.zza;
    // Passing the container's provider rather than an instance defers getting zza until the
    // registration is used.
    return new MultiFlavorDetectorCreator.Registration(CustomImageLabelerOptions.class, (Provider) container.getProvider(zza.class));
  }

  private zzj() {}
}
