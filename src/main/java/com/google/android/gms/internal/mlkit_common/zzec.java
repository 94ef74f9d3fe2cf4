/*
 * Defines the shared ObjectEncoder for zzcn values, whose encode always throws. Its static
 * initializer builds three FieldDescriptors tagged 1, 2 and 3 through zzay, taking each field name
 * from decodeString. decodeString runs a 16-round cipher over pairs of chars; each round's
 * function is looked up by reflection through MethodResolver, cached by integer key, and
 * readEncodedString supplies the lookup's name argument. initKeys must run before any decoding,
 * and static counters kept mod 128 steer branch choices. Failures inside decoding are unwrapped
 * and rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.QueueCursor;

final class zzec implements ObjectEncoder {
   /**
    * Round keys for decodeString: keyB and keyC are XORed with a long constant and cut to 16 bits,
    * while keyD and keyE go in as the fourth argument to the resolved round method.
    */
   private static char keyB;
   private static char keyC;
   private static char keyD;
   private static char keyE;
   /**
    * Byte deltas that readEncodedString adds to its running value, read from tableIndex onward.
    */
   private static final byte[] encodedTable = {};
   private static final int tableBase;
   /**
    * Counters updated alternately in decodeString; each new value is the other counter plus a
    * constant, mod 128, so it stays in 0..127 while inputs are non-negative.
    */
   private static int indexA;
   private static int indexB;
   /**
    * Counters of the same kind, used by encode and the static initializer.
    */
   private static int stateA;
   private static int stateB;
   private static int stateC;
   private static int stateD;
   /**
    * Shared instance; the constructor is private, so this is the only one built here.
    */
   static final zzec zza;

   static {
      tableBase = 97;
      indexA = 0;
      indexB = 1;
      stateA = 0;
      stateB = 1;
      stateC = 0;
      stateD = 1;
      // Keys must be set before the first decodeString call below, since every round reads them.
      initKeys();
      zza = new zzec();
      char[] firstName = {};
      // Shifting right by 16 gives 0 for any value below 65536, so the length is 11 in that case.
      int firstLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      Object[] firstOut = new Object[1];
      decodeString(firstName, firstLength, firstOut);
      FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
      zzay firstTag = new zzay();
      firstTag.zza(1);
      // The zzay tag number becomes a property of the descriptor; the second and third descriptors
      // follow the same steps with 2 and 3.
      firstBuilder.withProperty(firstTag.zzb()).build();
      char[] secondName = {};
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      // Adds the sign of the thread time against -1: -1 below it, 0 at it, 1 above it, so a
      // positive clock reading gives 10.
      int secondLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 9;
      Object[] secondOut = new Object[1];
      decodeString(secondName, secondLength, secondOut);
      FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
      zzay secondTag = new zzay();
      secondTag.zza(2);
      secondBuilder.withProperty(secondTag.zzb()).build();
      char[] thirdName = {};
      int thirdLength = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
      Object[] thirdOut = new Object[1];
      decodeString(thirdName, thirdLength, thirdOut);
      FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
      zzay thirdTag = new zzay();
      thirdTag.zza(3);
      thirdBuilder.withProperty(thirdTag.zzb()).build();
      int counter = stateD + 23;
      // With stateD at its initial 1, this stores 24.
      stateC = counter % 128;
      int parity = counter % 2;
   }

   // Encoding is not supported by this encoder; both paths throw.
   @Override
   public final void encode(Object input, Object output) {
      int unused = 2 % 2;
      // With stateB at 1, counter is 56, so the even path runs. Both paths cast first, so a wrong
      // argument type raises ClassCastException before throw null raises NullPointerException.
      int counter = stateB + 55;
      stateA = counter % 128;
      if (counter % 2 != 0) {
         zzcn value = (zzcn) input;
         ObjectEncoderContext context = (ObjectEncoderContext) output;
         throw null;
      }
      zzcn value = (zzcn) input;
      ObjectEncoderContext context = (ObjectEncoderContext) output;
      throw null;
   }

   // Deciphers the char pairs of chars and stores the first length chars as a string in out[0].
   private static void decodeString(char[] chars, int length, Object[] out) {
      try {
         int unused = 2 % 2;
         QueueCursor cursor = new QueueCursor();
         char[] decoded = new char[chars.length];
         cursor.queueEnd = 0;
         char[] block = new char[2];
         // Each pass deciphers the pair of chars at queueEnd; the reflective cursor advance at the
         // end of the pass moves on to the next pair.
         while (cursor.queueEnd < chars.length) {
            int counter = indexA + 39;
            indexB = counter % 128;
            int parity = counter % 2;
            // Running round constant: it starts at 58224 and drops by 40503 per round, giving
            // 17721 after the first round.
            int sum = 58224;
            if (parity == 0) {
               block[0] = chars[cursor.queueEnd];
               block[0] = chars[cursor.queueEnd];
            } else {
               block[0] = chars[cursor.queueEnd];
               block[1] = chars[cursor.queueEnd + 1];
            }
            int round = 0;
            while (true) {
               Throwable error;
               failed: {
                  if (round < 16) {
                     int roundCounter = indexB + 69;
                     indexA = roundCounter % 128;
                     int roundParity = roundCounter % 2;
                     char right = block[1];
                     char left = block[0];
                     // By operator precedence, this is (left + sum) XOR ((left << 4) plus the low
                     // 16 bits of keyB XOR the long constant).
                     int mixed = left + sum ^ (left << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                     int shifted = left >>> 5;
                     char roundKey = keyD;
                     char newRight;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The four-int round method is resolved once and cached under this key.
                        // The second half-round uses the same key, so whichever lookup runs first
                        // fills the cache for both.
                        Object method = MethodResolver.getCachedMethod(516892051);
                        if (method == null) {
                           // Color.alpha(0) is 0, so the seed is 29672; resolveOpacity(0, 0)
                           // returns 0, which makes the size 17.
                           char seed = (char) (29672 - Color.alpha(0));
                           int offset = TextUtils.getOffsetBefore("", 0) + 2086;
                           int size = 17 - Drawable.resolveOpacity(0, 0);
                           byte first = (byte) 0;
                           byte second = (byte) first;
                           method = MethodResolver.resolveMethod(seed, offset, size, 210166017,
                                 false, readEncodedString(first, second, (byte) second),
                                 new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        // Leaving the labeled block jumps to the unwrap-and-throw steps after the
                        // loop.
                        break failed;
                     }
                     // The new right half feeds the left half's update next, so the two halves
                     // must be updated in this order.
                     block[1] = newRight;
                     char currentLeft = block[0];
                     int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                     int shiftedRight = newRight >>> 5;
                     char leftKey = keyE;
                     char newLeft;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) currentLeft;
                        Object method = MethodResolver.getCachedMethod(516892051);
                        if (method == null) {
                           char seed = (char) (29672 - (KeyEvent.getMaxKeyCode() >> 16));
                           int offset = 2086 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                           float minVolume = AudioTrack.getMinVolume();
                           // AudioTrack.getMinVolume returns 0.0, so the size is 17, the same as
                           // in the first lookup.
                           int size = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                           byte first = (byte) 0;
                           byte second = (byte) first;
                           method = MethodResolver.resolveMethod(seed, offset, size, 210166017,
                                 false, readEncodedString(first, second, (byte) second),
                                 new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                     }
                     block[0] = newLeft;
                     sum -= 40503;
                     round++;
                     continue;
                  }
                  // After 16 rounds, the pair is written back at the same offset it was read from.
                  decoded[cursor.queueEnd] = block[0];
                  decoded[cursor.queueEnd + 1] = block[1];
                  try {
                     // Moves the cursor on to the next pair.
                     Object[] args = {cursor, cursor};
                     Object method = MethodResolver.getCachedMethod(-848670703);
                     if (method == null) {
                        method = MethodResolver.resolveMethod((char) Color.argb(0, 0, 0, 0),
                              1202 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                              (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16, -551316349, false,
                              "", new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                     // Leaves the round loop after a successful advance, so the outer loop tests
                     // the next pair.
                     break;
                  } catch (Throwable thrown) {
                     error = thrown;
                  }
               }
               // Method.invoke wraps exceptions from its target in InvocationTargetException, so
               // the cause is thrown when present to surface the real failure.
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
         }
         // Only the first length chars are kept. A length larger than chars.length makes the
         // String constructor throw StringIndexOutOfBoundsException, which the catch passes on.
         String result = new String(decoded, 0, length);
         int counter = indexA + 99;
         indexB = counter % 128;
         int parity = counter % 2;
         out[0] = result;
      } catch (Throwable thrown) {
         // rethrow lets checked throwables escape without a throws clause; its RuntimeException
         // return type only satisfies the compiler's flow check.
         throw rethrow(thrown);
      }
   }

   // Sets the keys used by decodeString.
   static void initKeys() {
      keyC = '\u11df';
      keyE = '\ub137';
      keyB = '\ub0c5';
      keyD = '\u6fc0';
   }

   private zzec() {
   }

   // Builds a string from encodedTable, starting at a value derived from the arguments.
   private static String readEncodedString(short lengthSeed, byte indexSeed, short valueSeed) {
      // The result holds 1 - 3*lengthSeed bytes, and the loop stops once position reaches last,
      // which is -3*lengthSeed. With lengthSeed 0, as in decodeString's calls, one byte is written
      // and the table is never read.
      int factor = lengthSeed * 3;
      int value = 111 - valueSeed * 2;
      int tableIndex = 3 - indexSeed * 4;
      byte[] table = encodedTable;
      byte[] result = new byte[1 - factor];
      int last = 0 - factor;
      int position;
      if (table == null) {
         value = last + value;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         tableIndex++;
         // Each byte stores the running value before the next table delta is added, so the first
         // byte is 111 - 2*valueSeed.
         result[position] = (byte) value;
         int next = position + 1;
         if (position == last) {
            // new String(bytes, hibyte) uses each byte as the low 8 bits of a char, here with a
            // high byte of 0.
            return new String(result, 0);
         }
         value += table[tableIndex];
         position = next;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure removes the cast to T at runtime, so any throwable, checked or not, is thrown
      // unchanged.
      throw (T) thrown;
   }
}
