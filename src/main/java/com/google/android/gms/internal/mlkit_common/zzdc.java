/*
 * Serializes zzbn model objects through the Firebase encoders API, using one stateless instance
 * held in zza. The static initializer runs first: it calls initialize to set the key and table
 * fields, then decodes three field names with decodeString and turns each into a FieldDescriptor
 * carrying a zzay property numbered 1, 2 and 3. decodeString gets its char mapping and pair
 * positions from helpers that MethodLookup finds or loads, and decodeBytes supplies part of their
 * load arguments. The static counters are rewritten as (counter + constant) % 128, so each stays
 * between 0 and 127, and they are shared by every method.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.MethodLookup;
import decoder.StopState;

final class zzdc implements ObjectEncoder {
   /**
    * Single shared instance, created in the static block only after initialize has filled the key
    * and table fields.
    */
   static final zzdc zza;
   // Key and lookup table used by decodeString.
   private static char encodedKey;
   private static char[] encodedChars;
   /**
    * Source of deltas for decodeBytes: each byte after the first is the previous byte plus the
    * entry at the current position.
    */
   private static final byte[] encodedBytes = {};
   private static final int seed = 158;
   private static int stateA = 0;
   private static int stateB = 1;
   private static int encodeCounter = 0;
   private static int encodeIndex = 1;
   private static int decodeCounter = 0;
   private static int initIndex = 1;

   private zzdc() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) {
      int ignored = 2 % 2;
      // Counter bookkeeping: with encodeCounter 0 the step is 19, so encodeIndex becomes 19 % 128
      // = 19.
      int step = encodeCounter + 19;
      encodeIndex = step % 128;
      int parity = step % 2;
      // Both arguments are cast first, so a value that is not a zzbn fails with ClassCastException
      // before anything else happens.
      zzbn model = (zzbn) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      throw null;
   }

   // Decodes a pair-substituted, XOR-masked string of the given length into out[0].
   private static void decodeString(int length, byte offset, char[] input, Object[] out) {
      try {
         int ignored = 2 % 2;
         // One StopState is shared by every helper call in the pair loop; the helpers read and
         // write its stop fields, and the three-way branch depends on the values the position
         // helper leaves there.
         StopState state = new StopState();
         char[] table = encodedChars;
         Throwable failure;
         decode: {
            // When a table is set, each char is first mapped through the helper with id 84408676
            // into a new array, so the static encodedChars array itself is left unchanged.
            if (table != null) {
               int tableLength = table.length;
               char[] decodedTable = new char[tableLength];
               int index = 0;
               while (index < tableLength) {
                  char encoded = table[index];
                  char decoded;
                  try {
                     Object[] args = {(int) encoded};
                     // The helper is looked up in MethodLookup's cache by id and is only built
                     // with loadMethod on a miss; the key below is mapped through the same id.
                     Object method = MethodLookup.findCached(84408676);
                     if (method == null) {
                        char keyChar = (char) (TextUtils.getOffsetAfter("", 0) + 64330);
                        int first = MotionEvent.axisFromString("") + 3448;
                        int second = TextUtils.indexOf("", '0', 0) + 27;
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = MethodLookup.loadMethod(keyChar, first, second, 391003638, false,
                              decodeBytes(zero, same, (byte) same), new Class[]{int.class});
                     }
                     decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     // A helper failure leaves the labelled block, and the code after the block
                     // unwraps the cause so that the helper's own exception surfaces.
                     break decode;
                  }
                  decodedTable[index] = decoded;
                  index++;
                  int step = stateB + 23;
                  stateA = step % 128;
                  int parity = step % 2;
               }
               table = decodedTable;
            }
            // The key passes through the same mapping as the table chars, and the result becomes
            // the table width, used both as row stride and as column modulus.
            char key = encodedKey;
            char width;
            try {
               Object[] args = {(int) key};
               Object method = MethodLookup.findCached(84408676);
               if (method == null) {
                  char keyChar = (char) (TextUtils.indexOf("", "") + 64330);
                  int first = 3447 - TextUtils.indexOf("", "", 0, 0);
                  int second = (byte) KeyEvent.getModifierMetaStateMask() + 27;
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  method = MethodLookup.loadMethod(keyChar, first, second, 391003638, false,
                        decodeBytes(zero, same, (byte) same), new Class[]{int.class});
               }
               width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               failure = t;
               break decode;
            }
            char[] result = new char[length];
            int pairLength;
            // An odd length leaves the last char without a partner, so it is only shifted down by
            // offset; for example length 11 gives pairLength 10 and result[10] = input[10] -
            // offset.
            if (length % 2 != 0) {
               int step = stateB + 91;
               stateA = step % 128;
               int parity = step % 2;
               pairLength = length - 1;
               result[pairLength] = (char) (input[pairLength] - offset);
            } else {
               pairLength = length;
            }
            // Chars are then handled two at a time; stopA is the left index of the current pair
            // and advances by 2 each round.
            if (pairLength > 1) {
               state.stopA = 0;
               while (state.stopA < pairLength) {
                  state.stopD = input[state.stopA];
                  state.stopB = input[state.stopA + 1];
                  // A pair of identical chars bypasses the table and has offset subtracted from
                  // both chars.
                  if (state.stopD == state.stopB) {
                     int step = stateA + 119;
                     stateB = step % 128;
                     int parity = step % 2;
                     result[state.stopA] = (char) (state.stopD - offset);
                     result[state.stopA + 1] = (char) (state.stopB - offset);
                  } else {
                     int position;
                     try {
                        Object[] args = new Object[13];
                        args[12] = state;
                        args[11] = (int) width;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int) width;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int) width;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int) width;
                        args[1] = state;
                        args[0] = state;
                        // This helper fills the row and column fields of state for the current
                        // pair and returns a position, which is compared with stopF to pick one of
                        // three cases.
                        Object method = MethodLookup.findCached(-695835334);
                        if (method == null) {
                           char keyChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                           int first = 2745 - ExpandableListView.getPackedPositionGroup(0L);
                           int second = 67 - (ViewConfiguration.getEdgeSlop() >> 16);
                           byte zero = (byte) 0;
                           byte one = (byte) (zero + 1);
                           method = MethodLookup.loadMethod(keyChar, first, second, -993025624,
                                 false, decodeBytes(zero, one, (byte) (one - 1)),
                                 new Class[]{Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class});
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decode;
                     }
                     // When the returned position equals stopF, a second helper supplies the first
                     // table index, and the second index is row stopC, column stopF.
                     if (position == state.stopF) {
                        int firstIndex;
                        try {
                           Object[] args = new Object[11];
                           args[10] = state;
                           args[9] = (int) width;
                           args[8] = state;
                           args[7] = (int) width;
                           args[6] = (int) width;
                           args[5] = state;
                           args[4] = state;
                           args[3] = (int) width;
                           args[2] = (int) width;
                           args[1] = state;
                           args[0] = state;
                           Object method = MethodLookup.findCached(1183072190);
                           if (method == null) {
                              method = MethodLookup.loadMethod((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24), 642 - (android.os.Process.myPid() >> 22), Color.red(0) + 74,
                                    1422785324, false, "",
                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                    Object.class, Object.class, int.class, int.class, Object.class,
                                    int.class, Object.class});
                           }
                           firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                           // Unlike the other helper calls, a failure here is rethrown at once
                           // instead of leaving the labelled block.
                           Throwable cause = t.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw t;
                        }
                        int secondIndex = state.stopC * width + state.stopF;
                        result[state.stopA] = table[firstIndex];
                        result[state.stopA + 1] = table[secondIndex];
                     } else if (state.stopE == state.stopC) {
                        int step = stateA + 55;
                        stateB = step % 128;
                        int parity = step % 2;
                        state.stopH = (state.stopH + width - 1) % width;
                        state.stopF = (state.stopF + width - 1) % width;
                        // A table index is row * width + column, so with width 5 the entry at row
                        // 2, column 3 is index 13.
                        int firstIndex = state.stopE * width + state.stopH;
                        int secondIndex = state.stopC * width + state.stopF;
                        result[state.stopA] = table[firstIndex];
                        result[state.stopA + 1] = table[secondIndex];
                     } else {
                        // Otherwise the columns are crossed between the two rows: the first char
                        // comes from row stopE, column stopF, and the second from row stopC,
                        // column stopH.
                        int firstIndex = state.stopE * width + state.stopF;
                        int secondIndex = state.stopC * width + state.stopH;
                        result[state.stopA] = table[firstIndex];
                        result[state.stopA + 1] = table[secondIndex];
                     }
                  }
                  state.stopA += 2;
                  int step = stateA + 35;
                  stateB = step % 128;
                  if (step % 2 == 0) {
                     int parity = 3 % 2;
                  }
               }
            }
            // Every output char, including an odd trailing one, is XORed with the same mask before
            // the string is built.
            for (int index = 0; index < length; index++) {
               result[index] ^= 0x359a;
            }
            out[0] = new String(result);
            return;
         }
         // Reached only by a break; a reflective invoke wraps the helper's exception, so the cause
         // is thrown when there is one.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrow lets checked throwables pass out of a method that declares none.
         throw rethrow(thrown);
      }
   }

   static void initialize() {
      // decodeString reads both fields, so this must run before any decodeString call; the static
      // block calls it first.
      encodedChars = new char[]{};
      encodedKey = '\u3d43';
   }

   /**
    * Builds 1 - count * 4 bytes, where the first byte is base + 115 and each later byte adds the
    * next encodedBytes entry. With count 0, which both callers pass, end is 0 and the loop stores
    * one byte and returns at once; base 0 yields byte 115 and base 1 yields 116.
    */
   private static String decodeBytes(short start, byte base, byte count) {
      int last = count * 4;
      byte[] data = encodedBytes;
      int position = 4 - start * 3;
      int value = base + 115;
      byte[] result = new byte[1 - last];
      int end = 0 - last;
      int index;
      if (data == null) {
         index = 0;
         value = end + value;
         position++;
      } else {
         index = 0;
      }

      while (true) {
         result[index] = (byte) value;
         if (index == end) {
            // The String(byte[], int) constructor uses 0 as the high byte of every char, so each
            // byte becomes one char.
            return new String(result, 0);
         }

         index++;
         value += data[position];
         position++;
      }
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is thrown as it is; the declared
      // RuntimeException return lets callers write throw rethrow(t) and still satisfy flow
      // analysis.
      throw (T) thrown;
   }

   static {
      initialize();
      zza = new zzdc();
      long uptimeMillis = SystemClock.uptimeMillis();
      // The length is 10 plus the sign of the uptime, so it is 11 when the uptime is positive and
      // 10 when it is 0.
      int firstLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
      byte firstOffset = (byte) (TextUtils.indexOf("", '0') + 120);
      char[] firstChars = {};
      Object[] firstName = new Object[1];
      decodeString(firstLength, firstOffset, firstChars, firstName);
      // Each decoded name is interned before it goes to FieldDescriptor.builder, and a zzay
      // property carrying tag 1 is then attached before the descriptor is built.
      FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
      zzay firstProperty = new zzay();
      firstProperty.zza(1);
      firstBuilder.withProperty(firstProperty.zzb()).build();
      int secondLength = View.combineMeasuredStates(0, 0) + 10;
      byte secondOffset = (byte) (Gravity.getAbsoluteGravity(0, 0) + 50);
      char[] secondChars = {};
      Object[] secondName = new Object[1];
      decodeString(secondLength, secondOffset, secondChars, secondName);
      FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
      zzay secondProperty = new zzay();
      // The second name gets tag 2, and the third name below gets tag 3.
      secondProperty.zza(2);
      secondBuilder.withProperty(secondProperty.zzb()).build();
      int thirdLength = MotionEvent.axisFromString("") + 23;
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      byte thirdOffset = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 74);
      char[] thirdChars = {};
      Object[] thirdName = new Object[1];
      decodeString(thirdLength, thirdOffset, thirdChars, thirdName);
      FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
      zzay thirdProperty = new zzay();
      thirdProperty.zza(3);
      thirdBuilder.withProperty(thirdProperty.zzb()).build();
      // Counter bookkeeping: with initIndex 1 the step is 116, so decodeCounter becomes 116.
      int step = initIndex + 115;
      decodeCounter = step % 128;
      int parity = step % 2;
   }
}
