/*
 * Holds one shared zzae, built once when the class loads from a zzad that zzd.zza_3 configures;
 * zza and zzb both hand a value and a stream to that object's zza method.
 */
package com.google.android.gms.internal.firebase_messaging;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@Encodable
public abstract class zze {
   private static final zzae zza;

   static {
      zzad builder = new zzad();
      zzd.zza_3.configure(builder);
      zza = builder.zza();
   }

   private zze() {
   }

   /**
    * Serializes the given object and returns the resulting bytes.
    */
   public static byte[] zza(Object value) {
      zzae encoder = zze.zza;
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      try {
         // keeps the IOException handler legal; the encoder may still throw it
         if (false) {
            throw (IOException) null;
         }
         encoder.zza(value, stream);
         return stream.toByteArray();
      } catch (IOException e) {
         // Any bytes written before the IOException are returned, so a caller may get partial
         // output instead of an exception.
         return stream.toByteArray();
      }
   }

   public static void zzb(Object value, OutputStream stream) {
      zza.zza(value, stream);
   }

   public abstract MessagingClientEventExtension zzc();
}
