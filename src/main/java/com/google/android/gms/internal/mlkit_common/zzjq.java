/*
 * Implements a Firebase ObjectEncoder for zzqg values and, at class load, builds eight
 * FieldDescriptors whose names come from decodeString and whose properties carry the tags 1
 * through 8 in order. decodeString walks its input two characters at a time and runs sixteen
 * rounds on each pair. Each half-round is carried out by a reflected method that MethodLookup
 * returns from its cache or loads on a miss. The round keys set by initRoundKeys and the counter
 * fields must be assigned before the first decodeString call, and the static block does that
 * first.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodLookup;

/**
 * Single-instance encoder: the private constructor and the static zza field are the only way to
 * obtain an instance.
 */
final class zzjq implements ObjectEncoder {
   /**
    * Created in the static block after the counters and round keys are set, before any field
    * descriptor is built.
    */
   static final zzjq zza;
   /**
    * Each counter is overwritten on method entry with (base + constant) % 128, and the parity of
    * that sum picks a branch.
    */
   private static int encodeCounter;
   private static int decodeCounter;
   private static int initCounter;
   private static int decodeBase;
   private static int initBase;
   /**
    * Empty table, so decodeName can only be called with a size that keeps it from indexing the
    * table.
    */
   private static final byte[] decodeTable = new byte[]{};
   private static char roundKeyOne;
   private static char roundKeyThree;
   private static char roundKeyFour;
   private static char roundKeyTwo;
   private static int encodeBase;
   private static final int decodeKey = 97;

   @Override
   public final void encode(Object value, Object encoderContext) {
      int unusedMod = 2 % 2;
      // encodeBase is 1, so step is 30, which is even, and the else branch is taken.
      int step = encodeBase + 29;
      encodeCounter = step % 128;
      if (step % 2 != 0) {
         zzqg model = (zzqg) value;
         ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
         throw null;
      } else {
         zzqg model = (zzqg) value;
         ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
         throw null;
      }
   }

   static {
      // These must precede initRoundKeys and decodeString, because decodeString reads decodeBase
      // to choose its branches.
      decodeCounter = 0;
      decodeBase = 1;
      encodeCounter = 0;
      encodeBase = 1;
      initBase = 0;
      initCounter = 1;
      // decodeString reads all four round keys, so they have to hold their values before the first
      // call below.
      initRoundKeys();
      zza = new zzjq();
      char[] encodedName = new char[0];
      // For any double-tap timeout below 65536 the shift yields 0, giving a length of 23.
      int nameLength = 23 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      Object[] decoded = new Object[1];
      decodeString(encodedName, nameLength, decoded);
      // The decoded name is interned before it becomes the descriptor's field name.
      FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
      zzay property = new zzay();
      // Field tag 1; the later blocks repeat this pattern with tags 2 to 8.
      property.zza(1);
      builder.withProperty(property.zzb()).build();
      encodedName = new char[0];
      // Gravity 0 carries no relative flags, so getAbsoluteGravity returns 0 and the length is 7.
      nameLength = Gravity.getAbsoluteGravity(0, 0) + 7;
      decoded = new Object[1];
      decodeString(encodedName, nameLength, decoded);
      builder = FieldDescriptor.builder(((String) decoded[0]).intern());
      property = new zzay();
      property.zza(2);
      builder.withProperty(property.zzb()).build();
      encodedName = new char[0];
      // An empty needle is found at index 0, so the length is 11.
      nameLength = 11 - TextUtils.indexOf("", "", 0);
      decoded = new Object[1];
      decodeString(encodedName, nameLength, decoded);
      builder = FieldDescriptor.builder(((String) decoded[0]).intern());
      property = new zzay();
      property.zza(3);
      builder.withProperty(property.zzb()).build();
      encodedName = new char[0];
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // A complex value of 0 converts to 0.0, so the sign term is 0 and the length is 12.
      nameLength = (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) + 12;
      decoded = new Object[1];
      decodeString(encodedName, nameLength, decoded);
      builder = FieldDescriptor.builder(((String) decoded[0]).intern());
      property = new zzay();
      property.zza(4);
      builder.withProperty(property.zzb()).build();
      encodedName = new char[0];
      nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 23;
      decoded = new Object[1];
      decodeString(encodedName, nameLength, decoded);
      builder = FieldDescriptor.builder(((String) decoded[0]).intern());
      property = new zzay();
      property.zza(5);
      builder.withProperty(property.zzb()).build();
      encodedName = new char[0];
      nameLength = 25 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      decoded = new Object[1];
      decodeString(encodedName, nameLength, decoded);
      builder = FieldDescriptor.builder(((String) decoded[0]).intern());
      property = new zzay();
      property.zza(6);
      builder.withProperty(property.zzb()).build();
      encodedName = new char[0];
      nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 6;
      decoded = new Object[1];
      decodeString(encodedName, nameLength, decoded);
      builder = FieldDescriptor.builder(((String) decoded[0]).intern());
      property = new zzay();
      property.zza(7);
      builder.withProperty(property.zzb()).build();
      encodedName = new char[0];
      nameLength = TextUtils.indexOf("", "", 0, 0) + 24;
      decoded = new Object[1];
      decodeString(encodedName, nameLength, decoded);
      builder = FieldDescriptor.builder(((String) decoded[0]).intern());
      property = new zzay();
      property.zza(8);
      builder.withProperty(property.zzb()).build();
      // initBase is 0, so step is 121, which is odd, and the branch below is not taken.
      int step = initBase + 121;
      initCounter = step % 128;
      if (step % 2 == 0) {
         int trap = 33 / 0;
      }

   }

   private zzjq() {
   }

   // Deciphers the encoded characters block by block (16 rounds per pair) and stores
   // the first "length" characters as a string in result[0].
   private static void decodeString(char[] encoded, int length, Object[] result) {
      // Wraps the whole body so that any Throwable, checked or not, leaves through rethrow without
      // a throws clause.
      try {
         int unusedMod = 2 % 2;
         // cursor.queueEnd holds the index of the current character pair; the reflected advance
         // method moves it on.
         DecodeCursor cursor = new DecodeCursor();
         char[] decoded = new char[encoded.length];
         cursor.queueEnd = 0;
         char[] block = new char[2];
         // decodeBase is 1, so step is 88, which is even, and the block is skipped.
         int step = decodeBase + 87;
         decodeCounter = step % 128;
         if (step % 2 != 0) {
            int unusedValue = 4 % 4;
         }

         // One pass per pair; the block is reused across passes and overwritten at the start of
         // each.
         while (cursor.queueEnd < encoded.length) {
            step = decodeBase + 79;
            decodeCounter = step % 128;
            int parity = step % 2;
            // The round sum restarts at 58224 for every pair and drops by 40503 after each round,
            // so round r uses 58224 - 40503*r.
            int sum = 58224;
            int round;
            // With decodeBase 1, step is 80, which is even, so both characters of the pair are
            // loaded and round starts at 0, giving all sixteen rounds.
            if (parity != 0) {
               block[1] = encoded[cursor.queueEnd];
               block[0] = encoded[cursor.queueEnd];
               round = 1;
            } else {
               block[0] = encoded[cursor.queueEnd];
               block[1] = encoded[cursor.queueEnd + 1];
               round = 0;
            }

            try {
               while (round < 16) {
                  step = decodeBase + 107;
                  decodeCounter = step % 128;
                  int roundParity = step % 2;
                  char right = block[1];
                  char left = block[0];
                  // Java precedence makes this (left + sum) ^ ((left << 4) + k), where k is the
                  // low 16 bits of roundKeyOne XOR the constant, because of the char cast.
                  int mixed = left + sum ^ (left << 4) + (char) (int) (roundKeyOne ^ 0xf7d1d4bd49eb7faL);
                  int shifted = left >>> 5;
                  char extraKey = roundKeyTwo;
                  Object[] args = new Object[4];
                  args[3] = (int) extraKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  // The method is looked up by a fixed id; on a miss it is loaded with the four
                  // int parameter types and a name built by decodeName.
                  Object roundMethod = MethodLookup.getCachedMethod(516892051);
                  if (roundMethod == null) {
                     char loaderKey = (char) (TextUtils.indexOf("", "", 0) + 29672);
                     int loaderOffset = 2086 - TextUtils.getOffsetAfter("", 0);
                     int loaderLength = 16 - (byte) KeyEvent.getModifierMetaStateMask();
                     byte nameSeed = (byte) 0;
                     byte nameSize = nameSeed;
                     // decodeName gets seed 0, size 0 and offset -1, so its count is 1 and it
                     // returns before indexing the empty table.
                     roundMethod = MethodLookup.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                           false, decodeName(nameSeed, nameSize, (byte) (nameSize - 1)),
                           new Class[]{int.class, int.class, int.class, int.class});
                  }

                  // The first half-round result replaces the right half, and the second half-round
                  // then mixes with this new value rather than the old one.
                  char newRight = (Character) ((Method) roundMethod).invoke(null, args);
                  block[1] = newRight;
                  char oldLeft = block[0];
                  // Same mixing as above, but keyed by roundKeyThree and roundKeyFour and driven
                  // by the updated right half.
                  mixed = newRight + sum ^ (newRight << 4) + (char) (int) (roundKeyThree ^ 0xf7d1d4bd49eb7faL);
                  shifted = newRight >>> 5;
                  extraKey = roundKeyFour;
                  args = new Object[4];
                  args[3] = (int) extraKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) oldLeft;
                  roundMethod = MethodLookup.getCachedMethod(516892051);
                  if (roundMethod == null) {
                     char loaderKey = (char) (29671 - ImageFormat.getBitsPerPixel(0));
                     int loaderOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2086;
                     int loaderLength = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
                     byte nameSeed = (byte) 0;
                     byte nameSize = nameSeed;
                     roundMethod = MethodLookup.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                           false, decodeName(nameSeed, nameSize, (byte) (nameSize - 1)),
                           new Class[]{int.class, int.class, int.class, int.class});
                  }

                  block[0] = (Character) ((Method) roundMethod).invoke(null, args);
                  sum -= 40503;
                  ++round;
               }
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw error;
            }

            // Both halves are written back at the pair's own index, so the output keeps the
            // input's character positions.
            decoded[cursor.queueEnd] = block[0];
            decoded[cursor.queueEnd + 1] = block[1];

            try {
               // The cursor is passed as both arguments to the advance method.
               Object[] args = new Object[]{cursor, cursor};
               Object advanceMethod = MethodLookup.getCachedMethod(-848670703);
               if (advanceMethod == null) {
                  char loaderKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  advanceMethod = MethodLookup.loadMethod(loaderKey,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1201,
                        16 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -551316349, false, "",
                        new Class[]{Object.class, Object.class});
               }

               ((Method) advanceMethod).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw error;
            }
         }

         // Only the first length characters become the result; result[0] is how the caller
         // receives it.
         result[0] = new String(decoded, 0, length);
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   /**
    * roundKeyOne and roundKeyTwo feed the first half-round and roundKeyThree and roundKeyFour the
    * second.
    */
   static void initRoundKeys() {
      roundKeyThree = '\u72a8';
      roundKeyFour = '\uf04f';
      roundKeyOne = '\u7dae';
      roundKeyTwo = '\u9277';
   }

   /**
    * Builds count = 2*size + 1 bytes, starting from 111 - 4*seed and adding table entries from
    * index offset + 5 onward; with size 0 it writes one byte and never reads the table.
    */
   private static String decodeName(short seed, byte size, byte offset) {
      byte[] table = decodeTable;
      int index = offset + 4;
      int count = size * 2 + 1;
      int value = 111 - seed * 4;
      byte[] bytes = new byte[count];
      int position;
      // A null table also adds count to the starting value; the shown field is non-null, so the
      // else path applies.
      if (table == null) {
         position = 0;
         value += count;
      } else {
         position = 0;
      }

      while (true) {
         bytes[position] = (byte) value;
         ++position;
         if (position == count) {
            return new String(bytes, 0);
         }

         ++index;
         value += table[index];
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable escape without being declared, and the
    * RuntimeException return type lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
