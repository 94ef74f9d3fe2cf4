/*
 * An OutputStream whose write methods keep no data: each one only moves the static counters
 * through additions taken mod 128, and the two array forms call getClass on the array, so a null
 * array throws NullPointerException. toString gets its text from the private method a, which works
 * in two passes over a char array: the first turns each char into a long through a method found
 * reflectively by onItemLoaded, and the second narrows those longs back to chars. Both passes
 * share one IMediaSessionStub holding the key and the current index, and the index is only ever
 * changed by the reflective calls that receive it.
 */
package com.google.android.gms.internal.firebase_messaging;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.OutputStream;
import java.lang.reflect.Method;

import o.IMediaSessionStub;
import runtime.onItemLoaded;

final class zzj extends OutputStream {
   private static int $10;
   private static int $11 = 1;
   private static int JalteZoSDKSecureFileStorageHelper = 1;
   private static long c$s39$0 = 9060588703065322872L;
   private static int deleteImagesFromInternalStoragedefault;

   // Decodes the characters with the given key and stores the resulting string in result[0].
   private static void a(char[] chars, int key, Object[] result) {
      try {
         int step = 2 % 2;
         // The loops below never increment state.index themselves, so they end only if the
         // reflective calls given state advance it.
         IMediaSessionStub state = new IMediaSessionStub();
         state.key = key;
         int length = chars.length;
         // Each input char gets one long here in the first pass, and the second pass reads the
         // longs back in the same order.
         long[] values = new long[length];
         state.index = 0;

         while (true) {
            Throwable failure;
            decode: {
               // The first pass has covered every char, so the values are now turned into the
               // result string.
               if (state.index >= chars.length) {
                  char[] decoded = new char[length];
                  state.index = 0;
                  // This only moves the counters forward, and parity is not read. For example,
                  // with $11 at 1, step is 96 and $10 becomes 96.
                  step = $11 + 95;
                  $10 = step % 128;
                  int parity = step % 2;

                  while (true) {
                     if (state.index >= chars.length) {
                        result[0] = new String(decoded);
                        return;
                     }

                     step = $10 + 53;
                     $11 = step % 128;
                     parity = step % 2;
                     // The cast to char keeps only the low 16 bits of the stored long.
                     decoded[state.index] = (char) (int) values[state.index];

                     try {
                        Object[] args = {state, state};
                        // The method is looked up by an int id and built only if the lookup
                        // returns null. Each shifted platform value is 0 when it lies between 0
                        // and 65535, so it does not change the other arguments.
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                           method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                              (char) (3569 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                              1230 - (ViewConfiguration.getLongPressTimeout() >> 16),
                              TextUtils.indexOf("", "") + 24,
                              1371516197,
                              false,
                              "",
                              new Class[]{Object.class, Object.class}
                           );
                        }

                        ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        // The failure is kept and control leaves both loops, reaching the shared
                        // unwrap step below.
                        failure = thrown;
                        break;
                     }
                  }
               } else {
                  // The parity of step picks how the first pass adjusts each long. With $10 at 0,
                  // step is 17, so the odd branch applies an XOR; with $10 at 1, step is 18, so
                  // the even branch below subtracts.
                  step = $10 + 17;
                  $11 = step % 128;
                  if (step % 2 != 0) {
                     int position = state.index;
                     char current = chars[state.index];
                     long value;

                     try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The char goes in as an int, together with the shared state passed twice.
                        args[0] = (int) current;
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                           method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                              (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17871),
                              TextUtils.indexOf("", "") + 1108,
                              20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                              -1168001651,
                              false,
                              "",
                              new Class[]{int.class, Object.class, Object.class}
                           );
                        }

                        value = (Long) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the original cause is thrown when there is
                        // one.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                           throw cause;
                        }

                        throw thrown;
                     }

                     // The raw result is XORed with c$s39$0 XORed with the fixed constant, before
                     // being stored at the position read before the call.
                     values[position] = value ^ (c$s39$0 ^ 0x7df3d14ad44def89L);

                     try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                           // The sign of this packed value is turned into -1, 0 or 1 and then
                           // added to the first argument.
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                              (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3570),
                              View.resolveSizeAndState(0, 0, 0) + 1230,
                              (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24,
                              1371516197,
                              false,
                              "",
                              new Class[]{Object.class, Object.class}
                           );
                        }

                        ((Method) method).invoke(null, args);
                        // Control goes back to the outer loop, which checks the index that the
                        // call may have moved.
                        continue;
                     } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                           throw cause;
                        }

                        throw thrown;
                     }
                  }

                  int position = state.index;
                  char current = chars[state.index];
                  long value;

                  try {
                     Object[] args = new Object[3];
                     args[2] = state;
                     args[1] = state;
                     args[0] = (int) current;
                     Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                     if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                           (char) (Color.argb(0, 0, 0, 0) + 17871),
                           (ViewConfiguration.getFadingEdgeLength() >> 16) + 1108,
                           (android.os.Process.myPid() >> 22) + 20,
                           -1168001651,
                           false,
                           "",
                           new Class[]{int.class, Object.class, Object.class}
                        );
                     }

                     value = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     // The labeled break leaves the decode block and goes straight to the shared
                     // unwrap after it.
                     break decode;
                  }

                  // On this branch the stored value is the raw result minus the bitwise AND of the
                  // constant and c$s39$0.
                  values[position] = value - (0x7df3d14ad44def89L & c$s39$0);

                  try {
                     Object[] args = {state, state};
                     Object method = onItemLoaded.bitmapToByteArray(1140222391);
                     if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                           (char) (3569 - TextUtils.indexOf("", "")),
                           1230 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                           24 - TextUtils.indexOf("", "", 0),
                           1371516197,
                           false,
                           "",
                           new Class[]{Object.class, Object.class}
                        );
                     }

                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable thrown) {
                     failure = thrown;
                  }
               }
            }

            // Every failure from either pass arrives here, and its cause is thrown in its place
            // when it has one.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }

            throw failure;
         }
      } catch (Throwable undeclared) {
         // rethrow$ always throws, so this statement never finishes with a value; it lets checked
         // throwables leave a method that declares none.
         throw rethrow$(undeclared);
      }
   }

   /**
    * The bytes are ignored. Only the counters move, and getClass makes a null array fail right
    * away.
    */
   @Override
   public final void write(byte[] bytes) {
      int step = 2 % 2;
      step = deleteImagesFromInternalStoragedefault + 73;
      JalteZoSDKSecureFileStorageHelper = step % 128;
      int parity = step % 2;
      // This call is here only for its null check, because its result is discarded.
      bytes.getClass();
      if (parity == 0) {
         step = 33 / 0;
      }

      step = JalteZoSDKSecureFileStorageHelper + 89;
      deleteImagesFromInternalStoragedefault = step % 128;
      parity = step % 2;
   }

   /**
    * offset and length are never read, so nothing is checked against the bounds of the array.
    */
   @Override
   public final void write(byte[] bytes, int offset, int length) {
      int step = 2 % 2;
      step = deleteImagesFromInternalStoragedefault + 29;
      JalteZoSDKSecureFileStorageHelper = step % 128;
      int parity = step % 2;
      bytes.getClass();

      step = JalteZoSDKSecureFileStorageHelper + 119;
      deleteImagesFromInternalStoragedefault = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
   }

   /**
    * The byte is discarded, and only JalteZoSDKSecureFileStorageHelper is updated.
    */
   @Override
   public final void write(int value) {
      int step = 2 % 2;
      step = deleteImagesFromInternalStoragedefault + 41;
      JalteZoSDKSecureFileStorageHelper = step % 128;
      int parity = step % 2;
   }

   @Override
   public final String toString() {
      int step = 2 % 2;
      step = JalteZoSDKSecureFileStorageHelper + 47;
      deleteImagesFromInternalStoragedefault = step % 128;
      Object decoded;
      // Both branches pass an empty array and differ only in the key. The odd branch uses 5244
      // divided by the minimum fling velocity plus 87, and the even branch uses 18287 minus that
      // velocity shifted right by 16.
      if (step % 2 != 0) {
         char[] chars = {};
         int key = 5244 / (ViewConfiguration.getMinimumFlingVelocity() + 87);
         Object[] result = new Object[1];
         a(chars, key, result);
         decoded = result[0];
      } else {
         char[] chars = {};
         int key = 18287 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
         Object[] result = new Object[1];
         a(chars, key, result);
         decoded = result[0];
      }

      // Interning means that equal results from separate calls return one shared String instance.
      String text = ((String) decoded).intern();
      step = JalteZoSDKSecureFileStorageHelper + 77;
      deleteImagesFromInternalStoragedefault = step % 128;
      if (step % 2 != 0) {
         step = 9 / 0;
      }

      return text;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the throwable leaves unchanged
      // whatever its type, and callers can infer T as RuntimeException.
      throw (T) thrown;
   }
}
