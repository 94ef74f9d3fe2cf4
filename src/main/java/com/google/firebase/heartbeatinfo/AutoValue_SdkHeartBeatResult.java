/*
 * Holds an immutable SDK name and millisecond value behind the SdkHeartBeatResult accessors, with
 * value-based equals, hashCode and toString. The null-check message and the toString fragments
 * come from decodeString, which hands the text back through a one-slot Object array. decodeString
 * obtains a char array from CaptionState.decodeChars and rewrites it in place through helper
 * methods that are looked up in MethodCache and invoked by reflection. Static cursor and counter
 * fields shared by all instances are advanced modulo 128 as methods run.
 */
package com.google.firebase.heartbeatinfo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import codec.CaptionState;
import codec.MethodCache;

final class AutoValue_SdkHeartBeatResult extends SdkHeartBeatResult {
  /**
   * XORed with a fixed constant before it goes to decodeChars, and passed unchanged as the third
   * argument to the per-character helper.
   */
  private static long longKey = 2665683512944348912L;

  /**
   * Cursors shared by every instance; each update stores a value modulo 128, so after the first
   * update they stay within 0..127.
   */
  private static int cursorB = 1;
  private static int cursorA = 0;
  private static final byte[] encodedBytes = {};
  /**
   * Only its low three bits are used: 161 & 7 is 1, which fixes the first argument of one
   * unscrambleString call.
   */
  private static final int seed = 161;
  private static int counterA = 0;
  private static int counterB = 1;
  private final String sdkName;

  private final long millis;

  AutoValue_SdkHeartBeatResult(String sdkName, long millis) {
    // Only sdkName is null-checked; millis is a primitive and accepts any long, including zero and
    // negative values.
    if (sdkName == null) {
      char[] encoded = {};
      int code = View.getDefaultSize(0, 0) + 1;
      Object[] data = new Object[1];
      decodeString(encoded, code, data);
      String errorMessage = ((String) data[0]).intern();
      throw new NullPointerException(errorMessage);
    }
    this.sdkName = sdkName;
    this.millis = millis;
    // Starting from cursorA = 0, step is 87 and cursorB becomes 87.
    int step = cursorA + 87;
    cursorB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  @Override
  public String getSdkName() {
    int ignored = 2 % 2;
    int step = cursorB + 1;
    int next = cursorA = step % 128;
    int parity = step % 2;
    String sdkName = this.sdkName;
    int following = next + 31;
    cursorB = following % 128;
    if (following % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return sdkName;
  }

  @Override
  public long getMillis() {
    int ignored = 2 % 2;
    int step = cursorB + 109;
    cursorA = step % 128;
    long component;
    if (step % 2 != 0) {
      component = this.millis;
      int trap = 62 / 0;
    } else {
      component = this.millis;
    }
    return component;
  }

  @Override
  public String toString() {
    int ignored = 2 % 2;
    char[] encoded = {};
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int code = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
    Object[] data = new Object[1];
    decodeString(encoded, code, data);
    String encodedString = ((String) data[0]).intern();
    StringBuilder builder = new StringBuilder(encodedString).append(sdkName);
    char[] newEncoded = {};
    int newCode = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
    Object[] newData = new Object[1];
    decodeString(newEncoded, newCode, newData);
    // The result is the first decoded fragment, then sdkName, then the second decoded fragment,
    // then millis in decimal, then a closing brace.
    String resultString = builder.append(((String) newData[0]).intern()).append(millis).append("}").toString();
    int step = cursorB + 47;
    cursorA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return resultString;
  }

  @Override
  public boolean equals(Object comparisonObject) {
    int ignored = 2 % 2;
    boolean result = true;
    if (comparisonObject == this) {
      int step = cursorB + 105;
      cursorA = step % 128;
      int parity = step % 2;
      return true;
    }
    // Any SdkHeartBeatResult is accepted and compared through its getters. sdkName is compared
    // first, so millis is read only when the names match.
    if (comparisonObject instanceof SdkHeartBeatResult) {
      int step = cursorA + 65;
      cursorB = step % 128;
      int parity = step % 2;
      SdkHeartBeatResult comparison = ((SdkHeartBeatResult) comparisonObject);
      if (sdkName.equals(comparison.getSdkName())) {
        int next = cursorB + 53;
        cursorA = next % 128;
        if (next % 2 != 0) {
          long millis = this.millis;
          long otherMillis = comparison.getMillis();
          int trap = 56 / 0;
          if (millis == otherMillis) {
            return result;
          }
        } else if (this.millis == comparison.getMillis()) {
          return result;
        }
      }
      return false;
    }
    return false;
  }

  // Decodes the given chars and stores the text after the first four chars in data[0].
  private static void decodeString(char[] encoded, int code, Object[] data) {
    // Skips the first four chars of the decodeChars output, both as loop input and in the returned
    // string.
    try {
      int ignored = 2 % 2;
      CaptionState instance = new CaptionState();
      char[] result = CaptionState.decodeChars(longKey ^ 0x8adcf6a32406767L, encoded, code);
      instance.start = 4;
      // instance.start is never incremented inside this loop, so progress depends on the
      // (instance, instance) helper call. instance.end is kept at start - 4.
      while (instance.start < result.length) {
        int step = counterB + 23;
        counterA = step % 128;
        int parity = step % 2;
        instance.end = instance.start - 4;
        int t = instance.start;
        // Each char is XORed with one of the first four chars, chosen cyclically by start % 4. For
        // example, at start = 5 it uses result[1], and end is 1.
        long count0 = result[instance.start] ^ result[instance.start % 4];
        long count1 = instance.end;
        long extension2 = longKey;
        Throwable failure;
        invoke: {
          char fetchedItem;
          try {
            Object[] args = new Object[3];
            args[2] = extension2;
            args[1] = count1;
            args[0] = count0;
            // A cache miss leads to findMethod. The returned Object is cast to Method and invoked
            // statically with the three longs in the order that the Class array declares.
            Object method = MethodCache.cachedMethod(34959550);
            if (method == null) {
              char classKey = (char) (Color.blue(0) + 33042);
              int nameOffset = Gravity.getAbsoluteGravity(0, 0) + 3672;
              int nameLength = ExpandableListView.getPackedPositionType(0L) + 18;
              byte first = (byte) 0;
              byte second = (byte) first;
              method = MethodCache.findMethod(classKey, nameOffset, nameLength, 274510892, false,
                  unscrambleString(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
            }
            fetchedItem = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break invoke;
          }
          // Written back in place, so later iterations still read the unchanged prefix at indexes
          // 0 to 3.
          result[t] = fetchedItem;
          try {
            Object[] args = {instance, instance};
            Object method = MethodCache.cachedMethod(-568788433);
            if (method == null) {
              char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 41335);
              int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 3108;
              int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
              byte first = (byte) (seed & 7);
              byte second = (byte) (first - 1);
              method = MethodCache.findMethod(classKey, nameOffset, nameLength, -867090755, false,
                  unscrambleString(first, second, (byte) second), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable ex) {
            failure = ex;
          }
        }
        // Unwrapping getCause makes an InvocationTargetException surface as the exception the
        // helper threw.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // For a 10-char result this keeps indexes 4 through 9, giving 6 chars.
      String result2 = new String(result, 4, result.length - 4);
      int step = counterA + 13;
      counterB = step % 128;
      if (step % 2 == 0) {
        int trap = 38 / 0;
        data[0] = result2;
        return;
      }
      data[0] = result2;
    } catch (Throwable ex) {
      // Lets checked exceptions from the reflective calls leave without being declared.
      throw rethrow(ex);
    }
  }

  @Override
  public int hashCode() {
    int ignored = 2 % 2;
    int step = cursorA + 35;
    cursorB = step % 128;
    int h;
    int millisHash;
    if (step % 2 == 0) {
      int hashCode = sdkName.hashCode();
      long millis = this.millis;
      h = (hashCode ^ 0xf4243) + 1000003;
      millisHash = (int) (millis % (millis >>> 81));
    } else {
      int hashCode = sdkName.hashCode();
      long millis = this.millis;
      // On the odd branch, the name hash is XORed with 1000003 (0xf4243) and multiplied by
      // 1000003.
      h = (hashCode ^ 0xf4243) * 1000003;
      // This folds the long into an int by XORing its high half into its low half. For example,
      // millis = (1L << 32) | 5 gives 5 ^ 1 = 4.
      millisHash = (int) (millis ^ millis >>> 32);
    }
    int combined = h ^ millisHash;
    int next = cursorA + 19;
    cursorB = next % 128;
    int parity = next % 2;
    return combined;
  }

  /**
   * Builds 1 - 2 * randomFactor bytes. The first byte is 113 - length, and each later byte
   * subtracts the next encodedBytes entry starting at index 2 * iterationCount + 4. Both calls in
   * decodeString pass randomFactor 0, so k is 1 and the loop ends after one byte without reading
   * toDecode.
   */
  private static String unscrambleString(byte length, byte randomFactor, int iterationCount) {
    byte[] toDecode = encodedBytes;
    int i = 113 - length;
    int j = iterationCount * 2 + 4;
    int k = 1 - randomFactor * 2;
    byte[] alphabet2 = new byte[k];
    done: {
      int delta;
      int limit;
      if (toDecode == null) {
        i = k;
        delta = j;
        limit = 0;
      } else {
        int first = 0;
        limit = first + 1;
        alphabet2[first] = (byte) i;
        if (limit == k) {
          break done;
        }
        delta = toDecode[j];
      }
      while (true) {
        j++;
        i += -delta;
        int current = limit;
        limit = current + 1;
        alphabet2[current] = (byte) i;
        if (limit == k) {
          break;
        }
        delta = toDecode[j];
      }
    }
    // A high byte of 0 makes each stored byte the low 8 bits of one char.
    return new String(alphabet2, 0);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast returns the same throwable object unchanged.
    throw (T) thrown;
  }
}
