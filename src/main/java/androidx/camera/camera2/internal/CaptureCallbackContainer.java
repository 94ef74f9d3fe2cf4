/*
 * Wraps a Camera2 CameraCaptureSession.CaptureCallback in a CameraX CameraCaptureCallback so the
 * platform callback can be handed on and fetched again later. create calls the private
 * constructor, which stores the callback or, for null, throws a NullPointerException whose message
 * comes from decodeChars. decodeChars passes each input char through two static methods invoked by
 * reflection. Both methods share one IMediaSessionStub state object, and the results are then
 * narrowed back to chars. The round counters are static, so every instance and thread reads and
 * advances the same values on each create, getCaptureCallback and decode step.
 */
package androidx.camera.camera2.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import support.onItemLoaded;

final class CaptureCallbackContainer extends CameraCaptureCallback {

   // Rolling counters; their parity selects the branch taken on each call.
   private static int copyRound;
   private static int mixRound = 1;
   /**
    * Mixed into every decoded value: one branch ORs in a quotient of it, and the other XORs it
    * with a constant.
    */
   private static long cipherKey = 2498311222429433878L;
   private static int createRound;
   private static int accessRound = 1;
   /**
    * The wrapped platform callback; once the constructor returns it is final and non-null.
    */
   private final CameraCaptureSession.CaptureCallback mCaptureCallback;

   private CaptureCallbackContainer(CameraCaptureSession.CaptureCallback captureCallback) {
      if(captureCallback == null) {
         char[] encoded = new char[0];
         // The seed combines the thread id shifted right by 22 bits with a fixed offset, and it is
         // written into the decoder state before any character is processed.
         int tid = android.os.Process.myTid() >> 22;
         Object[] decoded = new Object[1];
         decodeChars(encoded, tid + 51151, decoded);
         // The decoded text is interned and used as the exception message.
         String message = ((String)decoded[0]).intern();
         throw new NullPointerException(message);
      } else {
         this.mCaptureCallback = captureCallback;
         // Sets accessRound to (createRound + 71) mod 128; for example, createRound 0 gives 71.
         int round = createRound + 71;
         accessRound = round % 128;
         int parity = round % 2;
      }
   }

   /**
    * This is the only way to build an instance; a null argument fails inside the constructor
    * before this method changes any counter.
    */
   static CaptureCallbackContainer create(CameraCaptureSession.CaptureCallback captureCallback) {
      int zero = 2 % 2;
      CaptureCallbackContainer container = new CaptureCallbackContainer(captureCallback);
      // Sets createRound to (accessRound + 19) mod 128; for example, accessRound 71 gives 90.
      int round = accessRound + 19;
      createRound = round % 128;
      if(round % 2 != 0) {
         int trap = 72 / 0;
      }
      return container;
   }

   CameraCaptureSession.CaptureCallback getCaptureCallback() {
      int zero = 2 % 2;
      // Sets accessRound to (createRound + 121) mod 128 before returning the stored callback; for
      // example, createRound 90 gives 211 mod 128 = 83.
      int round = createRound + 121;
      accessRound = round % 128;
      int parity = round % 2;
      CameraCaptureSession.CaptureCallback captureCallback = this.mCaptureCallback;
      if(parity == 0) {
         int trap = 95 / 0;
      }
      return captureCallback;
   }

   // Decodes the given characters through reflectively loaded cipher steps and stores the String in result[0].
   private static void decodeChars(char[] encoded, int seed, Object[] result) {
      try {
         int zero = 2 % 2;
         // The same state object is passed as both object arguments to every reflective step, so
         // the seed in calendar and the position in cursorPos are read and changed through it.
         IMediaSessionStub state = new IMediaSessionStub();
         state.calendar = seed;
         // One long per input char; an input of length 0 enters neither loop.
         long[] values = new long[encoded.length];
         state.cursorPos = 0;

         // The loop never increments cursorPos itself, so it can only end when a reflective step
         // advances it.
         while(state.cursorPos < encoded.length) {
            // Sets mixRound to (copyRound + 49) mod 128, and the parity of the sum picks the
            // branch; for example, copyRound 0 gives 49, which is odd, so the second branch runs.
            int round = copyRound + 49;
            mixRound = round % 128;
            int index = state.cursorPos;
            char ch = encoded[state.cursorPos];
            if(round % 2 == 0) {
               long decoded;
               try {
                  Object[] args = new Object[]{Integer.valueOf(ch), state, state};
                  // Gets a method object by an integer key; if that returns null, it is fetched
                  // with the given parameter types and then invoked as a static method on the char
                  // value and the state.
                  Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                  if(method == null) {
                     float minVolume = AudioTrack.getMinVolume();
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)(17871 - View.getDefaultSize(0, 0)), 1107 - TextUtils.indexOf("", '0'), 20 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)), -1168001651, false, "", new Class[]{Integer.TYPE, Object.class, Object.class});
                  }

                  decoded = ((Long)((Method)method).invoke((Object)null, args)).longValue();
               } catch (Throwable thrown) {
                  // A reflective failure is rethrown as its cause, so the target's own exception
                  // shows instead of the InvocationTargetException wrapper.
                  throw unwrap(thrown);
               }

               // Even rounds OR the reflective result with a quotient of cipherKey.
               values[index] = decoded | cipherKey / 9075827793401343881L;

               try {
                  Object[] args = new Object[]{state, state};
                  Object method = onItemLoaded.bitmapToByteArray(1140222391);
                  if(method == null) {
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)(3568 - ImageFormat.getBitsPerPixel(0)), 1230 - (ViewConfiguration.getJumpTapTimeout() >> 16), 24 - View.MeasureSpec.makeMeasureSpec(0, 0), 1371516197, false, "", new Class[]{Object.class, Object.class});
                  }

                  ((Method)method).invoke((Object)null, args);
               } catch (Throwable thrown) {
                  throw unwrap(thrown);
               }
            } else {
               long decoded;
               try {
                  Object[] args = new Object[]{Integer.valueOf(ch), state, state};
                  Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                  if(method == null) {
                     long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)(Color.rgb(0, 0, 0) + 16795087), TextUtils.getOffsetBefore("", 0) + 1108, 21 - (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1)), -1168001651, false, "", new Class[]{Integer.TYPE, Object.class, Object.class});
                  }

                  decoded = ((Long)((Method)method).invoke((Object)null, args)).longValue();
               } catch (Throwable thrown) {
                  throw unwrap(thrown);
               }

               // Odd rounds XOR the reflective result with cipherKey XOR a fixed constant.
               values[index] = decoded ^ (cipherKey ^ 0x7df3d14ad44def89L);

               try {
                  Object[] args = new Object[]{state, state};
                  Object method = onItemLoaded.bitmapToByteArray(1140222391);
                  if(method == null) {
                     double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)(3569 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))), ExpandableListView.getPackedPositionChild(0L) + 1231, TextUtils.lastIndexOf("", '0') + 25, 1371516197, false, "", new Class[]{Object.class, Object.class});
                  }

                  ((Method)method).invoke((Object)null, args);
               } catch (Throwable thrown) {
                  throw unwrap(thrown);
               }
            }
         }

         // A second pass over the same positions resets cursorPos to 0 and again relies on the
         // state-only step to move forward.
         char[] chars = new char[encoded.length];
         state.cursorPos = 0;

         while(state.cursorPos < encoded.length) {
            // Sets copyRound to (mixRound + 67) mod 128; for example, mixRound 49 gives 116.
            int round = mixRound + 67;
            copyRound = round % 128;
            int parity = round % 2;
            // Keeps only the low 16 bits of each long as one char.
            chars[state.cursorPos] = (char)((int)values[state.cursorPos]);

            try {
               Object[] args = new Object[]{state, state};
               Object method = onItemLoaded.bitmapToByteArray(1140222391);
               if(method == null) {
                  float complexValue = TypedValue.complexToFloat(0);
                  char key = (char)(3569 - (complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1)));
                  int start = Color.red(0) + 1230;
                  long uptime = SystemClock.elapsedRealtime();
                  method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 23, 1371516197, false, "", new Class[]{Object.class, Object.class});
               }

               ((Method)method).invoke((Object)null, args);
            } catch (Throwable thrown) {
               throw unwrap(thrown);
            }
         }

         // The result goes into the caller's array, because the method returns nothing.
         result[0] = new String(chars);
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Returns the cause of a failed reflective step, or the failure itself when it has none.
   private static Throwable unwrap(Throwable thrown) {
      // Unwraps only one level of cause.
      Throwable cause = thrown.getCause();
      if(cause != null) {
         return cause;
      }
      return thrown;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates without
      // wrapping, and the RuntimeException return type lets callers write throw in front of the
      // call.
      throw (T)thrown;
   }
}
