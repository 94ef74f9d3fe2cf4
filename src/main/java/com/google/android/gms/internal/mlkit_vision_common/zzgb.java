/*
 * Encodes zzkj values as a Firebase ObjectEncoder; the static initializer creates the shared
 * instance and five FieldDescriptors tagged 1 to 5, each named by decodeChars. decodeChars moves a
 * CursorState cursor over the encoded chars. For each char, a reflected method turns it into a
 * long, which is XORed with keyLong combined with a fixed mask, and a second reflected method
 * moves the cursor. A second pass narrows the longs to chars while moving the cursor again.
 * initKeyLong must run before decodeChars, and static counters are advanced modulo 128 along the
 * way.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CursorState;
import runtime.MethodResolver;

final class zzgb implements ObjectEncoder {
   private static int tokenScratchB;
   private static int tokenScratchA = 1;
   private static int tokenStageB;
   /**
    * Key mixed into every decoded value; it is set only by initKeyLong.
    */
   private static long keyLong;
   private static int tokenStageA = 1;
   private static int entropyToken = 1;
   static final zzgb zza;
   private static final FieldDescriptor zzb;
   private static final FieldDescriptor zzc;
   private static final FieldDescriptor zzd;
   private static final FieldDescriptor zze;
   private static final FieldDescriptor zzf;
   private static int tokenStageC;

   static {
      // Must precede the decodeChars calls, because each decoded value is XORed with keyLong.
      initKeyLong();
      zza = new zzgb();
      char[] encoded = {};
      int seed = 47700 - TextUtils.indexOf("", '0', 0, 0);
      Object[] result = new Object[1];
      decodeChars(encoded, seed, result);
      FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
      zzae tag = new zzae();
      tag.zza(1);
      zzb = builder.withProperty(tag.zzb()).build();
      char[] encoded1 = {};
      int seed1 = (android.os.Process.myPid() >> 22) + 39079;
      Object[] result1 = new Object[1];
      decodeChars(encoded1, seed1, result1);
      FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
      zzae tag1 = new zzae();
      tag1.zza(2);
      zzc = builder1.withProperty(tag1.zzb()).build();
      char[] encoded2 = {};
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // A positive elapsed time has signum 1, so seed2 is 14249.
      int seed2 = 14250 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      Object[] result2 = new Object[1];
      decodeChars(encoded2, seed2, result2);
      FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
      zzae tag2 = new zzae();
      tag2.zza(3);
      zzd = builder2.withProperty(tag2.zzb()).build();
      char[] encoded3 = {};
      int seed3 = 16057 - View.MeasureSpec.makeMeasureSpec(0, 0);
      Object[] result3 = new Object[1];
      decodeChars(encoded3, seed3, result3);
      FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
      zzae tag3 = new zzae();
      tag3.zza(4);
      zze = builder3.withProperty(tag3.zzb()).build();
      char[] encoded4 = {};
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // A zero complex value converts to 0.0, so the signum is 0 and seed4 is 25799.
      int seed4 = 25799 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      Object[] result4 = new Object[1];
      decodeChars(encoded4, seed4, result4);
      FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
      zzae tag4 = new zzae();
      tag4.zza(5);
      zzf = builder4.withProperty(tag4.zzb()).build();
      // Advances tokenStageC from entropyToken, keeping it in 0..127.
      int counter = entropyToken + 85;
      tokenStageC = counter % 128;
      if (counter % 2 != 0) {
         int failure = 73 / 0;
      }
   }

   @Override
   public final void encode(Object value, Object target) {
      // Advances tokenStageA from tokenStageB, then casts value to zzkj and target to
      // ObjectEncoderContext, so arguments of other types fail with ClassCastException.
      int unused = 2 % 2;
      int counter = tokenStageB + 65;
      tokenStageA = counter % 128;
      int parity = counter % 2;
      zzkj entry = (zzkj) value;
      ObjectEncoderContext context = (ObjectEncoderContext) target;
      throw null;
   }

   // Decrypts an encoded field name character by character with the reflected cipher steps.
   private static void decodeChars(char[] encoded, int seed, Object[] result) {
      try {
         int unused = 2 % 2;
         // The state object carries the seed and cursor position; it is passed several times to
         // each reflected method, which reads and updates it in place.
         CursorState state = new CursorState();
         state.seed = seed;
         int length = encoded.length;
         long[] values = new long[length];
         state.position = 0;
         Throwable error;
         decode: while (true) {
            if (state.position >= encoded.length) {
               char[] output = new char[length];
               // The second pass restarts at 0 and, like the first, relies on the reflected method
               // with id 1140222391 to move state.position forward.
               state.position = 0;
               while (state.position < encoded.length) {
                  int counter = tokenScratchB + 35;
                  tokenScratchA = counter % 128;
                  int parity = counter % 2;
                  // The narrowing cast keeps only the low 16 bits, so a value of 0x10041 becomes
                  // char 0x0041.
                  output[state.position] = (char) (int) values[state.position];
                  try {
                     Object[] arguments = {state, state};
                     Object method = MethodResolver.lookup(1140222391);
                     if (method == null) {
                        method = MethodResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                              >> 16) + 3569), (android.os.Process.myTid() >> 22) + 1230,
                              ExpandableListView.getPackedPositionChild(0L) + 25, 1371516197, false, "",
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, arguments);
                  } catch (Throwable thrown) {
                     error = thrown;
                     break decode;
                  }
                  int counter2 = tokenScratchA + 25;
                  tokenScratchB = counter2 % 128;
                  int parity2 = counter2 % 2;
               }
               result[0] = new String(output);
               return;
            }
            int counter = tokenScratchB + 43;
            tokenScratchA = counter % 128;
            int parity = counter % 2;
            // The index is saved before the calls so the decoded value lands where its char came
            // from, whatever the calls do to state.position.
            int position = state.position;
            char current = encoded[state.position];
            long decoded;
            try {
               Object[] arguments = new Object[3];
               arguments[2] = state;
               arguments[1] = state;
               arguments[0] = (int) current;
               Object method = MethodResolver.lookup(-1473744609);
               if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  char marker = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17870);
                  int offset = 1108 - (ViewConfiguration.getLongPressTimeout() >> 16);
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = MethodResolver.resolve(marker, offset,
                        20 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), -1168001651,
                        false, "", new Class[]{int.class, Object.class, Object.class});
               }
               decoded = (Long) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
               error = thrown;
               break;
            }
            // The stored value is the reflected result XORed with keyLong, which is itself XORed
            // with a fixed mask.
            values[position] = decoded ^ (keyLong ^ 0x7df3d14ad44def89L);
            try {
               Object[] arguments = {state, state};
               Object method = MethodResolver.lookup(1140222391);
               if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = MethodResolver.resolve((char) ((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 3569),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1229,
                        24 - Color.blue(0), 1371516197, false, "", new Class[]{Object.class, Object.class});
               }
               ((Method) method).invoke(null, arguments);
               // A successful cursor move goes on to the next char; a failure records the error
               // and falls through to the break.
               continue;
            } catch (Throwable thrown) {
               error = thrown;
            }
            break;
         }
         // Unwraps the reflection wrapper so the underlying cause is what propagates.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static void initKeyLong() {
      keyLong = 6901989845040312921L;
   }

   private zzgb() {}

   /**
    * Lets checked throwables escape decodeChars undeclared through generic erasure.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
