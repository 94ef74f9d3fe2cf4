/*
 * Iterator over the collection held by a zzs owner that, before each hasNext and next, has the
 * owner refresh itself and throws ConcurrentModificationException if the owner's zzb is no longer
 * the collection captured at construction. Lists get a ListIterator, which zzt casts back to.
 * remove deletes through the delegate and then informs zzv and the owner.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

class zzr implements Iterator {
   final Collection zzb;
   final zzs zzc;
   final Iterator zza;

   zzr(zzs owner) {
      this.zzc = owner;
      this.zzb = owner.zzb;
      // Choosing listIterator for lists is what lets zzt cast zza to ListIterator.
      this.zza = zzb instanceof List ? ((List)zzb).listIterator() : zzb.iterator();
   }


   public final boolean hasNext() {
      zza();
      return zza.hasNext();
   }

   public final Object next() {
      zza();
      return zza.next();
   }

   public final void remove() {
      zza.remove();
      zzv.access$7300(zzc.zze);
      zzc.zzc();
   }

   /**
    * Compares by identity, so the check fails whenever the owner has swapped in a different
    * collection object, even an equal one.
    */
   final void zza() {
      zzc.zzb();
      if(zzc.zzb != zzb) {
         throw new ConcurrentModificationException();
      }
   }

   zzr(zzs owner, Iterator delegate) {
      this.zzc = owner;
      this.zzb = owner.zzb;
      this.zza = delegate;
   }
}
