/*
 * Holds an immutable string-to-string map of annotations, filled through a one-shot Builder that
 * collects entries in a HashMap and hands them to the private constructor as an unmodifiable view.
 * After build() the builder drops its map, so a later add, addAll or build takes the null branch,
 * which decodes a message with decodeMessage and throws IllegalStateException with it.
 * decodeMessage passes each two-char block through 16 rounds whose functions come from MethodCache
 * by reflection, and decodeString supplies a lookup name. Equality, hash code and text form all
 * come from the wrapped map.
 */
package com.google.crypto.tink.monitoring;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.errorprone.annotations.Immutable;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import dispatch.DecodeState;
import dispatch.MethodCache;

/** Immutable key-value annotations. */
@Immutable
public final class MonitoringAnnotations {
  /**
   * Built from a fresh builder with no entries, so its map is empty and it equals any other
   * instance whose map is empty.
   */
  public static final MonitoringAnnotations EMPTY = newBuilder().build();

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builder used to construct annotations. */
  public static final class Builder {
    /**
     * build() sets this to null, which marks the builder as used; every mutator checks it before
     * touching the map.
     */
    private HashMap<String, String> builderEntries = new HashMap<>();

    private static final byte[] cipherBytes = {};
    private static final int maxLength;
    /**
     * These counters are rewritten on each builder call and each decoding round, and every
     * assignment reduces a non-negative sum modulo 128, so they stay within 0..127.
     */
    private static int loopCounter;
    private static int loopCounterMirror;
    private static int callCounter;
    private static int callCounterMirror;
    private static char keyChar3;
    private static char keyChar4;
    private static char keyChar1;
    private static char keyChar2;

    static {
      maxLength = 65;
      loopCounter = 0;
      loopCounterMirror = 1;
      callCounter = 0;
      callCounterMirror = 1;
      // keyChar1 and keyChar3 are folded into the mixed term of each half-round; keyChar2 and
      // keyChar4 are passed as the fourth argument of the round call.
      keyChar3 = '\u7aae';
      keyChar4 = '\uef2a';
      keyChar1 = '\u92d5';
      keyChar2 = '\u1959';
    }

    /** Adds all string key-value pairs from {@code map} to this builder. Returns itself. */
    public Builder addAll(Map<String, String> map) {
      int i = 2 % 2;
      int next = callCounter + 87;
      int round = next % 128;
      callCounterMirror = round;
      int parity = next % 2;
      if (builderEntries != null) {
        round += 55;
        callCounter = round % 128;
        int roundParity = round % 2;
        // For duplicate keys the value from map replaces the earlier one, and a null map makes
        // HashMap.putAll throw NullPointerException.
        builderEntries.putAll(map);
        int after = callCounterMirror + 99;
        callCounter = after % 128;
        if (after % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return this;
      }
      char[] encoded = {};
      int length = 36 - ExpandableListView.getPackedPositionChild(0L);
      Object[] result = new Object[1];
      decodeMessage(encoded, length, result);
      String message = ((String) result[0]).intern();
      throw new IllegalStateException(message);
    }

    /** Adds {@code key}-{@code value} to this builder. Returns itself. */
    public Builder add(String key, String value) {
      int i = 2 % 2;
      if (builderEntries != null) {
        int next = callCounterMirror + 25;
        callCounter = next % 128;
        int parity = next % 2;
        // HashMap accepts null keys and values, and a repeated key overwrites its earlier value.
        builderEntries.put(key, value);
        int after = callCounterMirror + 33;
        callCounter = after % 128;
        int afterParity = after % 2;
        return this;
      }
      char[] encoded = {};
      int length = 34 - TextUtils.indexOf("", "", 0, 0);
      Object[] result = new Object[1];
      decodeMessage(encoded, length, result);
      String message = ((String) result[0]).intern();
      throw new IllegalStateException(message);
    }

    /** Returns an {@link MonitoringAnnotations} object */
    public MonitoringAnnotations build() {
      int i = 2 % 2;
      int next = callCounterMirror + 55;
      callCounter = next % 128;
      int parity = next % 2;
      if (builderEntries != null) {
        // The wrapper is a read-only view over the builder's own HashMap, not a copy.
        MonitoringAnnotations annotations =
            new MonitoringAnnotations(Collections.unmodifiableMap(builderEntries));
        // Dropping the reference leaves no builder method that can reach the map, so the view
        // stays fixed and any further call on this builder throws.
        builderEntries = null;
        int after = callCounter + 111;
        callCounterMirror = after % 128;
        int afterParity = after % 2;
        return annotations;
      }
      char[] encoded = {};
      // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so length comes out as 25.
      int length = Color.rgb(0, 0, 0) + 16777241;
      Object[] result = new Object[1];
      decodeMessage(encoded, length, result);
      String message = ((String) result[0]).intern();
      throw new IllegalStateException(message);
    }

    /**
     * Decodes {@code encoded} in two-char blocks of 16 rounds each, with the round functions looked
     * up by reflection, and stores the first {@code length} chars as a string in {@code result[0]}.
     */
    private static void decodeMessage(char[] encoded, int length, Object[] result) {
      try {
        int i = 2 % 2;
        DecodeState state = new DecodeState();
        // Each decoded pair is written back at the same index it was read from, so the output has
        // the same length as the input.
        char[] decoded = new char[encoded.length];
        state.position = 0;
        char[] block = new char[2];
        // Each pass reads position and position + 1, so encoded needs an even length. This method
        // never changes state.position; the loop moves on only through the reflected call that
        // receives state.
        while (state.position < encoded.length) {
          int next = loopCounter + 89;
          loopCounterMirror = next % 128;
          int parity = next % 2;
          block[0] = encoded[state.position];
          block[1] = encoded[state.position + 1];
          // sum drops by 40503 each round, so after 16 rounds it is 58224 - 648048 = -589824; it
          // is reset for each new block.
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable error;
            failed: {
              if (round < 16) {
                int step = loopCounterMirror + 75;
                loopCounter = step % 128;
                int stepParity = step % 2;
                char right = block[1];
                char left = block[0];
                // Since + binds tighter than ^, this is (left + sum) XOR ((left << 4) + k), where
                // k is the low 16 bits of keyChar1 XOR the long constant.
                int mixed = left + sum ^ (left << 4) + (char) (int) (keyChar1 ^ 0xf7d1d4bd49eb7faL);
                int shifted = left >>> 5;
                char key = keyChar2;
                char newRight;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  // Both half-rounds use the same cached id. On a miss the method is loaded with
                  // four int parameters and used for this call.
                  Object method = MethodCache.get(516892051);
                  if (method == null) {
                    char lookupChar = (char) (29672 - TextUtils.getOffsetBefore("", 0));
                    int lookupOffset = 2086 - View.getDefaultSize(0, 0);
                    int lookupLength = TextUtils.indexOf("", "", 0, 0) + 17;
                    byte seed = (byte) 0;
                    byte count = (byte) seed;
                    method = MethodCache.load(lookupChar, lookupOffset, lookupLength,
                        210166017, false, decodeString(seed, count, (byte) count),
                        new Class[] {int.class, int.class, int.class, int.class});
                  }
                  // The result is unboxed as a Character and becomes the new right half, which
                  // feeds the second half-round at once.
                  newRight = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break failed;
                }
                block[1] = newRight;
                char oldLeft = block[0];
                int mixedRight = newRight + sum
                    ^ (newRight << 4) + (char) (int) (keyChar3 ^ 0xf7d1d4bd49eb7faL);
                int shiftedRight = newRight >>> 5;
                char secondKey = keyChar4;
                char newLeft;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondKey;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) oldLeft;
                  Object method = MethodCache.get(516892051);
                  if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char lookupChar = (char) (29672 - (degrees > 0.0 ? 1
                        : degrees == 0.0 ? 0 : -1));
                    int lookupOffset = (android.os.Process.myTid() >> 22) + 2086;
                    int lookupLength = 17 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte seed = (byte) 0;
                    byte count = (byte) seed;
                    method = MethodCache.load(lookupChar, lookupOffset, lookupLength,
                        210166017, false, decodeString(seed, count, (byte) count),
                        new Class[] {int.class, int.class, int.class, int.class});
                  }
                  newLeft = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break failed;
                }
                block[0] = newLeft;
                sum -= 40503;
                round++;
                continue;
              }
              // Only after all 16 rounds is the block written back to the output.
              decoded[state.position] = block[0];
              decoded[state.position + 1] = block[1];
              try {
                Object[] args = {state, state};
                Object method = MethodCache.get(-848670703);
                if (method == null) {
                  method = MethodCache.load((char) (-1
                      - TextUtils.indexOf("", '0', 0, 0)), TextUtils.lastIndexOf("", '0') + 1203,
                      Drawable.resolveOpacity(0, 0) + 16, -551316349, false, "",
                      new Class[] {Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                break;
              } catch (Throwable thrown) {
                error = thrown;
              }
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present to surface the original failure; otherwise the error itself is
            // thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        // Keeps the first length chars, so length must be between 0 and decoded.length.
        result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
        // Rethrows the caught throwable unchanged, checked or not, without wrapping it.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Output length is i * 2 + 1, and value starts at s * 3 + 111. Each later byte is the previous
     * one minus bytes[index], and index steps by one.
     */
    private static String decodeString(short s, int i, byte b) {
      byte[] bytes = cipherBytes;
      int index = b * 4 + 4;
      int value = s * 3 + 111;
      int length = i * 2 + 1;
      byte[] decoded = new byte[length];
      int pos;
      if (bytes == null) {
        value = length + -index;
        index++;
        pos = 0;
      } else {
        pos = 0;
      }
      while (true) {
        int nextPos = pos + 1;
        // The array is read only between writes, so with i = 0 the single byte is written and
        // returned before bytes is touched.
        decoded[pos] = (byte) value;
        if (nextPos == length) {
          // The hibyte constructor sets each char's high byte to 0, so each byte maps to the char
          // with the same unsigned value.
          return new String(decoded, 0);
        }
        value += -bytes[index];
        index++;
        pos = nextPos;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  private final Map<String, String> entries;

  /** Returns the key-value pairs of all annotations. */
  public Map<String, String> toMap() {
    // Returns the stored map itself; for instances made by the builder this is the unmodifiable
    // view, so callers cannot change it.
    return entries;
  }

  private MonitoringAnnotations(Map<String, String> entries) {
    this.entries = entries;
  }

  @Override
  public boolean equals(Object o) {
    // instanceof is false for null, so equals(null) returns false.
    if (!(o instanceof MonitoringAnnotations)) {
      return false;
    }
    MonitoringAnnotations that = (MonitoringAnnotations) o;
    // Map.equals compares mappings only, so insertion order does not matter, and the result agrees
    // with hashCode below.
    return entries.equals(that.entries);
  }

  @Override
  public int hashCode() {
    return entries.hashCode();
  }

  @Override
  public String toString() {
    return entries.toString();
  }
}
