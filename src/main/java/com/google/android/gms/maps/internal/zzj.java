/*
 * Binder stub that maps transaction code 1 to activate and code 2 to deactivate, and sends an
 * empty successful reply for both. For code 1, the incoming binder becomes a zzaj callback. A
 * local object from queryLocalInterface is used directly, a remote binder is wrapped in a zzai
 * proxy, and a null binder gives a null callback. decode produces both the interface name used for
 * that query and the superclass argument. It XORs chars against a key block and maps them through
 * a reflectively looked-up helper that also receives decodeKey.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.KeyCursor;
import decoder.lookup;

public abstract class zzj extends com.google.android.gms.internal.maps.zzb implements ILocationSourceDelegate {
   private static final byte[] nameBytes = {};
   private static final int nameSeed;
   private static int decodeLow;
   private static int decodeHigh;
   private static int dispatchLow;
   private static int dispatchHigh;
   /**
    * Passed XORed with a constant to KeyCursor.decodeChars, and passed unchanged as the third
    * argument of the per-char helper.
    */
   private static long decodeKey;

   static {
      nameSeed = 253;
      decodeLow = 0;
      decodeHigh = 1;
      dispatchLow = 0;
      dispatchHigh = 1;
      decodeKey = -7225970679222493011L;
   }

   public zzj() {
      super(superArgument());
   }

   // Decodes the string handed to the superclass constructor.
   private static String superArgument() {
      char[] encoded = {};
      int seed = -1 - MotionEvent.axisFromString("");
      Object[] result = new Object[1];
      decode(encoded, seed, result);
      return ((String) result[0]).intern();
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      int parity = 2 % 2;
      int step = dispatchHigh + 61;
      int low = step % 128;
      dispatchLow = low;
      int stepParity = step % 2;
      // Code 2 never reads data; it only calls deactivate.
      if (code != 1) {
         low += 45;
         dispatchHigh = low % 128;
         int lowParity = low % 2;
         // Unknown codes return false before reply is touched.
         if (code != 2) {
            return false;
         }
         deactivate();
      } else {
         IBinder binder = data.readStrongBinder();
         zzaj callback;
         // A null binder gives a null callback, which is still passed to activate.
         if (binder == null) {
            int next = dispatchHigh + 99;
            dispatchLow = next % 128;
            int nextParity = next % 2;
            callback = null;
         } else {
            char[] encoded = {};
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] result = new Object[1];
            decode(encoded, trimmedLength, result);
            // The interface name is decoded again on every transaction that carries a binder.
            // queryLocalInterface returns the in-process object, if any, so no proxy is needed.
            IInterface local = binder.queryLocalInterface(((String) result[0]).intern());
            if (local instanceof zzaj) {
               int next = dispatchHigh + 37;
               dispatchLow = next % 128;
               int nextParity = next % 2;
               callback = (zzaj) local;
            } else {
               // For a binder from another process, calls go through a zzai proxy built on it.
               zzai proxy = new zzai(binder);
               int next = dispatchHigh + 63;
               dispatchLow = next % 128;
               int nextParity = next % 2;
               callback = proxy;
            }
         }
         com.google.android.gms.internal.maps.zzc.zzc(data);
         activate(callback);
      }
      // Both handled codes share this reply: a no-exception header and no payload.
      reply.writeNoException();
      return true;
   }

   // Decodes a string from the given characters using reflectively resolved helpers;
   // the first four characters serve as the key block.
   private static void decode(char[] encoded, int seed, Object[] result) {
      try {
         int parity = 2 % 2;
         KeyCursor cursor = new KeyCursor();
         char[] chars = KeyCursor.decodeChars(decodeKey ^ 0x8adcf6a32406767L, encoded, seed);
         cursor.start = 4;
         // Writes start at index 4, so the four leading chars read through start % 4 are never
         // overwritten.
         while (cursor.start < chars.length) {
            int step = decodeLow + 11;
            decodeHigh = step % 128;
            int stepParity = step % 2;
            cursor.value = cursor.start - 4;
            int target = cursor.start;
            // For example, position 6 is XORed with chars[2] and gets offset 2 from cursor.value.
            long mixed = chars[cursor.start] ^ chars[cursor.start % 4];
            long offset = cursor.value;
            long key = decodeKey;
            Throwable failure;
            decoding: {
               char charValue;
               try {
                  Object[] args = new Object[3];
                  // The argument order is mixed, then offset, then the raw decodeKey, matching the
                  // three long parameters used at resolve.
                  args[2] = key;
                  args[1] = offset;
                  args[0] = mixed;
                  Object method = lookup.getCached(34959550);
                  if (method == null) {
                     char code = (char) (TextUtils.indexOf("", '0', 0) + 33043);
                     int base = 3672 - Color.blue(0);
                     int span = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     method = lookup.resolve(code, base, span, 274510892, false,
                           buildName(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
               }
               chars[target] = charValue;
               // Advances the cursor through a reflectively resolved helper.
               try {
                  Object[] args = {cursor, cursor};
                  Object method = lookup.getCached(-568788433);
                  if (method == null) {
                     long timeout = ViewConfiguration.getZoomControlsTimeout();
                     char code = (char) (41335 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                     int base = View.MeasureSpec.getSize(0) + 3107;
                     int span = 45 - (android.os.Process.myTid() >> 22);
                     // nameSeed is 253, so 3 & nameSeed is 1 and second is 0; buildName then gets
                     // count 0 and returns one char.
                     byte first = (byte) (3 & nameSeed);
                     byte second = (byte) (first - 1);
                     method = lookup.resolve(code, base, span, -867090755, false,
                           buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
               }
               int next = decodeHigh + 47;
               decodeLow = next % 128;
               int nextParity = next % 2;
               continue;
            }
            // Reached only by breaking out of decoding; the failure's cause is rethrown when
            // present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
         // Drops the four leading key chars, so the result has chars.length - 4 characters.
         result[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   /**
    * Builds 1 - count * 4 chars. The first is 113 - base, and each later one adds nameBytes at an
    * index that starts at 3 - offset * 2 and grows by one before each read. Every call here passes
    * count 0, so only that first char is produced.
    */
   private static String buildName(short base, short offset, short count) {
      int index = 3 - offset * 2;
      byte[] source = nameBytes;
      int value = 113 - base;
      int size = 1 - count * 4;
      byte[] out = new byte[size];
      int written;
      if (source == null) {
         value += index;
         written = 0;
      } else {
         written = 0;
      }
      while (true) {
         index++;
         int next = written + 1;
         out[written] = (byte) value;
         if (next == size) {
            return new String(out, 0);
         }
         value = source[index] + value;
         written = next;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Same unchecked rethrow as in zzh: checked throwables escape decode without being declared.
      throw (T) thrown;
   }
}
