/*
 * Wraps an IBinder as a remote interface. The constructor passes the binder and a descriptor
 * string from decodeString to the base class. zae puts one argument into a parcel from zaa and
 * sends it to zad with code 1. decodeString builds its text from the static key tables, calling
 * helper methods that MethodCache resolves by numeric id on first use and then invokes
 * reflectively; expandKey builds one of the resolve arguments. The static counters change on every
 * pass, and the forward loop in decodeString branches on the parity of one of them.
 */
package com.google.android.gms.common.internal.service;

import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

public final class zal extends com.google.android.gms.internal.base.zaa implements IInterface {
    /**
     * Byte deltas that expandKey adds, starting at index start*4+4; with count 0 none are read.
     */
    private static final byte[] keyBytes = new byte[]{};
    private static final int keyMask = 65;
    private static int slotIndex = 0;
    private static int nextSlotIndex = 1;
    private static int callCounter = 0;
    private static int lastCallIndex = 1;
    /**
     * Alphabet that decodeString maps one char at a time into a local copy; this array itself is
     * never replaced.
     */
    private static char[] keyChars = new char[]{};
    /**
     * Passed to a resolved method whose Integer result becomes the shift that decodeString
     * subtracts from each looked-up char.
     */
    private static int keySalt = 536431689;
    /**
     * Checked only after useForward, so the chars-based path runs only when useForward is false.
     */
    private static boolean useReversed = true;
    private static boolean useForward = true;

   /**
    * The descriptor is computed by a static call because nothing can run before super().
    */
   zal(IBinder binder) {
      super(binder, decodeConstructorName());
   }

    // Decodes the interface descriptor handed to the base class.
    private static String decodeConstructorName() {
        byte[] encoded = new byte[]{};
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and shift is 127.
        int shift = 127 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        // Only encoded is passed, which matches the forward path taken while useForward is true.
        decodeString(null, encoded, null, shift, out);
        // intern() returns the pooled instance for equal text.
        return ((String) out[0]).intern();
    }

   public final void zae(zak method) {
      int unused = 2 % 2;
      int counter = callCounter + 121;
      lastCallIndex = counter % 128;
      Parcel parcel;
      // Both branches call zaa, so the parity changes nothing about the parcel.
      if (counter % 2 == 0) {
         parcel = this.zaa();
      } else {
         parcel = this.zaa();
      }

      // The zac helper receives the parcel and argument before the parcel is handed on.
      com.google.android.gms.internal.base.zac.byteArrayToBitmap(parcel, method);
      // The parcel is sent only after the argument has been written into it.
      this.zad(1, parcel);
      int nextCounter = callCounter + 25;
      lastCallIndex = nextCounter % 128;
      int parity = nextCounter % 2;
   }

   // Decodes one of the given encodings into out[0]; the character mapping, the shift and the
   // cursor step come from reflectively resolved methods.
   private static void decodeString(char[] chars, byte[] encoded, int[] codes, int offset, Object[] out) {
      try {
         int unused = 2 % 2;
         // state.mode holds the input length and state.level the cursor, which the resolved
         // stepping method advances.
         DecodeState state = new DecodeState();
         char[] alphabet = keyChars;
         Throwable error;
         decode: {
            // Each alphabet char goes through the method with id 357796806, and the mapped array
            // is used only for this call.
            if (alphabet != null) {
               int length = alphabet.length;
               char[] mappedAlphabet = new char[length];
               int index = 0;
               while (index < length) {
                  int counter = nextSlotIndex + 117;
                  slotIndex = counter % 128;
                  int parity = counter % 2;
                  char current = alphabet[index];
                  char mapped;
                  try {
                     Object[] args = {(int) current};
                     // get returns null until the id is resolved; resolve is then called with
                     // values built from platform calls.
                     Object method = MethodCache.get(357796806);
                     if (method == null) {
                        char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int first = 2745 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int second = 68 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        method = MethodCache.resolve(seed, first, second, 119164756, false,
                                expandKey((byte) 0, (short) 0, (short) 1), new Class[]{int.class});
                     }
                     mapped = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     error = thrown;
                     // Leaves the labeled block with the failure, which is rethrown after
                     // unwrapping at the end.
                     break decode;
                  }
                  mappedAlphabet[index] = mapped;
                  index++;
                  counter = nextSlotIndex + 123;
                  slotIndex = counter % 128;
                  parity = counter % 2;
               }
               alphabet = mappedAlphabet;
            }

            int salt = keySalt;
            int shift;
            try {
               Object[] args = {salt};
               Object method = MethodCache.get(2128709367);
               shift = (Integer) ((Method) (method == null
                       ? MethodCache.resolve((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                       ExpandableListView.getPackedPositionChild(0L) + 1188,
                       (ViewConfiguration.getFadingEdgeLength() >> 16) + 15, 1822966373, false, "",
                       new Class[]{int.class}) : method)).invoke(null, args);
            } catch (Throwable thrown) {
               error = thrown;
               break decode;
            }

            // Reads encoded from its last byte to its first, so the output is reversed relative to
            // the input.
            if (useForward) {
               int counter = slotIndex + 59;
               nextSlotIndex = counter % 128;
               int parity = counter % 2;
               state.mode = encoded.length;
               char[] decoded = new char[state.mode];
               state.level = 0;
               // The resolved method advances the cursor.
               while (state.level < state.mode) {
                  int step = nextSlotIndex + 23;
                  slotIndex = step % 128;
                  // The parity of step picks one of two index formulas, and both then call the
                  // same stepping method.
                  if (step % 2 != 0) {
                     decoded[state.level] = (char) (alphabet[encoded[state.mode % 0 - state.level] / offset] << shift);
                     try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1242745222);
                        if (method == null) {
                           char seed = (char) (-1 - TextUtils.indexOf("", '0'));
                           float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                           int first = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1490;
                           int second = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42;
                           method = MethodCache.resolve(seed, first, second, 1482362132, false,
                                   expandKey((byte) 0, (short) 0, (short) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                     }
                  } else {
                     // For example, a last byte of -120 with offset 127 selects alphabet[7], and
                     // shift is subtracted from that char.
                     decoded[state.level] = (char) (alphabet[encoded[state.mode - 1 - state.level] + offset] - shift);
                     try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1242745222);
                        if (method == null) {
                           char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                           int first = 1490 - View.resolveSize(0, 0);
                           int second = TextUtils.indexOf("", "") + 42;
                           method = MethodCache.resolve(seed, first, second, 1482362132, false,
                                   expandKey((byte) 0, (short) 0, (short) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                     }
                  }
               }
               out[0] = new String(decoded);
               return;
            }

            // Reads chars in reverse, subtracts offset to get the alphabet index, and subtracts
            // shift from the result.
            if (useReversed) {
               int counter = nextSlotIndex + 103;
               slotIndex = counter % 128;
               int parity = counter % 2;
               state.mode = chars.length;
               char[] decoded = new char[state.mode];
               state.level = 0;
               // The resolved method advances the cursor.
               while (state.level < state.mode) {
                  decoded[state.level] = (char) (alphabet[chars[state.mode - 1 - state.level] - offset] - shift);
                  try {
                     Object[] args = {state, state};
                     Object method = MethodCache.get(1242745222);
                     if (method == null) {
                        char seed = (char) TextUtils.getOffsetBefore("", 0);
                        int first = TextUtils.lastIndexOf("", '0', 0) + 1491;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int second = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 41;
                        method = MethodCache.resolve(seed, first, second, 1482362132, false,
                                expandKey((byte) 0, (short) 0, (short) 0), new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     error = thrown;
                     break decode;
                  }
               }
               out[0] = new String(decoded);
               return;
            }

            // Runs when both flags are false; codes are read in reverse and the cursor is advanced
            // locally.
            state.mode = codes.length;
            char[] decoded = new char[state.mode];
            state.level = 0;
            while (state.level < state.mode) {
               int counter = slotIndex + 49;
               nextSlotIndex = counter % 128;
               int parity = counter % 2;
               decoded[state.level] = (char) (alphabet[codes[state.mode - 1 - state.level] - offset] - shift);
               state.level++;
            }
            out[0] = new String(decoded);
            return;
         }

         // A reflective call wraps a thrown exception, so the cause is rethrown when one exists.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable undeclared) {
         // Any throwable, checked or not, leaves this method undeclared.
         throw sneakyThrow(undeclared);
      }
   }

    /**
     * Builds a count*4+1 byte string, starting at base*2+103 and adding keyBytes deltas. For
     * expandKey(0,0,1), lastIndex is 0, so it returns one char with code 105, and expandKey(0,0,0)
     * gives 103.
     */
    private static String expandKey(byte start, short count, short base) {
       byte[] source = keyBytes;
       int sourceIndex = start * 4 + 4;
       int lastIndex = count * 4;
       int value = base * 2 + 103;
       byte[] result = new byte[lastIndex + 1];
       int index;
       if (source == null) {
          index = 0;
          sourceIndex++;
          value = lastIndex + value;
       } else {
          index = 0;
       }

       while (true) {
          // Each byte is written before the end check, so the result holds lastIndex+1 values.
          result[index] = (byte) value;
          if (index == lastIndex) {
             // With high byte 0, each char is the unsigned value of its byte.
             return new String(result, 0);
          }

          index++;
          byte delta = source[sourceIndex];
          sourceIndex++;
          value += delta;
       }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       // The cast to T is erased, so the original throwable propagates; the RuntimeException
       // return type lets callers write throw.
       throw (T) thrown;
    }
}
