package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

import java.lang.reflect.Method;

public abstract class SavePasswordCallbackStub extends zbb implements SavePasswordCallback {
   private static final byte[] encodedBytes;
   private static final int keyLength;
   private static int sequenceCounterA;
   private static int sequenceCounterB;
   private static int stateA;
   private static int stateB;
   private static char[] charTable;
   private static long seedValue;

   public SavePasswordCallbackStub() {
      super((String)decodeName());
   }

   // Decodes the descriptor passed to the superclass constructor.
   private static String decodeName() {
      char key = (char) TextUtils.getOffsetAfter("", 0);
      long nanos = SystemClock.elapsedRealtimeNanos();
      int length = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 70;
      int offset = View.MeasureSpec.getMode(0);
      Object[] out = new Object[1];
      decodeString(key, length, offset, out);
      return ((String) out[0]).intern();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final boolean zba(int code, Parcel data, Parcel reply, int flags) {
      int remainder = 2 % 2;
      int counter = stateB;
      int step = counter + 23;
      int next = step % 128;
      stateA = next;
      if (step % 2 != 0 ? code == 1 : code == 1) {
         counter += 39;
         stateA = counter % 128;
         int parity = counter % 2;
         Status status = (Status) zbc.zba(data, Status.CREATOR);
         SavePasswordResult result = (SavePasswordResult) zbc.zba(data, SavePasswordResult.CREATOR);
         zbc.zbb(data);
         onResult(status, result);
         return true;
      }

      next += 111;
      stateB = next % 128;
      int parity = next % 2;
      return false;
   }

   static {
      encodedBytes = new byte[]{};
      keyLength = 250;
      sequenceCounterA = 0;
      sequenceCounterB = 1;
      stateA = 0;
      stateB = 1;
      charTable = new char[]{};
      seedValue = -7834229087626183550L;
   }

   // Rebuilds an encoded string; each character is passed through reflectively resolved helpers.
   private static void decodeString(char key, int length, int offset, Object[] out) {
      try {
         int remainder = 2 % 2;
         setShuffleModeEnabledRemoved obj = new setShuffleModeEnabledRemoved();
         long[] data = new long[length];
         obj.state = 0;
         Throwable error;

         outer:
         while(true) {
            if (obj.state >= length) {
               char[] chars = new char[length];
               obj.state = 0;

               while (obj.state < length) {
                  chars[obj.state] = (char) (int) data[obj.state];

                  try {
                     Object[] args = {obj, obj};
                     Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                     if (method == null) {
                        char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58576);
                        int methodOffset = 1218 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                              13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -1965466971, false,
                              "", new Class[]{Object.class, Object.class});
                     }

                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break outer;
                  }

                  int nextStep = sequenceCounterA + 17;
                  sequenceCounterB = nextStep % 128;
                  int nextParity = nextStep % 2;
               }

               out[0] = new String(chars);
               return;
            }

            int step = sequenceCounterB + 29;
            sequenceCounterA = step % 128;
            if (step % 2 != 0) {
               int index = obj.state;
               char encoded = charTable[offset - index];
               long mixed;

               try {
                  Object[] args = {(int) encoded};
                  Object method = onItemLoaded.bitmapToByteArray(1132670640);
                  if (method == null) {
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58574
                           - ImageFormat.getBitsPerPixel(0)),
                           1218 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                           12 - KeyEvent.keyCodeFromString(""), 1372252706, false, "", new Class[]{int.class});
                  }

                  mixed = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break;
               }

               long position = index;
               long seed = seedValue;
               long decoded;

               try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = seed;
                  args[1] = position;
                  args[0] = mixed;
                  Object method = onItemLoaded.bitmapToByteArray(617652916);
                  if (method == null) {
                     char methodKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                     int methodOffset = 2908 - Color.red(0);
                     int methodLength = 10 - TextUtils.indexOf("", '0', 0, 0);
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
                  Object[] args = {obj, obj};
                  Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                  if (method == null) {
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("", "",
                           0) + 58575), (byte) KeyEvent.getModifierMetaStateMask() + 1219, 12 - Color.red(0),
                           -1965466971, false, "", new Class[]{Object.class, Object.class});
                  }

                  ((Method) method).invoke(null, args);
                  continue;
               } catch (Throwable e) {
                  error = e;
               }
            } else {
               int index = obj.state;
               char encoded = charTable[offset + index];
               long mixed;

               try {
                  Object[] args = {(int) encoded};
                  Object method = onItemLoaded.bitmapToByteArray(1132670640);
                  if (method == null) {
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.blue(0) + 58575),
                           (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1218, Color.red(0) + 12,
                           1372252706, false, "", new Class[]{int.class});
                  }

                  mixed = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break;
               }

               long position = index;
               long seed = seedValue;
               long decoded;

               try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = seed;
                  args[1] = position;
                  args[0] = mixed;
                  Object method = onItemLoaded.bitmapToByteArray(617652916);
                  if (method == null) {
                     long cpuTime = android.os.Process.getElapsedCpuTime();
                     char methodKey = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                     int methodOffset = KeyEvent.normalizeMetaState(0) + 2908;
                     int methodLength = 11 - KeyEvent.getDeadChar(0, 0);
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
                  Object[] args = {obj, obj};
                  Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                  if (method == null) {
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.argb(0, 0, 0, 0)
                           + 58575), (ViewConfiguration.getEdgeSlop() >> 16) + 1218,
                           (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12, -1965466971, false, "",
                           new Class[]{Object.class, Object.class});
                  }

                  ((Method) method).invoke(null, args);
                  continue;
               } catch (Throwable e) {
                  error = e;
               }
            }

            break;
         }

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
   private static String buildString(byte valueBase, int halfLength, int indexBase) {
      int position = 4 - indexBase * 3;
      int value = 107 - valueBase * 2;
      int lastIndex = halfLength * 2;
      byte[] table = encodedBytes;
      byte[] result = new byte[lastIndex + 1];
      int index;
      if (table == null) {
         index = 0;
         value = position + -lastIndex;
         position++;
      } else {
         index = 0;
      }

      while(true) {
         result[index] = (byte) value;
         if (index == lastIndex) {
            return new String(result, 0);
         }

         byte delta = table[position];
         index++;
         value += -delta;
         position++;
      }
   }
}
