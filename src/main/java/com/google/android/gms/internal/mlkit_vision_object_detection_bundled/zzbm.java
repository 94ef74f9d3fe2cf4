/*
 * A set view that takes membership and size from the map zza, and takes iteration order and array
 * copies from the list zzb, so both must hold the same elements.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class zzbm extends zzax
{
  private final transient zzaw zza;
  private final transient zzat zzb;
  
  zzbm(zzaw map, zzat list)
  {
    zza = map;
    zzb = list;
  }
  
  @Override
  public final boolean contains(@CheckForNull Object object)
  {
    return zza.get(object) != null;
  }
  
  @Override
  public final Iterator iterator()
  {
    // Iteration always starts at list position 0, and zzd returns that same iterator.
    return zzb.zzj(0);
  }
  
  @Override
  public final int size()
  {
    return zza.size();
  }
  
  @Override
  final int zza(Object[] array, int offset)
  {
    return zzb.zza(array, offset);
  }
  
  @Override
  public final zzbs zzd()
  {
    return zzb.zzj(0);
  }
}
