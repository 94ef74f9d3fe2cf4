/*
 * Serves as an abstract binder stub for transaction code 2: it reads a Status and an
 * AccountChangeEventsResponse from the Parcel and passes them to zzb. The superclass descriptor
 * comes from decryptString. It adds an offset to each character and maps the sum through a
 * reflectively resolved method keyed by keyInt. The result is then rotated left and can be
 * reversed. The static counters are updated mod 128 on several paths.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import decoder.ReflectionCache;
import decoder.ShiftCipherState;

public abstract class zzl extends zzb implements zzm {
   private static final byte[] encodedBytes = (byte[])(new byte[0]);
   private static final int lengthSeed = 212;
   private static int stateHigh = 0;
   private static int stateLow = 1;
   private static int stateCount = 0;
   private static int stateIndex = 1;
   /**
    * Passed as the second argument to the per-character reflective mapping, together with each
    * shifted character.
    */
   private static int keyInt = 2032332543;

   public zzl() {
      super(buildName());
   }

   private static String buildName() {
      char[] encoded = new char[0];
      int offset = 172 - View.combineMeasuredStates(0, 0);
      int length = 71 - TextUtils.indexOf("", '0');
      int rotation = 68 - AndroidCharacter.getMirror('0');
      Object[] result = new Object[1];
      // Passing true makes the decoded text come out reversed after rotation.
      decryptString(true, encoded, offset, length, rotation, result);
      String name = ((String)result[0]).intern();
      return name;
   }

   @Override
   protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
      byte unused = 2 % 2;
      int count = stateCount;
      int counter = count + 123;
      stateIndex = counter % 128;
      int parity = counter % 2;
      // Codes other than 2 return false and leave the Parcel unread.
      if(code == 2) {
         count += 19;
         stateIndex = count % 128;
         int countParity = count % 2;
         // The values are read in the order they were written: the Status first, then the
         // response.
         Status status = (Status)zzc.zza(data, Status.CREATOR);
         AccountChangeEventsResponse response = (AccountChangeEventsResponse)zzc.zza(data, AccountChangeEventsResponse.CREATOR);
         // Called after both reads and before the callback, matching zzj's handling.
         zzc.zzb(data);
         this.zzb(status, response);
         return true;
      } else {
         return false;
      }
   }

   // Shifts, substitutes, rotates and optionally reverses the given characters and stores the text in result[0].
   private static void decryptString(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
      try {
         byte unused = 2 % 2;
         ShiftCipherState state = new ShiftCipherState();
         char[] output = new char[length];
         // The character loop never increments index itself; it moves on only through the
         // reflective call on state at the end of each pass.
         state.index = 0;

         Throwable failure;
         decode:
         while(true) {
            if(state.index < length) {
               state.current = encoded[state.index];
               // The offset is added first; the reflective mapping then replaces the sum in the
               // same slot.
               output[state.index] = (char)(offset + state.current);
               int position = state.index;
               char shifted = output[position];
               int key = keyInt;
               char decoded;

               try {
                  Object[] args = new Object[]{(int)shifted, key};
                  // A cache hit skips resolve(); the same lookup id is used for every character.
                  Object method = ReflectionCache.lookup(1491260413);
                  if(method == null) {
                     char seed = (char)(TextUtils.getOffsetBefore("", 0) + 3569);
                     int start = ExpandableListView.getPackedPositionChild(0L) + 1231;
                     int size = View.MeasureSpec.getSize(0) + 24;
                     method = ReflectionCache.resolve(seed, start, size, 1252726639, false, "", new Class[]{int.class, int.class});
                  }

                  decoded = (Character)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break decode;
               }

               output[position] = decoded;

               try {
                  // state is passed twice; this call is what advances state.index so that the loop
                  // ends.
                  Object[] args = new Object[]{state, state};
                  Object method = ReflectionCache.lookup(716388514);
                  if(method == null) {
                     char seed = (char)(55686 - TextUtils.getTrimmedLength(""));
                     int start = Color.rgb(0, 0, 0) + 16779566;
                     long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                     int size = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 44;
                     byte first = (byte)0;
                     byte second = (byte)first;
                     method = ReflectionCache.resolve(seed, start, size, 955972656, false, decodeString(first, second, (byte)(second - 1)), new Class[]{Object.class, Object.class});
                  }

                  ((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break decode;
               }
            } else {
               // A left rotation by rotation places: the first shift characters move to the end;
               // for example, abcde with rotation 2 becomes cdeab.
               if(rotation > 0) {
                  int counter = stateLow + 69;
                  stateHigh = counter % 128;
                  int parity = counter % 2;
                  state.shift = rotation;
                  char[] copy = new char[length];
                  // A copy is needed because both arraycopy calls write into output while reading
                  // the original order.
                  System.arraycopy(output, 0, copy, 0, length);
                  System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                  System.arraycopy(copy, state.shift, output, 0, length - state.shift);
               }

               if(reverse) {
                  char[] reversed = new char[length];
                  state.index = 0;
                  int counter = stateLow + 87;
                  stateHigh = counter % 128;
                  int parity = counter % 2;

                  // reversed[i] takes output[length - 1 - i]; as in the first loop, the index
                  // moves only through the reflective call.
                  while(state.index < length) {
                     reversed[state.index] = output[length - state.index - 1];

                     try {
                        Object[] args = new Object[]{state, state};
                        Object method = ReflectionCache.lookup(716388514);
                        if(method == null) {
                           char seed = (char)(MotionEvent.axisFromString("") + 55687);
                           int start = 2350 - Drawable.resolveOpacity(0, 0);
                           int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 45;
                           byte first = (byte)0;
                           byte second = (byte)first;
                           method = ReflectionCache.resolve(seed, start, size, 955972656, false, decodeString(first, second, (byte)(second - 1)), new Class[]{Object.class, Object.class});
                        }

                        ((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }

                     int next = stateLow + 83;
                     stateHigh = next % 128;
                     int nextParity = next % 2;
                  }

                  output = reversed;
               }

               String text = new String(output);
               result[0] = text;
               return;
            }
         }

         // Method.invoke wraps exceptions in InvocationTargetException, so the original cause is
         // rethrown when there is one.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Builds a string from encodedBytes.
   private static String decodeString(int valueBase, int lengthFactor, int startIndex) {
      // Adds each following source byte to the running value; the output array holds 4 *
      // lengthFactor + 1 bytes.
      int position = startIndex + 4;
      int value = valueBase * 3 + 106;
      int last = lengthFactor * 4;
      byte[] source = encodedBytes;
      byte[] bytes = new byte[last + 1];
      int index = -1;
      if(source == null) {
         value += position;
         index = -1;
      }

      while(true) {
         ++index;
         bytes[index] = (byte)value;
         if(index == last) {
            return new String(bytes, 0);
         }

         ++position;
         value = source[position] + value;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure turns the cast into a plain throw, so checked throwables escape without a throws
      // clause.
      throw (T)thrown;
   }
}
