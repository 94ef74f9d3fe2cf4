/*
 * A singleton Firebase ComponentFactory that builds a zzou from the Context held by the component
 * container.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class zzot
  implements ComponentFactory
{
  public static final zzot zza = new zzot();
  
  @Override
  public final Object create(ComponentContainer container)
  {
    // Each call creates a new zzou rather than reusing an earlier one.
    return new zzou(container.get(Context.class));
  }
  
  private zzot() {}
}
