/*
 * Dispatches binder transactions to abstract handlers: code 1 runs zzc(), code 2 runs zzb(), and
 * both then write a no-exception marker into the reply and return true, while any other code
 * returns false. The descriptor given to the superclass constructor comes from decode. decode maps
 * a slice of the static char table through methods fetched from MethodCache, then can transform
 * each character, rotate, reverse and shift the result. decode and decodeName share the static
 * tables, and the static counters are rewritten modulo 128 as calls run.
 */
package com.google.android.gms.maps.internal;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

/**
 * Subclasses supply the zzb and zzc handlers that zza invokes.
 */
public abstract class zzc extends com.google.android.gms.internal.maps.zzb implements zzd {
  /**
   * Byte table that decodeName reads from, one byte per step after the first.
   */
  private static final byte[] encodedBytes = {};
  private static final int seedValue;
  /**
   * In decode, the parity of stateA + 85 selects which of the two character-mapping branches runs.
   */
  private static int stateA;
  private static int stateB;
  private static int offsetB;
  private static int offsetA;
  /**
   * Source table that decode maps character by character before slicing out
   * params[0]..params[0]+params[1].
   */
  private static char[] encodedChars;

  static {
    seedValue = 90;
    stateA = 0;
    stateB = 1;
    offsetB = 0;
    offsetA = 1;
    encodedChars = new char[]{};
  }

  /**
   * The descriptor is decoded again on every construction, not cached in a field.
   */
  public zzc() {
    super(initialName());
  }

  /**
   * Interning makes equal descriptors from separate instances share one String object.
   */
  private static String initialName() {
    byte[] flags = {};
    int[] params = {};
    Object[] result = new Object[1];
    decode(flags, false, params, result);
    return ((String) result[0]).intern();
  }

  @Override
  public final boolean zza(int transactionCode, Parcel data, Parcel reply, int flags) {
    int unused = 2 % 2;
    switch (transactionCode) {
      case 1:
        zzc();
        break;
      case 2:
        zzb();
        {
          // Only offsetB changes here; the transaction result does not depend on it.
          int counter = offsetA + 21;
          offsetB = counter % 128;
          if (counter % 2 != 0) {
            int ignored = 2 / 2;
          }
          break;
        }
      default:
        return false;
    }
    // Must follow the handler call so that the marker reports success only once the handler has
    // finished.
    reply.writeNoException();
    int counter = offsetA + 117;
    offsetB = counter % 128;
    int parity = counter % 2;
    return true;
  }

  // Decodes a slice of encodedChars through reflectively resolved helpers, then
  // optionally rotates, reverses and shifts the characters; the result goes into result[0].
  private static void decode(byte[] flags, boolean reverse, int[] params, Object[] result) {
    try {
      int unused = 2 % 2;
      IndexHolder cursor = new IndexHolder();
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = encodedChars;
      Throwable failure;
      decoding: {
        // Each char is replaced by the result of a one-int method cached under id 1907107854.
        // resolve is called only when lookup returns null, with arguments built from constants
        // combined with platform values.
        if (source != null) {
          int counter = stateA + 5;
          stateB = counter % 128;
          int parity = counter % 2;
          int count = source.length;
          char[] mapped = new char[count];
          int index = 0;
          while (index < count) {
            int step = stateA + 85;
            stateB = step % 128;
            if (step % 2 == 0) {
              char original = source[index];
              char charValue;
              try {
                Object[] args = {(int) original};
                Object method = MethodCache.lookup(1907107854);
                if (method == null) {
                  char key = (char) (14154 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                  int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2960;
                  int size = 40 - (ViewConfiguration.getPressedStateDuration() >> 16);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  method = MethodCache.resolve(key, offset, size, 1676012700,
                      false, decodeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              mapped[index] = charValue;
              index /= 0;
              continue;
            }
            char original = source[index];
            char charValue;
            try {
              Object[] args = {(int) original};
              Object method = MethodCache.lookup(1907107854);
              if (method == null) {
                char key = (char) (14154 - TextUtils.getCapsMode("", 0, 0));
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 2960;
                int size = View.MeasureSpec.getMode(0) + 40;
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                method = MethodCache.resolve(key, offset, size, 1676012700, false,
                    decodeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
            mapped[index] = charValue;
            index++;
          }
          source = mapped;
        }
        // start + length must fit in source, or arraycopy throws IndexOutOfBoundsException.
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        // flags must be at least length long. A flag of 1 selects method id 44351741; any other
        // value selects -1026622430. Both methods take the current char and the previously decoded
        // one.
        if (flags != null) {
          char[] decoded = new char[length];
          cursor.value = 0;
          char previous = '\0';
          while (true) {
            if (cursor.value >= length) {
              chars = decoded;
              break;
            }
            if (flags[cursor.value] == 1) {
              int counter = stateA + 53;
              stateB = counter % 128;
              int parity = counter % 2;
              int position = cursor.value;
              char current = chars[cursor.value];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.lookup(44351741);
                if (method == null) {
                  char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  int offset = 3661 - TextUtils.lastIndexOf("", '0', 0);
                  int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  method = MethodCache.resolve(key, offset, size, 283968623,
                      false, decodeName(zero, minusOne, (byte) -minusOne), new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown in
                // preference to the wrapper.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              decoded[position] = charValue;
            } else {
              int position = cursor.value;
              char current = chars[cursor.value];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.lookup(-1026622430);
                if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  char key = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41830);
                  int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 908;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = MethodCache.resolve(key, offset,
                      (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 70, -796444496,
                      false, "", new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              decoded[position] = charValue;
            }
            // Carrying the just-decoded char forward makes each output depend on its predecessor;
            // the first character is paired with '\0'.
            previous = decoded[cursor.value];
            // Nothing else in this loop changes cursor.value, so the loop ends only if this
            // reflective call, given the holder twice, advances it to length.
            try {
              Object[] args = {cursor, cursor};
              Object method = MethodCache.lookup(-1863390846);
              if (method == null) {
                method = MethodCache.resolve((char) (28714
                        - (ViewConfiguration.getEdgeSlop() >> 16)),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 174,
                    72 - View.getDefaultSize(0, 0), -2102973168, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
          }
        }
        int next;
        // Left rotation, for example length 5 and rotation 2 on "abcde": split is 3, "ab" moves to
        // positions 3..4 and "cde" to 0..2, giving "cdeab". rotation must not exceed length.
        if (rotation > 0) {
          char[] copy = new char[length];
          next = 0;
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        } else {
          next = 0;
        }
        // Mirrors the array, so "cdeab" becomes "baedc"; next starts at 0 on both rotation paths.
        if (reverse) {
          char[] reversed = new char[length];
          while (true) {
            cursor.value = next;
            if (cursor.value >= length) {
              break;
            }
            reversed[cursor.value] = chars[length - cursor.value - 1];
            next = cursor.value + 1;
          }
          chars = reversed;
        }
        // Each char is lowered by params[2], the same value as shift, so a shift of 3 turns 'd'
        // into 'a'.
        if (shift > 0) {
          int counter = stateB + 97;
          stateA = counter % 128;
          int parity = counter % 2;
          int position = 0;
          while (true) {
            cursor.value = position;
            if (cursor.value >= length) {
              break;
            }
            chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
            position = cursor.value + 1;
          }
        }
        result[0] = new String(chars);
        return;
      }
      // Reached only through a break out of the labeled block, with failure set just before the
      // break.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets checked throwables escape even though decode declares none.
      throw rethrow(thrown);
    }
  }

  // Builds a short name from encodedBytes, each byte adding to a running value.
  private static String decodeName(int lengthArg, int indexArg, short valueArg) {
    int index = indexArg + 4;
    int value = valueArg + 118;
    byte[] source = encodedBytes;
    int scaled = lengthArg * 4;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int position;
    // With no table, value is reset to index + last before the first write.
    if (source == null) {
      position = 0;
      value = index + last;
    } else {
      position = 0;
    }
    while (true) {
      out[position] = (byte) value;
      int following = position + 1;
      if (position == last) {
        // The hibyte constructor widens each byte to a char with a zero high byte.
        return new String(out, 0);
      }
      index++;
      byte current = source[index];
      position = following;
      value = current + value;
    }
  }

  /**
   * The unchecked cast to T lets the compiler accept any Throwable; the declared return value is
   * never produced because the method always throws.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable cThrowable) throws T {
    throw (T) cThrowable;
  }
}
