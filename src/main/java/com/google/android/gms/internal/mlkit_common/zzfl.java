/*
 * Supplies a singleton ObjectEncoder for zzrc values, and its static initializer builds field
 * descriptors for tags 1 to 11. Each descriptor name except tag 9's is produced by one of the two
 * private decoders, a or b, which write their string into a one-element result array. Both
 * decoders look up helper methods by numeric id through onItemLoaded, create them through
 * deleteImagesFromInternalStoragedefault when the lookup returns null, and call them reflectively
 * as static methods. The key fields read by the decoders are set by bitmapToByteArray(), so that
 * call has to come before any decoding. Every method also steps small counters modulo 128 that are
 * kept in shared static fields.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setCaptioningEnabled;
import o.skipToQueueItem;

final class zzfl implements ObjectEncoder {
   /**
    * Sole instance, created in the static initializer once the key fields are set; the private
    * constructor keeps it the only one.
    */
   static final zzfl zza;
   /**
    * Source bytes walked by $$c when it builds helper names.
    */
   private static final byte[] $$a = {};
   private static final int $$b;
   /**
    * $10 and $11 are counters that the decoders update in turn, each kept in 0 to 127 by the
    * modulo.
    */
   private static int $10;
   private static int $11;
   /**
    * Key characters and key long read by a and b; their values are assigned only in
    * bitmapToByteArray().
    */
   private static char b$s63$0;
   private static char c$s61$0;
   private static char d$s64$0;
   private static char e$s62$0;
   private static long a$s20$0;
   /**
    * These four counters are stepped in pairs, one holding the other plus a constant, modulo 128.
    */
   private static int bitmapToByteArray;
   private static int JalteZoSDKSecureFileStorageHelper;
   private static int deleteImagesFromInternalStoragedefault;
   private static int deleteDirectoryFromInternalStoragedefault;

   private zzfl() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) {
      int ignored = 2 % 2;
      // With JalteZoSDKSecureFileStorageHelper at its initial 1, counter is 12, so
      // bitmapToByteArray becomes 12 and the even branch is taken.
      int counter = JalteZoSDKSecureFileStorageHelper + 11;
      bitmapToByteArray = counter % 128;
      if (counter % 2 != 0) {
         // Both branches cast the arguments the same way, so a wrong value type fails here with
         // ClassCastException.
         zzrc source = (zzrc)value;
         ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
         int failure = 7 / 0;
         throw null;
      } else {
         zzrc source = (zzrc)value;
         ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
         throw null;
      }
   }

   static {
      $$b = 255;
      $10 = 0;
      $11 = 1;
      bitmapToByteArray = 0;
      JalteZoSDKSecureFileStorageHelper = 1;
      deleteImagesFromInternalStoragedefault = 0;
      deleteDirectoryFromInternalStoragedefault = 1;
      // Must run before any a or b call below, because both decoders read the key fields this call
      // assigns.
      bitmapToByteArray();
      zza = new zzfl();
      // Builds the field descriptors for tags 1 to 11.
      char[] encoded1 = {};
      float scrollFriction = ViewConfiguration.getScrollFriction();
      // The three-way comparison yields -1, 0 or 1, so the length passed to a is 8, 9 or 10.
      int length1 = (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 9;
      Object[] decoded1 = new Object[1];
      a(encoded1, length1, decoded1);
      // Interning lets equal names share one String instance.
      FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String)decoded1[0]).intern());
      zzay property1 = new zzay();
      // The tag number goes on a zzay builder, and the property it builds is attached to the
      // descriptor.
      property1.zza(1);
      builder1.withProperty(property1.zzb()).build();
      char[] encoded2 = {};
      // Shifting right by 16 gives 0 for any fade duration below 65536, which makes the length 1.
      int length2 = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      Object[] decoded2 = new Object[1];
      b(encoded2, length2, decoded2);
      FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)decoded2[0]).intern());
      zzay property2 = new zzay();
      property2.zza(2);
      builder2.withProperty(property2.zzb()).build();
      char[] encoded3 = {};
      int length3 = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
      Object[] decoded3 = new Object[1];
      a(encoded3, length3, decoded3);
      FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)decoded3[0]).intern());
      zzay property3 = new zzay();
      property3.zza(3);
      builder3.withProperty(property3.zzb()).build();
      char[] encoded4 = {};
      long elapsedNanos = SystemClock.elapsedRealtimeNanos();
      // The sign of the elapsed time decides the length: 6 when it is positive, 5 when it is zero.
      int length4 = (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)) + 5;
      Object[] decoded4 = new Object[1];
      a(encoded4, length4, decoded4);
      FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String)decoded4[0]).intern());
      zzay property4 = new zzay();
      property4.zza(4);
      builder4.withProperty(property4.zzb()).build();
      char[] encoded5 = {};
      int length5 = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      Object[] decoded5 = new Object[1];
      b(encoded5, length5, decoded5);
      FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String)decoded5[0]).intern());
      zzay property5 = new zzay();
      property5.zza(5);
      builder5.withProperty(property5.zzb()).build();
      char[] encoded6 = {};
      // Color.green(0) extracts bits 8 to 15 of 0, which is 0, so the length is 1.
      int length6 = Color.green(0) + 1;
      Object[] decoded6 = new Object[1];
      b(encoded6, length6, decoded6);
      FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String)decoded6[0]).intern());
      zzay property6 = new zzay();
      property6.zza(6);
      builder6.withProperty(property6.zzb()).build();
      char[] encoded7 = {};
      int length7 = Color.red(0) + 1;
      Object[] decoded7 = new Object[1];
      b(encoded7, length7, decoded7);
      FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String)decoded7[0]).intern());
      zzay property7 = new zzay();
      property7.zza(7);
      builder7.withProperty(property7.zzb()).build();
      char[] encoded8 = {};
      // Zero quarter-seconds convert to 0.0 degrees, so the comparison gives 0 and the length is
      // 7.
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int length8 = 7 - (degrees > 0.0D ? 1 : (degrees == 0.0D ? 0 : -1));
      Object[] decoded8 = new Object[1];
      a(encoded8, length8, decoded8);
      FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String)decoded8[0]).intern());
      zzay property8 = new zzay();
      property8.zza(8);
      builder8.withProperty(property8.zzb()).build();
      // Tag 9 takes its name straight from a literal and skips the decoders.
      FieldDescriptor.Builder builder9 = FieldDescriptor.builder("");
      zzay property9 = new zzay();
      property9.zza(9);
      builder9.withProperty(property9.zzb()).build();
      char[] encoded10 = {};
      int length10 = TextUtils.indexOf("", "", 0) + 14;
      Object[] decoded10 = new Object[1];
      a(encoded10, length10, decoded10);
      FieldDescriptor.Builder builder10 = FieldDescriptor.builder(((String)decoded10[0]).intern());
      zzay property10 = new zzay();
      property10.zza(10);
      builder10.withProperty(property10.zzb()).build();
      char[] encoded11 = {};
      // argb with all-zero components packs to 0, giving a length of 1.
      int length11 = Color.argb(0, 0, 0, 0) + 1;
      Object[] decoded11 = new Object[1];
      b(encoded11, length11, decoded11);
      FieldDescriptor.Builder builder11 = FieldDescriptor.builder(((String)decoded11[0]).intern());
      zzay property11 = new zzay();
      property11.zza(11);
      builder11.withProperty(property11.zzb()).build();
      // Final counter step; the parity it computes is not read afterwards.
      int counter = deleteDirectoryFromInternalStoragedefault + 63;
      deleteImagesFromInternalStoragedefault = counter % 128;
      int parity = counter % 2;
   }

   // Decodes the given characters and stores the resulting string in result[0].
   private static void b(char[] input, int length, Object[] result) {
      try {
         int ignored = 2 % 2;
         setCaptioningEnabled state = new setCaptioningEnabled();
         // The helper returns a character array whose first four entries act as a rolling key, so
         // decoding starts at index 4.
         char[] chars = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, input, length);
         state.index = 4;

         // The loop body never increments state.index itself; it relies on the second reflective
         // call to move the index forward.
         while(state.index < chars.length) {
            int counter = $10 + 119;
            $11 = counter % 128;
            int parity = counter % 2;
            state.offset = state.index - 4;
            int position = state.index;
            // Each character is XORed with one of the four leading key characters, picked by index
            // % 4. For example, index 6 pairs with chars[2].
            long mixed = chars[state.index] ^ chars[state.index % 4];
            long offset = state.offset;
            long key = a$s20$0;
            char decoded;
            try {
               Object[] args = new Object[3];
               args[2] = key;
               args[1] = offset;
               args[0] = mixed;
               // Looks up the cached helper by id; only when this returns null is the helper
               // created with a three-long signature and a name built by $$c.
               Object method = onItemLoaded.bitmapToByteArray(34959550);
               if (method == null) {
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  char seed = (char)(33043 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)));
                  int first = (byte)KeyEvent.getModifierMetaStateMask() + 3673;
                  int second = Color.green(0) + 18;
                  byte zero = (byte)0;
                  byte zeroCopy = (byte)zero;
                  method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, first, second, 274510892, false, $$c(zero, zeroCopy, (byte)(zeroCopy + 2)), new Class[]{long.class, long.class, long.class});
               }
               // The null receiver invokes the helper as a static method, and its boxed Character
               // result is unboxed into decoded.
               decoded = (Character)((Method)method).invoke(null, args);
            } catch (Throwable failure) {
               // Reflection wraps a helper's exception in InvocationTargetException, so the cause
               // is thrown when present to surface the helper's own error.
               Throwable cause = failure.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw failure;
            }
            // The decoded character replaces the input in place, and the finished array is read
            // from the same buffer.
            chars[position] = decoded;
            try {
               // The state object is passed twice to a two-argument helper that updates state
               // between characters.
               Object[] args = {state, state};
               Object method = onItemLoaded.bitmapToByteArray(-568788433);
               if (method == null) {
                  char seed = (char)(41334 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                  float complex = TypedValue.complexToFloat(0);
                  int first = (complex > 0.0F ? 1 : (complex == 0.0F ? 0 : -1)) + 3107;
                  int second = 45 - View.resolveSizeAndState(0, 0, 0);
                  byte zero = (byte)0;
                  byte zeroCopy = (byte)zero;
                  method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, first, second, -867090755, false, $$c(zero, zeroCopy, (byte)(zeroCopy + 1)), new Class[]{Object.class, Object.class});
               }
               ((Method)method).invoke(null, args);
            } catch (Throwable failure) {
               Throwable cause = failure.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw failure;
            }
         }

         // Drops the four key characters, so an array of length n yields a string of n - 4
         // characters.
         String text = new String(chars, 4, chars.length - 4);
         int counter = $11 + 3;
         $10 = counter % 128;
         int parity = counter % 2;
         result[0] = text;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   // Decodes the given character pairs in 16 rounds each and stores the resulting string in result[0].
   private static void a(char[] input, int length, Object[] result) {
      try {
         int ignored = 2 % 2;
         skipToQueueItem state = new skipToQueueItem();
         // Output has the input's length, but only the first length characters become the result.
         char[] output = new char[input.length];
         state.index = 0;
         char[] pair = new char[2];

         // Characters are read two at a time, at index and index + 1, so the input length needs to
         // be even to avoid ArrayIndexOutOfBoundsException.
         while(state.index < input.length) {
            int counter = $11 + 81;
            $10 = counter % 128;
            int parity = counter % 2;
            pair[0] = input[state.index];
            pair[1] = input[state.index + 1];
            // The running sum starts at 58224 and drops by 40503 each round, so after round 1 it
            // is 17721 and after round 2 it is -22782.
            int sum = 58224;
            int round = 0;

            while(true) {
               Throwable failure;
               roundBlock: {
                  // Each of the 16 rounds updates the second character from the first, then the
                  // first from the new second, using separate key characters for each half.
                  if (round < 16) {
                     char second = pair[1];
                     char first = pair[0];
                     // Combines the sum, the value shifted left by 4 and a key character; together
                     // with the shift right by 5, the helper receives all inputs for one
                     // half-round.
                     int mixed = first + sum ^ (first << 4) + (char)(int)(b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                     int shifted = first >>> 5;
                     char key = d$s64$0;
                     char decoded;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int)key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int)second;
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                           char seed = (char)(29672 - TextUtils.indexOf("", "", 0));
                           float maxVolume = AudioTrack.getMaxVolume();
                           int firstArg = 2087 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
                           int secondArg = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
                           byte zero = (byte)0;
                           byte zeroCopy = (byte)zero;
                           method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, firstArg, secondArg, 210166017, false, $$c(zero, zeroCopy, (byte)zeroCopy), new Class[]{int.class, int.class, int.class, int.class});
                        }
                        decoded = (Character)((Method)method).invoke(null, args);
                     } catch (Throwable thrown) {
                        // A failure is kept and the labelled block exited, so the shared
                        // unwrapping code below rethrows it.
                        failure = thrown;
                        break roundBlock;
                     }

                     pair[1] = decoded;
                     char other = pair[0];
                     // The second half-round mixes the just-decoded second character with the sum
                     // and the other key character.
                     int mixedNext = decoded + sum ^ (decoded << 4) + (char)(int)(c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                     int shiftedNext = decoded >>> 5;
                     char keyNext = e$s62$0;
                     char decodedNext;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int)keyNext;
                        args[2] = shiftedNext;
                        args[1] = mixedNext;
                        args[0] = (int)other;
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                           long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                           char seed = (char)((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 29672);
                           int firstArg = View.resolveSize(0, 0) + 2086;
                           float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                           int secondArg = 17 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1));
                           byte zero = (byte)0;
                           byte zeroCopy = (byte)zero;
                           method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, firstArg, secondArg, 210166017, false, $$c(zero, zeroCopy, (byte)zeroCopy), new Class[]{int.class, int.class, int.class, int.class});
                        }
                        decodedNext = (Character)((Method)method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break roundBlock;
                     }

                     pair[0] = decodedNext;
                     // The sum is updated only after both halves, so both halves of a round use
                     // the same sum.
                     sum -= 40503;
                     round++;
                     int roundCounter = $11 + 69;
                     $10 = roundCounter % 128;
                     int roundParity = roundCounter % 2;
                     continue;
                  }

                  // After 16 rounds, the decoded pair is written to the same two positions in
                  // output.
                  output[state.index] = pair[0];
                  output[state.index + 1] = pair[1];
                  try {
                     Object[] args = {state, state};
                     // This helper is what moves state.index to the next pair; the break that
                     // follows leaves the round loop only after it succeeds.
                     Object method = onItemLoaded.bitmapToByteArray(-848670703);
                     if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)(ViewConfiguration.getScrollBarSize() >> 8), ExpandableListView.getPackedPositionGroup(0L) + 1202, 16 - Color.alpha(0), -551316349, false, "", new Class[]{Object.class, Object.class});
                     }
                     ((Method)method).invoke(null, args);
                     break;
                  } catch (Throwable thrown) {
                     failure = thrown;
                  }
               }

               // Unwraps the reflective failure cause, as in b, before propagating.
               Throwable cause = failure.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw failure;
            }
         }

         // The length argument cuts the result to the first length characters, which drops any
         // padding in the decoded pairs.
         String text = new String(output, 0, length);
         int counter = $11 + 69;
         $10 = counter % 128;
         int parity = counter % 2;
         result[0] = text;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   static void bitmapToByteArray() {
      // Fixed key values read by both decoders.
      c$s61$0 = '\u484a';
      e$s62$0 = '\u3b76';
      b$s63$0 = '\ued8e';
      d$s64$0 = '\uc63f';
      a$s20$0 = 8433820453520095910L;
   }

   private static String $$c(short lengthSeed, byte offsetSeed, byte valueSeed) {
      // The arguments are turned into a starting index, a byte count and a first byte value; with
      // lengthSeed 0 the count is 1, so the method returns after writing the first byte.
      int value = 4 - offsetSeed * 4;
      int size = 1 - lengthSeed * 3;
      byte[] source = $$a;
      int delta = valueSeed + 111;
      byte[] bytes = new byte[size];
      done: {
         int written;
         int sourceIndex;
         if (source == null) {
            written = 0;
            sourceIndex = value;
         } else {
            int start = 0;
            sourceIndex = value;
            value = delta;
            // The first byte written is delta itself; after that, each byte is the previous value
            // minus the next source byte.
            written = start + 1;
            bytes[start] = (byte)value;
            if (written == size) {
               break done;
            }
            delta = source[sourceIndex];
         }

         while(true) {
            // Adds the negated delta, so each step subtracts the next source byte from the running
            // value.
            value += -delta;
            sourceIndex++;
            int current = written;
            written = current + 1;
            bytes[current] = (byte)value;
            if (written == size) {
               break;
            }
            delta = source[sourceIndex];
         }
      }

      // The hibyte constructor maps each byte to a char with a zero high byte.
      return new String(bytes, 0);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Erasure removes the cast, so any throwable, checked or not, leaves undeclared; the
      // RuntimeException return type lets callers write throw rethrow$(...) to end their flow.
      throw (T)thrown;
   }
}
