/*
 * Encodes a zzkt value as one field, whose descriptor is built in the static block from a name
 * made by decodeString and tagged with zzcq number 1. decodeString adds a fixed offset to each
 * input char and passes the result, together with decodeKey, through a helper resolved by
 * MethodResolver. It then rotates the output left by rotation places and, when reverse is true,
 * reverses it. initDecodeKey runs first because the per-char step reads decodeKey.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.ShiftState;

final class zzgv implements ObjectEncoder {

  static final zzgv zza = new zzgv();
  private static final FieldDescriptor zzb;
  private static int decodeKey;
  private static final int seedSize = 211;
  private static int stateIndex = 0;
  private static int stateToggle = 1;
  private static int encodeStep = 0;
  private static int encodeNext = 1;
  private static int encodeBase = 0;
  private static int encodeFlip = 1;
  private static final byte[] encodedData = {};

  static {
    initDecodeKey();
    char[] input = {};
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    // The comparison yields -1, 0 or 1, so offset is 130, 131 or 132, depending on the thread
    // time.
    int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 131;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8;
    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so rotation is
    // 2.
    int rotation = Color.rgb(0, 0, 0) + 16777218;
    Object[] result = new Object[1];
    decodeString(true, input, offset, length, rotation, result);
    FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
    zzcq builder2 = new zzcq();
    builder2.zza(1);
    zzb = builder.withProperty(builder2.zzb()).build();
    int step = encodeFlip + 59;
    encodeBase = step % 128;
    int parity = step % 2;
  }

  static void initDecodeKey() {
    decodeKey = 2032332457;
  }

  private zzgv() {}

  @Override
  public final void encode(Object obj, Object obj2) {
    int ignored = 2 % 2;
    int step = encodeStep + 77;
    encodeNext = step % 128;
    int parity = step % 2;
    // The casts throw ClassCastException for any other types. The single field is filled from
    // zza().
    zzkt info = (zzkt) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    context.add(zzb, info.zza());
    int nextStep = encodeStep + 41;
    encodeNext = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  // Decodes an obfuscated string into result[0]: shifts each char, rotates and optionally reverses the result.
  private static void decodeString(boolean reverse, char[] input, int offset, int length, int rotation, Object[] result) {
    try {
      int ignored = 2 % 2;
      ShiftState state = new ShiftState();
      char[] output = new char[length];
      state.index = 0;
      Throwable error;
      decoding: while (true) {
        if (state.index >= length) {
          // A rotation of 0 or less skips this step. Otherwise the rotation must not exceed
          // length, or the array copies throw.
          if (rotation > 0) {
            int step = stateIndex + 45;
            stateToggle = step % 128;
            int parity = step % 2;
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            // This is a left rotation: the first shift chars move to the end and the rest move to
            // the front. For example, "abcde" with shift 2 becomes "cdeab".
            System.arraycopy(copy, 0, output, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, output, 0, length - state.shift);
            int nextStep = stateIndex + 65;
            stateToggle = nextStep % 128;
            int nextParity = nextStep % 2;
          }
          if (reverse) {
            int step = stateToggle + 39;
            stateIndex = step % 128;
            char[] reversed;
            // The start index depends on the parity of a static counter, so it can be 0 or 1.
            if (step % 2 != 0) {
              reversed = new char[length];
              state.index = 1;
            } else {
              reversed = new char[length];
              state.index = 0;
            }
            // The loop body never advances state.index itself; progress depends on the helper that
            // is called with state.
            while (state.index < length) {
              // Mirrors positions; for example, with length 4, reversed[0] takes output[3].
              reversed[state.index] = output[length - state.index - 1];
              try {
                Object[] args = {state, state};
                Object method = MethodResolver.getCached(716388514);
                if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  char resolveMask = (char) (55686
                          - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                  int resolveOffset = 2350 - TextUtils.getTrimmedLength("");
                  int resolveLength = 45 - Color.argb(0, 0, 0, 0);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  method = MethodResolver.resolve(resolveMask, resolveOffset, resolveLength, 955972656,
                          false, decodeText(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
            }
            output = reversed;
          }
          result[0] = new String(output);
          return;
        }
        // Each output char starts as its input char shifted by offset, truncated to 16 bits.
        state.current = input[state.index];
        output[state.index] = (char) (offset + state.current);
        int position = state.index;
        char current = output[position];
        int key = decodeKey;
        char mixed;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) current;
          Object method = MethodResolver.getCached(1491260413);
          if (method == null) {
            method = MethodResolver.resolve((char) (3568
                    - TextUtils.indexOf("", '0')), 1278 - AndroidCharacter.getMirror('0'),
                    23 - TextUtils.indexOf("", '0', 0, 0), 1252726639, false, "",
                    new Class[]{int.class, int.class});
          }
          // The helper mixes the shifted char with decodeKey; its char result replaces the value
          // stored just above.
          mixed = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break;
        }
        output[position] = mixed;
        try {
          Object[] args = {state, state};
          Object method = MethodResolver.getCached(716388514);
          if (method == null) {
            char resolveMask = (char) (55686 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int resolveOffset = 2350 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int resolveLength = 45
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            byte zero = (byte) 0;
            byte same = (byte) zero;
            method = MethodResolver.resolve(resolveMask, resolveOffset, resolveLength, 955972656, false,
                    decodeText(zero, same, (byte) same), new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
          // The loop relies on this helper to move state.index forward; a failure instead falls
          // through to the shared rethrow below.
          continue;
        } catch (Throwable thrown) {
          error = thrown;
        }
        break;
      }
      // Unwraps InvocationTargetException so that the helper's own exception propagates.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw sneakyRethrow(thrown);
    }
  }

  /**
   * The first byte is 106 - valueSeed * 2, and each later byte adds the next encodedData entry,
   * starting at index 4 + indexSeed * 3.
   */
  private static String decodeText(int indexSeed, int lengthSeed, int valueSeed) {
    int index = 4 + indexSeed * 3;
    int value = 106 - valueSeed * 2;
    int scaledLength = lengthSeed * 3;
    byte[] data = encodedData;
    // The array size is 1 - 3 * lengthSeed, so lengthSeed must be 0 or negative. A positive value
    // gives a negative size and NegativeArraySizeException; 0 gives a single byte and never reads
    // data.
    byte[] bytes = new byte[1 - scaledLength];
    int last = 0 - scaledLength;
    int position = -1;
    if (data == null) {
      value += index++;
    }

    while (true) {
      ++position;
      bytes[position] = (byte) value;
      if (position == last) {
        return new String(bytes, 0);
      }

      byte delta = data[index];
      ++index;
      value += delta;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
