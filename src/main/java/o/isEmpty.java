/*
 * Forwards a stored PendingIntent to a remote service through the Play services RemoteCall
 * contract, and wraps the task's completion source so the service's status reply can reach it.
 * accept checks the intent and the wrapped source for null, using messages built at run time by
 * decodeString, then hands both to the client's service object. decodeString runs each character
 * of a static char table through three helper methods. Each helper comes from
 * onItemLoaded.bitmapToByteArray, or from deleteImagesFromInternalStoragedefault when that returns
 * null. buildString supplies the name argument for one of those lookups.
 */
package o;

import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;

final class isEmpty implements RemoteCall {
   private static final byte[] encodedBytes;
   private static final int keyLength;
   private static int sequenceCounterA;
   private static int sequenceCounterB;
   private static int stateA;
   private static int stateB;
   private static char[] charTable;
   private static long seedValue;
   /**
    * Set once by the constructor and passed unchanged to the service in accept.
    */
   private final PendingIntent pendingIntent;

   isEmpty(PendingIntent pendingIntent) {
      this.pendingIntent = pendingIntent;
   }

   @Override
   public final void accept(Object client, Object task) {
      int remainder = 2 % 2;
      TaskCompletionSource source = (TaskCompletionSource) task;
      onShuffleModeChangedRemoved removedClient = (onShuffleModeChangedRemoved) client;
      Api api = unregisterCallbackMessenger.deleteDirectoryFromInternalStoragedefault;
      // Wraps the completion source so the later StatusCallback can complete the caller's task.
      registerCallbackMessenger messenger = new registerCallbackMessenger(source);
      PendingIntent intent = this.pendingIntent;
      // Any maximum fling velocity below 65536 shifts to zero, which leaves the key at 30427.
      char key = (char) (30427 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
      long cpuTime = android.os.Process.getElapsedCpuTime();
      // The sign of the CPU time picks the length: positive gives 32, zero gives 33 and negative
      // gives 34.
      int length = 33 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
      int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
      Object[] out = new Object[1];
      decodeString(key, length, offset, out);
      // If the intent is null, checkNotNull throws NullPointerException with the decoded text as
      // its message, so no service call is made.
      Preconditions.checkNotNull(intent, ((String) out[0]).intern());
      char messengerKey = (char) View.MeasureSpec.getSize(0);
      int messengerLength = MotionEvent.axisFromString("") + 27;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      // A positive scroll friction gives an offset of 32, zero gives 31 and negative gives 30.
      int messengerOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31;
      Object[] messengerOut = new Object[1];
      decodeString(messengerKey, messengerLength, messengerOffset, messengerOut);
      Preconditions.checkNotNull(messenger, ((String) messengerOut[0]).intern());
      StatusCallback callback = new StatusCallback(messenger);
      ((getPackageName) removedClient.getService()).JalteZoSDKSecureFileStorageHelper(intent, callback);
      // stateB is assigned only in the static block, so this always yields 32 for stateA, and 32
      // is even.
      int step = stateB + 31;
      stateA = step % 128;
      if (step % 2 != 0) {
         int trap = 20 / 0;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable escape undeclared. Callers write "throw
      // rethrow(...)" so the compiler treats the call site as ending the method.
      throw (T) thrown;
   }

   // Rebuilds an encoded string; each character is passed through reflectively resolved helpers.
   private static void decodeString(char key, int length, int offset, Object[] out) {
      try {
         int remainder = 2 % 2;
         setShuffleModeEnabledRemoved obj = new setShuffleModeEnabledRemoved();
         // Holds one decoded value per output character. The first loop fills it and the second
         // narrows it to chars.
         long[] data = new long[length];
         // obj.state is the loop index, and no statement in this method increments it. Each pass
         // therefore advances only through the helper that receives obj at the end of the pass.
         obj.state = 0;
         Throwable error;

         while(true) {
            if (obj.state < length) {
               // The counters step in turn: B becomes (A+99)%128 and A becomes (B+91)%128.
               // Starting from A=0, B becomes 99 and A becomes 62.
               int step = sequenceCounterA + 99;
               sequenceCounterB = step % 128;
               int parity = step % 2;
               int index = obj.state;
               // offset+index must stay inside charTable. Otherwise the array access throws, and
               // that throwable reaches the outer catch.
               char encoded = charTable[offset + index];
               long mixed;

               try {
                  Object[] args = {(int) encoded};
                  Object method = onItemLoaded.bitmapToByteArray(1132670640);
                  if (method == null) {
                     char methodKey = (char) (58575 - View.resolveSizeAndState(0, 0, 0));
                     int methodOffset = 1266 - AndroidCharacter.getMirror('0');
                     float pointLength = PointF.length(0.0F, 0.0F);
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                           12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 1372252706, false, "",
                           new Class[]{int.class});
                  }

                  // The static helper is invoked with a null receiver, and its boxed Long result
                  // is unboxed.
                  mixed = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Any failure ends the loop. The throwable is then rethrown below, with its
                  // cause taken first when there is one.
                  error = e;
                  break;
               }

               long position = index;
               long seed = seedValue;
               long decoded;

               try {
                  Object[] args = new Object[4];
                  // The arguments are filled in the order that the parameter array below declares:
                  // long, long, long, int.
                  args[3] = (int) key;
                  args[2] = seed;
                  args[1] = position;
                  args[0] = mixed;
                  Object method = onItemLoaded.bitmapToByteArray(617652916);
                  if (method == null) {
                     char methodKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                     long realtime = SystemClock.elapsedRealtime();
                     int methodOffset = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 2907;
                     int methodLength = 11 - Color.green(0);
                     // All three arguments passed to buildString below are zero.
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength,
                           916022822, false, buildString(first, second, (byte) second),
                           new Class[]{long.class, long.class, long.class, int.class});
                  }

                  decoded = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break;
               }

               data[index] = decoded;

               try {
                  // The same helper method id is used again in the second loop, so both loops
                  // advance obj.state the same way.
                  Object[] args = {obj, obj};
                  Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                  if (method == null) {
                     long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58576
                           - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                           1218 - (android.os.Process.myPid() >> 22), View.MeasureSpec.getMode(0) + 12,
                           -1965466971, false, "", new Class[]{Object.class, Object.class});
                  }

                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break;
               }

               int nextStep = sequenceCounterB + 91;
               sequenceCounterA = nextStep % 128;
               int nextParity = nextStep % 2;
               continue;
            }

            // Second pass: the counter is reset so it can walk data again from the start.
            char[] chars = new char[length];
            obj.state = 0;

            while(true) {
               if (obj.state >= length) {
                  out[0] = new String(chars);
                  return;
               }

               // The cast keeps only the low 16 bits of each decoded long.
               chars[obj.state] = (char) (int) data[obj.state];

               try {
                  Object[] args = {obj, obj};
                  Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                  if (method == null) {
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58623
                           - AndroidCharacter.getMirror('0')), TextUtils.lastIndexOf("", '0', 0) + 1219,
                           Drawable.resolveOpacity(0, 0) + 12, -1965466971, false, "",
                           new Class[]{Object.class, Object.class});
                  }

                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break;
               }
            }

            // Reached only through a break out of a catch, so error is always set here.
            break;
         }

         // Method.invoke wraps a helper's own exception in InvocationTargetException. Throwing the
         // cause surfaces the original exception.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }

         throw error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Derives a helper method name from the encoded byte table.
   private static String buildString(byte valueBase, short indexBase, int halfLength) {
      // The result has lastIndex+1 bytes, so halfLength 0 still produces one byte.
      int lastIndex = halfLength * 2;
      byte[] table = encodedBytes;
      // The table read starts at 4-indexBase*4. An indexBase of 0 starts reading at 4.
      int position = 4 - indexBase * 4;
      int value = valueBase * 3 + 107;
      byte[] result = new byte[lastIndex + 1];
      int index;
      if (table == null) {
         // Without a table, the start value is recomputed from the position and the position is
         // advanced.
         value = position + -value;
         position++;
         index = 0;
      } else {
         index = 0;
      }

      while(true) {
         // Each byte is written before the end check, so the last slot is filled before the method
         // returns.
         result[index] = (byte) value;
         if (index == lastIndex) {
            // The two-argument String constructor treats each byte as a low byte under high byte
            // 0.
            return new String(result, 0);
         }

         index++;
         // Each following byte equals the previous value minus the next table entry, truncated to
         // a byte on store.
         value += -table[position];
         position++;
      }
   }

   static {
      encodedBytes = new byte[]{};
      keyLength = 174;
      sequenceCounterA = 0;
      sequenceCounterB = 1;
      stateA = 0;
      stateB = 1;
      charTable = new char[]{};
      // Passed as the third argument to the second helper for every character.
      seedValue = -4662706266701114699L;
   }
}
