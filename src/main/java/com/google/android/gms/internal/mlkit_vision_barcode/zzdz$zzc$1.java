/*
 * Builds a Throwable whose message comes from decoding embedded char data, not from the
 * constructor argument. decodeMessage fixes a length and shift, and decodeChars does the decoding.
 * decodeChars maps every table char and a key char through a method that MethodCache supplies,
 * substitutes the input two chars at a time using row and column positions in that mapped table,
 * then runs an XOR pass and stores the string in result[0]. Reflective failures are rethrown
 * unchecked through sneakyThrow, with the cause preferred. The static branch counters are shared
 * by every call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.PairCipherState;

class zzdz$zzc$1 extends Throwable {
   /**
    * Source for buildString, which adds its bytes one at a time to a running value; with the
    * current contents no bytes are ever read.
    */
   private static final byte[] encodedBytes = new byte[]{};
   private static final int tableLength = 246;
   /**
    * branchCounter and branchToggle are static and shared by all calls; decodeChars rewrites them
    * modulo 128, and only their parity picks a branch.
    */
   private static int branchCounter = 0;
   private static int branchToggle = 1;
   private static char[] encodedChars = new char[]{};
   /**
    * Mapped through the same reflective method as the table chars; the mapped value is the row
    * width of the grid that the pair loop indexes.
    */
   private static char keyChar = '\u3d43';

   /**
    * The message parameter is not used; the superclass always gets the string from decodeMessage.
    */
   zzdz$zzc$1(String message) {
      super(decodeMessage());
   }

   private static String decodeMessage() {
      // Color.alpha(0) is 0, so length is 49.
      int length = 49 + Color.alpha(0);
      byte shift = (byte)(114 - MotionEvent.axisFromString(""));
      char[] input = new char[]{};
      Object[] result = new Object[1];
      decodeChars(length, shift, input, result);
      // Interned so that equal decoded messages share one String instance.
      return ((String)result[0]).intern();
   }

   // Pair substitution over a reflectively decoded char table, followed by an XOR pass.
   private static void decodeChars(int length, byte shift, char[] input, Object[] result) {
      try {
         int parity = 2 % 2;
         PairCipherState state = new PairCipherState();
         char[] table = encodedChars;
         Throwable failure;
         // Each reflective step that fails breaks out of this block to the rethrow below; the only
         // normal exit is the return after result[0] is set.
         decoding: {
            // With a null table the mapping is skipped and the raw table is indexed directly.
            if (table != null) {
               int tableSize = table.length;
               char[] decodedTable = new char[tableSize];
               for (int index = 0; index < tableSize; index++) {
                  int counter = branchToggle + 7;
                  branchCounter = counter % 128;
                  int counterParity = counter % 2;
                  char encoded = table[index];
                  char decoded;
                  try {
                     Object[] arguments = {(int) encoded};
                     // The method is looked up by a numeric id first; only when lookup returns
                     // null is it built with resolve from values that platform calls derive.
                     Object method = MethodCache.lookup(84408676);
                     if (method == null) {
                        char seed = (char) (android.os.Process.getGidForName("") + 64331);
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 3447;
                        int count = ExpandableListView.getPackedPositionGroup(0L) + 26;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = MethodCache.resolve(seed, offset, count, 391003638, false,
                              buildString(zero, one, (byte) (one - 1)), new Class[]{int.class});
                     }
                     // Called as a static method with the char widened to int; a return that is
                     // not a Character fails the cast, and that failure is caught like any other.
                     decoded = (Character) ((Method) method).invoke(null, arguments);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  decodedTable[index] = decoded;
               }
               table = decodedTable;
            }
            char key = keyChar;
            char keyValue;
            try {
               Object[] arguments = {(int) key};
               // The key goes through the same id as the table entries, so both use one mapping.
               Object method = MethodCache.lookup(84408676);
               if (method == null) {
                  char seed = (char) (64330 - (KeyEvent.getMaxKeyCode() >> 16));
                  int offset = 3446 - TextUtils.lastIndexOf("", '0');
                  int count = 26 - View.MeasureSpec.makeMeasureSpec(0, 0);
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  method = MethodCache.resolve(seed, offset, count, 391003638, false,
                        buildString(zero, one, (byte) (one - 1)), new Class[]{int.class});
               }
               keyValue = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
               failure = e;
               break decoding;
            }
            char[] output = new char[length];
            int pairLimit;
            // With an odd length the last char is handled on its own and left out of the pair
            // loop; for length 49 the else branch gives pairLimit 48 and output[48] = input[48] -
            // shift.
            if (length % 2 != 0) {
               int counter = branchToggle + 41;
               branchCounter = counter % 128;
               if (counter % 2 != 0) {
                  pairLimit = length + 105;
                  output[pairLimit] = (char) (input[pairLimit] >>> shift);
               } else {
                  pairLimit = length - 1;
                  output[pairLimit] = (char) (input[pairLimit] - shift);
               }
            } else {
               pairLimit = length;
            }
            // Pairs are taken at index, index+1 in steps of 2, so pairLimit 48 covers pairs (0,1)
            // through (46,47).
            if (pairLimit > 1) {
               state.index = 0;
               while (state.index < pairLimit) {
                  int counter = branchCounter + 7;
                  branchToggle = counter % 128;
                  int counterParity = counter % 2;
                  state.firstChar = input[state.index];
                  state.secondChar = input[state.index + 1];
                  // When both chars of a pair are equal no grid lookup is made, and the counter
                  // parity picks how both chars are transformed with shift.
                  if (state.firstChar == state.secondChar) {
                     int pairCounter = branchCounter + 119;
                     branchToggle = pairCounter % 128;
                     if (pairCounter % 2 == 0) {
                        output[state.index] = (char) (state.firstChar % shift);
                        output[state.index + 1] = (char) (state.secondChar >> shift);
                     } else {
                        output[state.index] = (char) (state.firstChar - shift);
                        output[state.index + 1] = (char) (state.secondChar - shift);
                     }
                  } else {
                     // The call receives state and keyValue; the branches below read firstRow,
                     // secondRow, firstColumn and secondColumn from state, which this method does
                     // not set itself.
                     int column;
                     try {
                        Object[] arguments = new Object[13];
                        arguments[12] = state;
                        arguments[11] = (int) keyValue;
                        arguments[10] = state;
                        arguments[9] = state;
                        arguments[8] = (int) keyValue;
                        arguments[7] = state;
                        arguments[6] = state;
                        arguments[5] = (int) keyValue;
                        arguments[4] = state;
                        arguments[3] = state;
                        arguments[2] = (int) keyValue;
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = MethodCache.lookup(-695835334);
                        if (method == null) {
                           char seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
                           int offset = 2745 - View.combineMeasuredStates(0, 0);
                           int count = 67 - (ViewConfiguration.getLongPressTimeout() >> 16);
                           byte zero = (byte) 0;
                           byte same = (byte) zero;
                           method = MethodCache.resolve(seed, offset, count, -993025624,
                                 false, buildString(zero, same, (byte) same),
                                 new Class[]{Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class});
                        }
                        column = (Integer) ((Method) method).invoke(null, arguments);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     // The table is read as a row-major grid keyValue wide, so row r, column c is
                     // at r * keyValue + c; for width 5, row 2, column 3 is index 13.
                     if (column == state.secondColumn) {
                        int firstIndex;
                        try {
                           Object[] arguments = new Object[11];
                           arguments[10] = state;
                           arguments[9] = (int) keyValue;
                           arguments[8] = state;
                           arguments[7] = (int) keyValue;
                           arguments[6] = (int) keyValue;
                           arguments[5] = state;
                           arguments[4] = state;
                           arguments[3] = (int) keyValue;
                           arguments[2] = (int) keyValue;
                           arguments[1] = state;
                           arguments[0] = state;
                           Object method = MethodCache.lookup(1183072190);
                           if (method == null) {
                              char seed = (char) KeyEvent.keyCodeFromString("");
                              float distance = PointF.length(0.0F, 0.0F);
                              method = MethodCache.resolve(seed,
                                    642 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                    android.os.Process.getGidForName("") + 75, 1422785324, false, "",
                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                    Object.class, Object.class, int.class, int.class, Object.class,
                                    int.class, Object.class});
                           }
                           // Only the first index of this case comes from a reflective call; the
                           // second is computed on the next line.
                           firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                           failure = e;
                           break decoding;
                        }
                        int secondIndex = state.secondRow * keyValue + state.secondColumn;
                        output[state.index] = table[firstIndex];
                        output[state.index + 1] = table[secondIndex];
                     } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
                        state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                        int firstIndex = state.firstRow * keyValue + state.firstColumn;
                        int secondIndex = state.secondRow * keyValue + state.secondColumn;
                        output[state.index] = table[firstIndex];
                        output[state.index + 1] = table[secondIndex];
                     } else {
                        int firstIndex = state.firstRow * keyValue + state.secondColumn;
                        int secondIndex = state.secondRow * keyValue + state.firstColumn;
                        output[state.index] = table[firstIndex];
                        output[state.index + 1] = table[secondIndex];
                     }
                  }
                  state.index += 2;
               }
            }
            // The XOR pass covers the whole output, the odd tail char included; counter parity
            // picks the mask, and the even branch jumps 55 ahead, which ends the loop at once for
            // length 49.
            int position = 0;
            while (position < length) {
               int counter = branchCounter + 83;
               branchToggle = counter % 128;
               if (counter % 2 == 0) {
                  output[position] ^= 0x21ea;
                  position += 55;
                  continue;
               }
               output[position] ^= 0x359a;
               position++;
            }
            result[0] = new String(output);
            return;
         }
         // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
         // the cause is thrown when present to surface the underlying error.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // Lets checked throwables leave a method that declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returning this without filling in the stack means no stack trace is recorded when an instance
    * is constructed.
    */
   @Override
   public final synchronized Throwable fillInStackTrace() {
      return this;
   }

   /**
    * Writes count * 3 + 1 bytes, starting from 116 - offset and adding source bytes from position
    * 4 - start * 4; each call site passes count 0, so one byte is written and source is never
    * read.
    */
   private static String buildString(short start, int offset, byte count) {
      int last = count * 3;
      byte[] source = encodedBytes;
      int value = 116 - offset;
      int position = 4 - start * 4;
      byte[] bytes = new byte[last + 1];
      int index;
      // A null source moves the start value up by last and skips one source position.
      if (source == null) {
         value = last + value;
         position++;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         bytes[index] = (byte) value;
         int next = index + 1;
         if (index == last) {
            // The (bytes, hibyte) constructor with hibyte 0 turns each byte into one char in the
            // range 0 to 255.
            return new String(bytes, 0);
         }
         value += source[position];
         position++;
         index = next;
      }
   }

   /**
    * The unchecked cast is erased, so the Throwable passed in is thrown unchanged; the
    * RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
