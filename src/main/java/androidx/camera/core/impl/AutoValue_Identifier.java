/*
 * Wraps one non-null value as an Identifier whose equality and hash code come from that value
 * alone. The constructor rejects null with a NullPointerException whose message, like the prefix
 * of toString, is produced at run time by unscrambleToString from an int array, a requested length
 * and the static keySchedule. That helper runs a sixteen-round block transform whose key and round
 * functions are looked up through MethodResolver by numeric handle and invoked reflectively. Every
 * public method also advances the static counters stateA and stateB modulo 128, so those fields
 * are shared and mutated by all instances.
 */
package androidx.camera.core.impl;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodResolver;

final class AutoValue_Identifier extends Identifier {

  private static final byte[] BYTE_DELTAS = {};
  private static final int SEED;
  /**
   * decodeCounter and decodeStep are touched only inside unscrambleToString, each derived from the
   * other plus a constant modulo 128.
   */
  private static int decodeCounter;
  private static int decodeStep;
  private static int stateA;
  private static int stateB;
  /**
   * Key words read twice by unscrambleToString: once to build the transformed key array and once
   * for the round keys, so both arrays have the same length.
   */
  private static int[] keySchedule;

  /**
   * Never null once construction finishes, because the constructor throws before assigning a null
   * argument.
   */
  private final Object value;

  static {
    SEED = 203;
    decodeCounter = 0;
    decodeStep = 1;
    stateA = 0;
    stateB = 1;
    keySchedule = new int[]{};
  }

    AutoValue_Identifier(
      Object value) {
    if (value == null) {
      int[] encoded = {};
      // The requested message length is 10 minus the fling velocity's bits above bit 15; any
      // velocity below 65536 shifts to 0 and leaves 10.
      int maximumFlingVelocity = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      Object[] result = new Object[1];
      unscrambleToString(encoded, maximumFlingVelocity, result);
      String internedString = ((String) result[0]).intern();
      throw new NullPointerException(internedString);
    }
    this.value = value;
    // Only stateB is written here, taken from stateA plus 41 modulo 128; with stateA at 0, stateB
    // becomes 41.
    int counter = stateA + 41;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      int unused = 62 / 0;
    }
  }

  @Override
  public Object getValue() {
    int unused = 2 % 2;
    int counter = stateA + 65;
    int current = stateB = counter % 128;
    int parity = counter % 2;
    Object obj = this.value;
    int next = current + 47;
    stateA = next % 128;
    int nextParity = next % 2;
    return obj;
  }

  @Override
  public String toString() {
    int unused = 2 % 2;
    int[] encoded = {};
    int size = 17 - View.MeasureSpec.getSize(0);
    Object[] result = new Object[1];
    unscrambleToString(encoded, size, result);
    String internedString = new StringBuilder(((String) result[0]).intern()).append(this.value).append("}").toString();
    // The counter step reads stateB and writes stateA, the reverse of getValue and equals.
    int counter = stateB + 99;
    stateA = counter % 128;
    if (!(counter % 2 != 0)) {
      return internedString;
    }
    throw null;
  }

  @Override
  public boolean equals(Object o) {
    int unused = 2 % 2;
    int counter = stateA + 67;
    int current = counter % 128;
    stateB = current;
    int parity = counter % 2;
    if (o == this) {
      return true;
    }
    if (o instanceof Identifier) {
      current += 77;
      stateA = current % 128;
      int nextParity = current % 2;
      // The comparison goes through getValue rather than a field, so any Identifier implementation
      // can match this one, not only this class.
      Identifier identifier = (Identifier) o;
      boolean equals = this.value.equals(identifier.getValue());
      int next = stateA + 69;
      stateB = next % 128;
      int lastParity = next % 2;
      return equals;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int unused = 2 % 2;
    int counter = stateB + 113;
    stateA = counter % 128;
    int parity = counter % 2;
    // 0xf4243 equals 1000003; the result is the value's hash with those bits flipped.
    int hashCode = this.value.hashCode() ^ 0xf4243;
    int next = stateB + 75;
    stateA = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return hashCode;
  }

  // Decrypts the encoded blocks with the key schedule and stores the first "length" chars in result[0].
  private static void unscrambleToString(int[] encoded, int length, Object[] result) {
    // Every Throwable raised below, checked ones included, ends up in the outer catch and leaves
    // through rethrow without being declared.
    try {
      int unused = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] output = new char[encoded.length * 2];
      int[] keys = keySchedule;
      Throwable failure;
      resolve: {
        // Each schedule word is passed through the method cached under handle -149310921,
        // resolving it on first use; any failure jumps past the decoding to the error path.
        if (keys != null) {
          int keyCount = keys.length;
          int[] transformed = new int[keyCount];
          for (int k = 0; k < keyCount; k++) {
            int key = keys[k];
            int decodedKey;
            try {
              Object[] args = {key};
              Object method = MethodResolver.getCachedMethod(-149310921);
              if (method == null) {
                method = MethodResolver.resolveMethod((char) ((android.os.Process.getThreadPriority(0)
                    + 20 >> 6) + 28521), 4943 - KeyEvent.getDeadChar(0, 0), Color.red(0) + 13,
                    -447711579, false, "", new Class[]{int.class});
              }
              decodedKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break resolve;
            }
            transformed[k] = decodedKey;
          }
          keys = transformed;
        }
        // The length comes from the transformed keys, and roundKeys is later filled from a
        // separately transformed copy of the same schedule, so the two lengths agree.
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] schedule = keySchedule;
        if (schedule != null) {
          int scheduleCount = schedule.length;
          int[] decodedSchedule = new int[scheduleCount];
          for (int k = 0; k < scheduleCount; k++) {
            int key = schedule[k];
            int decodedKey;
            try {
              Object[] args = {key};
              Object method = MethodResolver.getCachedMethod(-149310921);
              if (method == null) {
                method = MethodResolver.resolveMethod((char) (ExpandableListView.getPackedPositionType(0L)
                    + 28521), 4943 - ExpandableListView.getPackedPositionType(0L),
                    12 - TextUtils.lastIndexOf("", '0'), -447711579, false, "",
                    new Class[]{int.class});
              }
              decodedKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break resolve;
            }
            decodedSchedule[k] = decodedKey;
          }
          int counter = decodeStep + 75;
          decodeCounter = counter % 128;
          int parity = counter % 2;
          schedule = decodedSchedule;
        }
        // Only keyCount words are copied, which matches decodedSchedule's length, since both
        // derive from keySchedule.
        System.arraycopy(schedule, 0, roundKeys, 0, keyCount);
        state.index = 0;
        decrypt: while (true) {
          // Each block takes two ints, encoded[index] and encoded[index + 1], split into four
          // 16-bit halves that form the 32-bit left and right words.
          if (state.index < encoded.length) {
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.permuteKeys(roundKeys);
            // Feistel-style rounds: left is keyed with roundKeys[round] and mixed, a reflective
            // call yields the new right word, and the halves rotate, so roundKeys needs at least
            // 16 entries here.
            for (int round = 0; round < 16; round++) {
              int counter = decodeCounter + 55;
              decodeStep = counter % 128;
              int parity = counter % 2;
              state.left ^= roundKeys[round];
              int mixed = CipherState.mix(state.left);
              int next;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = MethodResolver.getCachedMethod(-1558170556);
                if (method == null) {
                  char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28521);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = MethodResolver.resolveMethod(c,
                      (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4942,
                      TextUtils.indexOf("", '0', 0, 0) + 14, -1318457130, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                next = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decrypt;
              }
              state.left = state.right;
              state.right = next;
            }
            // Undoes the last rotation, then whitens with roundKeys[16] and roundKeys[17]; the
            // schedule therefore needs at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.permuteKeys(roundKeys);
            // The four chars land at index * 2 through index * 2 + 3, filling output from two
            // input ints per block.
            output[state.index * 2] = block[0];
            output[state.index * 2 + 1] = block[1];
            output[state.index * 2 + 2] = block[2];
            output[state.index * 2 + 3] = block[3];
            try {
              // Nothing else in the loop moves state.index, so stepping to the next pair of ints
              // depends on this reflective call.
              Object[] args = {state, state};
              Object method = MethodResolver.getCachedMethod(2004805849);
              if (method == null) {
                char c = (char) (KeyEvent.keyCodeFromString("") + 58933);
                int second = Gravity.getAbsoluteGravity(0, 0) + 3585;
                int third = TextUtils.indexOf("", "", 0, 0) + 9;
                byte b = (byte) 0;
                byte b1 = (byte) b;
                method = MethodResolver.resolveMethod(c, second, third, 1698114635, false,
                    decodeBytes(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable t) {
              failure = t;
              break;
            }
          }
          // Keeps only the first length chars; the String constructor throws
          // StringIndexOutOfBoundsException if length exceeds output's size.
          result[0] = new String(output, 0, length);
          return;
        }
      }
      // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
      // underlying cause is thrown when present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Produces count = 1 - lengthKey * 4 bytes, starting at 121 - valueKey * 4 and adding
   * deltas[index] after each byte, with index starting at 3 - indexKey * 3 and incremented before
   * every store.
   */
  private static String decodeBytes(short lengthKey, byte indexKey, byte valueKey) {
    byte[] deltas = BYTE_DELTAS;
    int count = 1 - lengthKey * 4;
    int value = 121 - valueKey * 4;
    int index = 3 - indexKey * 3;
    byte[] bytes = new byte[count];
    int position;
    // With no delta table the starting index is folded into the first byte value.
    if (deltas == null) {
      position = 0;
      value = index + value;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      bytes[position] = (byte) value;
      if (++position == count) {
        // This String constructor sets each char's high byte to 0 and its low byte to the stored
        // byte, so every byte maps to one char in the range 0 to 255.
        return new String(bytes, 0);
      }
      value += deltas[index];
    }
  }

  /**
   * T is inferred as RuntimeException at the call site, letting checked exceptions escape
   * undeclared; the return type lets callers write throw rethrow(...) so the compiler sees the
   * path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
