/*
 * Handles List-valued fields reached through zzhj.zzf and zzhj.zzp with an object and a long
 * offset: zza makes the stored list read-only, and zzb appends the list from a source object onto
 * the target's. Both branch on the list's kind: zzff lists, lists that are both zzge and zzez,
 * lists of the Collections.unmodifiableList wrapper class, and other lists. zza leaves already
 * wrapped lists in place, while zzb swaps them for growable ArrayList copies before appending.
 */
package com.google.android.gms.internal.auth;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class zzfh extends zzfl {
   private static final byte[] stringData;
   private static final int stringKey = 199;
   /**
    * Runtime class of the unmodifiable-list wrapper, used with isAssignableFrom to spot lists that
    * were already wrapped.
    */
   private static final Class zza;

   static {
      byte[] empty = new byte[0];
      stringData = empty;
      zza = Collections.unmodifiableList(Collections.emptyList()).getClass();
   }

   private zzfh() {
      super(null);
   }

   /**
    * Replaces the list at offset with a read-only form, except for already wrapped lists and
    * zzge/zzez lists, which are not written back.
    */
   @Override
   final void zza(Object target, long offset) {
      List list = (List) zzhj.zzf(target, offset);
      List frozen;
      if (list instanceof zzff) {
         frozen = ((zzff) list).zze();
      } else {
         Class unmodifiableClass = zza;
         if (unmodifiableClass.isAssignableFrom(list.getClass())) {
            return;
         }

         if (list instanceof zzge && list instanceof zzez) {
            zzez protoList = (zzez) list;
            // zzb is called only when zzc returns true; in either case the same list stays in the
            // field.
            if (protoList.zzc()) {
               protoList.zzb();
            }

            return;
         }

         // Other lists get a read-only view over the same backing list rather than a copy.
         frozen = Collections.unmodifiableList(list);
      }

      zzhj.zzp(target, offset, frozen);
   }

   /**
    * Appends the source object's list to the target object's list at offset, first replacing the
    * target list with a growable one when needed.
    */
   @Override
   final void zzb(Object target, Object source, long offset) {
      try {
         List sourceList = (List) zzhj.zzf(source, offset);
         int sourceSize = sourceList.size();
         List targetList = (List) zzhj.zzf(target, offset);
         // An empty target gets a new list of its own kind with capacity for the source elements.
         if (targetList.isEmpty()) {
            if (targetList instanceof zzff) {
               targetList = new zzfe(sourceSize);
            } else if (targetList instanceof zzge && targetList instanceof zzez) {
               targetList = ((zzez) targetList).zzd(sourceSize);
            } else {
               targetList = new ArrayList<>(sourceSize);
            }

            zzhj.zzp(target, offset, targetList);
         } else {
            // A wrapped read-only list cannot grow, so its elements are copied into an ArrayList
            // with room for both lists.
            if (zza.isAssignableFrom(targetList.getClass())) {
               ArrayList copy = new ArrayList<>(targetList.size() + sourceSize);
               copy.addAll(targetList);
               zzhj.zzp(target, offset, copy);
               targetList = copy;
            } else {
               byte zero = (byte) 0;
               byte minusOne = (byte) (zero - 1);
               Object[] className = new Object[1];
               // Arguments give length 0, start -1 and seed 0, so the class name is built from 41
               // bytes.
               decodeString(zero, minusOne, (byte) (minusOne + 1), className);
               if (!Class.forName((String) className[0]).isInstance(targetList)) {
                  if (targetList instanceof zzge && targetList instanceof zzez) {
                     zzez protoList = (zzez) targetList;
                     if (!protoList.zzc()) {
                        targetList = protoList.zzd(targetList.size() + sourceSize);
                        zzhj.zzp(target, offset, targetList);
                     }
                  }
               } else {
                  zzfe grown = new zzfe(targetList.size() + sourceSize);
                  Collection existing = (Collection) targetList;
                  // Inserting at grown.size() appends the existing elements at the end.
                  grown.addAll(grown.size(), existing);
                  zzhj.zzp(target, offset, grown);
                  targetList = grown;
               }
            }
         }

         int targetSize = targetList.size();
         int addedSize = sourceList.size();
         // When the target started empty its new list is still empty here, so addAll is skipped
         // and sourceList itself is passed to zzhj.zzp; for a target [a] and source [b] the target
         // list becomes [a, b].
         if (targetSize > 0 && addedSize > 0) {
            targetList.addAll(sourceList);
         }

         zzhj.zzp(target, offset, targetSize > 0 ? targetList : sourceList);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * The zzfg argument is ignored; this behaves like the private constructor.
    */
   zzfh(zzfg marker) {
      super(null);
   }

   // Builds a string from the stringData table into result[0].
   private static void decodeString(byte length, int start, short seed, Object[] result) {
      // Output has 41 - length * 3 bytes; the first is 99 - seed * 3 and each later one adds the
      // next stringData entry plus 3, reading from index start + 5 onward.
      byte[] data = stringData;
      int current = 99 - seed * 3;
      int size = 41 - length * 3;
      int position = start + 4;
      byte[] bytes = new byte[size];
      int index;
      if (data == null) {
         index = 0;
         current = size + position + 3;
      } else {
         index = 0;
      }

      while (true) {
         int next = index + 1;
         bytes[index] = (byte) current;
         if (next == size) {
            result[0] = new String(bytes, 0);
            return;
         }

         position++;
         byte delta = data[position];
         index = next;
         current = current + delta + 3;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
