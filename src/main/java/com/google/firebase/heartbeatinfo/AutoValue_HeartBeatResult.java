/*
 * Holds an immutable pair of a user-agent string and a list of date strings behind the
 * HeartBeatResult accessors, with value-based equals, hashCode and toString. Text for the
 * null-check messages and for toString is produced at run time by decodeString, which writes into
 * a one-slot Object array that the caller then reads and interns. decodeString resolves its helper
 * methods through MethodCache by numeric id and invokes them statically by reflection. The
 * constructor and both accessors also advance the static cursorA and cursorB counters, which all
 * instances share.
 */
package com.google.firebase.heartbeatinfo;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import codec.MethodCache;
import codec.ShuffleState;

final class AutoValue_HeartBeatResult extends HeartBeatResult {
  /**
   * Static cursors shared by every instance; each update stores a value reduced modulo 128, so
   * after the first update they stay within 0..127.
   */
  private static int cursorB = 1;
  private static int cursorA = 0;
  /**
   * Read by unscrambleString only when it must produce more than one byte.
   */
  private static final byte[] encodedBytes = {};
  private static final int seed = 87;
  /**
   * Passed unchanged as the third argument to the per-character helper in decodeString.
   */
  private static long longKey = -4698495789367963312L;
  /**
   * Counters touched only inside decodeString, updated with the same modulo-128 scheme as the
   * cursors.
   */
  private static int counterA = 0;
  private static int counterB = 1;
  /**
   * decodeString reads charTable[code + t] for t from 0 to sequenceLength - 1, so code +
   * sequenceLength must not exceed this table's length.
   */
  private static char[] charTable = new char[]{};

  private final String userAgent;

  private final List<String> usedDates;

  /**
   * userAgent is checked and assigned before usedDates is checked. The list reference is stored as
   * given, so later changes the caller makes to it show through getUsedDates.
   */
  AutoValue_HeartBeatResult(String userAgent, List<String> usedDates) {
    if (userAgent == null) {
      char sequenceStart = (char) (55636 - ImageFormat.getBitsPerPixel(0));
      int sequenceLength = ExpandableListView.getPackedPositionChild(0L) + 15;
      int code = Color.blue(0) + 14;
      Object[] data = new Object[1];
      // The three arguments select which run of charTable becomes the exception message, which
      // arrives in data[0].
      decodeString(sequenceStart, sequenceLength, code, data);
      String errorMessage = ((String) data[0]).intern();
      throw new NullPointerException(errorMessage);
    }
    this.userAgent = userAgent;
    if (usedDates == null) {
      char sequenceStart = (char) (ExpandableListView.getPackedPositionChild(0L) + 4916);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int sequenceLength = 15 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
      int code = ViewConfiguration.getScrollBarFadeDuration() >> 16;
      Object[] data = new Object[1];
      decodeString(sequenceStart, sequenceLength, code, data);
      String errorMessage = ((String) data[0]).intern();
      throw new NullPointerException(errorMessage);
    }
    // Starting from cursorB = 1, step is 114 and cursorA becomes 114.
    int step = cursorB + 113;
    cursorA = step % 128;
    int parity = step % 2;
    this.usedDates = usedDates;
    int next = cursorB + 43;
    cursorA = next % 128;
    int nextParity = next % 2;
  }

  @Override
  public String getUserAgent() {
    int ignored = 2 % 2;
    int step = cursorB + 77;
    int next = cursorA = step % 128;
    int parity = step % 2;
    String userAgent = this.userAgent;
    int following = next + 95;
    cursorB = following % 128;
    if (following % 2 == 0) {
      throw null;
    }
    return userAgent;
  }

  @Override
  public List<String> getUsedDates() {
    int ignored = 2 % 2;
    // Returns the same list reference that was passed to the constructor.
    int step = cursorA + 103;
    cursorB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return usedDates;
  }

  @Override
  public String toString() {
    int ignored = 2 % 2;
    char sequenceStart = (char) TextUtils.getTrimmedLength("");
    int sequenceLength = 26 - (android.os.Process.myPid() >> 22);
    int code = 28 - Color.red(0);
    Object[] data = new Object[1];
    decodeString(sequenceStart, sequenceLength, code, data);
    String encodedString = ((String) data[0]).intern();
    // The result is the first decoded fragment, then userAgent, then the second decoded fragment,
    // then the list's own toString, then a closing brace.
    StringBuilder builder = new StringBuilder(encodedString).append(userAgent);
    char newSequenceStart = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    int newSequenceLength = 12 - TextUtils.getTrimmedLength("");
    int newCode = (KeyEvent.getMaxKeyCode() >> 16) + 54;
    Object[] newData = new Object[1];
    decodeString(newSequenceStart, newSequenceLength, newCode, newData);
    String resultString = builder.append(((String) newData[0]).intern()).append(usedDates).append("}").toString();
    int step = cursorA + 53;
    cursorB = step % 128;
    int parity = step % 2;
    return resultString;
  }

  @Override
  public boolean equals(Object comparisonObject) {
    int ignored = 2 % 2;
    boolean result = true;
    // Identity short-circuit; it skips the field comparisons.
    if (comparisonObject == this) {
      int step = cursorB + 71;
      cursorA = step % 128;
      int parity = step % 2;
      return true;
    }
    // Any HeartBeatResult is accepted, not just this class, and it is compared through its
    // getters. An object of another implementation with equal fields is therefore equal; result
    // stays true only when both fields match.
    if (comparisonObject instanceof HeartBeatResult) {
      HeartBeatResult comparison = ((HeartBeatResult) comparisonObject);
      if (!userAgent.equals(comparison.getUserAgent()) || !usedDates.equals(comparison.getUsedDates())) {
        int step = cursorA + 47;
        cursorB = step % 128;
        int parity = step % 2;
        result = false;
      }
      return result;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int ignored = 2 % 2;
    int step = cursorA + 31;
    cursorB = step % 128;
    // On the odd branch this is the usual value-class mix: 0xf4243 is 1000003 in decimal, so the
    // user-agent hash is XORed with 1000003, multiplied by 1000003 with silent int overflow, and
    // then XORed with the list's hash.
    int h = (step % 2 == 0 ? (userAgent.hashCode() ^ 0xf4243) / 1000003 : (userAgent.hashCode() ^ 0xf4243) * 1000003)
        ^ usedDates.hashCode();
    int next = cursorB + 103;
    cursorA = next % 128;
    int parity = next % 2;
    return h;
  }

  // Decodes sequenceLength chars of the char table, starting at code, into data[0].
  private static void decodeString(char sequenceStart, int sequenceLength, int code, Object[] data) {
    // Works in two passes. The first fills key with one long per output char by chaining three
    // reflective helpers. The second narrows those longs to chars and builds the string.
    try {
      int ignored = 2 % 2;
      // instance.shuffleEnabled is the loop index for both passes. Nothing in either loop
      // increments it directly, so each pass relies on the (instance, instance) helper call to
      // move it forward.
      ShuffleState instance = new ShuffleState();
      long[] key = new long[sequenceLength];
      instance.shuffleEnabled = 0;
      while (instance.shuffleEnabled < sequenceLength) {
        int step = counterA + 61;
        counterB = step % 128;
        int parity = step % 2;
        int t = instance.shuffleEnabled;
        // For example, with code = 14 and t = 2 this reads charTable[16].
        char chunk = charTable[code + t];
        Throwable failure;
        invoke: {
          long offset2;
          try {
            Object[] args = {(int) chunk};
            // A null from the cache means the helper is not resolved yet, so findMethod is asked
            // for it. The returned Object is cast to Method and invoked with a null receiver, that
            // is, as a static method.
            Object method = MethodCache.cachedMethod(1132670640);
            if (method == null) {
              char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58575);
              int nameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1218;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = MethodCache.findMethod(classKey, nameOffset,
                  13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 1372252706, false,
                  "", new Class[]{int.class});
            }
            offset2 = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break invoke;
          }
          long salt = t;
          long extension2 = longKey;
          long t0;
          try {
            Object[] args = new Object[4];
            // The argument order is fixed by the Class array given to findMethod: the per-char
            // long, then the index t, then longKey, then sequenceStart.
            args[3] = (int) sequenceStart;
            args[2] = extension2;
            args[1] = salt;
            args[0] = offset2;
            Object method = MethodCache.cachedMethod(617652916);
            if (method == null) {
              char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
              int nameOffset = -16774308 - Color.rgb(0, 0, 0);
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              int nameLength = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
              byte first = (byte) 0;
              byte second = (byte) first;
              method = MethodCache.findMethod(classKey, nameOffset, nameLength, 916022822, false,
                  unscrambleString(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
            }
            t0 = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break invoke;
          }
          // Stored at index t so that the second pass can read the values back in order.
          key[t] = t0;
          try {
            Object[] args = {instance, instance};
            Object method = MethodCache.cachedMethod(-1735352777);
            if (method == null) {
              char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 58575);
              float length = PointF.length(0.0F, 0.0F);
              method = MethodCache.findMethod(classKey,
                  1218 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                  TextUtils.indexOf("", '0', 0, 0) + 13, -1965466971, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break invoke;
          }
          int next = counterB + 75;
          counterA = next % 128;
          int nextParity = next % 2;
          continue;
        }
        // Any failure in the three calls lands here. Taking getCause turns an
        // InvocationTargetException into the exception the helper itself threw.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      char[] chuckOfChars = new char[sequenceLength];
      // The index must be reset because the first pass left it at sequenceLength.
      instance.shuffleEnabled = 0;
      while (instance.shuffleEnabled < sequenceLength) {
        // Narrowing keeps only the low 16 bits; for example, 0x10041 becomes the char 0x0041.
        chuckOfChars[instance.shuffleEnabled] = (char) (int) key[instance.shuffleEnabled];
        try {
          Object[] args = {instance, instance};
          Object method = MethodCache.cachedMethod(-1735352777);
          if (method == null) {
            char classKey = (char) (58575 - (ViewConfiguration.getTouchSlop() >> 8));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            method = MethodCache.findMethod(classKey,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1217,
                13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -1965466971, false,
                "", new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable ex) {
          Throwable cause = ex.getCause();
          if (cause != null) {
            throw cause;
          }
          throw ex;
        }
      }
      data[0] = new String(chuckOfChars);
    } catch (Throwable ex) {
      // rethrow lets checked exceptions from the reflective calls leave a method that declares
      // none.
      throw rethrow(ex);
    }
  }

  /**
   * Builds a string of length * 3 + 1 bytes. The first byte is 107 - 2 * iterationCount, and each
   * later byte subtracts the next encodedBytes entry from the previous one. When called with all
   * zeros, as in decodeString, k is 1, so one byte is stored and the method returns before it
   * reads toDecode.
   */
  private static String unscrambleString(int length, short randomFactor, int iterationCount) {
    int i = 3 - randomFactor * 2;
    int j = 107 - iterationCount * 2;
    int k = length * 3 + 1;
    byte[] toDecode = encodedBytes;
    byte[] alphabet2 = new byte[k];
    int limit;
    if (toDecode == null) {
      j += -k;
      limit = 0;
    } else {
      limit = 0;
    }
    while (true) {
      int next = limit + 1;
      alphabet2[limit] = (byte) j;
      if (next == k) {
        // The String(byte[], int) constructor takes 0 as the high byte of every char, so each byte
        // becomes the char with the same low 8 bits.
        return new String(alphabet2, 0);
      }
      i++;
      j += -toDecode[i];
      limit = next;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the original throwable propagates unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(ex).
    throw (T) thrown;
  }
}
