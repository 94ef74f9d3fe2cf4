/*
 * Builds a zzos subclass whose constructor argument comes from a string decoded at construction
 * time and passed through zzpt.zzb. Four public methods each forward a zzor request to the
 * inherited zza, tagged with a different zzll constant. Decoding first maps a character table and
 * a seed through a method that MethodResolver looks up. It then turns the input into output
 * characters two at a time using row and column rules on that table, and finally XORs every
 * character. Two pairs of static counters are advanced on each call and shared by all instances.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.MethodResolver;
import support.CipherState;

public final class zzqh extends zzos {
   /**
    * Each counter step adds a constant to one of these fields and stores the result mod 128 in its
    * partner, so the stored values stay in 0..127.
    */
   private static int eventFlowState = 0;
   private static int decodeFlowState = 0;
   private static int eventFlowSeed = 1;
   private static int decodeFlowSeed = 1;
   /**
    * Character table indexed as row * gridWidth + column during pair decoding; every entry is
    * first replaced by the output of the resolved int-to-char method.
    */
   private static char[] transformBuffer = new char[]{};
   /**
    * Mapped through the same resolved method as the table entries to give the grid width used for
    * row and column arithmetic.
    */
   private static char transformSeed = 15682;
   private static final byte[] intArrayField = new byte[]{};
   /**
    * Zero offset that feeds decodeString when the lookup names for reflective calls are built.
    */
   private static final int decodeOffset = 0;

   // Decodes the character pairs of input through the transform table and stores the string in result[0].
   private static void decodeChars(byte shift, int length, char[] input, Object[] result) {
      // Any failure from a reflective call leaves the labelled block, is unwrapped to its cause
      // when one exists, and is rethrown unchecked through sneakyThrow.
      try {
         int parity = 2 % 2;
         CipherState state = new CipherState();
         char[] table = transformBuffer;
         Throwable failure;
         decode: {
            // A null table skips the mapping step; otherwise a new array receives the mapped value
            // of each entry in order.
            if (table != null) {
               int tableLength = table.length;
               char[] mapped = new char[tableLength];

               for (int index = 0; index < tableLength; index++) {
                  char value = table[index];
                  char mappedValue;
                  try {
                     Object[] arguments = {(int) value};
                     // The method is taken from MethodResolver's cache by key and resolved only on
                     // a cache miss; later loop iterations reuse the cached entry.
                     Object method = MethodResolver.getCachedMethod(84408676);
                     if (method == null) {
                        char keyChar = (char) (64329 - TextUtils.lastIndexOf("", '0', 0));
                        int offset = 3447 - KeyEvent.normalizeMetaState(0);
                        int count = 26 - Color.argb(0, 0, 0, 0);
                        int tableOffset = decodeOffset;
                        byte offsetByte = (byte) tableOffset;
                        method = MethodResolver.resolveMethod(keyChar, offset, count, 391003638, false,
                              decodeString((byte) (tableOffset + 1), offsetByte, (byte) offsetByte),
                              new Class[]{int.class});
                     }
                     mappedValue = (Character) ((Method) method).invoke(null, arguments);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     // Leaves the whole decode block, so no partial result is written to
                     // result[0].
                     break decode;
                  }
                  mapped[index] = mappedValue;
               }

               table = mapped;
            }

            char seed = transformSeed;
            char gridWidth;
            try {
               Object[] arguments = {(int) seed};
               Object method = MethodResolver.getCachedMethod(84408676);
               if (method == null) {
                  char keyChar = (char) (64330 - Drawable.resolveOpacity(0, 0));
                  int offset = View.MeasureSpec.getMode(0) + 3447;
                  int count = 26 - Color.green(0);
                  int tableOffset = decodeOffset;
                  byte offsetByte = (byte) tableOffset;
                  method = MethodResolver.resolveMethod(keyChar, offset, count, 391003638, false,
                        decodeString((byte) (tableOffset + 1), offsetByte, (byte) offsetByte),
                        new Class[]{int.class});
               }
               gridWidth = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
               failure = thrown;
               break decode;
            }

            char[] output = new char[length];
            int pairLength;
            // With an odd length the last character is decoded on its own and excluded from the
            // pair loop; in the else branch length 5 gives pairLength 4 and output[4] = input[4] -
            // shift.
            if (length % 2 != 0) {
               int counter = decodeFlowSeed + 115;
               decodeFlowState = counter % 128;
               if (counter % 2 != 0) {
                  pairLength = length + 47;
                  output[pairLength] = (char) (input[pairLength] >>> shift);
               } else {
                  pairLength = length - 1;
                  output[pairLength] = (char) (input[pairLength] - shift);
               }
            } else {
               pairLength = length;
            }

            // Pairs are consumed two characters at a time from position 0; a pairLength of 0 or 1
            // skips the loop entirely.
            if (pairLength > 1) {
               state.position = 0;

               while (state.position < pairLength) {
                  int counter = decodeFlowState + 119;
                  decodeFlowSeed = counter % 128;
                  int counterParity = counter % 2;
                  state.firstChar = input[state.position];
                  state.secondChar = input[state.position + 1];
                  // In the else branch, a pair of two equal characters is decoded by subtracting
                  // shift from each one, without consulting the table.
                  if (state.firstChar == state.secondChar) {
                     int branch = decodeFlowSeed + 81;
                     decodeFlowState = branch % 128;
                     if (branch % 2 != 0) {
                        output[state.position] = (char) (state.firstChar / shift);
                        output[state.position] = (char) (state.secondChar + shift);
                     } else {
                        output[state.position] = (char) (state.firstChar - shift);
                        output[state.position + 1] = (char) (state.secondChar - shift);
                     }
                  } else {
                     // For distinct characters a resolved 13-argument method receives the shared
                     // state and the grid width, and its result is compared with
                     // state.secondColumn to choose one of three table rules.
                     int located;
                     try {
                        Object[] arguments = new Object[13];
                        arguments[12] = state;
                        arguments[11] = (int) gridWidth;
                        arguments[10] = state;
                        arguments[9] = state;
                        arguments[8] = (int) gridWidth;
                        arguments[7] = state;
                        arguments[6] = state;
                        arguments[5] = (int) gridWidth;
                        arguments[4] = state;
                        arguments[3] = state;
                        arguments[2] = (int) gridWidth;
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = MethodResolver.getCachedMethod(-695835334);
                        if (method == null) {
                           double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           char keyChar = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                           int offset = 2745 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                           int count = ExpandableListView.getPackedPositionChild(0L) + 68;
                           byte offsetByte = (byte) decodeOffset;
                           byte offsetCopy = (byte) offsetByte;
                           method = MethodResolver.resolveMethod(keyChar, offset, count, -993025624, false,
                                 decodeString(offsetByte, offsetCopy, (byte) offsetCopy),
                                 new Class[]{Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class});
                        }
                        located = (Integer) ((Method) method).invoke(null, arguments);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }

                     // Same-column rule: the first index comes from another resolved method, while
                     // the second is computed directly from the second row and column.
                     if (located == state.secondColumn) {
                        int firstIndex;
                        try {
                           Object[] arguments = new Object[11];
                           arguments[10] = state;
                           arguments[9] = (int) gridWidth;
                           arguments[8] = state;
                           arguments[7] = (int) gridWidth;
                           arguments[6] = (int) gridWidth;
                           arguments[5] = state;
                           arguments[4] = state;
                           arguments[3] = (int) gridWidth;
                           arguments[2] = (int) gridWidth;
                           arguments[1] = state;
                           arguments[0] = state;
                           Object method = MethodResolver.getCachedMethod(1183072190);
                           if (method == null) {
                              method = MethodResolver.resolveMethod((char) (TextUtils.lastIndexOf("",
                                    '0', 0) + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 642,
                                    74 - View.combineMeasuredStates(0, 0), 1422785324, false, "",
                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                    Object.class, Object.class, int.class, int.class, Object.class,
                                    int.class, Object.class});
                           }
                           firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                           // Reflection wraps the callee's exception, so its cause is rethrown
                           // when present.
                           Throwable cause = thrown.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw thrown;
                        }
                        int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                        output[state.position] = table[firstIndex];
                        output[state.position + 1] = table[secondIndex];
                     } else if (state.firstRow == state.secondRow) {
                        int branch = decodeFlowState + 83;
                        decodeFlowSeed = branch % 128;
                        int branchParity = branch % 2;
                        // Adding gridWidth before subtracting 1 keeps the value non-negative; with
                        // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                        state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                        state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                        int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                        int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                        output[state.position] = table[firstIndex];
                        output[state.position + 1] = table[secondIndex];
                     } else {
                        int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                        int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                        output[state.position] = table[firstIndex];
                        output[state.position + 1] = table[secondIndex];
                     }
                  }

                  // The step of two keeps firstChar and secondChar aligned to pair boundaries.
                  state.position += 2;
               }
            }

            // The XOR runs over all length characters, including a trailing odd one that was
            // decoded outside the pair loop.
            for (int index = 0; index < length; index++) {
               output[index] = (char)(output[index] ^ 13722);
            }

            String decoded = new String(output);
            int counter = decodeFlowState + 77;
            decodeFlowSeed = counter % 128;
            if (counter % 2 == 0) {
               int unreachable = 96 / 0;
            }

            // The string is returned through the caller's one-element array rather than as a
            // return value.
            result[0] = decoded;
            return;
         }

         // Reached only through break decode after a reflective call has failed.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Builds a string from intArrayField, one byte per step, starting at the given offsets.
   private static String decodeString(short start, byte halfLength, int tableStart) {
      // Produces 2 * halfLength + 1 bytes. The first byte is 116 - start, and each later byte
      // subtracts the next table entry from the running value; halfLength 0 returns one byte
      // without reading the table.
      int current = 116 - start;
      byte[] table = intArrayField;
      int length = halfLength * 2 + 1;
      int tableIndex = 3 - tableStart * 2;
      byte[] bytes = new byte[length];
      int index;
      if (table == null) {
         current = length + -tableIndex;
         index = 0;
      } else {
         index = 0;
      }

      while (true) {
         int next = index + 1;
         bytes[index] = (byte) current;
         if (next == length) {
            // With a high byte of zero, each byte becomes one char whose upper 8 bits are zero.
            return new String(bytes, 0);
         }

         // Because the index is incremented before it is read, the first table entry used is at 4
         // - 2 * tableStart.
         tableIndex++;
         current += -table[tableIndex];
         index = next;
      }
   }

   /**
    * Passes the request to zza tagged with zzll.zzbn; the arithmetic around the call updates the
    * shared static flow counters.
    */
   public final void zze(zzor request) {
      int parity = 2 % 2;
      int counter = eventFlowSeed + 71;
      eventFlowState = counter % 128;
      if (counter % 2 != 0) {
         this.zza(zzll.zzbn, request);
         Object nothing = null;
         nothing.hashCode();
      } else {
         this.zza(zzll.zzbn, request);
         int next = eventFlowState + 45;
         eventFlowSeed = next % 128;
         int nextParity = next % 2;
      }
   }

   /**
    * Passes the request to zza tagged with zzll.zzbo and advances the shared counters before and
    * after the call.
    */
   public final void zzd(zzor request) {
      int parity = 2 % 2;
      int counter = eventFlowState + 27;
      eventFlowSeed = counter % 128;
      int counterParity = counter % 2;
      this.zza(zzll.zzbo, request);
      int next = eventFlowState + 39;
      eventFlowSeed = next % 128;
      if (next % 2 == 0) {
         Object nothing = null;
         nothing.hashCode();
      }

   }

   /**
    * Passes the request to zza tagged with zzll.zzbm; both branches make the same zza call.
    */
   public final void zzb(zzor request) {
      int parity = 2 % 2;
      int counter = eventFlowSeed + 1;
      eventFlowState = counter % 128;
      if (counter % 2 != 0) {
         this.zza(zzll.zzbm, request);
         int unreachable = 44 / 0;
      } else {
         this.zza(zzll.zzbm, request);
      }

      int next = eventFlowState + 51;
      eventFlowSeed = next % 128;
      if (next % 2 == 0) {
         Object nothing = null;
         nothing.hashCode();
      }

   }

   /**
    * Passes the request to zza tagged with zzll.zzbl, updating eventFlowSeed before the call and
    * eventFlowState after it.
    */
   public final void zzc(zzor request) {
      int parity = 2 % 2;
      int counter = eventFlowState;
      counter = counter + 13;
      eventFlowSeed = counter % 128;
      int counterParity = counter % 2;
      this.zza(zzll.zzbl, request);
      counter = eventFlowSeed;
      parity = counter + 45;
      eventFlowState = parity % 128;
      int nextParity = parity % 2;
   }

   /**
    * The decoded string is converted by zzpt.zzb before the superclass receives it, so decoding
    * runs once per construction.
    */
   public zzqh() {
      super(zzpt.zzb(decodeConstructorString()));
   }

   /**
    * Sets up a shift, a length and a one-slot result array, lets decodeChars fill the slot, then
    * returns the interned string.
    */
   private static String decodeConstructorString() {
      byte shift = (byte)(View.MeasureSpec.getSize(0) + 15);
      int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20;
      char[] input = new char[]{};
      Object[] result = new Object[1];
      decodeChars(shift, length, input, result);
      // Interning makes every construction share one String instance for equal decoded text.
      String decoded = ((String)result[0]).intern();
      return decoded;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
