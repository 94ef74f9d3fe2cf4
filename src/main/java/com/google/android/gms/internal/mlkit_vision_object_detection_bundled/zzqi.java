/*
 * Firebase component factory that builds a zzqj from the Android Context supplied by the component
 * container, exposed as one shared stateless instance.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class zzqi implements ComponentFactory {
   /**
    * Shared instance; the private constructor prevents any others from being created.
    */
   public static final zzqi zza = new zzqi();

   private zzqi() {
   }

   @Override
   public final Object create(ComponentContainer container) {
      // Each call builds a new zzqj from the container's Context.
      return new zzqj(container.get(Context.class));
   }
}
