package com.google.mlkit.vision.label.custom.thin;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/** Component factory that creates a {@link zzb} from the {@link MlKitContext}. */
public final class zzh implements ComponentFactory {

  /**
   * Sole instance; the private constructor keeps it so.
   */
  public static final zzh zza = new zzh();


  @Override
  public final Object create(ComponentContainer container) {
    int version = CustomLabelRegistrar.zza;
    return new zzb(container.get(MlKitContext.class));
  }

  private zzh() {}
}
