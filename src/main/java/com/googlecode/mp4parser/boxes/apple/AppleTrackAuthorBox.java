/*
 * Builds an MP4 box whose type string is computed when the constructor runs, not written as a
 * literal. boxType derives an offset, a length and a shift from platform calls and hands them to
 * decode. decode maps each table entry through a static helper found reflectively through
 * MethodCache, rotates the characters, optionally reverses them, and stores the String in a
 * one-slot array. bytesToName builds the name string that some of those lookups pass to
 * MethodCache.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.DecodeState;
import internal.MethodCache;

public class AppleTrackAuthorBox
        extends Utf8AppleDataBox {
   /**
    * Read by bytesToName as the amount subtracted from each output byte to get the next one.
    */
   private static final byte[] IconCompatPostHoneycomb = {};
   private static final int viewFormatClass = 145;
   private static int IconCompatPostKitkat = 0;
   private static int IconCompatPreIcs = 1;
   /**
    * Key passed as the second int argument to the per-character helper.
    */
   private static int viewGroupsAuthorityCreate = 2032332300;

   public AppleTrackAuthorBox() {
      super(boxType());
   }

   /**
    * The result is interned, so every instance shares one String object for its type.
    */
   private static String boxType() {
      char[] table = {};
      int offset = 313 - (ViewConfiguration.getScrollBarSize() >> 8);
      int length = 3 - (byte) KeyEvent.getModifierMetaStateMask();
      int shift = View.combineMeasuredStates(0, 0) + 4;
      Object[] result = new Object[1];
      // Passing true makes decode reverse the characters after rotating them.
      decode(true, table, offset, length, shift, result);
      return ((String) result[0]).intern();
   }

   // Decodes the character table into result[0]; helper methods are resolved reflectively.
   private static void decode(boolean reverse, char[] table, int offset, int length, int shift, Object[] result) {
      try {
         int unused = 2 % 2;
         // decode never increments state.index itself, so each loop ends only if the helper
         // invoked with state changes it.
         DecodeState state = new DecodeState();
         char[] chars = new char[length];
         state.index = 0;
         while (state.index < length) {
            int step = IconCompatPreIcs + 87;
            IconCompatPostKitkat = step % 128;
            int parity = step % 2;
            state.current = table[state.index];
            // The cast keeps only the low 16 bits of offset plus the table entry.
            chars[state.index] = (char) (offset + state.current);
            int position = state.index;
            char encoded = chars[position];
            int key = viewGroupsAuthorityCreate;
            char decoded;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) encoded;
               // MethodCache.resolveMethod runs only when the cache lookup returns null.
               Object method = MethodCache.cachedMethod(1491260413);
               if (method == null) {
                  method = MethodCache.resolveMethod((char) (Color.red(0) + 3569),
                          1230 - (ViewConfiguration.getLongPressTimeout() >> 16),
                          24 - Drawable.resolveOpacity(0, 0), 1252726639, false, "",
                          new Class[]{int.class, int.class});
               }
               // The helper must return a Character; any other type throws ClassCastException,
               // which the outer catch passes on.
               decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps the helper's own exception, so the cause is rethrown to
               // surface the original failure.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            chars[position] = decoded;
            try {
               Object[] args = {state, state};
               Object method = MethodCache.cachedMethod(716388514);
               if (method == null) {
                  char first = (char) (android.os.Process.getGidForName("") + 55687);
                  int second = 2350 - KeyEvent.getDeadChar(0, 0);
                  int third = 44 - TextUtils.indexOf("", '0', 0);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodCache.resolveMethod(first, second, third, 955972656, false,
                          bytesToName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Rotates left by shift. Example: length 5, shift 2, "abcde" becomes "cdeab". A shift
         // larger than length makes arraycopy throw IndexOutOfBoundsException.
         if (shift > 0) {
            state.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
         }
         // Example: "cdeab" becomes "baedc". A separate array is needed because reading and
         // writing in place would overwrite characters not yet copied.
         if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
               int step = IconCompatPreIcs + 53;
               IconCompatPostKitkat = step % 128;
               int parity = step % 2;
               reversed[state.index] = chars[length - state.index - 1];
               try {
                  Object[] args = {state, state};
                  Object method = MethodCache.cachedMethod(716388514);
                  if (method == null) {
                     char first = (char) (55685 - TextUtils.lastIndexOf("", '0'));
                     float complexToFloat = TypedValue.complexToFloat(0);
                     // Turns the float into its sign, -1, 0 or 1.
                     int second = 2350 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                     double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     int third = (convertQuartSecToDecDegrees > 0.0 ? 1
                             : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45;
                     byte zero = (byte) 0;
                     byte zeroCopy = (byte) zero;
                     method = MethodCache.resolveMethod(first, second, third, 955972656, false,
                             bytesToName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            chars = reversed;
         }
         result[0] = new String(chars);
      } catch (Throwable undeclared) {
         // rethrow lets checked throwables escape a method that declares none.
         throw rethrow(undeclared);
      }
   }

   /**
    * Output length is count*3+1 and the first byte is seed*4+106. Each later byte subtracts the
    * next data entry, starting at index 4-start*3. With count 0 the loop returns after one byte
    * without reading data.
    */
   private static String bytesToName(byte seed, short count, short start) {
      int length = count * 3 + 1;
      byte[] data = IconCompatPostHoneycomb;
      int position = 3 - start * 3;
      int value = seed * 4 + 106;
      byte[] out = new byte[length];
      int index;
      // On the null branch only, the starting value becomes length minus seed*4+106.
      if (data == null) {
         value = -value + length;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         int next = index + 1;
         out[index] = (byte) value;
         position++;
         if (next == length) {
            // The String(byte[], int) constructor with high byte 0 makes each char the byte's
            // unsigned low 8 bits.
            return new String(out, 0);
         }
         value = -data[position] + value;
         index = next;
      }
   }

   /**
    * T is inferred as RuntimeException at the call site, so the compiler allows any Throwable
    * through. The method never returns normally, and its return type lets callers write throw
    * rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
