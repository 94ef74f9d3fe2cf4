/*
 * Runs a check repeatedly with randomized waits between attempts and returns true as soon as one
 * attempt succeeds, logging each failure. zza walks the zzc interval table, sleeps a jittered span
 * drawn from zza (the SecureRandom) before each positive entry, and then calls check.zza().
 * Interruptions are logged and rethrown, while zzqm and IOException are logged and the next
 * attempt follows. Log tags and messages are built by a, which reads the shared char table c$s23$0
 * through methods fetched from MethodCache. Several static counters are advanced mod 128 along the
 * way, and some of them choose between branches.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

import decoder.CharCursor;
import decoder.MethodCache;

public final class zzqo {
   /**
    * Shared source table for a; it is filled by deleteDirectoryFromInternalStoragedefault() in the
    * static block, so it is set before any call to zza can reach a.
    */
   private static char[] c$s23$0;
   private static final byte[] $$a = {};
   private static final int $$b;
   private static int $10;
   private static int $11;
   private static int deleteImagesFromInternalStoragedefault;
   private static int deleteDirectoryFromInternalStoragedefault;
   private static int JalteZoSDKSecureFileStorageHelper;
   private static int byteArrayToBitmap;
   /**
    * Per-attempt delay table in minutes, read by position in zza; a zero or negative entry means
    * that attempt runs without waiting.
    */
   private static final int[] zzc;
   public static final zzql zzb;
   public static final Random zza;

   static {
      $$b = 82;
      $10 = 0;
      $11 = 1;
      deleteImagesFromInternalStoragedefault = 0;
      deleteDirectoryFromInternalStoragedefault = 1;
      JalteZoSDKSecureFileStorageHelper = 0;
      byteArrayToBitmap = 1;
      // Must run before anything calls a, because a copies its characters out of c$s23$0.
      deleteDirectoryFromInternalStoragedefault();
      zzc = new int[]{};
      zzb = zzql.zza;
      zza = new SecureRandom();
      byteArrayToBitmap = (JalteZoSDKSecureFileStorageHelper + 117) % 128;
   }

   public static boolean zza(zzqn check)
   {
      try {
         int counter = deleteImagesFromInternalStoragedefault + 63;
         deleteDirectoryFromInternalStoragedefault = counter % 128;

         int[] interval;
         int index;
         if(counter % 2 == 0){
            interval = zzc;
            index = 1; // start at one for even seeds
         }else{
            interval = zzc;
            index = 0;
         }

         // The cap of seven entries bounds the attempts, so starting at index 1 leaves at most
         // six.
         while (index < 7) {
            int delay = interval[index];
            if (delay > 0) {
               // Worked example: an entry of 2 gives 120000 ms, so the sleep is 60000 plus
               // nextInt(120000), a wait between one and three minutes.
               int delayMillis = delay * 60000;
               // The sleep sits outside the inner try, so an interruption here skips the logging
               // below and leaves through the outer catch.
               Thread.sleep(delayMillis / 2 + zza.nextInt(delayMillis));
            }
            try {
               // A true result ends the retries at once; false or a logged exception moves on to
               // the next entry.
               if (check.zza()) {
                  return true;
               }
            } catch (InterruptedException e) {
               Object[] tag = new Object[1];
               a(new byte[]{}, false, new int[]{}, tag);
               Object[] text = new Object[1];
               a(new byte[]{}, false, new int[]{}, text);
               Log.i(((String) tag[0]).intern(), ((String) text[0]).intern());

               // After logging, the interruption is passed on so the caller still sees it.
               throw e;
            } catch (zzqm | IOException e) {
               // String.valueOf turns a null message into the text "null", so only an empty
               // message takes the else branch.
               String message = String.valueOf(e.getMessage());
               String text;
               if (message.length() != 0) {
                  int branchCounter = deleteImagesFromInternalStoragedefault + 69;
                  deleteDirectoryFromInternalStoragedefault = branchCounter % 128;
                  Object[] prefix = new Object[1];
                  a(new byte[]{}, false, new int[]{}, prefix);
                  text = ((String) prefix[0]).intern().concat(message);
               } else {
                  Object[] prefix = new Object[1];
                  a(new byte[]{}, false, new int[]{}, prefix);
                  text = new String(((String) prefix[0]).intern());
               }
               Object[] tag = new Object[1];
               a(new byte[]{}, false, new int[]{}, tag);
               // The exception is logged with its stack trace and then dropped, so the loop
               // carries on to the next attempt.
               Log.e(((String) tag[0]).intern(), text, e);
            }
            index++;
            int loopCounter = deleteImagesFromInternalStoragedefault + 75;
            deleteDirectoryFromInternalStoragedefault = loopCounter % 128;
         }
         // Reached only when every attempt ran without a true result.
         return false;
      } catch (Throwable undeclared) {
         // rethrow$ lets checked exceptions such as InterruptedException leave this method without
         // a throws clause.
         throw rethrow$(undeclared);
      }
   }

   static void deleteDirectoryFromInternalStoragedefault() {
      c$s23$0 = new char[]{};
   }

   // Decodes an obfuscated string into result[0].
   private static void a(byte[] mask,boolean shouldReverse,int[] dims,Object[] result)
   {
      // The whole body is wrapped so that any checked Throwable from reflection can be passed on
      // through rethrow$.
      try {
         CharCursor target = new CharCursor();
         // dims holds, in order, the start offset into the table, the output length, a value
         // subtracted from each char and a rotation amount.
         int start = dims[0];
         int strLen = dims[1];
         int rotation = dims[2];
         int scrambleAmount = dims[3];
         char[] charList = c$s23$0;
         Throwable failure;
         decode: {
            // First pass: each table char goes through a one-argument method from MethodCache, and
            // the mapped copy replaces charList; a null table skips this pass.
            if (charList != null) {
               int length = charList.length;
               char[] tempCharList = new char[length];

               for (int charIdx = 0; charIdx < length; charIdx++)
               {
                  int counter = $10 + 105;
                  $11 = counter % 128;
                  char current = charList[charIdx];
                  char charValue;
                  try {
                     Object[] args = {(int) current};
                     // Methods are cached by integer key; on a miss, MethodCache.load is given
                     // seed values computed from platform calls and a name built by $$c.
                     Object method = MethodCache.get(1907107854);
                     if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char seedChar = (char) (14154 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int seedOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 2960;
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int seedLength = 41 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                        byte first = 0;
                        byte second = first;
                        method = MethodCache.load(seedChar, seedOffset, seedLength, 1676012700, false,
                              $$c(first, second, second), new Class[]{int.class});
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     // Leaving the labeled block skips the string build and goes to the rethrow
                     // code after it.
                     break decode;
                  }
                  tempCharList[charIdx] = charValue;
               }
               charList = tempCharList;
            }

            char[] charCopy = new char[strLen];
            // Copies strLen chars starting at start; a range past the end of the table throws
            // here.
            System.arraycopy(charList, start, charCopy, 0, strLen);
            // With a mask, each position is rebuilt by a two-argument method that also receives
            // the previously produced char, so every output char depends on the one before it, and
            // the mask entry picks which method is used.
            if (mask != null) {
               int counter = $11 + 7;
               $10 = counter % 128;
               char[] output = new char[strLen];
               target.value = 0;
               char previous = '\0';
               while (true)
               {
                  if (target.value >= strLen) {
                     charCopy = output;
                     break;
                  }
                  if (mask[target.value] == 1)
                  {
                     int maskCounter = $11 + 19;
                     $10 = maskCounter % 128;
                     int position = target.value;
                     char current = charCopy[target.value];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = MethodCache.get(44351741);
                        if (method == null) {
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           char seedChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                           int seedOffset = 3661 - ImageFormat.getBitsPerPixel(0);
                           int seedLength = 10 - KeyEvent.getDeadChar(0, 0);
                           byte first = 1;
                           byte second = (byte) (first - 1);
                           method = MethodCache.load(seedChar, seedOffset, seedLength, 283968623, false,
                                 $$c(first, second, second), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decode;
                     }
                     output[position] = charValue;
                  }
                  else
                  {
                     int position = target.value;
                     char current = charCopy[target.value];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = MethodCache.get(-1026622430);
                        if (method == null) {
                           char seedChar = (char) (41830 - (ViewConfiguration.getPressedStateDuration() >> 16));
                           long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                           float minVolume = AudioTrack.getMinVolume();
                           method = MethodCache.load(seedChar,
                                 909 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                 (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 71, -796444496, false,
                                 "", new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        // Unlike the other call sites, a failure here rethrows straight away,
                        // preferring the wrapped cause.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw t;
                     }
                     output[position] = charValue;
                  }
                  // Feeds the char just produced into the next position's call.
                  previous = output[target.value];
                  try
                  {
                     // This cached method receives the cursor twice and is what moves target.value
                     // forward; the loop above ends only when it does.
                     Object[] args = {target, target};
                     Object method = MethodCache.get(-1863390846);
                     if (method == null) {
                        method = MethodCache.load((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28714),
                              KeyEvent.keyCodeFromString("") + 174, 72 - Color.blue(0),
                              -2102973168, false, "", new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  }
                  catch (Throwable t)
                  {
                     failure = t;
                     break decode;
                  }
               }
            }

            int next;
            // Rotates the text left by scrambleAmount.
            if (scrambleAmount > 0) {
               int counter = $10 + 107;
               $11 = counter % 128;
               if (counter % 2 == 0)
               {
                  char[] kept = new char[strLen];
                  next = 0;
                  System.arraycopy(charCopy, 0, kept, 1, strLen);
                  System.arraycopy(kept, 1, charCopy, strLen + scrambleAmount, scrambleAmount);
                  System.arraycopy(kept, scrambleAmount, charCopy, 1, strLen - scrambleAmount);
               }
               else
               {
                  next = 0;
                  char[] kept = new char[strLen];
                  System.arraycopy(charCopy, 0, kept, 0, strLen);
                  // Example: "abcde" with scrambleAmount 2 gives split 3, so "ab" moves to
                  // positions 3 to 4 and "cde" to the front, giving "cdeab".
                  int split = strLen - scrambleAmount;
                  System.arraycopy(kept, 0, charCopy, split, scrambleAmount);
                  System.arraycopy(kept, scrambleAmount, charCopy, 0, split);
               }
            } else {
               next = 0;
            }

            // Reverses the text so that position i takes the char from strLen - i - 1.
            if (shouldReverse) {
               char[] reversed = new char[strLen];

               while (true)
               {
                  target.value = next;
                  if (target.value >= strLen) {
                     break;
                  }
                  int counter = $11 + 61;
                  $10 = counter % 128;
                  if (counter % 2 != 0)
                  {
                     reversed[target.value] = charCopy[(strLen >>> target.value) % 1];
                  }
                  else
                  {
                     // Example: with strLen 3, position 0 reads index 2 and position 2 reads index
                     // 0.
                     reversed[target.value] = charCopy[strLen - target.value - 1];
                  }
                  next = target.value + 1;
               }
               charCopy = reversed;
            }

            // Lowers each char code by dims[2].
            if (rotation > 0) {
               int position = 0;

               while (true) {
                  target.value = position;
                  if (target.value >= strLen) {
                     break;
                  }
                  int counter = $11 + 19;
                  $10 = counter % 128;
                  if (counter % 2 != 0) {
                     charCopy[target.value] = (char) (charCopy[target.value] / dims[2]);
                     position = target.value >> 1; // shift right by one
                     continue;
                  }
                  // Example: with dims[2] equal to 3, the char code 102 becomes 99.
                  charCopy[target.value] = (char) (charCopy[target.value] - dims[2]);
                  position = target.value + 1;
               }
            }
            // Callers read the result from result[0] and intern it.
            result[0] = new String(charCopy);
            return;
         }
         // Reached only by a break out of decode; the wrapped cause is thrown in preference to the
         // reflection wrapper itself.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Builds a name of len * 3 + 1 chars: the first byte is seed + 118, and each later byte adds
    * the next $$a entry, reading from index 4 - offset * 4. The two-argument String constructor
    * makes each char from one byte with a zero high byte.
    */
   private static String $$c(byte seed, short len, int offset) {
      byte[] func = $$a;
      int last = len * 3;
      int value = seed + 118;
      int position = 3 - offset * 4;
      byte[] buf = new byte[last + 1];
      int i;

      if (func == null) {
         i = 0;
         value = position + last;
      } else {
         i = 0;
      }
      while (true) {
         position++;
         buf[i] = (byte) value;
         if (i == last) {
            return new String(buf, 0);
         }
         i++;
         value += func[position];
      }
   }

   /**
    * Casting to the type variable T is erased at runtime, so any Throwable, checked or not, is
    * thrown unchanged; the RuntimeException return type only lets callers write throw
    * rethrow$(...).
    */
   @SuppressWarnings({"unchecked"})
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
