package com.google.mlkit.vision.label.custom.thin;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/** Component factory that creates a {@link zza} from a {@link zzb} and the {@link ExecutorSelector}. */
public final class zzi implements ComponentFactory {

  /**
   * Sole instance; the private constructor keeps it so.
   */
  public static final zzi zza = new zzi();


  @Override
  public final Object create(ComponentContainer container) {

    int version = CustomLabelRegistrar.zza;
    return new zza(
        container.get(zzb.class), container.get(ExecutorSelector.class));
  }

  private zzi() {}
}
