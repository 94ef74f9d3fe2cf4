/*
 * Represents one token response as an immutable value holding a token string, a long expiration
 * timestamp and a response code. Getters expose the three fields, and equals and hashCode compare
 * them field by field. The nested Builder collects the same fields through chained setters. Its
 * build() creates an instance, or throws IllegalStateException when the timestamp was never set;
 * toBuilder copies an instance back into a new Builder. toString and the builder's error message
 * use label text decoded on each call by decodeString and decodeChars, which invoke helper methods
 * fetched through MethodCache by reflection. Static counters in each class are stepped modulo 128
 * by many methods and are shared by every instance.
 */
package com.google.firebase.installations.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.DecodeState;
import support.MethodCache;

/**
 * All three value fields are final and set only by the private constructor, so an instance never
 * changes after build().
 */
final class AutoValue_TokenResult extends TokenResult {
  /**
   * Delta table that buildName reads after the first byte; every call in this class passes a count
   * of 0, so no entry is read.
   */
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_SEED;
  /**
   * decoderCounter is only read after static initialization, so it stays 0 and each step derived
   * from it is a constant; decoderState only receives those steps.
   */
  private static int decoderCounter;
  private static int decoderState;
  /**
   * These counters are static, so every instance and every thread steps the same two values; on
   * the paths that return normally they do not change any result.
   */
  private static int primaryCounter;
  private static int secondaryCounter;
  /**
   * decodeString converts charTable entry by entry into a local copy on each call and leaves this
   * array untouched; tableKey converts to the table width.
   */
  private static char[] charTable;
  private static char tableKey;

  /**
   * token and responseCode may be null, because equals and hashCode test both for null; the
   * timestamp is a primitive and cannot be absent.
   */
  private final String token;
  private final long tokenExpirationTimestamp;
  private final TokenResult.ResponseCode responseCode;

  static {
    NAME_SEED = 12;
    decoderCounter = 0;
    decoderState = 1;
    primaryCounter = 0;
    secondaryCounter = 1;
    charTable = new char[]{};
    tableKey = '\u3d43';
  }

  /**
   * Stores the arguments as given with no null checks; in this file only Builder.build() calls it.
   */
  private AutoValue_TokenResult(
      String token, long tokenExpirationTimestamp, TokenResult.ResponseCode responseCode) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  @Override
  public String getToken() {
    int zero = 2 % 2;
    int step = primaryCounter + 67;
    secondaryCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return token;
  }

  /**
   * Chains the two counters; from the initial secondaryCounter of 1, step is 12, so primaryCounter
   * becomes 12, then 12 + 123 = 135 leaves secondaryCounter at 135 % 128 = 7.
   */
  @Override
  public long getTokenExpirationTimestamp() {
    int zero = 2 % 2;
    int step = secondaryCounter + 11;
    int counter = primaryCounter = step % 128;
    int parity = step % 2;
    long tokenExpirationTimestamp = this.tokenExpirationTimestamp;
    int nextStep = counter + 123;
    secondaryCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return tokenExpirationTimestamp;
  }

  @Override
  public TokenResult.ResponseCode getResponseCode() {
    int zero = 2 % 2;
    // This local shadows the static field, so both steps below start from the same value and the
    // first write to primaryCounter is overwritten; from 1 the field ends at 24.
    int secondaryCounter = AutoValue_TokenResult.secondaryCounter;
    int step = secondaryCounter + 83;
    primaryCounter = step % 128;
    int parity = step % 2;
    TokenResult.ResponseCode responseCode = this.responseCode;
    int nextStep = secondaryCounter + 23;
    primaryCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return responseCode;
  }

  /**
   * Builds prefix, token, a second label, timestamp, a third label, response code and a closing
   * brace. Each label is decoded afresh through decodeString and interned, so repeated calls share
   * one String instance per label.
   */
  @Override
  public String toString() {
    int zero = 2 % 2;
    int prefixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    // Zero quarter-seconds converts to 0.0 degrees, so the sign term is 0 and the shift passed to
    // decodeString is 34.
    byte prefixShift = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 34);
    char[] prefixChars = {};
    Object[] prefixResult = new Object[1];
    decodeString(prefixLength, prefixShift, prefixChars, prefixResult);
    String prefix = ((String) prefixResult[0]).intern();
    StringBuilder builder = new StringBuilder(prefix).append(token);
    int timestampLabelLength = 27 - TextUtils.getTrimmedLength("");
    byte timestampLabelShift = (byte) ((android.os.Process.myPid() >> 22) + 45);
    char[] timestampLabelChars = {};
    Object[] timestampLabelResult = new Object[1];
    decodeString(timestampLabelLength, timestampLabelShift, timestampLabelChars, timestampLabelResult);
    StringBuilder withTimestamp = builder.append(((String) timestampLabelResult[0]).intern()).append(tokenExpirationTimestamp);
    int responseCodeLabelLength = MotionEvent.axisFromString("") + 16;
    byte responseCodeLabelShift = (byte) (3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
    char[] responseCodeLabelChars = {};
    Object[] responseCodeLabelResult = new Object[1];
    decodeString(responseCodeLabelLength, responseCodeLabelShift, responseCodeLabelChars, responseCodeLabelResult);
    // StringBuilder.append(Object) writes the enum's toString, or the text null when no response
    // code was set.
    String result = withTimestamp.append(((String) responseCodeLabelResult[0]).intern()).append(responseCode).append("}").toString();
    int step = primaryCounter + 107;
    secondaryCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  /**
   * Accepts any TokenResult, not only this class, and reads the other side through its getters.
   * Token and response code compare null-safely, and the timestamp compares with ==. Reading
   * another instance's getters also steps the shared counters.
   */
  @Override
  public boolean equals(Object other) {
    int zero = 2 % 2;
    // Never reassigned, so both returns through it yield true.
    boolean equal = true;
    if (other == this) {
      return true;
    }
    if (other instanceof TokenResult) {
      TokenResult result = (TokenResult) other;
      String token = this.token;
      if ((token == null ? result.getToken() == null : token.equals(result.getToken()))
          && tokenExpirationTimestamp == result.getTokenExpirationTimestamp()) {
        TokenResult.ResponseCode responseCode = this.responseCode;
        if (responseCode == null) {
          int step = primaryCounter + 59;
          secondaryCounter = step % 128;
          int parity = step % 2;
          if (result.getResponseCode() == null) {
            return equal;
          }
        } else if (responseCode.equals(result.getResponseCode())) {
          return equal;
        }
      }
      int step = primaryCounter + 117;
      secondaryCounter = step % 128;
      int parity = step % 2;
      return false;
    }
    return false;
  }

  /**
   * Folds each field into the classic 1000003 multiply-and-xor hash, so equal field values give
   * equal hashes across instances.
   */
  @Override
  public int hashCode() {
    int zero = 2 % 2;
    int step = primaryCounter + 87;
    secondaryCounter = step % 128;
    int parity = step % 2;
    String token = this.token;
    int absentHash = 0;
    int tokenHash;
    if (token == null) {
      tokenHash = 0;
    } else {
      tokenHash = token.hashCode();
      int nextStep = secondaryCounter + 65;
      primaryCounter = nextStep % 128;
      int nextParity = nextStep % 2;
    }
    long tokenExpirationTimestamp = this.tokenExpirationTimestamp;
    TokenResult.ResponseCode responseCode = this.responseCode;
    // Multiplication binds tighter than ^, so the token term is (tokenHash ^ 1000003) * 1000003
    // before being xored with the folded timestamp. The folding xors the high and low 32 bits: a
    // timestamp of 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, which casts to 3.
    return ((int) (tokenExpirationTimestamp ^ tokenExpirationTimestamp >>> 32) ^ (tokenHash ^ 0xf4243) * 1000003) * 1000003
        ^ (responseCode != null ? responseCode.hashCode() : absentHash);
  }

  @Override
  public TokenResult.Builder toBuilder() {
    int zero = 2 % 2;
    // The builder copies this instance's getter values, so setters called on it later never affect
    // this object.
    AutoValue_TokenResult.Builder builder = new AutoValue_TokenResult.Builder(this);
    int step = secondaryCounter + 69;
    primaryCounter = step % 128;
    int parity = step % 2;
    return builder;
  }

  // Decodes an obfuscated string through a digraph substitution over a keyed character table.
  private static void decodeString(int count, byte shift, char[] input, Object[] out) {
    // Fills out[0] with a String of count chars decoded from input using shift; input must hold at
    // least count chars. Every reflective call that fails sends control to the failed label's
    // exit, where the cause is unwrapped and rethrown unchecked.
    try {
      int zero = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      char[] table = charTable;
      Throwable failure;
      failed: {
        if (table != null) {
          // decoderCounter is 0, so step is 9, which is odd, and conversion starts at position 0;
          // the other branch would leave index 0 as the default '\0'.
          int step = decoderCounter + 9;
          decoderState = step % 128;
          int tableLength;
          char[] decodedTable;
          int position;
          if (step % 2 == 0) {
            tableLength = table.length;
            decodedTable = new char[tableLength];
            position = 1;
          } else {
            tableLength = table.length;
            decodedTable = new char[tableLength];
            position = 0;
          }
          for (; position < tableLength; position++) {
            char encoded = table[position];
            char decodedChar;
            try {
              Object[] args = {(int) encoded};
              // Looks the helper up by numeric id and loads it on a miss, with parameter type int.
              // It is then invoked as a static method (null receiver), and its result is cast to
              // Character.
              Object method = MethodCache.get(84408676);
              if (method == null) {
                char keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 64331);
                int offset = ExpandableListView.getPackedPositionChild(0L) + 3448;
                int size = 26 - TextUtils.indexOf("", "");
                byte nameStart = (byte) 0;
                byte nameCount = (byte) nameStart;
                method = MethodCache.load(keyChar, offset, size, 391003638, false,
                    buildName(nameStart, nameCount, (byte) nameCount), new Class[]{int.class});
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
            decodedTable[position] = decodedChar;
          }
          table = decodedTable;
        }
        // The converted key serves as the row length of the table: a cell at row r and column c
        // sits at index r * width + c.
        char key = tableKey;
        char width;
        try {
          Object[] args = {(int) key};
          Object method = MethodCache.get(84408676);
          if (method == null) {
            char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 64331);
            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3447;
            int size = (android.os.Process.myTid() >> 22) + 26;
            byte nameStart = (byte) 0;
            byte nameCount = (byte) nameStart;
            method = MethodCache.load(keyChar, offset, size, 391003638, false,
                buildName(nameStart, nameCount, (byte) nameCount), new Class[]{int.class});
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break failed;
        }
        // With an odd count the final char is decoded alone by subtracting shift, and the pair
        // loop stops before it; for count 5, output[4] = input[4] - shift, and the pairs are (0,1)
        // and (2,3).
        char[] output = new char[count];
        int pairEnd;
        if (count % 2 != 0) {
          pairEnd = count - 1;
          output[pairEnd] = (char) (input[pairEnd] - shift);
        } else {
          pairEnd = count;
        }
        // Skipped when count is 0 or 1, since there is then no complete pair.
        if (pairEnd > 1) {
          cursor.index = 0;
          while (cursor.index < pairEnd) {
            int step = decoderCounter + 5;
            decoderState = step % 128;
            int parity = step % 2;
            cursor.firstChar = input[cursor.index];
            cursor.secondChar = input[cursor.index + 1];
            // A doubled char gets no table lookup; both halves are only shifted down.
            if (cursor.firstChar == cursor.secondChar) {
              output[cursor.index] = (char) (cursor.firstChar - shift);
              output[cursor.index + 1] = (char) (cursor.secondChar - shift);
            } else {
              int column;
              try {
                // The array is filled from index 12 down to 0 but matches the 13 parameter types
                // listed below, alternating cursor references with the width as an int.
                Object[] args = new Object[13];
                args[12] = cursor;
                args[11] = (int) width;
                args[10] = cursor;
                args[9] = cursor;
                args[8] = (int) width;
                args[7] = cursor;
                args[6] = cursor;
                args[5] = (int) width;
                args[4] = cursor;
                args[3] = cursor;
                args[2] = (int) width;
                args[1] = cursor;
                args[0] = cursor;
                Object method = MethodCache.get(-695835334);
                if (method == null) {
                  char keyChar = (char) View.MeasureSpec.getMode(0);
                  int offset = View.resolveSizeAndState(0, 0, 0) + 2745;
                  int size = 67 - TextUtils.getTrimmedLength("");
                  byte nameStart = (byte) 0;
                  byte nameCount = (byte) nameStart;
                  method = MethodCache.load(keyChar, offset, size, -993025624,
                      false, buildName(nameStart, nameCount, (byte) (nameCount + 1)),
                      new Class[]{Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class});
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              // This method never assigns the cursor's row fields, and it sets columns only in the
              // same-row branch, so the choice here depends on the cursor state left by the
              // invoked helper.
              if (column == cursor.secondColumn) {
                int columnStep = decoderCounter + 65;
                decoderState = columnStep % 128;
                int columnParity = columnStep % 2;
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = cursor;
                  args[9] = (int) width;
                  args[8] = cursor;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = cursor;
                  args[4] = cursor;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = MethodCache.get(1183072190);
                  if (method == null) {
                    char keyChar = (char) KeyEvent.keyCodeFromString("");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = MethodCache.load(keyChar,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                        + 641, Color.rgb(0, 0, 0) + 16777290, 1422785324, false, "",
                        new Class[]{Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class});
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
                }
                // Row-major index for the second char, kept at its own row and column.
                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                output[cursor.index] = table[firstIndex];
                output[cursor.index + 1] = table[secondIndex];
                int nextStep = decoderCounter + 57;
                decoderState = nextStep % 128;
                int nextParity = nextStep % 2;
              } else if (cursor.firstRow == cursor.secondRow) {
                // Same row: each column moves one step left with wraparound, and adding width - 1
                // before the modulo keeps the value non-negative. With width 5, column 0 becomes
                // (0 + 4) % 5 = 4 and column 3 becomes 2.
                cursor.firstColumn = (cursor.firstColumn + width - 1) % width;
                cursor.secondColumn = (cursor.secondColumn + width - 1) % width;
                int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                output[cursor.index] = table[firstIndex];
                output[cursor.index + 1] = table[secondIndex];
              } else {
                // Rectangle case: each char keeps its row and takes the other's column. With width
                // 5, a first cell at (1,2) and a second at (3,4) give indexes 1*5+4 = 9 and 3*5+2
                // = 17.
                int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                output[cursor.index] = table[firstIndex];
                output[cursor.index + 1] = table[secondIndex];
                int nextStep = decoderCounter + 25;
                decoderState = nextStep % 128;
                int nextParity = nextStep % 2;
              }
            }
            cursor.index += 2;
          }
        }
        // The xor runs over every position, including the trailing char of an odd count, and only
        // after the pair stage.
        for (int i = 0; i < count; i++) {
          output[i] ^= 0x359a;
        }
        out[0] = new String(output);
        return;
      }
      // Reached only by breaking out of the failed block; reflective calls wrap errors in
      // InvocationTargetException, so its cause is rethrown to surface the original exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Builds a reflective member name from the byte table.
  private static String buildName(int count, byte start, byte base) {
    // last is the final index of the name, so the name has count * 3 + 1 bytes. Every call here
    // passes count 0, so one byte is written and the loop returns before reading NAME_BYTES. The
    // String(byte[], int) constructor builds each char from the unsigned byte with a zero high
    // byte.
    int last = count * 3;
    int index = 3 - start * 2;
    byte[] bytes = NAME_BYTES;
    int value = base + 115;
    byte[] name = new byte[last + 1];
    int position;
    if (bytes == null) {
      position = 0;
      value = index + value;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      name[position] = (byte) value;
      if (position == last) {
        return new String(name, 0);
      }
      byte delta = bytes[index];
      position++;
      value = delta + value;
    }
  }

  /**
   * The cast to T is erased, so any Throwable, checked or not, is rethrown unchanged without a
   * throws clause; the RuntimeException return type lets callers write throw sneakyThrow(x), and
   * the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * A mutable builder whose setters return this for chaining; build() checks only the timestamp,
   * so token and response code may stay null.
   */
  static final class Builder extends TokenResult.Builder {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * As in the outer class, decoderCounter is only read after initialization and stays 0.
     */
    private static int decoderCounter;
    private static int decoderState;
    private static int secondaryCounter;
    private static int primaryCounter;
    /**
     * Passed as the second int argument to the char-mapping helper in decodeChars for every char.
     */
    private static int charKey;

    private String token;
    /**
     * Boxed so that null can mean the timestamp was never set, which build() checks.
     */
    private Long tokenExpirationTimestamp;
    private TokenResult.ResponseCode responseCode;

    static {
      NAME_SEED = 77;
      decoderCounter = 0;
      decoderState = 1;
      secondaryCounter = 0;
      primaryCounter = 1;
      charKey = 2032332423;
    }

    /**
     * Starts with all three fields null.
     */
    Builder() {
    }

    /**
     * The primitive timestamp is autoboxed, so a builder copied from an instance always counts the
     * timestamp as set.
     */
    private Builder(TokenResult source) {
      this.token = source.getToken();
      this.tokenExpirationTimestamp = source.getTokenExpirationTimestamp();
      this.responseCode = source.getResponseCode();
    }

    // Decodes an obfuscated string by shifting, key-mapping, rotating and optionally reversing its chars.
    private static void decodeChars(boolean reverse, char[] input, int offset, int count, int rotation, Object[] out) {
      // Writes a String of count chars into out[0]. Each input char is first offset, then mapped
      // through a reflectively invoked helper with charKey. The result is then rotated left by
      // rotation, and reversed when reverse is true.
      try {
        int zero = 2 % 2;
        DecodeState mode = new DecodeState();
        char[] decoded = new char[count];
        mode.startTime = 0;
        // startTime is never incremented in this method; the loop advances only through the helper
        // invoked with this same DecodeState.
        while (mode.startTime < count) {
          mode.repeatCount = input[mode.startTime];
          // The sum is truncated to a char before mapping, so offsets wrap within 16 bits.
          decoded[mode.startTime] = (char) (offset + mode.repeatCount);
          int position = mode.startTime;
          char encoded = decoded[position];
          int key = charKey;
          Throwable failure;
          failed: {
            char decodedChar;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = (int) encoded;
              Object method = MethodCache.get(1491260413);
              if (method == null) {
                char keyChar = (char) (Color.alpha(0) + 3569);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = MethodCache.load(keyChar,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1229,
                    24 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1252726639, false,
                    "", new Class[]{int.class, int.class});
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
            decoded[position] = decodedChar;
            try {
              Object[] args = {mode, mode};
              Object method = MethodCache.get(716388514);
              if (method == null) {
                char keyChar = (char) (55686 - KeyEvent.normalizeMetaState(0));
                int methodOffset = View.MeasureSpec.getSize(0) + 2350;
                int size = Color.red(0) + 45;
                byte nameStart = (byte) 0;
                byte nameCount = (byte) nameStart;
                method = MethodCache.load(keyChar, methodOffset, size, 955972656, false,
                    buildName(nameStart, nameCount, (byte) nameCount), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // On success control goes straight to the next char; the code below runs only after
              // a failure.
              continue;
            } catch (Throwable thrown) {
              failure = thrown;
            }
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // A left rotation by rotation places: copy[0..rotation) moves to the end and
        // copy[rotation..count) to the front, so "abcde" with rotation 2 becomes "cdeab". The copy
        // is needed because both moves read the original order.
        if (rotation > 0) {
          int step = decoderCounter + 21;
          decoderState = step % 128;
          int parity = step % 2;
          mode.repeatMode = rotation;
          char[] copy = new char[count];
          System.arraycopy(decoded, 0, copy, 0, count);
          System.arraycopy(copy, 0, decoded, count - mode.repeatMode, mode.repeatMode);
          System.arraycopy(copy, mode.repeatMode, decoded, 0, count - mode.repeatMode);
        }
        // Reversal runs after rotation, so the order matters: "cdeab" becomes "baedc", whereas
        // reversing first and then rotating by 2 would give "cbaed".
        if (reverse) {
          char[] reversed = new char[count];
          mode.startTime = 0;
          // This loop also relies on the invoked helper to advance startTime.
          while (mode.startTime < count) {
            reversed[mode.startTime] = decoded[count - mode.startTime - 1];
            try {
              Object[] args = {mode, mode};
              Object method = MethodCache.get(716388514);
              if (method == null) {
                char keyChar = (char) (55686 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2350;
                int size = 45 - TextUtils.getOffsetAfter("", 0);
                byte nameStart = (byte) 0;
                byte nameCount = (byte) nameStart;
                method = MethodCache.load(keyChar, methodOffset, size, 955972656, false,
                    buildName(nameStart, nameCount, (byte) nameCount), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            int step = decoderCounter + 81;
            decoderState = step % 128;
            int parity = step % 2;
          }
          decoded = reversed;
        }
        out[0] = new String(decoded);
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    @Override
    public TokenResult.Builder setToken(String token) {
      int zero = 2 % 2;
      // This local shadows the static field, so the += 77 below changes only the local, and
      // secondaryCounter is derived from that local.
      int primaryCounter = AutoValue_TokenResult.Builder.primaryCounter;
      int step = primaryCounter + 87;
      secondaryCounter = step % 128;
      int parity = step % 2;
      this.token = token;
      if (parity != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      primaryCounter += 77;
      secondaryCounter = primaryCounter % 128;
      if (primaryCounter % 2 != 0) {
        int fault = 70 / 0;
      }
      return this;
    }

    /**
     * From the initial secondaryCounter of 0, step is 75, so primaryCounter becomes 75, and then
     * 75 + 67 = 142 leaves secondaryCounter at 14.
     */
    @Override
    public TokenResult.Builder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
      int zero = 2 % 2;
      int step = secondaryCounter + 75;
      primaryCounter = step % 128;
      int parity = step % 2;
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      int nextStep = primaryCounter + 67;
      secondaryCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return this;
    }

    /**
     * Accepts null, since nothing here or in build() checks the response code.
     */
    @Override
    public TokenResult.Builder setResponseCode(TokenResult.ResponseCode responseCode) {
      int zero = 2 % 2;
      int step = secondaryCounter + 15;
      int counter = primaryCounter = step % 128;
      int parity = step % 2;
      this.responseCode = responseCode;
      int nextStep = counter + 79;
      secondaryCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }

    /**
     * The timestamp is the only field checked. The missing text is decoded without reversal when
     * the timestamp is unset, and it is the empty string otherwise.
     */
    @Override
    public TokenResult build() {
      int zero = 2 % 2;
      String missing;
      if (tokenExpirationTimestamp == null) {
        char[] chars = {};
        int offset = 154 - Color.alpha(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of uptimeMillis plus 24, so the count is 25 whenever the uptime is positive.
        int count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24;
        int rotation = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result;
        Object[] out = result = new Object[1];
        decodeChars(false, chars, offset, count, rotation, result);
        missing = ((String) out[0]).intern();
      } else {
        int step = secondaryCounter + 73;
        primaryCounter = step % 128;
        int parity = step % 2;
        missing = "";
      }
      // An empty missing string selects construction; token and responseCode pass through even
      // when null.
      if (missing.isEmpty()) {
        String token = this.token;
        // The Long is unboxed into the primitive constructor argument.
        long longValue = tokenExpirationTimestamp;
        TokenResult.ResponseCode responseCode = this.responseCode;
        AutoValue_TokenResult result = new AutoValue_TokenResult(token, longValue, responseCode);
        int step = secondaryCounter + 53;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
          throw null;
        }
        return result;
      }
      // Error path: a prefix decoded with reversal is joined with the missing text, and the result
      // becomes the IllegalStateException message.
      char[] chars = {};
      int offset = (KeyEvent.getMaxKeyCode() >> 16) + 151;
      int count = 28 - View.MeasureSpec.getSize(0);
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // With both bases 0.0 the fraction is 0.0, so the sign term is 0 and the rotation is 16.
      int rotation = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16;
      Object[] out = new Object[1];
      decodeChars(true, chars, offset, count, rotation, out);
      String prefix = ((String) out[0]).intern();
      String message = new StringBuilder(prefix).append(missing).toString();
      throw new IllegalStateException(message);
    }

    // Builds a reflective member name from the byte table.
    private static String buildName(short base, short count, byte start) {
      // Every call passes zeros, so the length is 1 and one byte is returned before any NAME_BYTES
      // delta is read; with other arguments the first delta would come from index 4 - 4 * start.
      int index = 3 - start * 4;
      int length = count * 3 + 1;
      int value = base * 4 + 106;
      byte[] bytes = NAME_BYTES;
      byte[] name = new byte[length];
      int position;
      if (bytes == null) {
        position = 0;
        value = index + length;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        int next = position + 1;
        name[position] = (byte) value;
        if (next == length) {
          return new String(name, 0);
        }
        byte delta = bytes[index];
        position = next;
        value += delta;
      }
    }

    /**
     * Rethrows for decodeChars, letting checked throwables escape without a throws clause, the
     * same way the outer helper does for decodeString.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
