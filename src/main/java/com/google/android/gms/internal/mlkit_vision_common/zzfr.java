/*
 * Defines a single shared ObjectEncoder for zzjz records plus three field descriptors, tagged 1, 2
 * and 3 through zzae, which are built once in the static initializer. Each descriptor name comes
 * from the helper a. That helper copies a slice of the char table c$s23$0 and passes each
 * character through methods fetched from ReflectionCache, then optionally rotates, reverses and
 * shifts the result. The initializer fills the table before its first call to a, because a copies
 * its slice from that table.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharDecodeState;
import guard.ReflectionCache;

/**
 * Its only constructor is private, so zza is the one instance other code can reach.
 */
final class zzfr implements ObjectEncoder {
  /**
   * Source characters for a; deleteDirectoryFromInternalStoragedefault assigns it at the start of
   * class initialization.
   */
  private static char[] c$s23$0;
  private static final byte[] $$a = {};
  private static final int $$b = 57;
  private static int $10 = 0;
  private static int $11 = 1;
  private static int JalteZoSDKSecureFileStorageHelper = 0;
  private static int bitmapToByteArray = 1;
  private static int deleteImagesFromInternalStoragedefault = 0;
  private static int deleteDirectoryFromInternalStoragedefault = 1;
  /**
   * Shared encoder instance, created during class initialization before the descriptors.
   */
  static final zzfr zza;
  /**
   * Descriptors built from decoded names; zzb, zzc and zzd carry the zzae tags 1, 2 and 3.
   */
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;

  @Override
  public final void encode(Object value, Object encoderContext) {
    int ignored = 2 % 2;
    int counter = bitmapToByteArray + 75;
    JalteZoSDKSecureFileStorageHelper = counter % 128;
    int parity = counter % 2;
    // These casts throw ClassCastException if the caller passes anything other than a zzjz and an
    // ObjectEncoderContext.
    zzjz record = (zzjz) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static void deleteDirectoryFromInternalStoragedefault() {
    c$s23$0 = new char[]{};
  }

  static {
    // This must run first, since every later call to a reads c$s23$0.
    deleteDirectoryFromInternalStoragedefault();
    zza = new zzfr();
    byte[] firstFlags = {};
    int[] firstParams = {};
    Object[] firstResult = new Object[1];
    // a reports its String through firstResult[0] instead of a return value; false means no
    // reversal step.
    a(firstFlags, false, firstParams, firstResult);
    FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
    // zzae is given the tag number, and its zzb result is attached to the descriptor as a
    // property.
    zzae firstProperty = new zzae();
    firstProperty.zza(1);
    zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
    byte[] secondFlags = {};
    int[] secondParams = {};
    Object[] secondResult = new Object[1];
    // true enables the reversal step in a for this name.
    a(secondFlags, true, secondParams, secondResult);
    FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
    zzae secondProperty = new zzae();
    secondProperty.zza(2);
    zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
    // One flag per output character: 1 selects one two-argument transform and 0 the other, so only
    // the fourth character takes the 0 branch here.
    byte[] thirdFlags = {1, 1, 1, 0, 1, 1, 1, 1, 1, 1};
    int[] thirdParams = {};
    Object[] thirdResult = new Object[1];
    a(thirdFlags, false, thirdParams, thirdResult);
    FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
    zzae thirdProperty = new zzae();
    thirdProperty.zza(3);
    zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
    int counter = deleteDirectoryFromInternalStoragedefault + 107;
    deleteImagesFromInternalStoragedefault = counter % 128;
    if (counter % 2 != 0) {
      throw null;
    }
  }

  // Decodes an obfuscated string and stores it in result[0].
  private static void a(byte[] flags, boolean reverse, int[] params, Object[] result) {
    try {
      int ignored = 2 % 2;
      CharDecodeState state = new CharDecodeState();
      // params must hold at least four entries: the slice offset and length, the amount subtracted
      // from every character, and the rotation count.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = c$s23$0;
      Throwable failure;
      decode: {
        // When the table exists, every character is first mapped through a one-argument method
        // that is resolved once and then cached under a fixed id.
        if (source != null) {
          int sourceLength = source.length;
          char[] mapped = new char[sourceLength];
          for (int index = 0; index < sourceLength; index++) {
            char original = source[index];
            char charValue;
            try {
              Object[] args = {(int) original};
              Object method = ReflectionCache.lookup(1907107854);
              // A null lookup result means nothing is cached yet, so resolve builds the Method
              // from the computed key, start and count.
              if (method == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                char key = (char) (14155
                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                int start = 2960 - View.getDefaultSize(0, 0);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int count = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 39;
                byte low = (byte) 0;
                byte lowCopy = low;
                method = ReflectionCache.resolve(key, start, count, 1676012700, false,
                    $$c(low, lowCopy, (byte) (lowCopy - 1)), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              // Any failure leaves the labeled block, skipping the assignment to result[0], and is
              // rethrown further down.
              break decode;
            }
            mapped[index] = charValue;
          }
          source = mapped;
        }
        char[] chars = new char[length];
        // offset + length must lie within the source array, or arraycopy throws.
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
          char[] decoded = new char[length];
          state.index = 0;
          // Each output character is computed from the current input and the previous output, so
          // position 0 is paired with '\0'.
          char previous = '\0';
          while (state.index < length) {
            int counter = $10 + 21;
            $11 = counter % 128;
            int parity = counter % 2;
            if (flags[state.index] == 1) {
              int position = state.index;
              char current = chars[state.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.lookup(44351741);
                if (method == null) {
                  char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int start = 3663
                      - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                  int count = 10 - Color.red(0);
                  byte high = (byte) ($$b & 7);
                  byte middle = (byte) (high - 1);
                  method = ReflectionCache.resolve(key, start, count, 283968623,
                      false, $$c(high, middle, (byte) (middle - 1)), new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = charValue;
              int nextCounter = $11 + 123;
              $10 = nextCounter % 128;
              int nextParity = nextCounter % 2;
            } else {
              int position = state.index;
              char current = chars[state.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.lookup(-1026622430);
                if (method == null) {
                  char key = (char) (41830 - (ViewConfiguration.getTouchSlop() >> 8));
                  int start = 908 - Gravity.getAbsoluteGravity(0, 0);
                  long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ReflectionCache.resolve(key, start,
                      (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)
                      + 71, -796444496, false, "", new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = charValue;
            }
            // The chain uses the decoded value, not the input, so changing an earlier character
            // changes every later one.
            previous = decoded[state.index];
            try {
              // The loop never increments state.index itself, so this reflected call is what moves
              // it forward; without it the loop would not end.
              Object[] args = {state, state};
              Object method = ReflectionCache.lookup(-1863390846);
              if (method == null) {
                method = ReflectionCache.resolve((char) (TextUtils.lastIndexOf("",
                    '0') + 28715), Color.blue(0) + 174,
                    72 - (ViewConfiguration.getJumpTapTimeout() >> 16), -2102973168, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // Method.invoke wraps exceptions from the target in InvocationTargetException, so
              // the underlying cause is rethrown when present.
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
          }
          int counter = $10 + 123;
          $11 = counter % 128;
          int parity = counter % 2;
          chars = decoded;
        }
        // Left rotation by rotation places. For example, "abcde" with rotation 2 gives tail 3:
        // "ab" moves to positions 3–4 and "cde" to 0–2, yielding "cdeab". rotation must not exceed
        // length.
        if (rotation > 0) {
          int counter = $11 + 85;
          $10 = counter % 128;
          int parity = counter % 2;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int tail = length - rotation;
          System.arraycopy(copy, 0, chars, tail, rotation);
          System.arraycopy(copy, rotation, chars, 0, tail);
        }
        if (reverse) {
          int counter = $11 + 7;
          $10 = counter % 128;
          char[] reversed;
          if (counter % 2 != 0) {
            reversed = new char[length];
            state.index = 1;
          } else {
            reversed = new char[length];
            state.index = 0;
          }
          while (state.index < length) {
            // Output position i takes the character at length − 1 − i.
            reversed[state.index] = chars[length - state.index - 1];
            state.index++;
          }
          chars = reversed;
        }
        // Subtracts params[2], the same value as shift, from each character. For example, 'd' with
        // shift 3 becomes 'a'.
        if (shift > 0) {
          int position = 0;
          while (true) {
            state.index = position;
            if (state.index >= length) {
              break;
            }
            int counter = $11 + 83;
            $10 = counter % 128;
            int parity = counter % 2;
            chars[state.index] = (char) (chars[state.index] - params[2]);
            position = state.index + 1;
          }
        }
        result[0] = new String(chars);
        return;
      }
      // Reached only by a break from the labeled block, so failure is always assigned here.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow$ lets checked throwables leave this method without a throws clause.
      throw rethrow$(thrown);
    }
  }

  private zzfr() {
  }

  /**
   * Builds count * 4 + 1 bytes. The first byte is start + 118, and each later byte adds the next
   * $$a entry to the running value, starting at index offset + 5. String(byte[], int) uses the int
   * as the high byte of every char.
   */
  private static String $$c(int start, int count, int offset) {
    int last = count * 4;
    int value = start + 118;
    byte[] source = $$a;
    int position = offset + 4;
    byte[] out = new byte[last + 1];
    int index;
    if (source == null) {
      value += position;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      out[index] = (byte) value;
      if (index == last) {
        return new String(out, 0);
      }
      index++;
      value = source[position] + value;
    }
  }

  /**
   * The unchecked generic cast makes the compiler treat the throwable as unchecked. The
   * RuntimeException return type only lets callers write throw rethrow$(…).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
