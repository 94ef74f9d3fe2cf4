/*
 * Builds the public constant zza once, at class load, from three strings. The head and the tail
 * are each decoded by a(). The body is the Base64 text of two decoded byte blocks XORed together.
 * a() turns a reversed index sequence into characters through the char table d$s52$0. Each table
 * entry is first remapped, then lowered by a shift computed from seed e$s53$0; both steps use
 * methods fetched from MethodLookup and called reflectively.
 * deleteImagesFromInternalStoragedefault() fills the table, seed and branch flags that a() reads,
 * so it has to run first.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import loader.IndexCursor;
import loader.MethodLookup;

public final class zzow {
   private static boolean a$s56$0;
   private static boolean b$s55$0;
   private static char[] d$s52$0;
   private static int e$s53$0;
   /**
    * Source bytes for $$c; every step of $$c after the first subtracts the next entry.
    */
   private static final byte[] $$a = {};
   private static final int $$b;
   private static int $10;
   private static int $11;
   private static int deleteImagesFromInternalStoragedefault;
   private static int byteArrayToBitmap;
   /**
    * Assigned exactly once, in the static initializer, from head, body and tail in that order.
    */
   public static final zzoo zza;

   static {
      $$b = 36;
      $10 = 0;
      $11 = 1;
      deleteImagesFromInternalStoragedefault = 0;
      byteArrayToBitmap = 1;
      // Must run before the first a() call, because a() reads the table, seed and flags assigned
      // here. With a$s56$0 set, a() takes its byte branch, which is why each call below passes
      // only a byte array and leaves chars and ints null.
      deleteImagesFromInternalStoragedefault();
      byte[] firstKey = {};
      // Shifting right by 8 drops any slop below 256, so such a slop gives offset 127; a() adds
      // this offset to each signed byte before indexing the table.
      int firstOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
      Object[] firstResult = new Object[1];
      a(null, firstKey, null, firstOffset, firstResult);
      // Flag 3 is Base64.NO_PADDING | NO_WRAP, so the text is read as unpadded Base64 with no line
      // breaks. The same flag is used when the XOR result is encoded back below.
      byte[] first = Base64.decode(((String) firstResult[0]).intern(), 3);
      byte[] secondKey = {};
      float scrollFriction = ViewConfiguration.getScrollFriction();
      // Compares the friction with zero: a positive friction such as 0.015 gives 128 - 1 = 127,
      // and zero gives 128.
      int secondOffset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      Object[] secondResult = new Object[1];
      a(null, secondKey, null, secondOffset, secondResult);
      byte[] second = Base64.decode(((String) secondResult[0]).intern(), 3);
      // XOR of the two decoded blocks
      byte[] combined = new byte[first.length];
      // With byteArrayToBitmap at 1, counter is 54, so deleteImagesFromInternalStoragedefault
      // becomes 54; the parity test that follows changes nothing.
      int counter = byteArrayToBitmap + 53;
      deleteImagesFromInternalStoragedefault = counter % 128;
      if (counter % 2 == 0) {
         int unused = 2 % 2;
      }
      // combined takes first's length and the loop reads second at the same indexes, so second
      // must be at least as long as first or the loop throws ArrayIndexOutOfBoundsException.
      for (int index = 0; index < first.length; index++) {
         // deleteImagesFromInternalStoragedefault is not changed inside the loop, so every pass
         // stores the same 54 + 45 = 99 into byteArrayToBitmap.
         int step = deleteImagesFromInternalStoragedefault + 45;
         byteArrayToBitmap = step % 128;
         int stepParity = step % 2;
         combined[index] = (byte) (first[index] ^ second[index]);
      }
      byte[] thirdKey = {};
      int thirdOffset = 127 - KeyEvent.keyCodeFromString("");
      Object[] thirdResult = new Object[1];
      a(null, thirdKey, null, thirdOffset, thirdResult);
      // Kept as plain text, unlike the first two results, which are decoded from Base64 into
      // bytes.
      String head = ((String) thirdResult[0]).intern();
      String body = Base64.encodeToString(combined, 3);
      byte[] fourthKey = {};
      float complexToFloat = TypedValue.complexToFloat(0);
      // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the offset is 127.
      int fourthOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
      Object[] fourthResult = new Object[1];
      a(null, fourthKey, null, fourthOffset, fourthResult);
      String tail = ((String) fourthResult[0]).intern();
      zza = new zzoo(head, body, tail);
      // Gives 99 + 103 = 202, stored as 74, when the XOR loop ran at least once; if it did not,
      // byteArrayToBitmap is still 1 and the result is 104.
      int finalStep = byteArrayToBitmap + 103;
      deleteImagesFromInternalStoragedefault = finalStep % 128;
      int finalParity = finalStep % 2;
   }

   // Decodes a string from the character table into result[0].
   private static void a(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
      try {
         int unused = 2 % 2;
         // IndexCursor carries the loop position and length. In the byte and char branches below,
         // cursor.index is advanced only by the method invoked with the cursor, so those loops end
         // only if that call moves it forward.
         IndexCursor cursor = new IndexCursor();
         char[] table = d$s52$0;
         Throwable failure;
         l1: {
            // When a table is present, each entry is replaced by the Character returned for it,
            // written into a new array, so d$s52$0 itself is never written here.
            if (table != null) {
               int counter = $11 + 53;
               $10 = counter % 128;
               int length;
               char[] decoded;
               if (counter % 2 != 0) {
                  length = table.length;
                  decoded = new char[length];
               } else {
                  length = table.length;
                  decoded = new char[length];
               }
               for (int index = 0; index < length; index++) {
                  char ch = table[index];
                  char charValue;
                  try {
                     Object[] args = {(int) ch};
                     // Methods are cached by numeric id, and the loadMethod arguments are computed
                     // only on a cache miss. Every call passes a null receiver, so the target is a
                     // static method.
                     Object method = MethodLookup.getCachedMethod(357796806);
                     if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The sign comparison yields -1, 0 or 1 before 1 is subtracted; a positive
                        // thread time gives key 1 - 1 = 0.
                        char key = (char) ((currentThreadTimeMillis < -1L ? -1
                              : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                        int id = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2745;
                        int size = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 67;
                        byte lead = (byte) 0;
                        byte tail = (byte) lead;
                        method = MethodLookup.loadMethod(key, id, size, 119164756, false,
                              $$c(lead, tail, (byte) tail), new Class[]{int.class});
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     // Leaving l1 skips all decoding and goes to the rethrow after the block.
                     break l1;
                  }
                  decoded[index] = charValue;
               }
               table = decoded;
            }
            // The seed is mapped once per call to a shift, which is subtracted from every table
            // entry read below.
            int seed = e$s53$0;
            int shift;
            try {
               Object[] args = {seed};
               Object method = MethodLookup.getCachedMethod(2128709367);
               shift = (Integer) ((Method) (method == null
                     ? MethodLookup.loadMethod((char) View.MeasureSpec.getSize(0),
                     (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1187,
                     (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15, 1822966373, false, "",
                     new Class[]{int.class}) : method)).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break l1;
            }
            // Branch order sets precedence: with a$s56$0 and b$s55$0 both true, as
            // deleteImagesFromInternalStoragedefault() leaves them, the byte branch returns first
            // and the char and int branches are not reached.
            if (!!a$s56$0) {
               int counter = $10 + 51;
               $11 = counter % 128;
               int parity = counter % 2;
               cursor.length = bytes.length;
               char[] decoded = new char[cursor.length];
               cursor.index = 0;
               while (cursor.index < cursor.length) {
                  int step = $11 + 111;
                  $10 = step % 128;
                  int stepParity = step % 2;
                  // Reads bytes from the end backward and uses the signed byte plus offset as the
                  // table index; with offset 127, byte values -127 to 127 map to indexes 0 to 254.
                  // For example, a last byte of 3 gives decoded[0] = table[130] - shift.
                  decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = MethodLookup.getCachedMethod(1242745222);
                     if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        int id = 1490 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int size = 41 - ImageFormat.getBitsPerPixel(0);
                        byte lead = (byte) 1;
                        byte tail = (byte) (lead - 1);
                        method = MethodLookup.loadMethod(key, id, size, 1482362132, false,
                              $$c(lead, tail, (byte) tail), new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     // Here a failure rethrows the wrapped cause at once instead of leaving
                     // through l1; both routes end the same way.
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
               }
               result[0] = new String(decoded);
               return;
            }
            if (b$s55$0) {
               cursor.length = chars.length;
               char[] decoded = new char[cursor.length];
               cursor.index = 0;
               while (cursor.index < cursor.length) {
                  // The char branch subtracts offset from each value instead of adding it.
                  decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = MethodLookup.getCachedMethod(1242745222);
                     if (method == null) {
                        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int id = 1490 - Color.blue(0);
                        float minVolume = AudioTrack.getMinVolume();
                        int size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42;
                        byte lead = (byte) 1;
                        byte tail = (byte) (lead - 1);
                        method = MethodLookup.loadMethod(key, id, size, 1482362132, false,
                              $$c(lead, tail, (byte) tail), new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break l1;
                  }
               }
               result[0] = new String(decoded);
               return;
            }
            cursor.length = ints.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            // Only this branch advances the cursor itself.
            while (cursor.index < cursor.length) {
               decoded[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - shift);
               cursor.index++;
            }
            result[0] = new String(decoded);
            return;
         }
         // Reflective invocation wraps the target's exception, so the cause is thrown when there
         // is one, and the failure itself otherwise.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared$) {
         // Lets checked throwables pass through without a throws clause.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Resets the state that a() reads: the table, the seed for the shift, and both branch flags,
    * which are set to true.
    */
   static void deleteImagesFromInternalStoragedefault() {
      d$s52$0 = new char[]{};
      e$s53$0 = 536432093;
      b$s55$0 = true;
      a$s56$0 = true;
   }

   private static String $$c(short base, byte start, int count) {
      // For the call in a(), every argument is 0, so last is 0 and out holds one byte. The loop
      // stores the starting value once and returns before reading $$a.
      int value = 105 - base * 2;
      byte[] data = $$a;
      int position = 3 - start * 2;
      int last = count * 4;
      byte[] out = new byte[last + 1];
      int index;
      if (data == null) {
         index = 0;
         value += -last;
      } else {
         index = 0;
      }
      while (true) {
         position++;
         out[index] = (byte) value;
         if (index == last) {
            // The high-byte String constructor turns each byte into one char whose high byte is
            // zero.
            return new String(out, 0);
         }
         index++;
         value += -data[position];
      }
   }

   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is erased, so this cast is unchecked and the original throwable is thrown unchanged;
      // callers write throw rethrow$(...) only to satisfy flow analysis.
      throw (T) thrown;
   }
}
