/*
 * Holds a Bitmap packet together with a JPEG quality value as the input to Bitmap2JpegBytes.In,
 * with value-style equals, hashCode and toString. The constructor rejects a null packet, and
 * equals and hashCode both use the packet and the quality, so instances with equal packets and
 * equal quality compare equal and hash alike. The text of the null-packet exception and the fixed
 * parts of toString are built at run time by decodeString, which maps each char through a method
 * looked up in ReflectionCache and returns its string in a one-element array. The static counters
 * are shared by every instance and are updated modulo 128 as the methods run.
 */
package androidx.camera.core.imagecapture;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.processing.Packet;

import java.lang.reflect.Method;

import runtime.DecoderState;
import runtime.ReflectionCache;

final class AutoValue_Bitmap2JpegBytes_In extends Bitmap2JpegBytes.In {
   private static final byte[] nameBytes = {};
   /**
    * Fixed at 54 by the static initializer and not read by any method here.
    */
   private static final int nameSeed;
   /**
    * decodeCounter and decodeCounterNext are updated only by decodeString, each step adding a
    * constant and reducing modulo 128 so the values stay in 0..127.
    */
   private static int decodeCounter;
   private static int decodeCounterNext;
   /**
    * flowCounter and flowCounterNext are updated by the constructor and the accessor and Object
    * methods, each step taking the sum modulo 128.
    */
   private static int flowCounter;
   private static int flowCounterNext;
   /**
    * Passed unchanged as the second int argument to the per-char transform method in decodeString.
    */
   private static int charKey;

   /**
    * Never null once construction succeeds, so equals, hashCode and toString call it without a
    * null check.
    */
   private final Packet<Bitmap> packet;

   /**
    * Stored without a range check, so any int is accepted.
    */
   private final int jpegQuality;

   static {
      nameSeed = 54;
      decodeCounter = 0;
      decodeCounterNext = 1;
      flowCounter = 0;
      flowCounterNext = 1;
      charKey = 2032332347;
   }

   AutoValue_Bitmap2JpegBytes_In(Packet<Bitmap> paramPacket, int paramJpegQuality) {
      if (paramPacket == null) {
         Object[] result = new Object[1];
         decodeString(
               true,
               new char[]{},
               TextUtils.getOffsetAfter("", 0) + 240,
               11 + Drawable.resolveOpacity(0, 0),
               4 - TextUtils.indexOf("", "", 0, 0),
               result
         );
         // The decoded message goes through intern, so repeated failures share one String
         // instance.
         throw new NullPointerException(((String) result[0]).intern());
      } else {
         this.packet = paramPacket;
         this.jpegQuality = paramJpegQuality;
         // Adding 103 and reducing modulo 128 keeps flowCounterNext in 0..127; for example, a
         // flowCounter of 30 gives 133, which stores 5.
         int next = flowCounter + 103;
         flowCounterNext = next % 128;
         int parity = next % 2;
      }
   }

   @Override
   Packet<Bitmap> getPacket() {
      int unused = 2 % 2;
      // Both counter updates below start from this single read of flowCounterNext, not from each
      // other.
      int current = flowCounterNext;
      int first = current + 15;
      flowCounter = first % 128;
      int firstParity = first % 2;
      Packet<Bitmap> result = this.packet;
      int second = current + 29;
      flowCounter = second % 128;
      if (second % 2 != 0) {
         int crash = 38 / 0;
      }
      return result;
   }

   @Override
   int getJpegQuality() {
      int unused = 2 % 2;
      int next = flowCounterNext + 111;
      flowCounter = next % 128;
      if (next % 2 == 0) {
         return this.jpegQuality;
      } else {
         throw null;
      }
   }

   @Override
   public String toString() {
      int unused = 2 % 2;
      Object[] prefix = new Object[1];
      decodeString(
            true,
            new char[]{},
            (ViewConfiguration.getPressedStateDuration() >> 16) + 242,
            TextUtils.getOffsetAfter("", 0) + 10,
            3 - TextUtils.indexOf("", '0'),
            prefix
      );
      // The finished string is the decoded prefix, the packet, the decoded separator, the quality,
      // then a closing brace.
      StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(this.packet);
      Object[] separator = new Object[1];
      decodeString(
            false,
            new char[]{},
            236 - (ViewConfiguration.getTapTimeout() >> 16),
            TextUtils.indexOf("", '0', 0) + 15,
            2 - ImageFormat.getBitsPerPixel(0),
            separator
      );
      String result = builder.append(((String) separator[0]).intern())
            .append(this.jpegQuality)
            .append("}")
            .toString();
      int next = flowCounterNext + 45;
      flowCounter = next % 128;
      int parity = next % 2;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      int unused = 2 % 2;
      int next = flowCounter + 51;
      flowCounterNext = next % 128;
      int parity = next % 2;
      if (other == this) {
         return true;
      }
      // The check accepts any Bitmap2JpegBytes.In, and the other side's values are read through
      // its getters rather than its fields.
      if (other instanceof Bitmap2JpegBytes.In) {
         Bitmap2JpegBytes.In that = (Bitmap2JpegBytes.In) other;
         // Packet equality is delegated to Packet.equals, and the quality is compared only when
         // the packets match.
         if (this.packet.equals(that.getPacket())) {
            int matched = flowCounter + 61;
            flowCounterNext = matched % 128;
            int matchedParity = matched % 2;
            if (this.jpegQuality == that.getJpegQuality()) {
               return true;
            }
         }
         return false;
      }
      return false;
   }

   @Override
   public int hashCode() {
      int unused = 2 % 2;
      int next = flowCounterNext + 43;
      flowCounter = next % 128;
      int parity = next % 2;
      // 0xf4243 equals 1000003, so with a packet hash of 0 the XOR gives 1000003, and 1000003 *
      // 1000003 = 1000006000009 wraps in int arithmetic to -721379959. A quality of 0 leaves that
      // value unchanged, and any other quality XORs into the low bits.
      int hash = (this.packet.hashCode() ^ 0xf4243) * 1000003 ^ this.jpegQuality;
      int after = flowCounterNext + 87;
      flowCounter = after % 128;
      if (after % 2 != 0) {
         int crash = 82 / 0;
      }
      return hash;
   }

   // Shifts each encoded char by the offset, transforms it through a reflectively resolved method,
   // then rotates the result and optionally reverses it; the decoded string is stored in result[0].
   private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
      try {
         int unused = 2 % 2;
         DecoderState state = new DecoderState();
         // Output buffer of exactly length chars, and length also bounds the main loop.
         char[] decoded = new char[length];
         state.index = 0;
         int next = decodeCounterNext + 15;
         decodeCounter = next % 128;
         if (next % 2 != 0) {
            int ignored = 4 / 2;
         }
         Throwable failure;
         decodeLoop:
         while (true) {
            // The post-processing below runs only after every position has been shifted and
            // transformed.
            if (state.index >= length) {
               if (rotation > 0) {
                  state.shift = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(decoded, 0, copy, 0, length);
                  // The two copies rotate left by the shift amount. With length 5 and rotation 2,
                  // "abcde" becomes "cdeab", which requires rotation to be no greater than length.
                  System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                  System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
               }
               if (reverse) {
                  int reverseStep = decodeCounterNext + 29;
                  decodeCounter = reverseStep % 128;
                  int reverseParity = reverseStep % 2;
                  char[] reversed = new char[length];
                  state.index = 0;
                  while (state.index < length) {
                     int loopStep = decodeCounterNext + 21;
                     decodeCounter = loopStep % 128;
                     int loopParity = loopStep % 2;
                     // Mirrors the buffer, so position i takes the char from length - 1 - i.
                     reversed[state.index] = decoded[length - state.index - 1];
                     try {
                        Object[] args = {state, state};
                        // A cached Method is used when present, and otherwise it is resolved and
                        // used for this call.
                        Object method = ReflectionCache.getCachedMethod(716388514);
                        if (method == null) {
                           char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 55686);
                           int start = 2350 - (ViewConfiguration.getPressedStateDuration() >> 16);
                           int count = TextUtils.getOffsetAfter("", 0) + 45;
                           byte zero = (byte) 0;
                           byte zeroCopy = (byte) zero;
                           method = ReflectionCache.resolveMethod(key, start, count, 955972656,
                                 false, decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decodeLoop;
                     }
                  }
                  decoded = reversed;
               }
               result[0] = new String(decoded);
               return;
            }
            state.current = encoded[state.index];
            // Each encoded char is first shifted by adding offset, then narrowed back to char.
            decoded[state.index] = (char) (offset + state.current);
            int position = state.index;
            char shifted = decoded[position];
            int key = charKey;
            char transformed;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) shifted;
               Object method = ReflectionCache.getCachedMethod(1491260413);
               if (method == null) {
                  method = ReflectionCache.resolveMethod((char) (3569
                              - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        (ViewConfiguration.getTouchSlop() >> 8) + 1230, (KeyEvent.getMaxKeyCode() >> 16) + 24,
                        1252726639, false, "", new Class[]{int.class, int.class});
               }
               // The resolved method takes the shifted char and charKey as ints and returns a
               // boxed Character, which replaces the shifted value.
               transformed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break;
            }
            decoded[position] = transformed;
            try {
               // The loop body never increments state.index itself, so moving to the next position
               // depends on this call with the shared state.
               Object[] args = {state, state};
               Object method = ReflectionCache.getCachedMethod(716388514);
               if (method == null) {
                  char methodKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 55686);
                  int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2350;
                  int count = View.combineMeasuredStates(0, 0) + 45;
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.resolveMethod(methodKey, start, count, 955972656, false,
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
               }
               ((Method) method).invoke(null, args);
               continue;
            } catch (Throwable thrown) {
               failure = thrown;
            }
            break;
         }
         // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
         // the underlying cause is rethrown when present.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // Checked throwables leave this method unchanged even though none are declared.
         throw rethrow(undeclared);
      }
   }

   // Builds a name from the differences stored in nameBytes.
   private static String decodeMethodName(int seed, short length, byte start) {
      byte[] source = nameBytes;
      // The read position starts at 4 - start * 3, and the first output byte is seed * 4 + 106.
      int index = 4 - start * 3;
      int value = seed * 4 + 106;
      int last = length * 4;
      // The output has length * 4 + 1 bytes, and each byte after the first is the previous byte
      // minus the next entry of nameBytes.
      byte[] output = new byte[last + 1];
      int position;
      if (source == null) {
         value = index + -value;
         index++;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         output[position] = (byte) value;
         if (position == last) {
            // This String constructor uses a high byte of 0, so each char equals its byte value
            // taken as unsigned.
            return new String(output, 0);
         }
         byte delta = source[index];
         position++;
         value += -delta;
         index++;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is, and the
      // RuntimeException return type lets callers write throw rethrow(x).
      throw (T) thrown;
   }
}
