/*
 * A zzph that passes each event payload on to every listener in zza, in insertion order.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class zzpc implements zzph {

  final List zza = new ArrayList();

  public zzpc(Context context, zzpb descriptor) {
    // A zzpq listener is added only when the descriptor's zzc() is true; otherwise the list stays
    // empty and zza(payload) does nothing.
    if (true == descriptor.zzc()) {
      this.zza.add(new zzpq(context, descriptor));
    }
  }

  @Override
  public final void zza(zzpl eventPayload) {
    Iterator iterator = this.zza.iterator();
    while (iterator.hasNext()) {
      ((zzph) iterator.next()).zza(eventPayload);
    }
  }
}
