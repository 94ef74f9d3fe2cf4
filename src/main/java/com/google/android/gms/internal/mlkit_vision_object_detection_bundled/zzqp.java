/*
 * Holds one lazily created instance: zza() creates it on the first call under the class lock and
 * returns that same object afterwards.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

public final class zzqp{
   private static zzqp zza;
   private zzqp() {
   }
   public static zzqp zza() {
      synchronized(zzqp.class) {
         if(zza == null) {
            zza = new zzqp();
         }
         return zza;
      }
   }
}
