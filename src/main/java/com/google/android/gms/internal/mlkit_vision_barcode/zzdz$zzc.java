/*
 * Holds one shared instance, zza, that wraps a zzdz$zzc$1 failure built in the static initializer.
 * Before that, initCharTable fills the char table, then decode produces a message string. decode
 * maps every table char through a reflectively resolved method and copies a slice of the result.
 * When mode flags are given, each char is chained with the previous decoded char through one of
 * two methods, chosen per char by its flag. The slice is then rotated, optionally reversed,
 * lowered by a shift, and stored in result[0]. The static branch counters are shared across calls.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

import runtime.DecodeCursor;
import runtime.MethodCache;

final class zzdz$zzc {
   /**
    * Filled by initCharTable, which must run before decode reads it, as the static initializer
    * ensures.
    */
   private static char[] encodedChars;
   private static final byte[] decodeTable = new byte[]{};
   private static final int decodeKey = 198;
   /**
    * Counters shared by all calls and rewritten modulo 128; only their parity selects branches.
    */
   private static int branchCounter = 0;
   private static int branchToggle = 1;
   private static int initCounter = 0;
   private static int initToggle = 1;
   /**
    * Built once when the class is initialized and shared by every user.
    */
   static final zzdz$zzc zza;
   final Throwable zzb;

   static {
      // Must run first, because decode reads encodedChars.
      initCharTable();
      byte[] modeFlags = new byte[]{};
      int[] layout = new int[]{};
      Object[] result = new Object[1];
      decode(modeFlags, false, layout, result);
      String message = ((String)result[0]).intern();
      // zzdz$zzc$1 ignores this argument and decodes its own message.
      zzdz$zzc$1 failure = new zzdz$zzc$1(message);
      zza = new zzdz$zzc(failure);
      int counter = initCounter + 97;
      initToggle = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      }
   }

   zzdz$zzc(Throwable failure) {
      // A null failure fails here with NullPointerException, so zzb is never null.
      Objects.requireNonNull(failure);
      this.zzb = failure;
   }

   // Decodes a slice of the char table, optionally chained per char, rotated, reversed and shifted.
   private static void decode(byte[] modeFlags, boolean reverse, int[] layout, Object[] result) {
      try {
         int parity = 2 % 2;
         DecodeCursor cursor = new DecodeCursor();
         // layout holds, in order, start, length, shift and rotation; the slice is table[start,
         // start + length).
         int start = layout[0];
         int length = layout[1];
         int shift = layout[2];
         int rotation = layout[3];
         char[] table = encodedChars;
         Throwable failure;
         decoding: {
            if (table != null) {
               int tableSize = table.length;
               char[] decodedTable = new char[tableSize];
               for (int index = 0; index < tableSize; index++) {
                  char encoded = table[index];
                  char decoded;
                  try {
                     Object[] arguments = {(int) encoded};
                     // Same lookup-then-resolve pattern as the other reflective steps, under its
                     // own id.
                     Object method = MethodCache.lookup(1907107854);
                     if (method == null) {
                        long uptime = SystemClock.elapsedRealtime();
                        char seed = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 14153);
                        int offset = View.combineMeasuredStates(0, 0) + 2960;
                        int count = 39 - ImageFormat.getBitsPerPixel(0);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.resolve(seed, offset, count, 1676012700, false,
                              buildString(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                     }
                     decoded = (Character) ((Method) method).invoke(null, arguments);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  decodedTable[index] = decoded;
               }
               table = decodedTable;
            }
            char[] chars = new char[length];
            // arraycopy throws if start + length runs past the end of the mapped table.
            System.arraycopy(table, start, chars, 0, length);
            // modeFlags must hold at least length entries; a flag of 1 picks one reflective method
            // and any other value picks the other.
            if (modeFlags != null) {
               char[] decodedChars = new char[length];
               cursor.value = 0;
               // The first char is chained with '\0'; after that, each char is chained with the
               // decoded value of the one before it.
               char previous = '\0';
               while (cursor.value < length) {
                  int counter;
                  if (modeFlags[cursor.value] == 1) {
                     int position = cursor.value;
                     char current = chars[cursor.value];
                     char decoded;
                     try {
                        Object[] arguments = new Object[2];
                        arguments[1] = (int) previous;
                        arguments[0] = (int) current;
                        Object method = MethodCache.lookup(44351741);
                        if (method == null) {
                           char seed = (char) Gravity.getAbsoluteGravity(0, 0);
                           int offset = 3662 - View.resolveSizeAndState(0, 0, 0);
                           long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                           int count = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)
                                 + 9;
                           byte zero = (byte) 0;
                           byte minusOne = (byte) (zero - 1);
                           method = MethodCache.resolve(seed, offset, count, 283968623,
                                 false, buildString(zero, minusOne, (byte) -minusOne), new Class[]{int.class, int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     decodedChars[position] = decoded;
                     counter = branchCounter + 119;
                  } else {
                     int position = cursor.value;
                     char current = chars[cursor.value];
                     char decoded;
                     try {
                        Object[] arguments = new Object[2];
                        arguments[1] = (int) previous;
                        arguments[0] = (int) current;
                        Object method = MethodCache.lookup(-1026622430);
                        if (method == null) {
                           method = MethodCache.resolve((char) (41830
                                 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                 (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 908,
                                 71 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -796444496, false,
                                 "", new Class[]{int.class, int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     decodedChars[position] = decoded;
                     counter = branchCounter + 31;
                  }
                  branchToggle = counter % 128;
                  int counterParity = counter % 2;
                  // The decoded value, not the input char, becomes previous, so each result
                  // depends on every char before it.
                  previous = decodedChars[cursor.value];
                  try {
                     Object[] arguments = {cursor, cursor};
                     Object method = MethodCache.lookup(-1863390846);
                     if (method == null) {
                        char seed = (char) (Color.red(0) + 28714);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.resolve(seed,
                              (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 173,
                              71 - ExpandableListView.getPackedPositionChild(0L), -2102973168, false, "",
                              new Class[]{Object.class, Object.class});
                     }
                     // The loop has no increment of its own; this call moves the cursor on.
                     ((Method) method).invoke(null, arguments);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
               }
               chars = decodedChars;
            }
            int index;
            // Rotates left by rotation: "abcde" with rotation 2 copies "ab" to positions 3 and 4
            // and "cde" to 0 through 2, giving "cdeab"; rotation must not exceed length, or split
            // goes negative and arraycopy throws.
            if (rotation > 0) {
               char[] copy = new char[length];
               index = 0;
               System.arraycopy(chars, 0, copy, 0, length);
               int split = length - rotation;
               System.arraycopy(copy, 0, chars, split, rotation);
               System.arraycopy(copy, rotation, chars, 0, split);
            } else {
               index = 0;
            }
            // index is 0 from both branches above, so the loop writes reversed[i] = chars[length -
            // 1 - i] for each i.
            if (reverse) {
               char[] reversed = new char[length];
               while (true) {
                  cursor.value = index;
                  if (cursor.value >= length) {
                     break;
                  }
                  int counter = branchToggle + 119;
                  branchCounter = counter % 128;
                  int counterParity = counter % 2;
                  reversed[cursor.value] = chars[length - cursor.value - 1];
                  index = cursor.value + 1;
               }
               chars = reversed;
            }
            // Subtracts layout[2], the same value as shift, from every char; a shift of 0 or less
            // leaves the chars unchanged.
            if (shift > 0) {
               int counter = branchCounter + 85;
               branchToggle = counter % 128;
               int counterParity = counter % 2;
               cursor.value = 0;
               while (cursor.value < length) {
                  chars[cursor.value] = (char) (chars[cursor.value] - layout[2]);
                  cursor.value++;
               }
            }
            String decodedString = new String(chars);
            int counter = branchToggle + 7;
            branchCounter = counter % 128;
            if (counter % 2 != 0) {
               throw null;
            }
            result[0] = decodedString;
            return;
         }
         // Unwraps the cause, as from Method.invoke's InvocationTargetException, so the underlying
         // error is thrown.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static void initCharTable() {
      encodedChars = new char[]{};
   }

   /**
    * Writes start * 2 + 1 bytes, starting from base + 118 and moving position forward before each
    * read; call sites pass start 0, so one byte is written and decodeTable is never read.
    */
   private static String buildString(int start, short offset, short base) {
      int last = start * 2;
      int position = offset + 4;
      byte[] source = decodeTable;
      int value = base + 118;
      byte[] bytes = new byte[last + 1];
      int index;
      if (source == null) {
         index = 0;
         value = position + last;
      } else {
         index = 0;
      }

      while(true) {
         bytes[index] = (byte) value;
         if (index == last) {
            return new String(bytes, 0);
         }

         index++;
         position++;
         value += source[position];
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
