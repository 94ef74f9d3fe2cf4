/*
 * Defines an IOException subtype whose static factories build their message at run time and whose
 * instances can hold one zzfx value set through zze. Each factory derives a base, a length and a
 * rotation from Android platform calls plus constants, passes them with an empty char array to
 * nativeInit, and wraps the interned result[0] in a new zzfb. nativeInit shifts each char by the
 * base, maps it through a reflectively resolved method seeded with seedValue, then rotates the
 * array left and, when asked, reverses it. The factories, zze and nativeInit all share the four
 * counter fields, rewriting them mod 128 on each pass.
 */
package com.google.android.gms.internal.auth;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

public final class zzfb extends IOException {
   /**
    * Delta table read by decodeString: after the first output byte, each entry read is added to
    * the running byte value.
    */
   private static final byte[] stringData;
   private static final int stringKey = 85;
   /**
    * counterA and counterB are written only inside nativeInit; each update stores (the other field
    * plus a constant) % 128.
    */
   private static int counterA = 0;
   private static int counterB = 1;
   /**
    * indexA and indexB are written by the factories and zze in the same way, each from the other
    * plus a constant, mod 128.
    */
   private static int indexA = 0;
   private static int indexB = 1;
   /**
    * Passed unchanged as the second int argument of the per-character mapping method in
    * nativeInit.
    */
   private static int seedValue = 2032332523;
   /**
    * Set only by zze; stays null until zze is called.
    */
   private zzfx zza = null;

   static {
      byte[] empty = new byte[0];
      stringData = empty;
   }

   /**
    * Copies the message of cause and keeps cause as the chained cause; cause must be non-null
    * because getMessage is called on it.
    */
   public zzfb(IOException cause) {
      super(cause.getMessage(), cause);
   }

   static zzfb zza() {
      int unused = 2 % 2;
      char[] encoded = new char[0];
      // base is added to every input char, length sizes the output array and rotation is the
      // left-rotation amount applied after mapping.
      int base = (ViewConfiguration.getScrollBarSize() >> 8) + 188;
      int length = (android.os.Process.myTid() >> 22) + 49;
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      int rotation = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 41;
      Object[] result = new Object[1];
      nativeInit(true, encoded, base, length, rotation, result);
      // Interning makes equal messages from repeated calls share one String instance.
      zzfb exception = new zzfb(((String) result[0]).intern());
      int counter = indexA + 57;
      indexB = counter % 128;
      if (counter % 2 == 0) {
         int junk = 81 / 0;
      }
      return exception;
   }

   static zzfb zzb() {
      int unused = 2 % 2;
      char[] encoded = new char[0];
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int base = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 183;
      // TextUtils.indexOf on empty text finds nothing and returns -1, so length is 35 here.
      int length = TextUtils.indexOf("", '0', 0, 0) + 36;
      int rotation = 31 - View.resolveSize(0, 0);
      Object[] result = new Object[1];
      nativeInit(true, encoded, base, length, rotation, result);
      zzfb exception = new zzfb(((String) result[0]).intern());
      int counter = indexB + 67;
      indexA = counter % 128;
      if (counter % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }

      return exception;
   }

   static zzfb zzc() {
      int unused = 2 % 2;
      char[] encoded = new char[0];
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int base = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 189;
      int length = TextUtils.indexOf("", '0', 0, 0) + 96;
      // The same -1 result gives a rotation of 16; reverse is false below, so only the rotation
      // step applies.
      int rotation = 15 - TextUtils.indexOf("", '0', 0, 0);
      Object[] result = new Object[1];
      nativeInit(false, encoded, base, length, rotation, result);
      zzfb exception = new zzfb(((String) result[0]).intern());
      int counter = indexB + 31;
      indexA = counter % 128;
      int parity = counter % 2;
      return exception;
   }

   static zzfb zzd() {
      int unused = 2 % 2;
      char[] encoded = new char[0];
      int base = TextUtils.getCapsMode("", 0, 0) + 187;
      int length = 28 - TextUtils.indexOf("", "", 0);
      int rotation = 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      Object[] result = new Object[1];
      nativeInit(false, encoded, base, length, rotation, result);
      zzfb exception = new zzfb(((String) result[0]).intern());
      int counter = indexB + 23;
      indexA = counter % 128;
      int parity = counter % 2;
      return exception;
   }

   static zzfb zzf() {
      int unused = 2 % 2;
      char[] encoded = new char[0];
      int base = 188 - (KeyEvent.getMaxKeyCode() >> 16);
      // getTrimmedLength of an empty string is 0, so the output length is 202.
      int length = TextUtils.getTrimmedLength("") + 202;
      float maxVolume = AudioTrack.getMaxVolume();
      int rotation = 84 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      Object[] result = new Object[1];
      nativeInit(false, encoded, base, length, rotation, result);
      zzfb exception = new zzfb(((String) result[0]).intern());
      int counter = indexB + 25;
      indexA = counter % 128;
      int parity = counter % 2;
      return exception;
   }

   public zzfb(String message) {
      super(message);
   }

   // Decodes an obfuscated string into result[0].
   private static void nativeInit(boolean reverse, char[] encoded, int base, int length, int rotation, Object[] result) {
      // Three stages act on decoded: per-character mapping while state.position is below length, a
      // left rotation, then an optional reversal; a Throwable from any reflective call ends the
      // loop and is rethrown unchecked, unwrapped to its cause when it has one.
      try {
         int unused = 2 % 2;
         CipherState state = new CipherState();
         char[] decoded = new char[length];
         state.position = 0;
         Throwable failure;
         decode: while (true) {
            // state.position is never incremented in this method; it moves only through the method
            // invoked with state after each character, so that call drives the loop.
            if (state.position >= length) {
               // Left rotation by state.offset: with length 5 and rotation 2, "abcde" becomes
               // "cdeab"; rotation above length would make System.arraycopy throw
               // IndexOutOfBoundsException.
               if (rotation > 0) {
                  state.offset = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(decoded, 0, copy, 0, length);
                  System.arraycopy(copy, 0, decoded, length - state.offset, state.offset);
                  System.arraycopy(copy, state.offset, decoded, 0, length - state.offset);
                  int counter = counterA + 85;
                  counterB = counter % 128;
                  int parity = counter % 2;
               }

               // Mirrors the array so reversed[i] = decoded[length - 1 - i], turning "cdeab" into
               // "baedc"; state.position is reset first and again advances only through the
               // reflective call.
               if (reverse) {
                  char[] reversed = new char[length];
                  state.position = 0;
                  while (state.position < length) {
                     reversed[state.position] = decoded[length - state.position - 1];
                     try {
                        Object[] args = {state, state};
                        // A cached Method is reused when lookup finds one; otherwise
                        // MethodCache.resolve supplies it from the given arguments.
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                           char key = (char) (KeyEvent.getDeadChar(0, 0) + 55686);
                           int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2350;
                           int count = 93 - AndroidCharacter.getMirror('0');
                           byte zero = (byte) 0;
                           byte zeroCopy = (byte) zero;
                           method = MethodCache.resolve(key, start, count, 955972656, false,
                                 decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                     int counter = counterB + 105;
                     counterA = counter % 128;
                     int parity = counter % 2;
                  }

                  int counter = counterA + 89;
                  counterB = counter % 128;
                  int parity = counter % 2;
                  decoded = reversed;
               }

               // result[0] is assigned only on this success path; every failure leaves it
               // untouched and throws instead.
               result[0] = new String(decoded);
               return;
            }

            int counter = counterA + 83;
            counterB = counter % 128;
            int parity = counter % 2;
            state.current = encoded[state.position];
            // The shifted value is the encoded char plus base, e.g. 10 with base 188 gives 198,
            // before the mapping call below replaces it.
            decoded[state.position] = (char) (base + state.current);
            int index = state.position;
            char value = decoded[index];
            int seed = seedValue;
            char charValue;
            try {
               // args[0] is the shifted char widened to int and args[1] is the seed; the Character
               // returned overwrites that position.
               Object[] args = new Object[2];
               args[1] = seed;
               args[0] = (int) value;
               Object method = MethodCache.lookup(1491260413);
               if (method == null) {
                  method = MethodCache.resolve((char) (TextUtils.indexOf("", '0', 0) + 3570),
                        MotionEvent.axisFromString("") + 1231,
                        24 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1252726639, false, "",
                        new Class[]{int.class, int.class});
               }
               charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break;
            }

            decoded[index] = charValue;

            try {
               Object[] args = {state, state};
               Object method = MethodCache.lookup(716388514);
               if (method == null) {
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  char key = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 55686);
                  int start = 2350 - (android.os.Process.myPid() >> 22);
                  int count = 44 - TextUtils.indexOf("", '0', 0);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodCache.resolve(key, start, count, 955972656, false,
                        decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
               }
               ((Method) method).invoke(null, args);
               // Success moves on to the next position; only an exception reaches the break below.
               continue;
            } catch (Throwable e) {
               failure = e;
            }
            break;
         }

         // Method.invoke reports a thrown exception inside an InvocationTargetException, so its
         // cause is rethrown when present.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // Lets checked throwables leave a method that declares none.
         throw rethrow(undeclared);
      }
   }

   /**
    * Stores value in zza and returns this so the call can be chained onto a factory result.
    */
   public final zzfb zze(zzfx value) {
      int unused = 2 % 2;
      int counter = indexB + 79;
      indexA = counter % 128;
      int parity = counter % 2;
      this.zza = value;
      if (parity != 0) {
         int junk = 57 / 0;
      }
      return this;
   }

   // Builds a string from the stringData table.
   private static String decodeString(short count, byte seed, int start) {
      // Output has count * 2 + 1 bytes; the first comes from seed * 2 + 106 and each later one
      // adds the next stringData entry starting at index start * 4 + 4, so count 1 gives 3 bytes
      // from two deltas.
      int last = count * 2;
      int position = start * 4 + 4;
      int current = seed * 2 + 106;
      byte[] data = stringData;
      byte[] bytes = new byte[last + 1];
      int index = -1;
      if (data == null) {
         position++;
         current = last + current;
      }

      while (true) {
         index++;
         bytes[index] = (byte) current;
         if (index == last) {
            // The hibyte constructor treats each byte as the low half of a char whose high byte is
            // 0.
            return new String(bytes, 0);
         }

         byte delta = data[position];
         position++;
         current += delta;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates as is; the RuntimeException
      // return type lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
